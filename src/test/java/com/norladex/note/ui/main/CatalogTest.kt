/*
 * Checks the main screen's featured and category pages, and the separate category screen, through
 * Robolectric. layout gives a view a fixed size of 1080 pixels across, and clickRow uses it so a
 * RecyclerView's rows exist, then clicks the first clickable view inside a row. Each test that
 * opens a book then asserts the name and author extras in the BookInfoActivity intent. Tests that
 * call StandIn.start() rely on fixed book lists, while two point RemoteUrls.KEY_CATALOGUE at an
 * unreachable local port so requests fail.
 */
package com.norladex.note.ui.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.data.rule.RemoteUrls
import com.norladex.note.StandIn
import com.norladex.note.data.bean.CustomBookBean
import com.norladex.note.databinding.FragmentFenleiMaleBinding
import com.norladex.note.ui.adapter.TuiJianAdapter
import com.norladex.note.ui.book.info.BookInfoActivity
import com.norladex.note.ui.main.fenlei.FenLeiChildActivity
import com.norladex.note.ui.main.fenlei.FenLeiFragment
import com.norladex.note.ui.main.fenlei.FenLeiMaleFragment
import com.norladex.note.ui.main.fenlei.SubCategoryAdapter
import com.norladex.note.ui.main.jingxuan.JingXuanFragment
import com.norladex.note.widget.recycler.refresh.RefreshLayout
import json.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R3 featured page from the assets, R4 categories and a category's books from the catalogue API. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {

    /**
     * EXACTLY specs force the given size, and layout places the view at 0,0; a RecyclerView gets a
     * size and creates its rows, and without this findViewHolderForAdapterPosition can return
     * null.
     */
    private fun layout(view: View, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, height)
    }

    /** Clicks the first view in [position]'s row that the adapter gave a click listener. */
    private fun clickRow(list: RecyclerView, position: Int) {
        layout(list, 1920)
        // Depth-first search: the row view itself wins if it has a listener; otherwise children
        // are searched in index order. If a row has no clickable view, the !! below throws.
        fun find(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
    }

    /**
     * Names of the books the category adapter holds, in list order, for comparing whole pages at
     * once.
     */
    private fun names(adapter: SubCategoryAdapter) = adapter.books.map { it.name }

    @Test
    fun featuredPageShowsAssetListsAndOpensABook() {
        StandIn.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The featured page is taken as fragments[0], the page shown without any tab click.
        val featured = main.fragments[0] as JingXuanFragment
        val male = JsonParser.parseArray(main.assets.open("extraData/lib_male.json").reader().readText(),
            CustomBookBean::class.java).map { it.title }
        val shown = (featured.binding.rvMale.adapter as TuiJianAdapter).books
        // Four books are shown, and each title must come from the male list in the asset file; the
        // test does not fix which four or their order.
        assertEquals(4, shown.size)
        assertTrue(male.containsAll(shown.map { it.title }))
        assertEquals(3, featured.binding.rvHaoWen.adapter!!.itemCount)
        assertTrue(featured.binding.bannerTitle.text.startsWith("《"))

        // Row 0 opens BookInfoActivity with that book's title as name and its author.
        clickRow(featured.binding.rvMale, 0)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, started.component!!.className)
        assertEquals(shown[0].title, started.getStringExtra("name"))
        assertEquals(shown[0].author, started.getStringExtra("author"))
        controller.destroy()
    }

    @Test
    fun categoriesListBooksOfACategoryPageByPageAndOpenABook() {
        StandIn.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The category tab builds its pages after the click, so the wait requires the inner
        // FenLeiMaleFragment to have a view; requireView below would throw before that.
        main.getBinding().contentMain.llFenlei.performClick()
        StandIn.waitFor {
            (main.fragments[1] as? FenLeiFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<FenLeiMaleFragment>()?.firstOrNull()?.view != null
        }
        val maleFragment = (main.fragments[1] as FenLeiFragment).childFragmentManager.fragments
            .filterIsInstance<FenLeiMaleFragment>().first()
        val b = FragmentFenleiMaleBinding.bind(maleFragment.requireView())
        assertEquals(14, b.rvCategory.adapter!!.itemCount)
        val books = b.refreshRecyclerView.recyclerView.adapter as SubCategoryAdapter
        // STATE_MORE means the first page has arrived and more may follow; the seven names
        // asserted next are that first page.
        StandIn.waitFor { b.refreshRecyclerView.state == RefreshLayout.STATE_MORE }
        assertEquals(listOf("星门夜航", "灰城守夜人", "回环第七日", "机械蜂鸣", "旧钟新声", "最后的温室", "月背来信"), names(books))

        // The next page starts after the seven shown: the stand-in has no more, so the list ends there.
        layout(b.refreshRecyclerView.recyclerView, 400)
        // With the list 400 pixels high, scrolling by 100000 reaches the bottom whatever the row
        // height, which asks for the next page; STATE_END then shows that request brought nothing,
        // so the count stays seven.
        b.refreshRecyclerView.recyclerView.scrollBy(0, 100_000)
        StandIn.waitFor { b.refreshRecyclerView.state == RefreshLayout.STATE_END }
        assertEquals(7, books.books.size)

        // Clicking category 1 replaces the book list, so the wait is for its first book rather
        // than for a count.
        clickRow(b.rvCategory, 1)
        StandIn.waitFor { books.books.firstOrNull()?.name == "九霄问剑" }
        assertEquals(listOf("九霄问剑", "裂谷之王", "山海小吏", "骨灯"), names(books))

        // Row 2 is the third of the four names just asserted, so its title and author are what the
        // intent must carry.
        clickRow(b.refreshRecyclerView.recyclerView, 2)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, started.component!!.className)
        assertEquals("裂谷之王", started.getStringExtra("name"))
        assertEquals("韩墨", started.getStringExtra("author"))
        controller.destroy()
    }

    /** A category's screen (nothing in this version starts it): a sort change and a failed page. */
    @Test
    fun aCategoryScreenShowsOnlyTheLastPickedSortAndOffersAFailedPageAgain() {
        // The screen takes the category name and gender from these extras; the same intent is used
        // for both activities below.
        val start = Intent(RuntimeEnvironment.getApplication(), FenLeiChildActivity::class.java)
            .putExtra("name", "科幻").putExtra("gender", "male")
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(RemoteUrls.KEY_CATALOGUE, "http://127.0.0.1:1").commit()
        val failed = Robolectric.buildActivity(FenLeiChildActivity::class.java, start).setup()
        StandIn.waitFor { failed.get().getViewBinding().recyclerView.state == RefreshLayout.STATE_MORE }
        failed.destroy()

        StandIn.start()
        val controller = Robolectric.buildActivity(FenLeiChildActivity::class.java, start).setup()
        val screen = controller.get()
        screen.getViewBinding().tvOver.performClick() // while the first sort's page is on its way
        // There is no state to wait on, so the test lets 1.5 seconds pass to give both sort
        // requests time to answer. The list must then hold only the four books of the sort picked
        // last.
        val end = System.currentTimeMillis() + 1500
        StandIn.waitFor { System.currentTimeMillis() > end }
        assertEquals(listOf("星门夜航", "旧钟新声", "最后的温室", "月背来信"), names(screen.adapter))
        // Row 1 is the second of those four books, so the intent must carry its title and author.
        clickRow(screen.getViewBinding().recyclerView.recyclerView, 1)
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(listOf("旧钟新声", "许南川"), listOf(started.getStringExtra("name"), started.getStringExtra("author")))
        controller.destroy()
    }

    @Test
    fun aFailedCategoryRequestLeavesThePagerEmpty() {
        StandIn.start()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(RemoteUrls.KEY_CATALOGUE, "http://127.0.0.1:1").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.getBinding().contentMain.llFenlei.performClick()
        // A fixed two seconds lets the failing request finish, since no state change marks the
        // failure.
        val end = System.currentTimeMillis() + 2000
        StandIn.waitFor { System.currentTimeMillis() > end }
        val fenlei = main.fragments[1] as FenLeiFragment
        assertTrue(fenlei.isResumed)
        // The fragment is still resumed but has no pager adapter, so after the failed request the
        // pager was never given pages.
        assertNull(fenlei.binding.viewPager.adapter)
        controller.destroy()
    }
}
