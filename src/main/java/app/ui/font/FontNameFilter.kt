/*
 * Predicate that keeps fonts only when the whole name matches the dialog's nameRegex.
 */
package app.ui.font

import app.util2.FontFileInfo
import com.norladex.note.ui.font.FontSelectDialog

class FontNameFilter(val dialog: FontSelectDialog) : (FontFileInfo) -> Boolean {

  override fun invoke(it: FontFileInfo): Boolean = dialog.nameRegex.matches(it.name)

}
