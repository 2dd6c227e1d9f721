package app.common

import android.content.Context
import appcontext.AppContextHolder

/** Whether ads may be shown at all. */
object AdGate {

    /** The remote config's master ad switch (ad_config.open_ad); off until a config turns it on. */
    @JvmStatic
    fun canShowAd(): Boolean =
        AppContextHolder.context.getSharedPreferences("ad_config", Context.MODE_PRIVATE)
            .getBoolean("open_ad", false)
}
