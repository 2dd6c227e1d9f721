/*
 * Robolectric tests of the note shell's jobs, each driven through the screens' own buttons and
 * dialogs and checked against the GreenDAO tables. @Before clears the note and category tables and
 * launches WelcomeActivity, which seeds the four categories. Every activity started here is kept
 * in started; @After destroys them newest first and clears both tables again, because the DAO
 * session is shared by all tests. The helpers insert notes whose time sets their place in the main
 * list (higher first), read stored rows fresh from the database, and lay out a RecyclerView so
 * that a row's view exists before it is clicked.
 */
package com.norladex.note.activity

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.common.utils.AppUtils
import app.note.core.dialog.BackgroundPickerDialog
import app.note.core.dialog.ChangePwdDialog
import app.note.core.dialog.LockDialog
import app.note.core.dialog.UnlockDialog
import app.note.core.dialog.VerifyPwdDialog
import app.note.module.dialog.PrivacyDialog
import app.note.module.dialog.TypeSelectDialog
import com.norladex.note.R
import com.norladex.note.adapter.DataListAdapter
import com.norladex.note.bean.NoteBean
import com.norladex.note.dao.DatabaseManager
import com.norladex.note.ui.about.AboutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The note shell's jobs (N2-N14; N3's first case is NoteShellTest), each from the screen the app starts it on. */
@RunWith(RobolectricTestRunner::class)
class NoteJobsTest {

    private val dao get() = DatabaseManager.getDaoSession().noteBeanDao
    /**
     * Controllers of every activity launched by start() or added by hand, in launch order.
     */
    private val started = ArrayList<ActivityController<*>>()

    @Before
    fun seedCategories() {
        // Cleared before seeding so that rows left by another test can't change list contents or
        // category ids.
        dao.deleteAll()
        DatabaseManager.getDaoSession().topBeanDao.deleteAll()
        start(WelcomeActivity::class.java) // seeds 全部, 日常备忘, 生日节日, 账号密码 (ids 1-4)
    }

    @After
    fun destroy() {
        // Destroyed newest first; runCatching keeps one failing destroy from skipping the rest.
        started.reversed().forEach { runCatching { it.destroy() } }
        dao.deleteAll() // the DAO session outlives the test
        DatabaseManager.getDaoSession().topBeanDao.deleteAll()
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()

    /**
     * The defaults match the seeded daily category (id 2, 日常备忘). The last constructor argument is
     * the lock flag, as the locked-note test passes true there, and the null id lets the database
     * assign one.
     */
    private fun note(title: String, content: String, time: Long, typeId: Long = 2, type: String = "日常备忘") =
        NoteBean(null, title, content, time, type, typeId, -1, false).also { dao.insert(it) }

    /**
     * detachAll empties the DAO's identity scope, so loadAll builds entities from the database
     * rather than handing back objects that an activity may have changed without saving.
     */
    private fun stored(): List<NoteBean> = dao.run { detachAll(); loadAll() }

    private fun RecyclerView.item(i: Int): View {
        // An explicit measure and layout at a fixed 1080×4000 px makes the list bind its rows now;
        // a position that isn't laid out has no holder, and the !! throws.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun listed(main: MainActivity) = main.noteList.map { it.title }

    private inline fun <reified D> dialog(): D = ShadowDialog.getLatestDialog() as D

    /**
     * Back is sent through onKeyDown, the path on which the edit screens offer to save.
     */
    private fun back(a: Activity) = a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK))

    /**
     * Clicks save in the prompt that leaving an edited note opens; that prompt must be the latest
     * dialog.
     */
    private fun saveOnLeaving() = dialog<app.note.core.dialog.ExitConfirmDialog>().binding.saveButton.performClick()

    /**
     * Clicks OK in whatever dialog is newest, such as a delete confirmation.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm_ok)!!.performClick()

    /** Opens the main list's note at [i] in the screen the main screen starts for it. */
    private fun <T : Activity> open(main: MainActivity, i: Int, cls: Class<T>): T {
        // The row click starts the screen by intent. The test checks the target class and launches
        // that screen itself with the same intent, so its extras arrive.
        main.binding.rvNotes.item(i).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return start(cls, intent)
    }

