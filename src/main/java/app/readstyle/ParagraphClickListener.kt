package app.readstyle

import android.view.View
import com.norladex.note.ui.book.read.config.ReadStyleDialog

/** The style dialog's buttons; kind 1 is the large line spacing (20), kind 0 the large paragraph spacing (20). */
class ParagraphClickListener(private val dialog: ReadStyleDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) ReadStyleActions.lineSpacing(dialog, 20) else ReadStyleActions.paragraphSpacing(dialog, 20)
    }
}
