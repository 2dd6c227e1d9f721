package app.readstyle

import android.view.View
import com.norladex.note.ui.book.read.config.ReadStyleDialog

/** The style dialog's buttons; kind 1 is the small paragraph spacing (12), kind 0 the tap zones turning both ways. */
class ThemeClickListener(private val dialog: ReadStyleDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) ReadStyleActions.paragraphSpacing(dialog, 12) else ReadStyleActions.clickAction(dialog, false)
    }
}