    @Test
    fun n5_deleteOneFromItsScreenThenSelectSeveralAndDelete() {
        // Times 3, 2 and 1 give the list order A, B, C, so row 0 opens A.
        note("A", "a", 3); note("B", "b", 2); note("C", "c", 1)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }
        val main = controller.get()
        val edit = open(main, 0, RiChangActivity::class.java)
        // Delete asks first; the note goes after confirm, and the edit screen finishes.
        edit.binding.ivDelete.performClick()
        confirm()
        assertTrue(edit.isFinishing)
        assertEquals(listOf("B", "C"), stored().map { it.title })

        // The test relies on resume to refresh main's list after a deletion made on another
        // screen.
        controller.pause().resume()
        // ivSelectMode and then llDelete put the list into the selecting state, in which the row
        // clicks below pick B and C.
        main.binding.ivSelectMode.performClick()
        main.binding.llDelete.performClick()
        main.binding.rvNotes.item(0).performClick()
        main.binding.rvNotes.item(1).performClick()
        main.binding.tvDelete.performClick()
        confirm()
        // One confirm removes both notes, and the empty view shows.
        assertEquals(emptyList<NoteBean>(), stored())
        assertEquals(View.VISIBLE, main.binding.llEmpty.visibility)
    }

    @Test
    fun n2_theStripFiltersTheListByCategory() {
        note("买菜", "西红柿", 2)
        note("妈妈生日", "五月", 1, 3, "生日节日")
        val main = start(MainActivity::class.java)
        assertEquals(listOf("买菜", "妈妈生日"), listed(main)) // 全部
        // Strip rows follow the seeding order: 0 is 全部, 1 is 日常备忘, 2 is 生日节日.
        main.binding.rvTop.item(2).performClick() // 生日节日
        assertEquals(listOf("妈妈生日"), listed(main))
        // The adapter's count agrees with noteList, so the filter reached the shown rows too.
        assertEquals(1, main.binding.rvNotes.adapter!!.itemCount)
    }

    @Test
    @Config(qualifiers = "large") // the list adapter, which highlights, is the tablet's
    fun n9_searchListsMatchesWithTheKeywordHighlighted() {
        note("买牛奶", "两盒", 2); note("看电影", "周六", 1)
        val main = start(MainActivity::class.java)
        main.binding.ivSearch.performClick()
        val search = start(SearchActivity::class.java, shadowOf(main).nextStartedActivity)
        // There is no submit step; setting the text alone runs the search.
        search.binding.searchInput.setText("牛奶")
        assertEquals(listOf("买牛奶"), search.noteBeans.map { it.title })
        assertTrue(search.binding.resultList.adapter is DataListAdapter)
        val title = search.binding.resultList.item(0).findViewById<TextView>(R.id.text_normal_title)!!.text as Spanned
        // single() fails on zero spans or on several, so exactly one foreground span must cover
        // the keyword, in the checked color.
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        assertEquals("牛奶", title.subSequence(title.getSpanStart(span), title.getSpanEnd(span)).toString())
        assertEquals(0xFFE84747.toInt(), span.foregroundColor)
    }

    @Test
    @Config(qualifiers = "large")
    fun n9_aLockedNoteFoundBySearchKeepsItsContentHidden() {
        // Inserted directly with the lock flag set to true; its content contains the keyword, yet
        // the row shows the mask.
        dao.insert(NoteBean(null, "存折", "牛奶钱", 1, "日常备忘", 2, -1, true))
        val main = start(MainActivity::class.java)
        main.binding.ivSearch.performClick()
        val search = start(SearchActivity::class.java, shadowOf(main).nextStartedActivity)
        search.binding.searchInput.setText("牛奶")
        assertEquals("******", search.binding.resultList.item(0).findViewById<TextView>(R.id.text_normal_content)!!.text.toString())
    }

    @Test
    fun n6_lockSelectedSettingThePasswordThenRevealAndUnlockOne() {
        note("A", "a", 2); note("B", "b", 1)
        val main = start(MainActivity::class.java)
        main.binding.ivSelectMode.performClick()
        main.binding.llDelete.performClick()
        // Selects row 0, which is A (time 2); B stays unselected.
        main.binding.rvNotes.item(0).performClick()
        main.binding.tvLock.performClick()
        dialog<LockDialog>().apply {
            // The new password is typed twice, plus a security answer; confirming both sets the
            // password and locks the selection.
            firstInput.setText("1234"); secondInput.setText("1234"); answerInput.setText("蓝色")
            confirmButton.performClick()
        }
        assertEquals("1234", AppUtils.getLockPassword(main))
        // Sorted by title so that the check doesn't depend on list order: A is locked, B is not.
        assertEquals(listOf(true, false), stored().sortedBy { it.title }.map { it.isLock })
        assertEquals("******", main.binding.rvNotes.item(0).findViewById<TextView>(R.id.text_normal_content)!!.text.toString())

        // Opening a locked note shows the mask in the content field and an UnlockDialog; the right
        // password then reveals the text.
        val edit = open(main, 0, RiChangActivity::class.java)
        assertEquals("******", edit.binding.etContent.text.toString())
        dialog<UnlockDialog>().apply { firstInput.setText("1234"); confirmButton.performClick() }
        assertEquals("a", edit.binding.etContent.text.toString())
        // The toggle unlocks A in the database, not just on screen.
        edit.binding.llLockToggle.performClick()
        assertFalse(stored().first { it.title == "A" }.isLock)
    }

    @Test
    fun n4_editADailyNoteWithUndoRedoAndSave() {
        note("买菜", "西红柿", 1)
        val edit = open(start(MainActivity::class.java), 0, RiChangActivity::class.java)
        edit.binding.etTitle.requestFocus()
        edit.binding.etTitle.setText("买菜和水果")
        // One setText is one undo step, so one undo takes the title back to 买菜 and one redo
        // reapplies the change.
        edit.binding.ivUndo.performClick()
        assertEquals("买菜", edit.binding.etTitle.text.toString())
        edit.binding.ivRedo.performClick()
        assertEquals("买菜和水果", edit.binding.etTitle.text.toString())
        // Save stores the note without leaving; the next edit is then saved through the back
        // arrow's prompt.
        edit.binding.ivSave.performClick()
        assertEquals(listOf("买菜和水果"), stored().map { it.title })
        edit.binding.etContent.requestFocus()
        edit.binding.etContent.setText("西红柿和土豆")
        edit.binding.ivBack.performClick()
        saveOnLeaving()
        assertEquals(listOf("买菜和水果" to "西红柿和土豆"), stored().map { it.title to it.content }) // the back arrow, then save
    }

    /** Typing after an undo replaces the undone steps (also when the undo went back to the saved text). */
    @Test
    fun n4_typingAfterAnUndoReplacesTheUndoneSteps() {
        // One note per kind with times 3, 2 and 1, so rows 0 to 2 open the daily, birthday and
        // accounts screens; the accounts note's content is its JSON row list.
        note("买菜", "西红柿", 3); note("妈妈生日", "五月", 2, 3, "生日节日"); note("邮箱", "[{\"account\":\"me\"}]", 1, 4, "账号密码")
        val main = start(MainActivity::class.java)
        // Shared by the three screens, which name their title field and buttons differently.
        fun check(title: android.widget.EditText, undo: View, redo: View) {
            val saved = title.text.toString()
            title.requestFocus()
            title.setText(saved + "1"); title.setText(saved + "12")
            // With saved as the title: after saved+1 and saved+12, two undos return to saved.
            // Typing saved+3 then drops the undone steps, so redo is disabled, one undo goes back
            // to saved, and one redo gives saved+3.
            undo.performClick(); undo.performClick()
            title.setText(saved + "3")
            assertFalse(redo.isEnabled)
            undo.performClick()
            assertEquals(saved, title.text.toString())
            redo.performClick()
            assertEquals(saved + "3", title.text.toString())
        }
        open(main, 0, RiChangActivity::class.java).binding.run { check(etTitle, ivUndo, ivRedo) }
        open(main, 1, ShengRiActivity::class.java).binding.run { check(titleEdit, undoButton, redoButton) }
        open(main, 2, ZhangHaoActivity::class.java).binding.run { check(etTitle, ivUndo, ivRedo) }
    }

    @Test
    fun n4_leavingABirthdayOrAccountsNoteWithSaveKeepsTheEdit() {
        // The birthday note (time 2) is row 0 and the accounts note (time 1) is row 1.
        note("妈妈生日", "五月", 2, 3, "生日节日"); note("邮箱", "[{\"account\":\"me\"}]", 1, 4, "账号密码")
        val main = start(MainActivity::class.java)
        val birthday = open(main, 0, ShengRiActivity::class.java)
        birthday.binding.contentEdit.requestFocus()
        birthday.binding.contentEdit.setText("五月十日")
        back(birthday); saveOnLeaving()
        val accounts = open(main, 1, ZhangHaoActivity::class.java)
        accounts.binding.etTitle.requestFocus()
        accounts.binding.etTitle.setText("工作邮箱")
        back(accounts); saveOnLeaving()
        // Sorted by typeId, 3 then 4: the birthday note's content and the accounts note's title
        // are the fields that were edited.
        assertEquals(listOf("五月十日", "工作邮箱"), stored().sortedBy { it.typeId }.map { if (it.typeId == 3L) it.content else it.title })
    }

    @Test
    fun n10_aCategoryAddedInSettingsReachesTheMainStrip() {
        // main stays open behind the settings screens, and its strip is checked after resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }
        val settings = start(SettingActivity::class.java)
        settings.binding.typeLayout.performClick()
        val types = start(TypeActivity::class.java, shadowOf(settings).nextStartedActivity)
        types.binding.tvAdd.performClick()
        // The name is typed with spaces around it, and the stored category is trimmed; thirdText
        // is the dialog button that adds it.
        dialog<TypeSelectDialog>().apply { binding.nameInput.setText(" 旅行 "); binding.thirdText.performClick() }
        assertEquals("旅行", types.topBeans.last().type)
        controller.pause().resume()
        // The new category comes after the four seeded ones.
        assertEquals(listOf("全部", "日常备忘", "生日节日", "账号密码", "旅行"), controller.get().topList.map { it.type })
    }

    @Test
    fun n11_changeThenVerifyTheLockPassword() {
        val app = RuntimeEnvironment.getApplication()
        // Starts from a known password, 1234, with a question and an answer.
        AppUtils.setLockPassword(app, "1234", "q", "a")
        val settings = start(SettingActivity::class.java)
        settings.binding.passwordLayout.performClick()
        val manage = start(PasswordManageActivity::class.java, shadowOf(settings).nextStartedActivity)
        manage.binding.llChangePwd.performClick()
        dialog<ChangePwdDialog>().apply {
            // The current password, then the new one twice.
            firstInput.setText("1234"); secondInput.setText("5678"); thirdInput.setText("5678")
            confirmButton.performClick()
        }
        assertEquals("5678", AppUtils.getLockPassword(app))
        manage.binding.llVerifyPwd.performClick()
        dialog<VerifyPwdDialog>().apply { firstInput.setText("5678"); confirmButton.performClick() }
        // Verifying with the new password gives the 密码正确 toast.
        assertEquals("密码正确", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun n12_themeChoiceIsStoredAndTheMainScreenRecreates() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }
        val before = controller.get()
        val settings = start(SettingActivity::class.java)
        settings.binding.themeTwoIcon.performClick()
        // The recreation is posted, so the looper must run before the checks.
        ShadowLooper.idleMainLooper()
        assertEquals(2, AppUtils.getThemeIndex(settings))
        // The controller now holds another instance, which shows that main was recreated for the
        // new theme.
        assertNotSame(before, controller.get())
    }

    @Test
    fun n14_webPageShowsTheTitleAndLoadsTheUrlFromThePrivacyDialog() {
        // The welcome screen from @Before is the first started controller, and its privacy dialog
        // is still the latest dialog.
        val welcome = started.first().get() as Activity
        dialog<PrivacyDialog>().binding.tvPolicy.performClick()
        val intent = shadowOf(welcome).nextStartedActivity
        val web = start(WebViewActivity::class.java, intent)
        assertEquals(welcome.getString(R.string.note_privacy_policy), web.binding.tvTitle.text.toString())
        // The web view loads exactly the url extra that the dialog put in the intent.
        assertEquals(intent.getStringExtra("url"), shadowOf(web.binding.webView).lastLoadedUrl)
    }

    @Test
    fun n7_backgroundPickedForANoteIsStored() {
        note("买菜", "西红柿", 1)
        val edit = open(start(MainActivity::class.java), 0, RiChangActivity::class.java)
        edit.binding.llBackgroundPicker.performClick()
        // Picks list row 2 and clicks the container; the note's bac field then holds
        // note_bg_yellow's resource id.
        dialog<BackgroundPickerDialog>().apply { binding.list.item(2).performClick(); binding.container.performClick() }
        assertEquals(R.drawable.note_bg_yellow, stored().single().bac)
    }

    @Test
    fun n3_anAccountsNoteKeepsItsRowsThroughItsJson() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }
        val main = controller.get()
        // Strip row 3 (账号密码) is selected before add, so the create screen opens for an accounts
        // note.
        main.binding.rvTop.item(3).performClick() // 账号密码
        main.binding.ivAdd.performClick()
        val create = start(CreateActivity::class.java, shadowOf(main).nextStartedActivity)
        create.binding.etPwdTitle.setText("邮箱")
        // After one add, rows 0 and 1 exist, and each gets an account and a password.
        create.binding.ivAddPwd.performClick()
        listOf("me" to "pw1", "you" to "pw2").forEachIndexed { i, (account, password) ->
            val row = create.binding.rvPwd.item(i)
            row.findViewById<TextView>(R.id.et_account)!!.text = account
            row.findViewById<TextView>(R.id.et_password)!!.text = password
        }
        back(create); saveOnLeaving() // Back, then save in the prompt
        // The note's content is a JSON array of PwdBean rows, in row order.
        assertEquals(listOf("me", "you"), stored().single().let {
            com.alibaba.fastjson.JSON.parseArray(it.content, com.norladex.note.bean.PwdBean::class.java).map { b -> b.account }
        })

        // Resume brings main back. The saved note is row 0, and it opens in the accounts screen,
        // which rebuilds both rows from the JSON.
        controller.pause().resume()
        val shown = open(main, 0, ZhangHaoActivity::class.java)
        val rows = (0..1).map { shown.binding.rvPwd.item(it).findViewById<TextView>(R.id.et_password)!!.text.toString() }
        assertEquals(listOf("pw1", "pw2"), rows)
    }

    @Test
    fun n3_anAccountsNoteWithABlankRowKeepsItsFilledRow() {
        val main = start(MainActivity::class.java)
        main.binding.rvTop.item(3).performClick() // 账号密码
        main.binding.ivAdd.performClick()
        val create = start(CreateActivity::class.java, shadowOf(main).nextStartedActivity)
        create.binding.etPwdTitle.setText("邮箱")
        create.binding.ivAddPwd.performClick()
        create.binding.rvPwd.item(0).findViewById<TextView>(R.id.et_account)!!.text = "me"
        // Saved with the save button rather than on leaving.
        create.binding.ivSave.performClick()
        // Both rows are stored: the filled one with account me, the blank one with an empty
        // account.
        assertEquals(listOf("me", ""), stored().single().let {
            com.alibaba.fastjson.JSON.parseArray(it.content, com.norladex.note.bean.PwdBean::class.java).map { b -> b.account }
        })
    }

    @Test
    fun n3_aCategoryAddedWhileCreatingThenBackOffersToSave() {
        val main = start(MainActivity::class.java)
        main.binding.ivAdd.performClick()
        val create = start(CreateActivity::class.java, shadowOf(main).nextStartedActivity)
        create.binding.rvType.item(create.topList.size).performClick() // the "+" cell
        // The category added here becomes the new note's type, as the stored pair shows.
        dialog<TypeSelectDialog>().apply { binding.nameInput.setText("旅行"); binding.thirdText.performClick() }
        create.binding.etTitle.setText("行李")
        back(create); saveOnLeaving()
        // Saving from the prompt also finishes the create screen.
        assertTrue(create.isFinishing)
        assertEquals(listOf("行李" to "旅行"), stored().map { it.title to it.type })
    }

    @Test
    fun n8_captureSavesTheNoteAsAPngAndOffersToSendIt() {
        note("买菜", "西红柿", 1)
        val main = start(MainActivity::class.java)
        val edit = open(main, 0, RiChangActivity::class.java)
        // Resets the file provider before the capture, so the shared file's URI is built on this
        // test's folders.
        com.norladex.note.StandIn.freshFileProvider()
        edit.binding.ivCapture.performClick()
        // The capture completes in posted work; 200 ms of looper time lets it start the chooser.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        val chooser = shadowOf(edit).nextStartedActivity
        // The chooser wraps the send intent, which is read back from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        val stream = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme) // another app can read it
        // The read grant on the send intent is what lets the receiving app open the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val png = edit.contentResolver.openInputStream(stream)!!.use { android.graphics.BitmapFactory.decodeStream(it) }
        // Reading the PNG back through the resolver shows the URI resolves. Its height equals the
        // scroll view's child, so the whole note is captured, not only the visible part.
        assertEquals(edit.binding.scrollView.getChildAt(0).height, png.height)

        main.binding.ivSelectMode.performClick() // the options: share the app
        main.findViewById<android.view.View>(R.id.ll_share)!!.performClick()
        // Sharing the app also goes through a chooser whose send intent carries a content URI.
        val app = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content", app.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun n13_settingsRowsOpenAboutAndCheckForUpdates() {
        val settings = start(SettingActivity::class.java)
        settings.binding.aboutLayout.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        settings.binding.upgradeLayout.performClick() // Bugly's check, reported by the app's state listener
        // The check runs in the background. For a manual check,
        // BetaUpgradeStateListener.onUpgrading shows 正在检查更新…, so the test waits for that toast.
        com.norladex.note.StandIn.waitFor { ShadowToast.getTextOfLatestToast() == "正在检查更新…" }
    }

    /** Rules the jobs rest on: the strip's order, kind -> screen, and search within one category. */
    @Test
    fun rules_stripOrderKindScreensAndSearchByCategory() {
        // Pins category 4 (账号密码) by setting top and saving it back.
        DatabaseManager.getDaoSession().topBeanDao.run { insertOrReplace(load(4).apply { top = true }) }
        // Times 3, 2 and 1: row 0 is the daily 生日蛋糕, row 1 the birthday note, row 2 the accounts
        // note.
        note("生日蛋糕", "x", 3); note("爸爸生日", "y", 2, 3, "生日节日"); note("邮箱", "", 1, 4, "账号密码")
        val main = start(MainActivity::class.java)
        // The pinned category moves to just after 全部, ahead of the other two.
        assertEquals(listOf("全部", "账号密码", "日常备忘", "生日节日"), main.topList.map { it.type })
        // Each kind opens its own screen: rows 1 and 2 start ShengRiActivity and ZhangHaoActivity.
        val screens = (1..2).map { main.binding.rvNotes.item(it).performClick(); shadowOf(main).nextStartedActivity.component!!.className }
        assertEquals(listOf(ShengRiActivity::class.java.name, ZhangHaoActivity::class.java.name), screens)

        main.binding.ivSearch.performClick()
        val search = start(SearchActivity::class.java, shadowOf(main).nextStartedActivity)
        search.binding.searchInput.setText("生") // searched within the pinned 账号密码, listed first here
        assertEquals(0, search.noteBeans.size)
        search.binding.historyList.item(3).performClick() // 生日节日
        // 生日蛋糕 also contains 生, but it is a daily note, so in 生日节日 the result is 爸爸生日 alone.
        assertEquals(listOf("爸爸生日"), search.noteBeans.map { it.title })
        search.binding.historyList.item(1).performClick() // 全部
        // Across all categories, both notes containing 生 match; 邮箱 doesn't contain it.
        assertEquals(2, search.noteBeans.size)
    }
}
