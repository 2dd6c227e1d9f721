package app.readstyle

import android.view.View
import com.norladex.note.ui.book.read.config.ReadStyleDialog

/** The style dialog's buttons; kind 1 is the medium line spacing (18), kind 0 the medium paragraph spacing (16). */
class ReadStyleClickListener(private val dialog: ReadStyleDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) ReadStyleActions.lineSpacing(dialog, 18) else ReadStyleActions.paragraphSpacing(dialog, 16)
    }
}
