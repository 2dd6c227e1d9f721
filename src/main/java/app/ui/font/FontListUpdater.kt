/*
 * Suspend callable that hands a loaded font list to the dialog's adapter as its items.
 */
package app.ui.font

import app.util2.FontFileInfo
import com.norladex.note.ui.font.FontSelectDialog
import kotlinx.coroutines.CoroutineScope

class FontListUpdater(val dialog: FontSelectDialog) {

  suspend operator fun invoke(scope: CoroutineScope, list: List<FontFileInfo>) {
    dialog.adapter.setItems(list)
  }

}
