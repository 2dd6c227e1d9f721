/*
 * A main-thread action that turns the activity's download dialog confirm button into an enabled
 * "install" button.
 */
package app.ui.listeners

import androidx.viewbinding.ViewBinding
import com.norladex.note.base.BaseActivity
import app.util2.MainThreadUtils

class InstallButtonUpdater(private val activity: BaseActivity<ViewBinding>) : MainThreadUtils.Action {

    override fun invoke() {
        val confirmButton = activity.downloadDialog!!.confirmButton
        // A dialog without a confirm button is left unchanged.
        if (confirmButton != null) {
            confirmButton.text = "安装"
            confirmButton.isEnabled = true
        }
    }
}
