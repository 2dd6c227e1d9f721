package com.norladex.note.ui.association

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norladex.note.base.BaseViewModel
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.ReplaceRule
import rules.ReplaceRuleParser

/** The replace rules read from an import text, each with its tick, and the import of the ticked ones. */
class ImportReplaceRuleViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val allRules = ArrayList<ReplaceRule>()

    @JvmField
    val selectStatus = ArrayList<Boolean>()

    /** How many rules the text held; set once reading ends. */
    val countLiveData = MutableLiveData<Int>()

    val errorLiveData = MutableLiveData<String>()

    val isSelectAll: Boolean get() = selectStatus.all { it }

    val selectCount: Int get() = selectStatus.count { it }

    /** Reads the rules of [text] (a JSON array of rules), all ticked. */
    fun import(text: String) {
        execute {
            ReplaceRuleParser.fromJson(text)
        }.onSuccess {
            allRules.clear()
            allRules.addAll(it)
            selectStatus.clear()
            it.forEach { _ -> selectStatus.add(true) }
            countLiveData.value = it.size
        }.onError {
            errorLiveData.value = it.localizedMessage
        }
    }

    /** Stores the ticked rules. */
    fun importSelect() {
        val rules = allRules.filterIndexed { index, _ -> selectStatus.getOrNull(index) == true }
        appDb.replaceRuleDao.insert(*rules.toTypedArray())
    }
}
