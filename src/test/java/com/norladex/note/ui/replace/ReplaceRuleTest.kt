/*
 * Exercises the replace rule screens against the database, which is emptied before each test. edit
 * plays the editor's side of the trip from list to editor and back. It builds ReplaceEditActivity
 * from the intent the list started for a result, waits for a stored rule to load, applies the
 * caller's changes, saves, and returns RESULT_OK to the list. So each call needs the list to have
 * just launched the editor. rows finds the list inside AllRuleFragment. The tests cover adding,
 * editing, switching and deleting rules, replacement on the reading screen, select-all deletion
 * and drag reordering.
 */
package com.norladex.note.ui.replace

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.read.model.ReadBookState
import com.norladex.note.R
import com.norladex.note.StandIn
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.ReplaceRule
import com.norladex.note.ui.book.read.ReadBookActivity
import com.norladex.note.ui.replace.edit.ReplaceEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** R11: replace rules made, edited, switched, reordered and deleted on their screen, and applied to the reading screen. */
@RunWith(RobolectricTestRunner::class)
class ReplaceRuleTest {

    @Before
    fun clear() {
        appDb.clearAllTables()
    }

    /** Runs the editor the rule list launched, fills it and saves; the list gets its result. */
    private fun edit(list: ActivityController<ReplaceRuleActivity>, fill: ReplaceEditActivity.() -> Unit) {
        // nextStartedActivityForResult removes the launch from the queue, so each call of edit
        // uses up exactly one; with none pending, started is null and the next line fails.
        val started = shadowOf(list.get()).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(ReplaceEditActivity::class.java, started.intent).setup()
        // A stored rule is read in the background before it shows.
        StandIn.waitFor { started.intent.getLongExtra("id", -1) < 0 || editor.get().binding.etPattern.text.isNotEmpty() }
        editor.get().fill()
        editor.get().binding.tvSave.performClick()
        StandIn.waitFor { editor.get().isFinishing }
        // Robolectric does not carry the editor's result back to the list by itself; receiveResult
        // delivers RESULT_OK to the list as if the editor had returned.
        shadowOf(list.get()).receiveResult(started.intent, Activity.RESULT_OK, null)
        editor.pause().stop().destroy()
    }

    /**
     * single() throws unless exactly one AllRuleFragment is attached, so a second rule page would
     * fail here rather than pick the wrong list.
     */
    private fun rows(list: ReplaceRuleActivity): RecyclerView =
        list.supportFragmentManager.fragments.filterIsInstance<AllRuleFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    @Test
    fun addEditSwitchAndDeleteARuleThroughTheScreen() {
        val list = Robolectric.buildActivity(ReplaceRuleActivity::class.java).setup()
        val screen = list.get()

        screen.binding.llAddRule.performClick()
        // The popup's confirm button starts a normal rule; the cancel button used further down
        // starts a block rule, as the asserts check.
        screen.popupMenu!!.contentView.findViewById<View>(R.id.confirm)!!.performClick()
        edit(list) {
            binding.etName.setText("换词")
            binding.etPattern.setText("河边")
            binding.etReplacement.setText("湖畔")
        }
        StandIn.waitFor { appDb.replaceRuleDao.all.size == 1 }
        val added = appDb.replaceRuleDao.all.single()
        assertEquals(listOf("换词", "河边", "湖畔"), listOf(added.name, added.pattern, added.replacement))
        assertTrue(added.isEnabled && !added.isBlock)

        // The row opens the rule in the editor.
        StandIn.waitFor { rows(screen).childCount == 1 }
        rows(screen).getChildAt(0).performClick()
        // peekNextStartedActivityForResult leaves the launch queued, so edit can still take it.
        StandIn.waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null }
        edit(list) { binding.etReplacement.setText("江岸") }
        StandIn.waitFor { appDb.replaceRuleDao.findById(added.id).replacement == "江岸" }
        // Editing must change the stored rule and not add a second one.
        assertEquals(1, appDb.replaceRuleDao.all.size)

        // The block button makes a block rule.
        screen.binding.llAddRule.performClick()
        screen.popupMenu!!.contentView.findViewById<View>(R.id.cancel)!!.performClick()
        edit(list) { binding.etPattern.setText("广告") }
        StandIn.waitFor { appDb.replaceRuleDao.all.size == 2 }
        assertTrue(appDb.replaceRuleDao.all.single { it.pattern == "广告" }.isBlock)

