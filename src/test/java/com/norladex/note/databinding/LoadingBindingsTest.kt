package com.norladex.note.databinding

import android.view.LayoutInflater
import com.norladex.note.R
import com.norladex.note.ui.widget.anima.RotateLoading
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bindings that name their layout and views by number find them in this build's layouts. */
@RunWith(RobolectricTestRunner::class)
class LoadingBindingsTest {

    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun translucentScreenInflatesWithItsLoadingMark() {
        val b = ActivityTranslucenceBinding.inflate(inflater)
        assertTrue(b.loadingView is RotateLoading)
        assertSame(b.loadingView, b.root.findViewById(R.id.loading_view))
    }

    @Test
    fun loadMoreFootBindsItsMarkAndMessage() {
        val b = ViewLoadMoreBinding.bind(inflater.inflate(R.layout.view_load_more, null))
        assertSame(b.load, b.root.findViewById(R.id.loading_view))
        assertSame(b.tvMsg, b.root.findViewById(R.id.tv_load_msg))
    }
}
