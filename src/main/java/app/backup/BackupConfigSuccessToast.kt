/*
 * Shows the export-success toast; App.instance must already be set.
 */
package app.backup

import com.norladex.note.App
import com.norladex.note.R
import app.util2.ToastUtil

fun backupConfigSuccessToast() {
    ToastUtil.showToast(App.instance!!, R.string.export_success)
}
