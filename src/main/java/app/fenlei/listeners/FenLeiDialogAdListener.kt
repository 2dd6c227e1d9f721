/*
 * Handles dialog ad callbacks for the category fragment. Showing the ad marks the intro as shown
 * and adds one to the app-wide insertFenLeiTimes counter. A close or an error clears insertShown
 * on the main activity.
 */
package app.fenlei.listeners

import app.util2.insertFenLeiTimes
import com.norladex.note.App
import com.norladex.note.ui.main.fenlei.FenLeiFragment
import pro.dxys.ad.listener.OnAdSdkDialogListener

/**
 * fenlei 模块对话框广告（OnAdSdkDialogListener）回调监听器
 */
class FenLeiDialogAdListener(private val fragment: FenLeiFragment) : OnAdSdkDialogListener {

    override fun onAdClose() {
        // mainActivity is force-unwrapped, so this throws if the fragment has no main activity
        // when the callback arrives.
        fragment.mainActivity!!.insertShown = false
    }

    override fun onAdShow() {
        fragment.introShown = true
        App.instance.insertFenLeiTimes += 1
    }

    override fun onError(message: String) {
        fragment.mainActivity!!.insertShown = false
    }

    override fun onAdClick() {}

    override fun onLoaded() {}

}
