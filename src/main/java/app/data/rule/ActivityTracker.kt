/*
 * Keeps weak references to every created activity and counts started ones to detect when the app
 * moves to and from the background. When the count drops to zero, the stop time is saved as
 * out_time. When an activity starts from zero and more than min_interval milliseconds have passed,
 * WelcomeHotActivity is launched on top. Weak references let destroyed activities be collected
 * even if a removal is missed.
 */
package app.data.rule

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.camera.core.impl.utils.AutoRefreshSwitchListener
import com.norladex.note.base.BaseService
import com.norladex.note.ui.welcome.WelcomeActivity
import com.norladex.note.ui.welcome.WelcomeHotActivity
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

object ActivityTracker : Application.ActivityLifecycleCallbacks {
    val activeCount = AtomicInteger(0)
    val activities = mutableListOf<WeakReference<Activity>>()
    val services = mutableListOf<WeakReference<BaseService>>()

    /**
     * 关闭指定的Activity
     */
    fun finishActivities(vararg classes: Class<*>) {
        // Matches are collected first and finished afterwards. Matching uses the exact runtime
        // class, so subclasses are not finished and cleared references are skipped.
        val list = mutableListOf<WeakReference<Activity>>()
        activities.forEach { ref ->
            for (clazz in classes) {
                if (ref.get()?.javaClass == clazz) {
                    list.add(ref)
                    break
                }
            }
        }
        list.forEach {
            it.get()?.finish()
        }
    }

    /**
     * 检查是否存在指定的Activity
     */
    fun hasActivity(cls: Class<*>): Boolean {
        activities.forEach {
            if (it.get()?.javaClass == cls) {
                return true
            }
        }
        return false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference<Activity>(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.forEach {
            if (it.get() != null && it.get() == activity) {
                // Returns right after removing, so the iteration never advances over the changed
                // list.
                activities.remove(it)
                if (services.size == 0 && activities.size == 0) {
                }
                return
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activeCount.get() == 0) {
            val timeMillis = System.currentTimeMillis()
            val outTime = activity.getSharedPreferences("system_config", Context.MODE_PRIVATE)
                .getLong("out_time",0)
            val minInterval = activity.getSharedPreferences("system_config", Context.MODE_PRIVATE)
                .getString("min_interval","600000")?.toLong()
            // With the default 600000 ms, returning after more than ten minutes away launches
            // WelcomeHotActivity unless the starting activity is WelcomeActivity. An unset
            // out_time of 0 makes any first start qualify, and a non-numeric min_interval throws
            // on toLong.
            if (timeMillis - outTime > minInterval!! && activity !is WelcomeActivity) {
                activity.startActivity(
                    Intent(activity, WelcomeHotActivity::class.java)
                )
            }
        }
        activeCount.getAndAdd(1)
    }

    override fun onActivityStopped(activity: Activity) {
        // The decrement happens before the zero check, so the last stopped activity records the
        // background time.
        activeCount.getAndDecrement()
        if (activeCount.get() == 0) {
            val timeMillis = System.currentTimeMillis()
            AutoRefreshSwitchListener.putLongAndApply(
                activity.getSharedPreferences("system_config", Context.MODE_PRIVATE),
                "out_time", timeMillis
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
