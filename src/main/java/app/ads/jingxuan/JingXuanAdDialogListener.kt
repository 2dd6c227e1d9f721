/*
 * Passes the events of a dialog-style insert ad on to the fragment. When the ad shows,
 * insertAdShown is marked and the stored insert counter for this page rises by one. An error or a
 * close clears the host activity's insertShown flag.
 */
package app.ads.jingxuan

import com.norladex.note.App
import com.norladex.note.ui.main.jingxuan.JingXuanFragment
import app.util2.AppPreferences
import pro.dxys.ad.listener.OnAdSdkDialogListener

/**
 * 精选插屏广告监听器
 */
class JingXuanAdDialogListener(
    private val fragment: JingXuanFragment
) : OnAdSdkDialogListener {

    override fun onLoaded() {
        // 空实现
    }

    override fun onError(msg: String) {
        // mainActivity must be non-null here, or the !! throws.
        fragment.mainActivity!!.insertShown = false
    }

    override fun onAdShow() {
        fragment.insertAdShown = true
        // Reads the stored count and writes it back plus one, so n becomes n + 1 for each show.
        App.instance.let { context ->
            AppPreferences.setInsertJingXuanTimes(
                context,
                AppPreferences.getInsertJingXuanTimes(context) + 1
            )
        }
    }

    override fun onAdClose() {
        fragment.mainActivity!!.insertShown = false
    }

    override fun onAdClick() {
        // 空实现
    }
}