        StandIn.waitFor { rows(screen).childCount == 2 }
        // The rule's row, found by its pattern once the list shows its state.
        fun row(enabled: Boolean): View {
            var found: View? = null
            StandIn.waitFor {
                found = (0 until rows(screen).childCount).map { rows(screen).getChildAt(it) }.firstOrNull {
                    it.findViewById<TextView>(R.id.tv_pattern)!!.text.contains("河边") &&
                        it.findViewById<SwitchCompat>(R.id.sw_enabled)!!.isChecked == enabled
                }
                found != null
            }
            return found!!
        }
        // Each switch click must flip isEnabled in the database; the next row lookup then waits
        // for the redrawn row in that state.
        row(true).findViewById<SwitchCompat>(R.id.sw_enabled)!!.performClick()
        StandIn.waitFor { !appDb.replaceRuleDao.findById(added.id).isEnabled }
        row(false).findViewById<SwitchCompat>(R.id.sw_enabled)!!.performClick()
        StandIn.waitFor { appDb.replaceRuleDao.findById(added.id).isEnabled }

        row(true).findViewById<View>(R.id.iv_delete)!!.performClick()
        StandIn.waitFor { appDb.replaceRuleDao.findById(added.id) == null }
        assertEquals(listOf("广告"), appDb.replaceRuleDao.all.map { it.pattern })
        list.destroy()
    }

    @Test
    fun anEnabledRuleChangesTheChapterTextOnTheReadingScreenADisabledOneDoesNot() {
        // Only the first rule is enabled; the second is stored with isEnabled false to check that
        // disabled rules are skipped.
        appDb.replaceRuleDao.insert(
            ReplaceRule().apply { pattern = "河边"; replacement = "湖畔"; order = 1 },
            ReplaceRule().apply { pattern = "柳树"; replacement = "松树"; order = 2; isEnabled = false }
        )
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "spring.txt").apply {
            // The body line is repeated five times under one chapter heading, so the chapter has
            // some length.
            writeText("第1章 开端\n" + "春天来了，河边的柳树发了芽。\n".repeat(5))
        }
        // The wait below requires curTextChapter to start out null, so clearing it drops any
        // chapter left by another test.
        ReadBookState.clearTextChapter()
        val controller = Robolectric.buildActivity(ReadBookActivity::class.java,
            Intent(app, ReadBookActivity::class.java).setData(Uri.fromFile(file))).setup()
        StandIn.waitFor { ReadBookState.curTextChapter != null }
        // All pages are joined, so the check does not depend on where the page breaks fall.
        val text = ReadBookState.curTextChapter!!.pages.joinToString("") { it.text }
        assertTrue(text, text.contains("湖畔的柳树"))
        // The original word must be gone, and the disabled rule's replacement must not appear.
        assertFalse(text.contains("河边") || text.contains("松树"))
        controller.pause().stop().destroy()
    }

    @Test
    fun selectAllInEditModeAndDeleteEmptiesTheList() {
        appDb.replaceRuleDao.insert(
            ReplaceRule().apply { pattern = "甲"; replacement = "乙"; order = 1 },
            ReplaceRule().apply { pattern = "丙"; replacement = "丁"; order = 2 }
        )
        val list = Robolectric.buildActivity(ReplaceRuleActivity::class.java).setup()
        val screen = list.get()
        StandIn.waitFor { rows(screen).childCount == 2 }
        // Edit mode has to be on before select all and delete act on the two rules.
        screen.binding.llEdit.performClick()
        screen.binding.tvSelectAll.performClick()
        screen.binding.tvDelete.performClick()
        StandIn.waitFor { appDb.replaceRuleDao.all.isEmpty() }
        list.destroy()
    }

    /** Dragging a row (the list's drag callback, as ItemTouchHelper calls it) and dropping it saves the new order. */
    @Test
    fun aRowDraggedDownAndDroppedKeepsItsNewOrder() {
        appDb.replaceRuleDao.insert(*listOf("甲", "乙", "丙").mapIndexed { i, p ->
            ReplaceRule().apply { pattern = p; replacement = "x"; order = i + 1 } }.toTypedArray())
        val list = Robolectric.buildActivity(ReplaceRuleActivity::class.java).setup()
        val rv = rows(list.get())
        StandIn.waitFor { rv.childCount == 3 }
        // ItemTouchHelper attaches itself to the RecyclerView as an item decoration, which is how
        // the list's helper is found here.
        val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // mCallback is a private field, read by reflection to reach the list's own drag callback.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        assertTrue(drag.isLongPressDragEnabled)
        val row = { i: Int -> rv.findViewHolderForAdapterPosition(i)!! }
        val moving = row(0)
        // The same holder is moved twice, 0 to 1 and then 1 to 2; with 甲, 乙, 丙 this gives 乙, 丙, 甲.
        assertTrue(drag.onMove(rv, moving, row(1)))
        assertTrue(drag.onMove(rv, moving, row(2)))
        // clearView marks the drop, where the new order is expected to be saved; the wait checks
        // the stored order values.
        drag.clearView(rv, moving)
        StandIn.waitFor { appDb.replaceRuleDao.all.sortedBy { it.order }.map { it.pattern } == listOf("乙", "丙", "甲") }
        list.destroy()
    }
}
