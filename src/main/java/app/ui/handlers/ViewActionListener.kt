package app.ui.handlers

import android.view.View
import app.readstyle.ReadStyleActions
import com.norladex.note.ui.book.read.config.ReadStyleDialog

/** The style dialog's page animation label "simulation" (kind 11). */
class ViewActionListener(private val dialog: ReadStyleDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ReadStyleActions.pageAnim(dialog, "2")
    }
}
