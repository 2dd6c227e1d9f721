package adconfig

import android.content.Context
import com.norladex.note.App
import org.json.JSONObject

/** The ad settings stored from the remote config (the "ad_config" preferences), as one JSON object. */
object AdConfigHolder {

    @JvmStatic
    val config: JSONObject
        get() = JSONObject(App.instance!!.getSharedPreferences("ad_config", Context.MODE_PRIVATE).all)
}
