package app.source

import android.view.View
import com.norladex.note.App
import com.norladex.note.ui.book.read.config.ReadStyleDialog
import com.norladex.note.ui.font.FontSelectDialog
import com.umeng.analytics.MobclickAgent

/** The style dialog's font button (kind 6): opens the font picker over the dialog. */
class ImportChangeSourceBinding(private val dialog: ReadStyleDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        MobclickAgent.onEvent(App.instance!!, "FONT_READ")
        FontSelectDialog().show(dialog.childFragmentManager, "fontSelect")
    }
}
