/*
 * Handles the lifecycle of a unified interstitial for the fragment. onADReceive sets gdtReady,
 * reads the bid and extra values from gdtInterstitialAd, marks insertAdShown, raises the stored
 * counter and shows the ad. No-ad clears insertShown and falls back to loadRandomAd. Render
 * failure sets gdtClosed and falls back without touching insertShown. Closing clears insertShown.
 */
package app.ads.jingxuan

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.norladex.note.App
import com.norladex.note.ui.main.jingxuan.JingXuanFragment
import app.util2.AppPreferences
import adconfig.AdConfigHolder
import java.util.Locale

class JingXuanUnifiedAdListener(private val fragment: JingXuanFragment) :
    UnifiedInterstitialADListener {

    override fun onADReceive() {
        fragment.gdtReady = true
        val logTag = fragment.logTag
        // gdtInterstitialAd must be non-null when this callback fires; each !! throws otherwise.
        val eCPMLevel = fragment.gdtInterstitialAd!!.ecpmLevel
        val ECPM = fragment.gdtInterstitialAd!!.ecpm
        val videoDuration = fragment.gdtInterstitialAd!!.videoDuration

        val rawMp = fragment.gdtInterstitialAd!!.extraInfo["mp"]
        val rawRequestId = fragment.gdtInterstitialAd!!.extraInfo["request_id"]

        // If a key is missing from extraInfo, toString on the null value yields the text "null"
        // rather than throwing.
        val mp: String = rawMp.toString()
        val requestId: String = rawRequestId.toString()

        val config = AdConfigHolder.config

        fragment.insertAdShown = true
        App.instance.let { context ->
            AppPreferences.setInsertJingXuanTimes(
                context,
                AppPreferences.getInsertJingXuanTimes(context) + 1
            )
        }
        // As in the other load paths, the insert is counted before showInterstitial is called, not
        // when it is exposed.
        JingXuanFragment.showInterstitial(fragment)
    }

    override fun onVideoCached() {
        val logTag = fragment.logTag
    }

    override fun onNoAD(adError: AdError) {
        val logTag = fragment.logTag
        // Uses the default locale; for example, code 12 with message "x" gives "onNoAD, error
        // code: 12, error msg: x".
        String.format(
            Locale.getDefault(),
            "onNoAD, error code: %d, error msg: %s",
            adError.errorCode,
            adError.errorMsg
        )
        fragment.mainActivity!!.insertShown = false
        if (fragment.enabledAdTypes.isNotEmpty()) {
            fragment.loadRandomAd()
        }
    }

    override fun onADOpened() {
        val logTag = fragment.logTag
    }

    override fun onADExposure() {
        val logTag = fragment.logTag
    }

    override fun onADClicked() {
        val logTag = fragment.logTag
    }

    override fun onADLeftApplication() {
        val logTag = fragment.logTag
    }

    override fun onADClosed() {
        val logTag = fragment.logTag
        fragment.mainActivity!!.insertShown = false
    }

    override fun onRenderSuccess() {
        val logTag = fragment.logTag
    }

    /**
     * gdtClosed is set before the fallback request runs.
     */
    override fun onRenderFail() {
        fragment.gdtClosed = true
        if (fragment.enabledAdTypes.isNotEmpty()) {
            fragment.loadRandomAd()
        }
    }
}
