/*
 * Ties one load of the notice to the activity: the subscription joins its disposables, and either
 * outcome, content or error, dismisses the loading dialog.
 */
package app.backup

import app.util2.ToastUtil
import com.norladex.note.data.bean.DrainageBean
import com.norladex.note.ui.config.DrainageActivity
import io.reactivex.disposables.Disposable
import logging.AppLogger
import observer.BaseObserver

/** Shows the drainage notice's content on [activity] and closes its loading dialog. */
class DrainageObserver(private val activity: DrainageActivity) : BaseObserver<DrainageBean>() {

    override fun onSubscribe(d: Disposable) {
        activity.disposables.add(d)
    }

    override fun onNext(bean: DrainageBean) {
        activity.binding.content.text = bean.content
        // Allowing state loss lets the dismiss go through even after the activity has saved its
        // state.
        activity.loadingDialog.dismissAllowingStateLoss()
    }

    override fun onError(e: Throwable) {
        AppLogger.error("加载公告出错\n${e.localizedMessage}", e)
        activity.loadingDialog.dismissAllowingStateLoss()
        ToastUtil.showToast(activity, "请联网后重启")
    }
}
