package com.norladex.note.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import app.read.ads.SearchMenuDismissAction
import app.read.ads.SearchMenuHideAction
import app.read.ads.SearchMenuInsetAnimationListener
import app.read.ads.SearchMenuSelectedResultAction
import com.norladex.note.R
import com.norladex.note.databinding.ViewSearchMenuBinding
import com.norladex.note.ui.book.searchContent.SearchResult
import com.norladex.note.utils.getActivity
import com.norladex.note.utils.gone
import com.norladex.note.utils.visible

/**
 * The menu shown while going through the hits of a search in the book: which hit this is, the
 * hits before and after it, the list of hits, the reading menu, and leaving the search.
 */
class SearchMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface CallBack {
        /** The menu is showing or hiding; the system bars follow it. */
        fun updateMenuState()

        /** The menu has hidden; the search goes on. */
        fun hideMenu()

        /** The search is over. */
        fun onDismiss()

        /** Open the list of hits at this one. */
        fun onSelected(data: SearchResult?)

        /** Go to hit index of the list. */
        fun navigateToSearch(index: Int)

        fun showMenuBar()
    }

    /** The hit being shown and its place in the list. */
    class SelectedResult(val index: Int, val data: SearchResult)

    val binding: ViewSearchMenuBinding = ViewSearchMenuBinding.inflate(LayoutInflater.from(context), this, true)

    val callBack: CallBack get() = getCallback(this)

    /** The hiding menu's last step, run once. */
    var onAnimationFinished: (() -> Unit)? = null

    private var searchResultList: List<SearchResult> = emptyList()
    private var selectedIndex = 0

    val selectedSearchResult: SelectedResult?
        get() = searchResultList.getOrNull(selectedIndex)?.let { SelectedResult(selectedIndex, it) }

    init {
        gone()
        listOf(
            binding.fabLeft, binding.fabRight, binding.llSearchResults, binding.llMainMenu, binding.llSearchExit
        ).forEach { view -> view.setOnClickListener { handleClick(this, it) } }
    }

    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.fab_left -> if (selectedIndex > 0) callBack.navigateToSearch(selectedIndex - 1)
            R.id.fab_right -> if (selectedIndex < searchResultList.size - 1) callBack.navigateToSearch(selectedIndex + 1)
            R.id.ll_search_results -> dismissThen(SearchMenuSelectedResultAction(this))
            R.id.ll_main_menu -> runMenuOut { callBack.showMenuBar() }
            R.id.ll_search_exit -> hideMenu(SearchMenuDismissAction(this))
        }
    }

    /** Takes the hits and the one being shown. */
    fun upSearchResultList(list: List<SearchResult>, index: Int) {
        searchResultList = list
        selectedIndex = index.coerceIn(0, (list.size - 1).coerceAtLeast(0))
        upInfo()
    }

    fun updateSearchResultIndex(index: Int) {
        selectedIndex = index.coerceIn(0, (searchResultList.size - 1).coerceAtLeast(0))
        upInfo()
    }

    private fun upInfo() {
        val result = searchResultList.getOrNull(selectedIndex)
        binding.tvCurrentSearchInfo.text = if (result == null) "" else context.getString(
            R.string.reader_search_info, selectedIndex + 1, searchResultList.size, result.chapterTitle, result.query
        )
        binding.fabLeft.isEnabled = selectedIndex > 0
        binding.fabRight.isEnabled = selectedIndex < searchResultList.size - 1
    }

    fun runMenuIn() {
        visible()
        binding.llSearchBaseInfo.visible()
        binding.llBottomBg.visible()
        binding.vwMenuBg.visible()
        upInfo()
        binding.llSearchBaseInfo.startAnimation(slide(-1f, 0f))
        binding.llBottomBg.startAnimation(slide(1f, 0f).apply {
            setAnimationListener(SearchMenuInsetAnimationListener(this@SearchMenu))
        })
    }

    /** Hides the bars, then runs onMenuOutEnd. */
    fun runMenuOut(onMenuOutEnd: (() -> Any?)?) {
        if (visibility != View.VISIBLE || binding.llBottomBg.visibility != View.VISIBLE) {
            onMenuOutEnd?.invoke()
            return
        }
        onAnimationFinished = {
            onAnimationFinished = null
            onMenuOutEnd?.invoke()
            Unit
        }
        binding.llSearchBaseInfo.startAnimation(slide(0f, -1f))
        binding.llBottomBg.startAnimation(slide(0f, 1f).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    binding.vwMenuBg.setOnClickListener(null)
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) {
                    binding.llSearchBaseInfo.gone()
                    binding.llBottomBg.gone()
                    binding.vwMenuBg.gone()
                    binding.vwMenuBg.setOnClickListener { setAction(SearchMenuHideAction(this@SearchMenu)) }
                    onAnimationFinished?.invoke()
                    callBack.updateMenuState()
                }
            })
        })
    }

    private fun slide(from: Float, to: Float) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to
    ).apply { duration = 200 }

    // The menu's actions reach it under these names; each hides the bars, then runs the action.
    fun close(action: (() -> Any?)?) = runMenuOut(action)

    fun hideMenu(action: (() -> Any?)?) = runMenuOut(action)

    fun setAction(action: (() -> Any?)?) = runMenuOut(action)

    fun dismissThen(action: (() -> Any?)?) = runMenuOut(action)

    fun setCallback(action: (() -> Any?)?) = runMenuOut(action)

    companion object {
        @JvmStatic
        fun getCallback(menu: SearchMenu): CallBack = menu.getActivity() as CallBack

        @JvmStatic
        fun handleClick(menu: SearchMenu, view: View) = menu.onViewClick(view)
    }
}
