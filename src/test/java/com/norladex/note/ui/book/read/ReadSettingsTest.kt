/*
 * Checks that the reading screen's settings change how the chapter is laid out, and that they
 * survive a restart. Each test opens a local text file and changes one setting through its
 * dialog's own views. It then waits for ReadBookState's chapter to change, using the first page's
 * line count, the visible width or the paint as the sign. reopen then closes the screen, reloads
 * ReadBookConfig from storage and opens the book again, so both the stored value and the new
 * layout can be checked. ReadBookConfig, AppConfig, ReadBookState and ChapterProvider are global,
 * so the database and config are reset before each test. The last test goes through search inside
 * the book and back into the reader with the chosen hit.
 */
package com.norladex.note.ui.book.read

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.read.model.ReadBookState
import com.norladex.note.StandIn
import com.norladex.note.data.appDb
import com.norladex.note.R
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.searchContent.SearchContentActivity
import com.norladex.note.ui.book.read.config.ReadStyleDialog
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.data.rule.AppConfig
import app.reader.settings.ReadLayoutDialog
import com.norladex.note.ui.book.read.config.AutoReadDialog
import com.norladex.note.ui.book.read.config.ReadLightDialog
import com.norladex.note.ui.book.read.page.provider.ChapterProvider
import com.norladex.note.ui.font.FontSelectDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** R9: the reading screen's settings change the pages and are kept. */
@RunWith(RobolectricTestRunner::class)
class ReadSettingsTest {

    @Before
    fun clear() {
        // The database is wiped and ReadBookConfig reloaded so each test starts from stored
        // defaults, not from an earlier test's changes. The chapter is cleared too, so waits for a
        // new chapter cannot pass on a leftover one.
        appDb.clearAllTables()
        ReadBookConfig.load()
        ReadBookState.clearTextChapter()
    }

