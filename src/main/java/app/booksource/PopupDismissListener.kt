package app.booksource

import android.widget.PopupWindow
import com.norladex.note.ui.book.source.manage.BookSourceActivity

/** Lights book source management up again once its popup is gone. */
class PopupDismissListener(private val activity: BookSourceActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.window.attributes = activity.window.attributes.apply { alpha = 1f }
    }
}
