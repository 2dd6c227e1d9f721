/*
 * Hosts the rule list screen: a three-page ViewPager for all, replace and block rules, whose
 * fragments exchange state with this activity only through LiveEventBus keys. Tab clicks move the
 * pager, and PageChangeListener then records currentTab and restyles the tab row. The edit button
 * toggles selectMode, redraws the toolbars with updateSelectMode and broadcasts the new mode under
 * EDIT_RULE. Select-all and delete are posted with currentTab, and their outcome comes back as
 * EDIT_RULE_ALL_RESULT and DELETE_RULE_ALL_RESULT. Adding or opening a rule launches
 * ReplaceEditActivity through editLauncher.
 */
package com.norladex.note.ui.replace

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.R
import com.norladex.note.base.VMFullBaseActivity
import com.norladex.note.data.bean.SeletionBean
import com.norladex.note.data.entities.ReplaceRule
import com.norladex.note.databinding.ActivityReplaceRuleBinding
import com.norladex.note.ui.replace.edit.ReplaceEditActivity
import com.norladex.note.utils.gone
import com.norladex.note.utils.invisible
import com.norladex.note.utils.observeEvent
import com.norladex.note.utils.setTopMargin
import com.norladex.note.utils.visible

import app.book.group.ActivityResultHandler
import app.coroutine.IoScope
import app.data.rule.AppConfig
import app.data.rule.RuleDatabase
import app.backup.PopupDismissListener
import app.reader.settings.ConfirmPopup
import util.StatusBarUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 替换规则列表
 */
