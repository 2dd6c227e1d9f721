package app.source

import android.view.View
import com.norladex.note.ui.book.read.config.ClickActionConfigDialog
import com.norladex.note.ui.book.read.config.ReadStyleDialog

/** The style dialog's tap zone settings button (kind 7): opens the per-zone settings. */
class ShieldSetting(private val dialog: ReadStyleDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickActionConfigDialog().show(dialog.parentFragmentManager, "clickActionConfig")
    }
}
