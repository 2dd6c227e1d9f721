/*
 * Checks which requested permissions are still missing and, when some are, may show a rationale
 * dialog before launching the system prompt through the activity's result registry. Builder fills
 * one Request with the permissions, the rationale and the callback. request() reads that Request
 * at call time, so addPermissions and onGranted must be called before it. onGranted runs at once
 * when nothing is missing, or later from the permission result.
 */
package permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

/** Asks for runtime permissions and runs a task once they are granted. */
class PermissionRequester {

    /** What is asked for and why. */
    class Request {
        val permissions = ArrayList<String>()

        /** Shown before the system prompt; 0 shows none. */
        var rationaleResId = 0
        var onGranted: (() -> Unit)? = null
    }

    class Builder(private val activity: AppCompatActivity) {
        val permissionRequest = Request()

        fun addPermissions(vararg permissions: String): Builder {
            permissionRequest.permissions.addAll(permissions)
            return this
        }

        fun onGranted(callback: () -> Unit): Builder {
            permissionRequest.onGranted = callback
            return this
        }

        /** Runs the task at once when everything is granted; otherwise explains, then asks. */
        fun request() {
            // Only the missing permissions reach the prompt, so ones already granted are not in
            // the result map.
            val missing = permissionRequest.permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                permissionRequest.onGranted?.invoke()
                return
            }
            if (permissionRequest.rationaleResId == 0) {
                ask(missing)
                return
            }
            // Cancel just dismisses the dialog, so onGranted is not called on that path.
            AlertDialog.Builder(activity)
                .setMessage(permissionRequest.rationaleResId)
                .setPositiveButton(android.R.string.ok) { _, _ -> ask(missing) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        private fun ask(permissions: List<String>) {
            // The identity hash keeps the keys of two builders on one activity apart.
            val key = "permission_request_" + System.identityHashCode(this)
            var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
            // This register has no lifecycle owner, so it works at any point of the activity's
            // life, but the launcher must be unregistered by hand, which the callback does first.
            launcher = activity.activityResultRegistry.register(
                key, ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                // onGranted runs when every entry of the result map is true; a denial ends with no
                // call.
                if (result.values.all { it }) permissionRequest.onGranted?.invoke()
            }
            launcher.launch(permissions.toTypedArray())
        }
    }
}
