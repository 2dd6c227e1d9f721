package com.norladex.note.ui.association

import android.app.Application
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.ReplaceRule
import rules.ReplaceRuleParser

/** The replace rules read from an import text, each with its tick, and the import of the ticked ones. */
class ImportReplaceRuleViewModel(application: Application) : ImportSelectViewModel<ReplaceRule>(application) {

    @JvmField
    val allRules: ArrayList<ReplaceRule> = items

    /** A JSON array of rules. */
    override fun parse(text: String): List<ReplaceRule> = ReplaceRuleParser.fromJson(text)

    /** Stores the ticked rules. */
    override fun importSelect() {
        appDb.replaceRuleDao.insert(*selected().toTypedArray())
    }
}
