package com.norladex.note.ui.book.read.page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.norladex.note.databinding.ViewBookPageBinding
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.page.entities.TextPage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One page of the reading screen: the text, and tips above it (chapter title, time) and below it
 * (battery, book progress, page number), on the style's background.
 */
class PageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ViewBookPageBinding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)

    private val timeFormat = SimpleDateFormat("HH:mm", Locale.ROOT)

    val textPage: TextPage get() = binding.contentTextView.textPage

    init {
        binding.fourthBatteryView.isBattery = true
        upStyle()
    }

    /** Shows page; resetPageOffset puts a scrolled view back at the page's top. */
    @JvmOverloads
    fun setContent(page: TextPage, resetPageOffset: Boolean = true) {
        if (resetPageOffset) binding.contentTextView.resetPageOffset()
        binding.contentTextView.setContent(page)
        upTips(page)
    }

    private fun upTips(page: TextPage) {
        binding.firstBatteryView.text = page.title
        binding.thirdBatteryView.text = timeFormat.format(Date())
        if (page.pageSize > 0) {
            binding.fifthBatteryView.text = page.readProgress
            binding.sixthBatteryView.text = page.pageNumText
        } else {
            binding.fifthBatteryView.text = ""
            binding.sixthBatteryView.text = ""
        }
    }

    /** Redraws the text and the tips (the time moves on). */
    fun refresh() {
        upTips(binding.contentTextView.textPage)
        binding.contentTextView.invalidate()
    }

    /** Shows the battery level. */
    fun updateIndex(index: Int) {
        binding.fourthBatteryView.setBattery(index)
    }

    /** Background and tip colours from the style; the tips are hidden with the status bar shown. */
    fun upStyle() {
        background = ReadBookConfig.bg
        val tipColor = ReadBookConfig.tipColor.takeIf { it != 0 } ?: ReadBookConfig.textColor
        listOf(
            binding.firstBatteryView, binding.secondBatteryView, binding.thirdBatteryView,
            binding.fourthBatteryView, binding.fifthBatteryView, binding.sixthBatteryView
        ).forEach {
            it.setTextColor(tipColor)
            it.alpha = 0.6f
        }
        binding.firstView.setBackgroundColor(tipColor)
        binding.secondView.setBackgroundColor(tipColor)
        binding.firstConstraintLayout.visibility = if (ReadBookConfig.hideStatusBar) View.VISIBLE else View.GONE
        binding.contentTextView.invalidate()
    }

    fun selectLine(relativePage: Int, lineIndex: Int, charIndex: Int) {
        binding.contentTextView.selectLine(relativePage, lineIndex, charIndex)
    }

    fun selectRange(relativePage: Int, lineIndex: Int, charIndex: Int) {
        binding.contentTextView.selectRange(relativePage, lineIndex, charIndex)
    }

    fun cancelSelect() {
        binding.contentTextView.cancelSelect()
    }
}
