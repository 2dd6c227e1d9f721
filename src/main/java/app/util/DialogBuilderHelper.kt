/*
 * Runs an action only after the runtime permissions it needs are held. Builder.show checks each
 * permission with ContextCompat and runs the action at once when none is missing. Otherwise it
 * stores the missing names and a result callback in PermissionFragment's companion and adds that
 * fragment, which launches the system request in onCreate. The fragment reports success only if
 * every requested permission came back true, then removes itself and clears the callback.
 */
package app.util

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util2.ToastUtil

/** Asks for runtime permissions before an action runs. */
object DialogBuilderHelper {

    /**
     * Collects the permissions, the reason shown when they are refused and the action to run once
     * they are granted; [show] asks for the missing ones.
     */
    class Builder(private val activity: FragmentActivity) {

        constructor(fragment: Fragment) : this(fragment.requireActivity())

        private val permissions = ArrayList<String>()
        @StringRes
        private var rationale = 0
        private var onGranted: (() -> Unit)? = null

        fun permissions(vararg names: String) = apply { permissions.addAll(names) }

        fun setTitle(@StringRes titleRes: Int) = apply { rationale = titleRes }

        fun onGranted(action: () -> Unit) = apply { onGranted = action }

        fun show() {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                onGranted?.invoke()
                return
            }
            // This must be set before the fragment is added, because onCreate reads names and the
            // result reads callback; a later show replaces both. When a permission is refused, the
            // rationale string shows as a toast unless it was never set and is still 0.
            PermissionFragment.callback = { granted ->
                if (granted) onGranted?.invoke()
                else if (rationale != 0) ToastUtil.showToast(activity, rationale)
            }
            PermissionFragment.names = missing.toTypedArray()
            activity.supportFragmentManager.beginTransaction()
                .add(PermissionFragment(), "permissionRequest")
                .commitAllowingStateLoss()
        }
    }

    /** A fragment without a view that asks the system once and removes itself. */
    class PermissionFragment : Fragment() {
        companion object {
            var names: Array<String> = emptyArray()
            var callback: ((Boolean) -> Unit)? = null
        }

        /**
         * Example: for missing [READ, WRITE], the result {READ=true, WRITE=false} gives false, and
         * an empty result also gives false.
         */
        private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = result.isNotEmpty() && result.values.all { it }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback?.invoke(granted)
            callback = null
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Skipped after a state restore, so a recreated fragment does not ask the system a
            // second time.
            if (savedInstanceState == null) request.launch(names)
        }
    }
}

/** Permission sets asked for together. */
object PermissionGroups {
    @JvmField
    val STORAGE: Array<String> = DensityUtils.PERMISSIONS
}
