/*
 * Builds a multi-choice backup dialog: each toggle stores its state under the key at the same
 * index in BackupExporter.keys, and the negative button calls BackupExporter.clear().
 */
package app.backup

import android.content.DialogInterface
import app.data.backup.BackupExporter
import app.ui.dialog.AlertBuilder

class BackupCheckedItemsDialog(private val checkedItems: BooleanArray) :
    (AlertBuilder<DialogInterface>) -> Unit {
    override fun  invoke(alert: AlertBuilder<DialogInterface>) {
        alert.multiChoiceItems(
            BackupExporter.titles, checkedItems
        ) { _, which, isChecked ->
            BackupExporter.checkedItems().put(BackupExporter.keys[which], isChecked)}
        alert.negativeButton { BackupExporter.clear() }
    }
}