    /**
     * The default text is one chapter of 60 long lines, which is enough to fill its first page.
     * Its line count is what the layout tests compare.
     */
    private fun openBook(
        name: String = "long.txt",
        text: String = "第1章 开端\n" + "春天来了，河边的柳树发了芽，燕子从南方飞回来了。\n".repeat(60)
    ): ActivityController<ReadBookActivity> {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, name).apply { writeText(text) }
        val controller = Robolectric.buildActivity(ReadBookActivity::class.java,
            Intent(app, ReadBookActivity::class.java).setData(Uri.fromFile(file))).setup()
        StandIn.waitFor { ReadBookState.curTextChapter != null }
        return controller
    }

    /**
     * The number of lines on page 0 measures how dense the layout is. It throws if no chapter is
     * laid out yet.
     */
    private val linesOnFirstPage: Int get() = ReadBookState.curTextChapter!!.pages[0].lineSize

    /** The dialog of type that the screen shows once it is up. */
    private fun <T : DialogFragment> ReadBookActivity.shown(type: Class<T>, host: androidx.fragment.app.FragmentManager = supportFragmentManager): T {
        var found: T? = null
        // Only a resumed instance counts, so the views of the dialog returned are created and
        // attached. Nested dialogs pass their parent's childFragmentManager as host.
        StandIn.waitFor { found = host.fragments.filterIsInstance(type).firstOrNull()?.takeIf { it.isResumed }; found != null }
        return found!!
    }

    private fun openStyle(activity: ReadBookActivity): ReadStyleDialog {
        activity.binding.readMenu.binding.tvSetting.performClick()
        return activity.shown(ReadStyleDialog::class.java)
    }

    /** Closes the screen, reads the settings back from storage as a new start of the app does, and opens the book again. */
    private fun reopen(controller: ActivityController<ReadBookActivity>): ActivityController<ReadBookActivity> {
        controller.pause().stop().destroy()
        // Reloading here makes the reopened screen lay out from what was written to storage, so a
        // value that was only held in memory would fail the checks.
        ReadBookConfig.load()
        ReadBookState.clearTextChapter()
        return openBook()
    }

    /** A user's drag of an IndicatorSeekBar's bar to value, thumb down to thumb up. */
    private fun drag(bar: android.view.ViewGroup, value: Int) {
        // The bar's second child is the actual SeekBar.
        val seek = bar.getChildAt(1) as SeekBar
        // Start and stop tracking are sent around the progress change, so any handler that acts
        // only when the thumb is lifted runs as it would on a real drag.
        val listener = shadowOf(seek).onSeekBarChangeListener
        listener.onStartTrackingTouch(seek)
        seek.progress = value
        listener.onStopTrackingTouch(seek)
    }

    @Test
    fun aLargerTextSizeGivesFewerLinesAPageAndIsKept() {
        var controller = openBook()
        val before = linesOnFirstPage
        val size = ReadBookConfig.textSize
        val dialog = openStyle(controller.get())
        // Each tap on the second action raises the size by one, so 8 taps show size + 8.
        repeat(8) { dialog.binding.btnSecondAction.performClick() }
        assertEquals((size + 8).toString(), dialog.binding.tvTextSize.text.toString())
        StandIn.waitFor { ReadBookState.curTextChapter?.let { linesOnFirstPage < before } == true }
        // Quick taps, -12 then +9, the layout of the first taps done in between: the pages end in the size then shown.
        repeat(12) { dialog.binding.btnThirdAction.performClick() }
        // A pending layout for the smaller size is left to start before the next taps. This checks
        // that a later size wins over a layout already under way.
        ShadowLooper.idleMainLooper() // that layout starts
        Thread.sleep(300)
        // The net change is +8 −12 +9 = +5, which the stored textSize must show after reopening.
        repeat(9) { dialog.binding.btnSecondAction.performClick() }
        StandIn.waitFor { ReadBookState.curTextChapter != null }
        val after = linesOnFirstPage
        dialog.dismiss()

        controller = reopen(controller)
        assertEquals(size + 5, ReadBookConfig.textSize)
        // The reopened layout must match the last one shown before closing, not an earlier size's
        // layout.
        assertEquals(after, linesOnFirstPage)
        controller.pause().stop().destroy()
    }

    @Test
    fun largerLineAndParagraphSpacingGiveFewerLinesAPageAndAreKept() {
        var controller = openBook()
        val before = linesOnFirstPage
        val dialog = openStyle(controller.get())
        // Both presets are the large ones, which the check after reopening expects to store as 20
        // for line spacing and 20 for paragraph spacing.
        dialog.binding.flLineSpacingLarge.performClick()
        dialog.binding.flParagraphSpacingLarge.performClick()
        StandIn.waitFor { ReadBookState.curTextChapter?.let { linesOnFirstPage < before } == true }
        val after = linesOnFirstPage
        dialog.dismiss()

        controller = reopen(controller)
        assertEquals(20 to 20, ReadBookConfig.lineSpacingExtra to ReadBookConfig.paragraphSpacing)
        assertEquals(after, linesOnFirstPage)
        controller.pause().stop().destroy()
    }

    @Test
    fun widerPaddingsGiveNarrowerAndFewerLinesAndAreKept() {
        var controller = openBook()
        val (width, lines) = ChapterProvider.visibleWidth to linesOnFirstPage
        val dialog = openStyle(controller.get())
        // The custom spacing item opens the layout dialog, which is then the latest dialog shown.
        dialog.binding.flLineSpacingCustom.performClick()
        val layout = ShadowDialog.getLatestDialog() as ReadLayoutDialog
        // After dragging only the first and fourth bars to 60, all four paddings are expected at
        // 60 once the screen is reopened.
        drag(layout.binding.firstSeekBar, 60)
        drag(layout.binding.fourthSeekBar, 60)
        StandIn.waitFor { ReadBookState.curTextChapter?.let { linesOnFirstPage < lines } == true }
        val after = ChapterProvider.visibleWidth to linesOnFirstPage
        // Wider paddings must shrink ChapterProvider's visible width as well as the number of
        // lines.
        assertTrue(after.first < width)
        layout.dismiss()
        dialog.dismiss()

        controller = reopen(controller)
        assertEquals(listOf(60, 60, 60, 60), with(ReadBookConfig) { listOf(paddingLeft, paddingRight, paddingTop, paddingBottom) })
        // Width and line count after reopening must both equal the values laid out before closing.
        assertEquals(after, ChapterProvider.visibleWidth to linesOnFirstPage)
        controller.pause().stop().destroy()
    }

    @Test
    fun aPickedStyleColoursTheTextAndBackgroundAndIsKept() {
        var controller = openBook()
        val dialog = openStyle(controller.get())
        val styles = dialog.binding.rvStyle
        // The style list is ready once it has one child for each entry of configList.
        StandIn.waitFor { styles.childCount == ReadBookConfig.configList.size }
        // Position 4 is the fifth style, the same entry read from configList for the expected
        // colours.
        styles.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val dark = ReadBookConfig.configList[4]
        fun assertDrawnDark(activity: ReadBookActivity) {
            // The text paint's colour changes only once the new style is applied, so the wait is
            // on it. The current page's background must then be the style's bgStr colour.
            StandIn.waitFor { ChapterProvider.contentPaint.color == dark.curTextColor() }
            assertEquals(Color.parseColor(dark.bgStr), (activity.binding.readView.curPage.background as ColorDrawable).color)
        }
        assertDrawnDark(controller.get())
        dialog.dismiss()

        controller = reopen(controller)
        assertEquals(4, ReadBookConfig.styleSelect)
        assertDrawnDark(controller.get())
        controller.pause().stop().destroy()
    }

    @Test
    fun theScrollPageAnimationHidesTheSidePagesAndIsKept() {
        var controller = openBook()
        val dialog = openStyle(controller.get())
        val modes = dialog.binding.rvPageMode
        // The page-mode list shows five modes once it is laid out.
        StandIn.waitFor { modes.childCount == 5 }
        // pageAnimModes maps list positions to animation values, so the item for value 3 is looked
        // up by its index and not assumed.
        val scroll = modes.findViewHolderForAdapterPosition(dialog.pageAnimModes.indexOf(3))!!.itemView as android.widget.TextView
        assertEquals("上下", scroll.text.toString())
        scroll.performClick()
        val readView = controller.get().binding.readView
        // In scroll mode the previous and next pages are hidden and only the current page is
        // drawn.
        assertTrue(readView.isScroll)
        assertEquals(View.INVISIBLE, readView.prevPage.visibility)
        assertEquals(View.INVISIBLE, readView.nextPage.visibility)
        dialog.dismiss()

        controller = reopen(controller)
        assertEquals(3, ReadBookConfig.pageAnim)
        val scrolled = controller.get().binding.readView
        // The reopened screen must come up in scroll mode without the dialog, so its next page is
        // already hidden.
        assertEquals(View.INVISIBLE, scrolled.nextPage.visibility)

        // A finger put down during a fling stops the text where it is.
        fun touch(action: Int, y: Float, at: Long) =
            scrolled.dispatchTouchEvent(android.view.MotionEvent.obtain(0, at, action, 200f, y, 0))
        // The finger moves up by 50 px every 10 ms from y 600 to 300 and is lifted at 60 ms. That
        // is fast enough to leave a fling running.
        touch(android.view.MotionEvent.ACTION_DOWN, 600f, 0)
        (1..6).forEach { touch(android.view.MotionEvent.ACTION_MOVE, 600f - it * 50, it * 10L) }
        touch(android.view.MotionEvent.ACTION_UP, 300f, 60)
        val content = scrolled.curPage.binding.contentTextView
        // The offset is read right after the lift, while the fling would still be moving the text.
        val offset = content.pageOffset
        touch(android.view.MotionEvent.ACTION_DOWN, 300f, 80)
        // A new touch at 80 ms must hold the offset to within half a pixel of where the fling was.
        assertEquals(offset, content.pageOffset, 0.5f)
        // Cancel ends the open gesture before the screen is torn down.
        touch(android.view.MotionEvent.ACTION_CANCEL, 300f, 90)
        controller.pause().stop().destroy()
    }

    @Test
    fun aPickedFontLaysThePagesOutInItAndIsKept() {
        val app = RuntimeEnvironment.getApplication()
        // A file is placed in filesDir's font folder so the font picker has an entry whose path is
        // known.
        val font = File(app.filesDir, "font/song.ttf").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        var controller = openBook()
        val dialog = openStyle(controller.get())
        dialog.binding.btnFirstAction.performClick()
        // The picker is a child of the style dialog, so it is looked for in that dialog's
        // childFragmentManager.
        val picker = controller.get().shown(FontSelectDialog::class.java, dialog.childFragmentManager)
        val fonts = picker.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The test waits for at least two items and two laid-out rows, so the font file's row can
        // be found and clicked.
        StandIn.waitFor { fonts.findViewHolderForAdapterPosition(0) != null && picker.adapter.itemCount >= 2 && fonts.childCount >= 2 }
        // The row is found by the item's path, not by a fixed position, and first fails if no
        // entry has that path.
        val song = (0 until picker.adapter.itemCount).first { picker.adapter.getItem(it)?.path == font.absolutePath }
        fonts.findViewHolderForAdapterPosition(song)!!.itemView.performClick()
        // The Robolectric typeface shadow records the family name it was built from, which matches
        // the file name when the font file was used.
        fun laidOutInSong() = shadowOf(ChapterProvider.contentPaint.typeface).fontDescription.familyName == font.name
        StandIn.waitFor { laidOutInSong() && ReadBookState.curTextChapter != null }
        dialog.dismiss()

        controller = reopen(controller)
        assertEquals(font.absolutePath, ReadBookConfig.textFont)
        assertTrue(laidOutInSong())
        controller.pause().stop().destroy()
    }

    @Test
    fun brightnessAndTheEyeCareMaskApplyToTheWindowAndAreKept() {
        var controller = openBook()
        var activity = controller.get()
        activity.binding.readMenu.binding.tvLight.performClick()
        val light = activity.shown(ReadLightDialog::class.java)
        light.binding.tvFollowSystem.performClick()
        // After the follow-system click, the brightness bar shows the stored readBrightness before
        // it is dragged.
        StandIn.waitFor { (light.binding.skbScreenLight.getChildAt(1) as SeekBar).progress == AppConfig.readBrightness }
        drag(light.binding.skbScreenLight, 40)
        // After this click the eye-care mask is expected to be visible.
        light.binding.ivTriggerLight.performClick()
        fun assertApplied(activity: ReadBookActivity) {
            // Progress 40 on the 0–255 bar becomes window brightness 40/255, about 0.157.
            assertEquals(40 / 255f, activity.window.attributes.screenBrightness, 0.001f)
            val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
            // The mask is the one child of the content frame whose background is the
            // reader_eye_mask colour, and single fails if none or more than one match.
            val eyeMask = (0 until content.childCount).map { content.getChildAt(it) }
                .single { (it.background as? ColorDrawable)?.color == activity.getColor(R.color.reader_eye_mask) }
            assertEquals(View.VISIBLE, eyeMask.visibility)
        }
        assertApplied(activity)
        light.dismiss()

        controller = reopen(controller)
        assertApplied(controller.get())
        controller.pause().stop().destroy()
    }

    @Test
    fun autoPageTurnsPagesAtItsSpeedWhichIsKept() {
        var controller = openBook()
        fun startAutoPage(activity: ReadBookActivity): AutoReadDialog {
            activity.binding.readMenu.binding.fabAutoPage.performClick()
            return activity.shown(AutoReadDialog::class.java)
        }
        fun assertTurnsEveryTwoSeconds() {
            val start = ReadBookState.pageIndex
            // Three seconds cover the first turn and two more seconds one further turn, so each
            // check allows exactly one turn per 2 s.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            assertEquals(start + 1, ReadBookState.pageIndex)
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(start + 2, ReadBookState.pageIndex)
        }
        val auto = startAutoPage(controller.get())
        assertTrue(controller.get().isAutoPage)
        // The first label lowers the speed by one step per tap, and 36 taps bring it to 2, which
        // the third label then shows.
        repeat(36) { auto.binding.firstLabel.performClick() }
        assertEquals(auto.getString(R.string.auto_read_speed, 2), auto.binding.thirdLabel.text.toString())
        assertTurnsEveryTwoSeconds()

        controller = reopen(controller)
        // Speed 2 is stored, so auto page started again after reopening turns at the same pace.
        assertEquals(2, ReadBookConfig.autoReadSpeed)
        startAutoPage(controller.get())
        assertTurnsEveryTwoSeconds()
        controller.pause().stop().destroy()
    }

    /** R10: search inside the book lists its hits; picking one opens its chapter at the hit's page. */
    @Test
    fun searchInsideTheBookFindsItsHitsAndJumpsToThePickedOne() {
        // Chapter two holds two "白鹤" lines after 80 lines of text, which puts both hits past that
        // chapter's first page.
        val controller = openBook("crane.txt", "第1章 开端\n" + "春天来了。\n".repeat(40) +
            "第2章 结尾\n" + "秋天到了，树叶黄了。\n".repeat(80) + "一只白鹤飞过湖面。\n" + "秋天到了。\n".repeat(5) + "白鹤落下。\n")
        val reader = controller.get()
        reader.binding.readMenu.binding.fabSearch.performClick()
        // The search button starts SearchContentActivity for a result. Robolectric only records
        // that request, so the test waits for it to appear.
        StandIn.waitFor { shadowOf(reader).peekNextStartedActivityForResult() != null }
        val started = shadowOf(reader).nextStartedActivityForResult
        assertEquals(SearchContentActivity::class.java.name, started.intent.component!!.className)

        // The search screen is built from the captured intent, so it gets the book and chapter
        // data that the reader sent.
        val search = Robolectric.buildActivity(SearchContentActivity::class.java, started.intent).setup()
        search.get().findViewById<EditText>(R.id.et_search)!!.setText("白鹤")
        search.get().findViewById<android.view.View>(R.id.tv_search)!!.performClick()
        val hits = search.get().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Both hits must be in the adapter and laid out as rows before the first row is clicked.
        StandIn.waitFor { search.get().adapter.itemCount == 2 && hits.childCount == 2 }
        assertTrue(search.get().adapter.results.all { it.chapterIndex == 1 })

        // Picking a hit finishes the search screen with a result.
        hits.getChildAt(0).performClick()
        assertTrue(search.get().isFinishing)
        val answer = shadowOf(search.get())
        // Robolectric does not route the result back itself, so the search screen's code and data
        // are handed to the reader by hand.
        shadowOf(reader).receiveResult(started.intent, answer.resultCode, answer.resultIntent)
        search.destroy()
        StandIn.waitFor { ReadBookState.chapterIndex == 1 && ReadBookState.curTextChapter?.position == 1 }
        val chapter = ReadBookState.curTextChapter!!
        // The reader opens the hit's chapter on the page that holds the hit, which here is past
        // page 0.
        assertTrue(ReadBookState.pageIndex > 0)
        assertTrue(chapter.pages[ReadBookState.pageIndex].text.contains("白鹤"))
        controller.pause().stop().destroy()
    }
}
