package app.read.ads

import com.norladex.note.ui.book.changesource.ChangeChapterSourceDialog
import com.norladex.note.ui.book.read.ReadMenu
import com.norladex.note.utils.getActivity

/** Run once the reading menu has hidden: opens the change-source dialog for the chapter being read. */
class ChangeSourceAction(private val menu: ReadMenu) : () -> Unit {
    override fun invoke() {
        val activity = menu.getActivity() ?: return
        ChangeChapterSourceDialog().show(activity.supportFragmentManager, "changeChapterSource")
    }
}
