/*
 * Reacts to dialog ad events on the bookshelf fragment. A shown ad sets the fragment's insertShown
 * flag and adds one to the stored booklist insert count. Close and error clear the activity's
 * insertShown flag instead.
 */
package app.books.recommend

import app.util2.AppPreferences
import com.norladex.note.App
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment
import pro.dxys.ad.listener.OnAdSdkDialogListener

class BooksAdSdkDialogListener(private val fragment: BooksFragment) : OnAdSdkDialogListener {

    override fun onLoaded() {

    }

    override fun onAdShow() {
        fragment.insertShown = true
        AppPreferences.setInsertBooklistTimes(App.instance, AppPreferences.getInsertBooklistTimes(App.instance) + 1)
    }

    override fun onAdClose() {
        // mainActivity is dereferenced with !!, so a close event arriving without an activity
        // throws.
        fragment.mainActivity!!.insertShown = false
    }

    override fun onAdClick() {

    }

    override fun onError(error: String) {
        fragment.mainActivity!!.insertShown = false
    }
}
