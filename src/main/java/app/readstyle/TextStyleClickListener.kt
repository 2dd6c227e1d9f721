package app.readstyle

import android.view.View
import app.reader.settings.ReadLayoutDialog
import com.norladex.note.ui.book.read.config.ReadStyleDialog

/**
 * The style dialog's buttons; kind 1 is custom spacing, which opens the fine layout dialog (every
 * change there lays the book out again), kind 0 makes every tap zone turn to the next page.
 */
class TextStyleClickListener(private val dialog: ReadStyleDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) {
            val layoutDialog = ReadLayoutDialog(dialog.requireContext())
            layoutDialog.callback = ReadLayoutDialog.DismissCallback {
                dialog.updateRowSpacingColors()
                dialog.updateParagraphColors()
                dialog.readBookActivity?.reloadContent()
            }
            layoutDialog.show()
        } else {
            ReadStyleActions.clickAction(dialog, true)
        }
    }
}
