/*
 * Handles the update-check HTTP response by parsing the JSON body into an UpdateBean and saving
 * its forceDiff in the system_config preferences. When the bean's lastVersion is newer than the
 * installed version code, the bean is stored on the activity and an UpdateDialogCallback is posted
 * to the main thread. The response is closed in every case.
 */
package app.ui.listeners

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.norladex.note.App
import com.norladex.note.base.BaseActivity
import com.norladex.note.data.bean.UpdateBean
import java.io.IOException
import json.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import app.util2.MainThreadUtils

class UpdateCheckCallback(val activity: BaseActivity<ViewBinding>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        val msg = e.message
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            if (response.isSuccessful) {
                try {
                    // A null body or unparseable JSON throws here, and the catch below only prints
                    // the error.
                    val bean = JsonParser.parseObject(response.body!!.string(), UpdateBean::class.java)
                    if (bean != null) {
                        val forceDiff = bean.forceDiff
                        val editor = App.instance!!.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit()
                        editor.putLong("force_diff", forceDiff.toLong())
                        editor.apply()

                        val lastVersion = bean.lastVersion
                        // A non-numeric lastVersion throws here, so no dialog is shown; for
                        // example, "42" against versionCode 41 does show it.
                        val versionNew = lastVersion.toInt()
                        if (versionNew > App.instance!!.versionCode) {
                            activity.updateInfo = bean
                            MainThreadUtils.runOnMainThread(UpdateDialogCallback(activity, bean))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            response.close()
        }
    }
}
