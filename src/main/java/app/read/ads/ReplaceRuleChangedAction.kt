/*
 * When ReadBookState holds a book, deletes the rule matching its name and origin, then refreshes
 * the state with false.
 */
package app.read.ads

import app.data.rule.RuleDatabase
import app.read.model.ReadBookState

internal class ReplaceRuleChangedAction {

    operator fun invoke() {
        ReadBookState.book?.let {
            RuleDatabase.findByNameAndOrigin(it.name, it.origin).delete()
            ReadBookState.refresh(false)
        }
    }
}
