/*
 * When called as a no-argument function, launches the permission-path backup on IoScope. Success
 * goes to the success toast action and failure goes to the error action.
 */
package app.listeners

import com.norladex.note.ui.main.my.MyFragment
import app.coroutine.IoScope

class BackupPermissionAction(private val path: String, private val fragment: MyFragment) :
    () -> Unit {
    override fun invoke() {
        IoScope.launch { BackupPermissionCoroutine(path, fragment).invoke() }
            .onSuccess { BackupPermissionSuccessAction().invoke(it) }
            .onError { BackupPermissionErrorAction(fragment).invoke(it) }
    }
}
