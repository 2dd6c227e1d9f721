package com.norladex.note.ui.book.read

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.SeekBar
import app.read.ads.CatalogueMenuCallback
import app.read.ads.ReadMenuHideAnimationListener
import app.read.ads.ReadMenuCallback
import app.read.ads.ReadMenuCallbackA
import app.read.ads.ReadMenuCallbackB
import app.read.ads.ReadMenuCallbackC
import app.read.ads.ReadMenuCallbackD
import app.read.ads.ReadMenuCallbackE
import app.read.model.ReadBookState
import app.util2.navigationBarGravity
import app.util2.navigationBarHeight
import com.norladex.note.R
import com.norladex.note.databinding.ViewReadMenuBinding
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.utils.getActivity
import com.norladex.note.utils.gone
import com.norladex.note.utils.visible

/**
 * The reading menu over the page: the title bar with the book's actions, the chapter's page
 * slider, and the actions below (catalogue, read aloud, brightness, progress, settings), with
 * search and auto page at the side. Every action first hides the menu, then runs.
 */
class ReadMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** What the menu asks of the reading screen. */
    interface CallBack {
        /** The menu starts or ends showing or hiding; the system bars follow it. */
        fun onMenuAnimation()

        /** Search the book. */
        fun onMenuActionA()

        /** Start or stop auto page. */
        fun onMenuActionB()

        /** Read aloud. */
        fun onMenuActionC()

        /** Brightness. */
        fun onMenuActionD()

        /** Reading progress. */
        fun onMenuActionE()

        fun openChapterList()

        fun showReadStyle()

        /** Shows page index of the chapter. */
        fun skipToPage(index: Int)
    }

    /** Closes what the menu opened over itself when it hides. */
    class Helper(private val menu: ReadMenu) {
        fun dismiss() {
            menu.binding.toolbarRead.dismissPopupMenus()
        }
    }

    val binding: ViewReadMenuBinding = ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)

    var callBack: CallBack? = null
    private val helper = Helper(this)
    private var canShowMenu = false

    /** Runs once when the menu has hidden, then is cleared. */
    var onMenuHidden: (() -> Unit)? = null

    init {
        gone()
        binding.tvPre.setOnClickListener(::onViewClick)
        binding.tvNext.setOnClickListener(::onViewClick)
        binding.tvCatalog.setOnClickListener(::onViewClick)
        binding.tvReadAloud.setOnClickListener(::onViewClick)
        binding.tvLight.setOnClickListener(::onViewClick)
        binding.tvProgress.setOnClickListener(::onViewClick)
        binding.tvSetting.setOnClickListener(::onViewClick)
        binding.fabSearch.setOnClickListener(::onViewClick)
        binding.fabAutoPage.setOnClickListener(::onViewClick)
        binding.toolbarRead.setNavigationOnClickListener { getActivity()?.onBackPressed() }
        binding.seekReadPage.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                getCallBack(this@ReadMenu).skipToPage(seekBar.progress)
            }
        })
    }

    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_pre -> ReadBookState.moveToPrevChapter(upContent = true, toLast = false)
            R.id.tv_next -> ReadBookState.moveToNextChapter(true)
            R.id.tv_catalog -> setCallback(CatalogueMenuCallback(this))
            R.id.tv_read_aloud -> runWithCallback(ReadMenuCallbackC(this))
            R.id.tv_light -> runMenuAction(ReadMenuCallbackD(this))
            R.id.tv_progress -> runMenuAction(ReadMenuCallbackE(this))
            R.id.tv_setting -> closeThen(ReadMenuCallback(this))
            R.id.fab_search -> runMenuAction(ReadMenuCallbackA(this))
            R.id.fab_auto_page -> runMenuAction(ReadMenuCallbackB(this))
        }
    }

    /** Shows whether the book is on the shelf. */
    fun setShelf(onShelf: Boolean) {
        binding.tvShelf.visibility = if (onShelf) View.GONE else View.VISIBLE
    }

    fun setCnaShowMenu(canShowMenu: Boolean) {
        this.canShowMenu = canShowMenu
    }

    /** Chapter title and the page slider from the reading position. */
    fun upBookView() {
        binding.toolbarRead.title = ReadBookState.book?.name
        binding.tvChapterName.text = ReadBookState.durChapterTitle
        val chapter = ReadBookState.curTextChapter
        binding.seekReadPage.isEnabled = chapter != null
        binding.seekReadPage.max = ((chapter?.pageSize ?: 1) - 1).coerceAtLeast(0)
        binding.seekReadPage.progress = ReadBookState.pageIndex
        binding.tvPre.isEnabled = ReadBookState.chapterIndex > 0
        binding.tvNext.isEnabled = ReadBookState.chapterIndex < ReadBookState.chapterCount - 1
        binding.fabAutoPage.isSelected = (getActivity() as? ReadBookActivity)?.isAutoPage == true
    }

    /** Shows the menu, sliding the bars in. */
    fun runMenuIn() {
        visible()
        binding.llISB.visible()
        binding.slBottom.visible()
        canShowMenu = true
        upBookView()
        val topIn = slide(-1f, 0f)
        val bottomIn = slide(1f, 0f)
        bottomIn.setAnimationListener(ShowListener())
        binding.titleBarRead.startAnimation(topIn)
        binding.llBottomBg.startAnimation(bottomIn)
    }

    /** Hides the menu, sliding the bars out, then runs onMenuOutEnd. */
    fun runMenuOut(onMenuOutEnd: (() -> Unit)?) {
        if (visibility != View.VISIBLE) {
            onMenuOutEnd?.invoke()
            return
        }
        onMenuHidden = {
            onMenuHidden = null
            onMenuOutEnd?.invoke()
        }
        val topOut = slide(0f, -1f)
        val bottomOut = slide(0f, 1f)
        bottomOut.setAnimationListener(ReadMenuHideAnimationListener(this))
        binding.titleBarRead.startAnimation(topOut)
        binding.llBottomBg.startAnimation(bottomOut)
    }

    private fun slide(from: Float, to: Float) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to
    ).apply { duration = 200 }

    /** Hides the menu if shown, else shows it; onMenuOutEnd runs after a hide. */
    fun toggle(onMenuOutEnd: (() -> Unit)?) {
        if (visibility == View.VISIBLE) runMenuOut(onMenuOutEnd) else runMenuIn()
    }

    // The menu's actions reach it under these names; each hides the menu, then runs the action.
    fun setCallback(action: (() -> Unit)?) = runMenuOut(action)

    fun runWithCallback(action: (() -> Unit)?) = runMenuOut(action)

    fun runMenuAction(action: (() -> Unit)?) = runMenuOut(action)

    fun hideMenuThen(action: (() -> Unit)?) = runMenuOut(action)

    fun closeThen(action: (() -> Unit)?) = runMenuOut(action)

    private inner class ShowListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            getCallBack(this@ReadMenu).onMenuAnimation()
        }

        override fun onAnimationRepeat(animation: Animation) = Unit

        @SuppressLint("RtlHardcoded")
        override fun onAnimationEnd(animation: Animation) {
            binding.vwMenuBg.setOnClickListener { toggle(null) }
            val activity = getActivity()
            val height = if (ReadBookConfig.hideNavigationBar) activity?.navigationBarHeight ?: 0 else 0
            binding.root.setPadding(0, 0, 0, 0)
            when (activity?.navigationBarGravity) {
                Gravity.LEFT -> binding.root.setPadding(height, 0, 0, 0)
                Gravity.RIGHT -> binding.root.setPadding(0, 0, height, 0)
                Gravity.BOTTOM -> binding.root.setPadding(0, 0, 0, height)
            }
            getCallBack(this@ReadMenu).onMenuAnimation()
        }
    }

    companion object {
        @JvmStatic
        fun getCallBack(menu: ReadMenu): CallBack =
            menu.callBack ?: (menu.getActivity() as CallBack)

        @JvmStatic
        fun getHelper(menu: ReadMenu): Helper = menu.helper

        @JvmStatic
        fun onViewClick(menu: ReadMenu, view: View) = menu.onViewClick(view)

        @JvmStatic
        fun handleClick(menu: ReadMenu, view: View) = menu.onViewClick(view)
    }
}
