/*
 * Handles the clear-cache confirmation dialog. Confirming closes the dialog, deletes the
 * book_cache folder under AppPaths.cacheRoot and the activity's cache directory, and then toasts
 * success. Cancelling only closes the dialog.
 */
package app.listeners

import android.app.Dialog
import app.data.rule.AppPaths
import app.io.file.FileUtils
import app.util2.ToastUtil
import com.norladex.note.R
import com.norladex.note.ui.main.my.MyFragment
import dialog.DialogHelper

class CacheClearDialogListener(private val fragment: MyFragment) : DialogHelper.Listener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        FileUtils.delete(FileUtils.join(AppPaths.cacheRoot, "book_cache"))
        FileUtils.delete(fragment.requireActivity().cacheDir.absolutePath)
        ToastUtil.showRes(fragment, R.string.clear_cache_success)
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