class ReplaceRuleActivity :
    VMFullBaseActivity<ActivityReplaceRuleBinding, ReplaceRuleViewModel>() {
    /**
     * Page type codes. pageTypes lists them in pager order, and getPageType may turn DEFAULT_TYPE
     * into 11.
     */
    companion object{

        const val DEFAULT_TYPE = 0
        const val REPLACE = 1
        const val BLOCK = 2
    }

    private val viewModel by viewModels<ReplaceRuleViewModel>()

    /**
     * Lazy, so getViewBinding and every handler share one inflated binding.
     */
    val binding by lazy {
        ActivityReplaceRuleBinding.inflate(layoutInflater)
    }
    override fun getViewBinding(): ActivityReplaceRuleBinding {

        return binding
    }

    private val requestRules = hashSetOf<String>()

    /**
     * Filled by instantiateItem and keyed by page type, not by position. The first page is stored
     * under 0 or 11, depending on the replace style.
     */
    private val fragmentMap = hashMapOf<Int, Fragment>()

    /**
     * Serves both as the adapter count and as the offscreen limit, so once created all three pages
     * stay attached.
     */
    private var pageCount = 3
    private val pageTypes = arrayOf(DEFAULT_TYPE, REPLACE, BLOCK)
    /**
     * Registered as a field initializer so it exists before the activity starts. Both the add
     * popup and OPEN_RULE launch the editor through it.
     */
    private val editLauncher =
        registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 3) as ActivityResultCallback<ActivityResult>)

    override fun observeEvents() {
        // Ignored outside select mode. Example: allCount 5 and selectCount 5 shows 全不选 with the
        // checked icon, while 3 of 5 shows 全选 and 已选择3. An empty list, with 0 of 0, also counts as
        // all selected.
        observeEvent<SeletionBean>("EDIT_RULE_ALL_RESULT") {
            if (!selectMode) {
                return@observeEvent
            }
            if (it.allCount == it.selectCount){
                binding.tvAll.text = "全不选"
                binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.checkbox_select))

            } else {
                binding.tvAll.text = "全选"
                binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.checkbox_init))
            }
            binding.tvSelectCount.text = "已选择${it.selectCount}"
        }

        // After a delete, select mode ends the same way as tvCancel: the toolbars reset and false
        // goes out under EDIT_RULE.
        observeEvent<SeletionBean>("DELETE_RULE_ALL_RESULT") {
            selectMode = false
            updateSelectMode()
            LiveEventBus.get<Boolean>("EDIT_RULE").post(selectMode)
        }
        observeEvent<ReplaceRule>("OPEN_RULE") {
            // setResult persists, so the caller of this screen gets RESULT_OK even if the edit is
            // abandoned.
            setResult(Activity.RESULT_OK)
            editLauncher.launch(ReplaceEditActivity.newIntent(this,it.id))
        }
    }

    var job : Job? = null
    private var loading = false
    /**
     * Any earlier job is cancelled first, so only one is held. loading stays false until the new
     * coroutine actually runs.
     */
    override fun initData(savedInstanceState: Bundle?) {
        loading = false
        job?.cancel()
        job = launch {
            loading = true
        }
    }

    override fun initView() {
        // Pushes the pager below the status bar by that bar's measured height.
        binding.tabVpMain.setTopMargin(StatusBarUtils.getStatusBarHeight(this))
        binding.tabVpMain.offscreenPageLimit = pageCount
        binding.tabVpMain.adapter = RulePagerAdapter(supportFragmentManager)
        binding.tabVpMain.addOnPageChangeListener(PageChangeListener())

        binding.llAddRule.setOnClickListener { showPopupMenu() }

        binding.llNewRule.setOnClickListener {
            showPopupMenu()

        }

        binding.llImportRule.setOnClickListener {

        }

    }
    override fun initListeners() {
        // Setting currentItem fires PageChangeListener, which updates currentTab and the tab
        // styles. The indices 0–2 follow the order of pageTypes.
        binding.ivTabAll.setOnClickListener {
            binding.tabVpMain.currentItem = 0
        }

        binding.llTabReplace.setOnClickListener {
            binding.tabVpMain.currentItem = 1
        }

        binding.llTabForbidden.setOnClickListener {
            binding.tabVpMain.currentItem = 2

        }

        // The event carries a pager position, not a page type.
        binding.tvSelectAll.setOnClickListener {//选择全部
            // The tabs listen under EDIT_RULE_ALL; the one whose page is current acts.
            LiveEventBus.get<Int>("EDIT_RULE_ALL").post(currentTab)


        }

        binding.tvCancel.setOnClickListener {
            selectMode = false
            updateSelectMode()
            LiveEventBus.get<Boolean>("EDIT_RULE").post(selectMode)

        }

        binding.llEdit.setOnClickListener {
            selectMode = !selectMode
            updateSelectMode()
            LiveEventBus.get<Boolean>("EDIT_RULE").post(selectMode)

        }

        binding.tvDelete.setOnClickListener {
            // Like select-all, this posts the pager position. The DELETE_RULE_ALL_RESULT handler
            // then leaves select mode.
            LiveEventBus.get<Int>("DELETE_RULE_ALL").post(currentTab)

        }
    }


    inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {

        /**
         * Keeps currentTab in step with the pager, whether the page changed by a swipe or by a tab
         * click.
         */
        override fun onPageSelected(position: Int) {
            currentTab = position
            updateTabStyle(position)
        }

    }
    @JvmField
    var currentTab = 0
    /**
     * Bolds the selected tab's label and shows only its indicator view. A position outside 0–2
     * leaves the styling as it was.
     */
    fun updateTabStyle(position: Int) {
        when (position) {
            0 -> {
                binding.tvQuanbu.paint.isFakeBoldText = true

                binding.tvTihuan. paint.isFakeBoldText = false

                binding.tvPinbi. paint.isFakeBoldText = false

                binding.vQuanbu. visible()
                binding.vTihuan. invisible()
                binding.vPinbi. invisible()

            }
            1 -> {
                binding.tvQuanbu. paint.isFakeBoldText = false
                binding.tvTihuan. paint.isFakeBoldText = true
                binding.tvPinbi. paint.isFakeBoldText = false

                binding.vQuanbu. invisible()
                binding.vTihuan. visible()
                binding.vPinbi. invisible()
            }
            2 -> {
                binding.tvQuanbu. paint.isFakeBoldText = false
                binding.tvTihuan. paint.isFakeBoldText = false
                binding.tvPinbi. paint.isFakeBoldText = true
                binding.vQuanbu. invisible()
                binding.vTihuan. invisible()
                binding.vPinbi. visible()
            }
        }
    }

    inner class RulePagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Only DEFAULT_TYPE is remapped, and the replace style is re-read on every call. Style 1
         * gives 11; any other style gives 0. REPLACE and BLOCK pass through unchanged.
         */
        private fun getPageType(position: Int): Int {
            val t = pageTypes[position]
            if (t == DEFAULT_TYPE)
            when (AppConfig.getReplaceStyle()){
                1 -> return 11
                else -> return 0
            }

            return t
        }

        /**
         * Type 0 gives AllRuleFragment and REPLACE gives ReplaceRuleFragment. Every other type,
         * including BLOCK and 11, gives FobiddenRuleFragment.
         */
        override fun getItem(position: Int): Fragment {
            when (getPageType(position)) {
                0 ->
                    return AllRuleFragment()

                REPLACE ->
                    return ReplaceRuleFragment()

                else ->

                    return FobiddenRuleFragment()
            }
        }

        override fun getCount(): Int {
            return pageCount
        }

        /**
         * The super call returns either the restored fragment or a new one from getItem. The map
         * therefore always holds whatever instance is attached for that type.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragmentMap[getPageType(position)] = fragment
            return fragment
        }

        /**
         * Returning POSITION_NONE makes any notifyDataSetChanged destroy and rebuild every page,
         * so getPageType is evaluated again.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

    }
    var popupMenu: ConfirmPopup? = null
    /**
     * Also gates the EDIT_RULE_ALL_RESULT handler, so that late selection results cannot overwrite
     * the normal toolbar.
     */
    @JvmField
    var selectMode = false

    /**
     * Swaps the normal toolbar for the selection toolbar and changes the root background. Leaving
     * select mode resets the select-all label, icon and count to 已选择0, so the next entry starts
     * from an empty selection.
     */
    @SuppressLint("SetTextI18n")
    fun updateSelectMode() {
        if (selectMode) {
            // 显示全选等工具条，隐藏原始工具条
            binding.llTop.gone()
            binding.rlTool.visible()
            binding.tvDelete.visible()
            binding.tabVpMain.setScrollble(true)
            // 设置背景色
            binding.llRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        } else {
            // 显示原始工具条，隐藏全选等工具条
            binding.llTop.visible()
            binding.rlTool.gone()
            binding.tvDelete.gone()
            // 恢复复选框状态
            binding.tvAll.text = "全选"
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.checkbox_init))
            binding.tvSelectCount.text = "已选择0"

            binding.tabVpMain.setScrollble(false)
            // 恢复背景色
            binding.llRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.background))

        }
    }
    fun showPopupMenu() {

        // Each call builds a new popup. Confirm and cancel both open the editor with id -1 and
        // null, and differ only in the final boolean.
        popupMenu =ConfirmPopup(this, object : ConfirmPopup.ConfirmCallback {
            override fun onConfirm() {
                // 处理确定按钮点击
                editLauncher.launch(ReplaceEditActivity.newIntent(this@ReplaceRuleActivity, -1, null, false))
            }

            override fun onCancel() {
                // 处理取消按钮点击
                editLauncher.launch(ReplaceEditActivity.newIntent(this@ReplaceRuleActivity, -1, null, true))
            }
        }).apply {
            setOnDismissListener(PopupDismissListener(this@ReplaceRuleActivity,1))
        }



        // Show the popup window
        if (!popupMenu!!.isShowing) {
            popupMenu!!.showAtLocation(binding.llRoot, Gravity.CENTER, 0, 0)
            dimBackground() // Dim the background
        }
    }

    /**
     * Cleanup is started on IoScope after super.onDestroy and is not awaited, so it can finish
     * after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        IoScope.async {
            RuleDatabase.cleanup()
        }


    }

}
