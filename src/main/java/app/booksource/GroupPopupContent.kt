package app.booksource

import app.reader.settings.InputPopup
import com.norladex.note.ui.book.source.manage.BookSourceActivity

/** The group popup of book source management: the typed group goes to the selected sources. */
class GroupPopupContent(private val activity: BookSourceActivity) : InputPopup.InputCallback {

    override fun onConfirm(title: String) {
        activity.viewModel.setGroup(activity.adapter.getSelection(), title.trim())
        activity.popupWindow?.dismiss()
    }

    override fun onCancel() {
        activity.popupWindow?.dismiss()
    }
}
