/*
 * Starts from a blank rule, which is filled from the intent extras for a new rule or replaced by
 * the stored rule when an id is given, then copied into the form. On save the form is checked and
 * written back into that same rule object, which ReplaceRuleViewModel stores before the screen
 * closes. The rule's kind is read only once, at start, and this screen never changes it.
 */
package com.norladex.note.ui.replace.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.util2.ToastUtil
import com.norladex.note.R
import com.norladex.note.base.VMFullBaseActivity
import com.norladex.note.data.entities.ReplaceRule
import com.norladex.note.databinding.ActivityReplaceEditBinding
import com.norladex.note.ui.replace.ReplaceRuleViewModel
import com.norladex.note.utils.gone
import com.norladex.note.utils.visible
import kotlinx.coroutines.launch
import java.util.regex.PatternSyntaxException

/**
 * Edits one replace rule, or makes a new one: a replace rule (the text matching the pattern
 * becomes the replacement) or a block rule (the matching text is removed). Saving sets RESULT_OK.
 */
class ReplaceEditActivity :
    VMFullBaseActivity<ActivityReplaceEditBinding, ReplaceRuleViewModel>() {

    companion object {
        /**
         * [id] of the rule to edit, or -1 for a new rule; a new rule starts with [pattern] and is a
         * block rule when [isBlock].
         */
        fun newIntent(
            context: Context,
            id: Long = -1,
            pattern: String? = null,
            isBlock: Boolean = false
        ): Intent {
            // A negative id marks a new rule; the pattern and isBlock extras are read only in that
            // case.
            return Intent(context, ReplaceEditActivity::class.java)
                .putExtra("id", id)
                .putExtra("pattern", pattern)
                .putExtra("isBlock", isBlock)
        }
    }

    private val viewModel by viewModels<ReplaceRuleViewModel>()

    val binding by lazy {
        ActivityReplaceEditBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): ActivityReplaceEditBinding = binding

    /**
     * Blank until initData runs; an id of 0 counts as unsaved, both for the title and for save,
     * which then places the rule after all the others.
     */
    private var rule = ReplaceRule()

    override fun initData(savedInstanceState: Bundle?) {
        val id = intent.getLongExtra("id", -1)
        if (id < 0) {
            rule.isBlock = intent.getBooleanExtra("isBlock", false)
            rule.pattern = intent.getStringExtra("pattern") ?: ""
            showRule()
        } else {
            // findRule does its lookup on IO; if no rule has this id, the blank rule stays and is
            // shown and saved as new, without the pattern and kind extras.
            lifecycleScope.launch {
                viewModel.findRule(id)?.let { rule = it }
                showRule()
            }
        }
    }

    private fun showRule() {
        binding.tvTitle.setText(
            when {
                rule.id != 0L -> R.string.replace_edit_title
                rule.isBlock -> R.string.replace_new_block
                else -> R.string.replace_new_replace
            }
        )
        binding.etName.setText(rule.name)
        binding.etPattern.setText(rule.pattern)
        binding.cbRegex.isChecked = rule.isRegex
        binding.etReplacement.setText(rule.replacement)
        // A block rule has nothing to put in place of the text.
        if (rule.isBlock) binding.llReplacement.gone() else binding.llReplacement.visible()
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSave.setOnClickListener { save() }
    }

    private fun save() {
        val pattern = binding.etPattern.text.toString()
        if (pattern.isEmpty()) {
            ToastUtil.showToast(this, R.string.replace_pattern_empty)
            return
        }
        // Only regex rules are test-compiled, so a bad pattern stops the save with a toast; plain
        // text needs no check.
        if (binding.cbRegex.isChecked) {
            try {
                pattern.toRegex()
            } catch (e: PatternSyntaxException) {
                ToastUtil.showToast(this, R.string.replace_pattern_invalid)
                return
            }
        }
        rule.name = binding.etName.text.toString()
        rule.pattern = pattern
        rule.isRegex = binding.cbRegex.isChecked
        // A block rule stores an empty replacement even if the hidden field still holds text.
        rule.replacement = if (rule.isBlock) "" else binding.etReplacement.text.toString()
        viewModel.save(rule) {
            // Runs from the save's onSuccess; leaving by Back sets no result, so the caller gets
            // RESULT_CANCELED.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
