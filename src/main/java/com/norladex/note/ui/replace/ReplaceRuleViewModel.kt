package com.norladex.note.ui.replace

import android.app.Application
import com.norladex.note.base.BaseViewModel
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.ReplaceRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes of the replace-rule screens; the tabs read the rules through the DAO's flows.
 */
class ReplaceRuleViewModel(application: Application) : BaseViewModel(application) {

    fun update(vararg rule: ReplaceRule) {
        execute {
            appDb.replaceRuleDao.update(*rule)
        }
    }

    fun delete(rule: ReplaceRule) {
        execute {
            appDb.replaceRuleDao.delete(rule)
        }
    }

    /**
     * Numbers the rules 1, 2, 3... in their present order (ties by id), writing only the rules
     * whose number changes.
     */
    fun upOrder() {
        execute {
            val changed = ArrayList<ReplaceRule>()
            appDb.replaceRuleDao.all
                .sortedWith(compareBy<ReplaceRule>({ it.order }, { it.id }))
                .forEachIndexed { index, rule ->
                    if (rule.order != index + 1) {
                        rule.order = index + 1
                        changed.add(rule)
                    }
                }
            if (changed.isNotEmpty()) {
                appDb.replaceRuleDao.update(*changed.toTypedArray())
            }
        }
    }

    /** [upOrder] under the name one tab version calls. */
    fun refresh() = upOrder()

    /** [upOrder] under the name another tab version calls. */
    fun loadRules() = upOrder()

    /** The rule with [id], or null (a new rule). */
    suspend fun findRule(id: Long): ReplaceRule? = withContext(Dispatchers.IO) {
        appDb.replaceRuleDao.findById(id)
    }

    /** Saves [rule]; a new rule (id 0) goes after the others. */
    fun save(rule: ReplaceRule, onSaved: () -> Unit) {
        execute {
            if (rule.id == 0L) {
                rule.order = appDb.replaceRuleDao.maxOrder + 1
            }
            appDb.replaceRuleDao.insert(rule)
        }.onSuccess {
            onSaved()
        }
    }
}
