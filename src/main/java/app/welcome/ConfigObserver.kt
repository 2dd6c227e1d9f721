/*
 * Copies a server ConfigBean into several preference stores when the welcome screen's config
 * request emits. The values are refresh intervals, guide, drainage and SMS switches, ad on/off
 * flags, per-network ad probabilities and the app's own ad image, link and text fields. The
 * subscription's Disposable goes into the activity's disposables collection, so the activity owns
 * it alongside its other subscriptions. Every write uses the application instance rather than the
 * activity, and the store name groups the keys: system_config, app, ad_config and ssp_config.
 */
package app.welcome

import android.content.Context
import app.util2.SpUtils
import androidx.camera.core.impl.utils.AutoRefreshSwitchListener
import app.util2.AppPreferences
import com.norladex.note.App
import com.norladex.note.data.bean.ConfigBean
import com.norladex.note.ui.welcome.WelcomeActivity
import io.reactivex.disposables.Disposable
import observer.BaseObserver
import app.util2.clearGuideAds

class ConfigObserver(private val activity: WelcomeActivity) : BaseObserver<ConfigBean>() {
    override fun onSubscribe(d: Disposable) {
        activity.disposables.add(d)
    }

    /**
     * Swallowing the error means nothing is written, so whatever config was stored earlier stays
     * in effect.
     */
    override fun onError(e: Throwable) {}
    override fun onNext(configBean: ConfigBean) {
        // The two refresh intervals are stored as strings under system_config, while the guide
        // limit and the drainage and SMS switches go to the app store. Readers must use the same
        // store name, mode 0 and value type to find them.
        SpUtils.putString(App.instance, "system_config", 0, "min_interval", configBean.backRefreshTime)
        SpUtils.putString(App.instance, "system_config", 0, "insert_interval", configBean.insertRefreshTime)
        SpUtils.putInt(App.instance, "app", 0, "guide_limit_count", configBean.guideLimitCount)
        SpUtils.putBoolean(App.instance, "app", 0, "drainage_open", configBean.isDrainageOpen)
        SpUtils.putBoolean(App.instance, "app", 0, "sms_open", configBean.isSmsOpen)

        // sms1 is saved under the key sign, so the key name does not mirror the field it comes
        // from.
        SpUtils.putString(App.instance, "system_config", 0, "sign", configBean.sms1)
        SpUtils.putString(App.instance, "system_config", 0, "url", configBean.url)

        // These two long values bypass SpUtils: they are written straight into the preferences
        // file named app, opened in private mode. App.instance!! throws if the application
        // instance is null.
        AutoRefreshSwitchListener.putLongAndApply(App.instance!!.getSharedPreferences("app", Context.MODE_PRIVATE), "drainage_open_times", configBean.drainageTimes)
        AutoRefreshSwitchListener.putLongAndApply(App.instance!!.getSharedPreferences("app", Context.MODE_PRIVATE), "drainage_version", configBean.drainageVersion)

        // The ad switches from adConfig follow, where key names again differ from field names;
        // isFirstOpen, for example, lands under first_open_ad_new.
        SpUtils.putBoolean(App.instance, "ad_config", 0, "open_ad", configBean.adConfig.isOpen)
        SpUtils.putBoolean(App.instance, "ad_config", 0, "open_page_ad", configBean.adConfig.isBookPageOpen)
        SpUtils.putBoolean(App.instance, "ad_config", 0, "open_page_banner_ad", configBean.adConfig.isBookBannerOpen)
        SpUtils.putBoolean(App.instance, "ad_config", 0, "open_guide_ad", configBean.adConfig.isGuideOpen)
        SpUtils.putBoolean(App.instance, "ad_config", 0, "first_open_ad_new", configBean.adConfig.isFirstOpen)
        SpUtils.putBoolean(App.instance, "ad_config", 0, "open_insert_ad", configBean.adConfig.isBookInsertOpen)
        SpUtils.putBoolean(App.instance, "ad_config", 0, "open_insert_page_ad", configBean.adConfig.isBookInsertPageOpen)
        SpUtils.putInt(App.instance, "ad_config", 0, "insert_times", configBean.adConfig.bookInsertTimes)

        // If either guide click value from the server differs from the stored one, both are saved
        // and clearGuideAds is also called. If both match, the same two values are saved again
        // without clearing. For example, stored 3 and 1 against server 3 and 2 takes the clearing
        // branch.
        if (configBean.adClick.guideAllClick != AppPreferences.getAllGuideClick(App.instance) ||
            configBean.adClick.guideClick != AppPreferences.getGuideClick(App.instance)) {
            AppPreferences.setAllGuideClick(App.instance, configBean.adClick.guideAllClick)
            AppPreferences.setGuideClick(App.instance, configBean.adClick.guideClick)
            clearGuideAds(App.instance)
        } else {
            AppPreferences.setAllGuideClick(App.instance, configBean.adClick.guideAllClick)
            AppPreferences.setGuideClick(App.instance, configBean.adClick.guideClick)
        }

        // Four guide click values go to the ssp_config store, with guideCenterTop and
        // guideCenterBottom kept under config_area_t and config_area_b.
        SpUtils.putInt(App.instance, "ssp_config", 0, "guide_click_center", configBean.adClick.guideCenter)
        SpUtils.putInt(App.instance, "ssp_config", 0, "guide_click_with", configBean.adClick.guideWith)
        SpUtils.putInt(App.instance, "ssp_config", 0, "config_area_t", configBean.adClick.guideCenterTop)
        SpUtils.putInt(App.instance, "ssp_config", 0, "config_area_b", configBean.adClick.guideCenterBottom)

        // Probabilities are grouped by placement (guide, page, small page, banner, insert), one
        // int per network prefix. Not every placement lists every prefix: own appears only for
        // guide and page, and ad1 only for guide and insert.
        SpUtils.putInt(App.instance, "ad_config", 0, "smo_guide_probability", configBean.adProbability.sMOGuideProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "bd_guide_probability", configBean.adProbability.bDGuideProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "ks_guide_probability", configBean.adProbability.kSGuideProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "own_guide_probability", configBean.adProbability.oWNGuideProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "csj_guide_probability", configBean.adProbability.cSJGuideProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "ad1_guide_probability", configBean.adProbability.aD1GuideProbability)

        SpUtils.putInt(App.instance, "ad_config", 0, "smo_page_probability", configBean.adProbability.sMOPageProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "bd_page_probability", configBean.adProbability.bDPageProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "ks_page_probability", configBean.adProbability.kSPageProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "own_page_probability", configBean.adProbability.oWNPageProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "csj_page_probability", configBean.adProbability.cSJPageProbability)

        SpUtils.putInt(App.instance, "ad_config", 0, "smo_small_page_probability", configBean.adProbability.sMOSmallPageProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "bd_small_page_probability", configBean.adProbability.bDSmallPageProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "ks_small_page_probability", configBean.adProbability.kSSmallPageProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "csj_small_page_probability", configBean.adProbability.cSJSmallPageProbability)

        SpUtils.putInt(App.instance, "ad_config", 0, "smo_banner_probability", configBean.adProbability.sMOBannerProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "bd_banner_probability", configBean.adProbability.bDBannerProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "ks_banner_probability", configBean.adProbability.kSBannerProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "csj_banner_probability", configBean.adProbability.cSJBannerProbability)

        SpUtils.putInt(App.instance, "ad_config", 0, "smo_insert_probability", configBean.adProbability.sMOInsertProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "bd_insert_probability", configBean.adProbability.bDInsertProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "ks_insert_probability", configBean.adProbability.kSInsertProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "csj_insert_probability", configBean.adProbability.cSJInsertProbability)
        SpUtils.putInt(App.instance, "ad_config", 0, "ad1_insert_probability", configBean.adProbability.ad1InsertProbability)

        // Strings for the app's own ad: image and jump URLs for the guide and page placements,
        // plus a page title and description.
        SpUtils.putString(App.instance, "ad_config", 0, "own_guide_image_url", configBean.ownProbability.guideImageUrl)
        SpUtils.putString(App.instance, "ad_config", 0, "own_guide_jump_url", configBean.ownProbability.guideJumpUrl)
        SpUtils.putString(App.instance, "ad_config", 0, "own_page_image_url", configBean.ownProbability.pageImageUrl)
        SpUtils.putString(App.instance, "ad_config", 0, "own_page_jump_url", configBean.ownProbability.pageJumpUrl)
        SpUtils.putString(App.instance, "ad_config", 0, "own_page_title", configBean.ownProbability.pageTitle)
        configBean.ownProbability.pageTitle
        SpUtils.putString(App.instance, "ad_config", 0, "own_page_desc", configBean.ownProbability.pageDesc)
    }
}
