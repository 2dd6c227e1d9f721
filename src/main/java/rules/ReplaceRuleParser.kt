package rules

import com.norladex.note.data.entities.ReplaceRule
import json.JsonParser

/**
 * Replace rules from a JSON array of rule objects (the backup's myBookReplaceRule.json); keys are
 * the rule's fields (name, pattern, replacement, scope, enabled, regex, block, order, id).
 */
object ReplaceRuleParser {

    /** The rules in [json]; blank text gives none. */
    @JvmStatic
    fun fromJson(json: String): List<ReplaceRule> {
        if (json.isBlank()) return emptyList()
        return JsonParser.parseArray(json, ReplaceRule::class.java).orEmpty()
    }
}
