package readconfig

import android.view.View
import com.norladex.note.ui.book.read.config.ClickActionConfigDialog

/** Takes the action picked for the tap zone view and stores it. */
class ActionSelectedCallback(private val dialog: ClickActionConfigDialog, private val view: View) : (Int) -> Unit {
    override fun invoke(action: Int) {
        dialog.setZoneAction(view, action)
    }
}
