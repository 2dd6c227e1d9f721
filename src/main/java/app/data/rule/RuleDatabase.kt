package app.data.rule

import com.norladex.note.data.appDb

/** Upkeep of the stored replace rules. */
object RuleDatabase {

    /** Deletes the rules without a pattern; they match nothing (the editor refuses them, imports may not). */
    @JvmStatic
    fun cleanup() {
        val empty = appDb.replaceRuleDao.all.filter { it.pattern.isEmpty() }
        if (empty.isNotEmpty()) appDb.replaceRuleDao.delete(*empty.toTypedArray())
    }
}
