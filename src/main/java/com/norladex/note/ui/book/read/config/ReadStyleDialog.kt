/*
 * Builds and drives the reading-style bottom sheet: style swatches, page-turn mode chips, line and
 * paragraph spacing presets, click-area options, a mask switch, a volume-key switch and the text
 * size label. initView fills two grid adapters from ReadBookConfig and the page-mode list, paints
 * every chip group from the stored settings, and attaches listener objects to each control. Those
 * listeners and the adapters call back into public methods such as selectStyle and the
 * update*Colors functions, which read ReadBookConfig, AppConfig or preferences and repaint.
 * Settings changes are broadcast on the "upConfig" bus. The host ReadBookActivity keeps a dialog
 * counter that initView raises and onDismiss lowers, and onDismiss also saves the config.
 */
package com.norladex.note.ui.book.read.config

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.App
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.databinding.DialogReadBookStyleBinding
import com.norladex.note.databinding.ItemReadPageModeBinding
import com.norladex.note.databinding.ItemReadStyleBinding
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.help.ThemeConfig
import com.norladex.note.ui.book.read.ReadBookActivity
import com.norladex.note.ui.font.FontSelectDialog
import com.norladex.note.utils.gone
import com.norladex.note.utils.visible
import com.norladex.note.widget.NiceImageView
import com.norladex.note.widget.SpaceItemDecoration
import com.norladex.note.widget.SwitchButton
import com.umeng.analytics.MobclickAgent
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import app.data.rule.AppConfig
import app.util.DensityUtils
import app.util2.getPrefBoolean
import app.util2.getPrefInt
import app.theme.ThemeColors
import app.ui.handlers.ActionClickListener
import app.ui.handlers.ViewActionListener
import app.ui.handlers.ViewClickListener
import app.listener.ClickActionListener
import app.listener.ClickRouter
import app.book.group.ViewClickHandler
import app.read.ads.VolumeKeyCheckListener
import app.scan.ScanClickListener
import app.source.ImportChangeSourceBinding
import app.source.ShieldSetting
import app.style.StyleClickListener
import app.readstyle.ReadStyleClickListener
import app.readstyle.TextStyleClickListener
import app.readstyle.ThemeClickListener
import app.readstyle.ParagraphClickListener
import app.readstyle.PageModeClickListener
import app.readstyle.StyleLongClickListener
import app.readstyle.SwitchCheckListener
import com.norladex.note.R

/**
 * Dialog fragment laid out from dialog_read_book_style that also acts as the font picker's
 * callback, so FontSelectDialog reads and writes the font through this instance.
 */
class ReadStyleDialog : BaseDialogFragment(R.layout.dialog_read_book_style),
    FontSelectDialog.FontSelectCallback {

    /**
     * Binding built by hand from the inflated view rather than by inflating it. Any missing
     * required child throws right away with its resource name, so a layout change that drops an id
     * fails when the binding is first used and not later on a null view.
     */
    val binding by viewBinding { fragment ->
        val view = fragment.requireView()
        // 查找必需的子视图，缺失时抛出异常
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val flLineSpacingSmall = requireChild<FrameLayout>(R.id.read_style_fl_line_small)
        val flLineSpacingMedium = requireChild<FrameLayout>(R.id.read_style_fl_line_medium)
        val flLineSpacingLarge = requireChild<FrameLayout>(R.id.read_style_fl_line_large)
        val flLineSpacingCustom = requireChild<FrameLayout>(R.id.read_style_fl_line_custom)
        val flMaskSetting = requireChild<FrameLayout>(R.id.read_style_fl_mask)
        val flParagraphSpacingSmall = requireChild<FrameLayout>(R.id.read_style_fl_paragraph_small)
        val flParagraphSpacingMedium = requireChild<FrameLayout>(R.id.read_style_fl_paragraph_medium)
        val flParagraphSpacingLarge = requireChild<FrameLayout>(R.id.read_style_fl_paragraph_large)
        val firstImage = requireChild<ImageView>(R.id.cover_image)
        val secondImage = requireChild<ImageView>(R.id.read_style_iv_plus)
        val firstFrame = requireChild<FrameLayout>(R.id.read_style_fl_font)
        val secondFrame = requireChild<FrameLayout>(R.id.read_style_fl_size_extra)
        // The root view is cast to FrameLayout and passed twice to the constructor below, in the
        // first slot and again in the thirteenth.
        val root = view as FrameLayout
        val rvPageMode = requireChild<RecyclerView>(R.id.read_style_rv_page_mode)
        val rvStyle = requireChild<RecyclerView>(R.id.read_style_rv_style)
        val swSetting = requireChild<SwitchButton>(R.id.read_style_sw_mask)
        val swVolumeKeyPage = requireChild<SwitchButton>(R.id.read_style_sw_volume_key)
        val tvChoiceThree = requireChild<TextView>(R.id.read_style_tv_choice_three)
        val tvChoiceExtra = requireChild<TextView>(R.id.read_style_tv_choice_extra)
        val tvChoiceTwo = requireChild<TextView>(R.id.read_style_tv_choice_two)
        val tvClickAllSame = requireChild<TextView>(R.id.read_style_tv_click_all_same)
        val tvLineSpacingSmall = requireChild<TextView>(R.id.read_style_tv_line_small)
        val tvLineSpacingMedium = requireChild<TextView>(R.id.read_style_tv_line_medium)
        val tvLineSpacingLarge = requireChild<TextView>(R.id.read_style_tv_line_large)
        val tvChoiceOne = requireChild<TextView>(R.id.read_style_tv_choice_one)
        val tvClickMixed = requireChild<TextView>(R.id.read_style_tv_click_mixed)
        val tvParagraphSpacingSmall = requireChild<TextView>(R.id.read_style_tv_paragraph_small)
        val tvParagraphSpacingMedium = requireChild<TextView>(R.id.read_style_tv_paragraph_medium)
        val tvParagraphSpacingLarge = requireChild<TextView>(R.id.read_style_tv_paragraph_large)
        val tvChoiceZero = requireChild<TextView>(R.id.read_style_tv_choice_zero)
        val tvSettingAction = requireChild<TextView>(R.id.read_style_tv_setting_action)
        val tvTextSize = requireChild<TextView>(R.id.read_style_tv_text_size)
        // Arguments are positional, so their order must match the DialogReadBookStyleBinding
        // constructor exactly. Swapping two views of the same type would compile but wire the
        // wrong widget.
        DialogReadBookStyleBinding(
            root,
            flLineSpacingSmall, flLineSpacingMedium, flLineSpacingLarge, flLineSpacingCustom,
            flMaskSetting, flParagraphSpacingSmall, flParagraphSpacingMedium, flParagraphSpacingLarge,
            firstImage, secondImage, firstFrame, secondFrame,
            root, rvPageMode, rvStyle, swSetting, swVolumeKeyPage,
            tvChoiceThree, tvChoiceExtra, tvChoiceTwo, tvClickAllSame, tvLineSpacingSmall,
            tvLineSpacingMedium, tvLineSpacingLarge, tvChoiceOne, tvClickMixed, tvParagraphSpacingSmall,
            tvParagraphSpacingMedium, tvParagraphSpacingLarge, tvChoiceZero, tvSettingAction, tvTextSize
        )
    }
    /**
     * Assigned in initView. Any call that uses it before then, including selectStyle, throws
     * because it is lateinit.
     */
    lateinit var styleAdapter: StyleAdapter
    /**
     * Assigned in initView. PageModeClickListener receives this adapter from bindItemListeners.
     */
    lateinit var modeAdapter: ModeAdapter
    /**
     * Page-turn mode codes in display order. ModeAdapter maps each code to its label and
     * highlights the one equal to ReadBookConfig.pageAnim.
     */
    val pageAnimModes = ArrayList<Int>()

    /**
     * Only a real change is written. Picking the font already in use neither sets textFont again
     * nor posts "upConfig", so the reader does not redraw for nothing.
     */
    override fun onFontSelected(path: String) {
        if (path != ReadBookConfig.textFont) {
            ReadBookConfig.textFont = path
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    /**
     * Tells FontSelectDialog which font to mark as current, taken straight from ReadBookConfig.
     */
    override fun getSelectedFont(): String {
        return ReadBookConfig.textFont
    }

    /**
     * Called once the view exists. It seeds every control from stored state before attaching
     * listeners, so setting the switch's initial checked state here does not run its listener.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        (activity as ReadBookActivity).styleDialogCount++
        binding.swVolumeKeyPage.isChecked = getPrefBoolean("volumeKeyPage", false)
        // The spacing chips are painted first. Each of these calls also logs an analytics event,
        // so every time the dialog opens one row-spacing event and one paragraph-spacing event are
        // recorded.
        updateRowSpacingColors()
        updateParagraphColors()

        // The mask row is shown only while the mask is on. selectStyle can turn the mask off, but
        // it does not hide this row again while the dialog stays open.
        if (AppConfig.isMaskEnabled) {
            binding.flMaskSetting.visible()
        } else {
            binding.flMaskSetting.gone()
        }
        // Perceived darkness is 1 minus the weighted RGB sum divided by 255, and below 0.4 counts
        // as light. White gives 1 - 255/255 = 0, so it is light. A gray of 128 gives about 0.498,
        // so it is not. Put another way, weighted brightness must go above 153.
        ThemeColors.getBackgroundColor(requireContext()).let {
            // 根据背景色亮度判断是否为浅色
            val isLight = (1 - (0.299 * Color.red(it) + 0.587 * Color.green(it) + 0.114 * Color.blue(it)) / 255) < 0.4

            // The result is stored through ThemeColors. This dialog does not read it back itself.
            ThemeColors.setLightBackground(requireContext(), isLight)

        }

        // Both adapters must exist before the RecyclerViews below are handed them and before any
        // update call that relies on them.
        styleAdapter = StyleAdapter()
        modeAdapter = ModeAdapter()

        // Five-column grid of style swatches. The decoration gets 5 dp turned into pixels for the
        // current screen, together with the value 5.
        binding.rvStyle.run {
            layoutManager = GridLayoutManager(this@ReadStyleDialog.context, 5)
            addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(requireContext(), 5.0), 5))
            adapter = styleAdapter
        }

        // The page-mode chips use the same five-column grid. With exactly five modes they fit in a
        // single row.
        binding.rvPageMode.run {
            layoutManager = GridLayoutManager(this@ReadStyleDialog.context, 5)
            adapter = modeAdapter
        }


        // Repaints the click-option chips, the choice chips and the size label from the saved
        // settings. These calls come after the adapters are attached but only touch binding views.
        updateClickActionColors()
        updatePageAnimColors()
        updateTextSizeText()

        // The swatch at adapter position i stands for ReadBookConfig.configList[i]. StyleAdapter
        // compares that position with styleSelect to mark the current one.
        styleAdapter.setItems(ReadBookConfig.configList)


        // The list is cleared first, so a second initView on the same instance rebuilds the five
        // codes instead of adding them again. The insert order 4, 0, 1, 2, 3 puts the label for
        // code 4 in the first grid cell.
        pageAnimModes.clear()
        pageAnimModes.add(4)
        pageAnimModes.add(0)
        pageAnimModes.add(1)
        pageAnimModes.add(2)
        pageAnimModes.add(3)

        // Each listener below is its own class that takes this dialog and an integer argument.
        // What a tap does lives in that class, which usually calls back into the public methods
        // here.
        modeAdapter.setItems(pageAnimModes)
        binding.run {
            swSetting.setOnCheckedChangeListener(SwitchCheckListener(this@ReadStyleDialog))
            swVolumeKeyPage.setOnCheckedChangeListener(VolumeKeyCheckListener(this@ReadStyleDialog, 0))
            btnFirstAction.setOnClickListener(ImportChangeSourceBinding(this@ReadStyleDialog, 6))
            tvSettingAction.setOnClickListener(ShieldSetting(this@ReadStyleDialog, 7))
            btnThirdAction.setOnClickListener(ViewClickHandler(this@ReadStyleDialog, 6))
            btnSecondAction.setOnClickListener(ClickActionListener(this@ReadStyleDialog, 7))
            flLineSpacingSmall.setOnClickListener(ClickRouter(this@ReadStyleDialog, 9))
            flLineSpacingMedium.setOnClickListener(ReadStyleClickListener(this@ReadStyleDialog, 1))
            flLineSpacingLarge.setOnClickListener(ParagraphClickListener(this@ReadStyleDialog, 1))
            flLineSpacingCustom.setOnClickListener(TextStyleClickListener(this@ReadStyleDialog, 1))
            flParagraphSpacingSmall.setOnClickListener(ThemeClickListener(this@ReadStyleDialog, 1))
            flParagraphSpacingMedium.setOnClickListener(ReadStyleClickListener(this@ReadStyleDialog, 0))
            flParagraphSpacingLarge.setOnClickListener(ParagraphClickListener(this@ReadStyleDialog, 0))
            tvClickAllSame.setOnClickListener(TextStyleClickListener(this@ReadStyleDialog, 0))
            tvClickMixed.setOnClickListener(ThemeClickListener(this@ReadStyleDialog, 0))
            tvChoiceZero.setOnClickListener(ActionClickListener(this@ReadStyleDialog, 10))
            tvChoiceOne.setOnClickListener(ViewClickListener(this@ReadStyleDialog, 9))
            tvChoiceTwo.setOnClickListener(ViewActionListener(this@ReadStyleDialog, 11))
            tvChoiceThree.setOnClickListener(app.scan.ViewClickListener(this@ReadStyleDialog, 8))
            tvChoiceExtra.setOnClickListener(ScanClickListener(this@ReadStyleDialog, 7))
        }
    }

    /**
     * Grid adapter for the stored style configs. It draws each one's background and marks the
     * entry at ReadBookConfig.styleSelect with a check icon and a selected frame.
     */
    inner class StyleAdapter : RecyclerAdapter<ReadBookConfig.Config, ItemReadStyleBinding>(requireActivity()) {

        /**
         * Inflates an item and builds its binding by hand. It checks the check icon first and then
         * the background image, and throws naming whichever one is missing.
         */
        override fun getViewBinding(parent: ViewGroup): ItemReadStyleBinding {
            val view = inflater.inflate(R.layout.item_read_style, parent, false)
            val layout = view as FrameLayout
            // id always holds the view being looked up at that moment. If ivDui is missing, it
            // still names read_style_iv_dui when the exception is thrown.
            var id = R.id.read_style_iv_dui
            val ivDui = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (ivDui != null) {
                id = R.id.read_style_iv_bg
                val ivBg = ViewBindings.findChildViewById<NiceImageView>(view, id)
                if (ivBg != null) {
                    return ItemReadStyleBinding(layout, layout, ivDui, ivBg)
                }
            }
            // Reached only when one of the two lookups returned null.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        /**
         * Binds one swatch. It is called on first bind and again after notifyItemChanged, which is
         * how selectStyle moves the highlight.
         */
        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadStyleBinding,
            item: ReadBookConfig.Config,
            payloads: MutableList<Any>
        ) {
            // The item's background drawable is requested with the arguments 25 and 25 and shown
            // in the rounded image view.
            val bg = item.curRealBgDrawable(25, 25)
            binding.ivBg.setImageDrawable(bg)
            // Selection is decided by layout position, not by item identity. This works because
            // positions map one to one onto configList indexes.
            if (holder.layoutPosition == ReadBookConfig.styleSelect) {
                binding.ivDui.visible()
                binding.flStyleItem.background = requireActivity().getDrawable(R.drawable.read_style_item_selected)
            } else {
                binding.ivDui.gone()
                binding.flStyleItem.background = requireActivity().getDrawable(R.drawable.read_style_item_normal)
            }
        }

        /**
         * Listeners are set once per holder and get the holder itself, so they can read its
         * current position when tapped rather than a position fixed at bind time.
         */
        override fun bindItemListeners(holder: ItemViewHolder, binding: ItemReadStyleBinding) {
            binding.flStyleItem.setOnClickListener(StyleClickListener(holder, this@ReadStyleDialog))

            binding.flStyleItem.setOnLongClickListener(StyleLongClickListener(this@ReadStyleDialog, holder))
        }
    }

    /**
     * Grid adapter for page-turn mode codes. It shows a fixed label per code and highlights the
     * code that equals ReadBookConfig.pageAnim.
     */
    inner class ModeAdapter : RecyclerAdapter<Int, ItemReadPageModeBinding>(requireActivity()) {

        /**
         * The inflated layout's root is itself the TextView, so the same view fills both the root
         * and the tvPageMode slots.
         */
        override fun getViewBinding(parent: ViewGroup): ItemReadPageModeBinding {
            val view = inflater.inflate(R.layout.item_read_page_mode, parent, false)
            if (view == null) throw NullPointerException("rootView")
            val textView = view as TextView
            return ItemReadPageModeBinding(textView, textView)
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadPageModeBinding,
            item: Int,
            payloads: MutableList<Any>
        ) {
            // Codes 0 to 4 each get a fixed label. Any other code keeps whatever text the recycled
            // view last had.
            when (item) {
                0 -> binding.tvPageMode.text = "覆盖"
                1 -> binding.tvPageMode.text = "滑动"
                2 -> binding.tvPageMode.text = "仿真"
                3 -> binding.tvPageMode.text = "上下"
                4 -> binding.tvPageMode.text = "无"
            }
            // Selected chip: selected background with white text. The others get the normal
            // background and the normal tab color. Both branches set both properties, so a
            // recycled view never keeps the old state.
            if (item == ReadBookConfig.pageAnim) {
                binding.tvPageMode.background = requireActivity().getDrawable(R.drawable.read_chip_selected)
                binding.tvPageMode.setTextColor(requireActivity().resources.getColor(R.color.white))
            } else {
                binding.tvPageMode.background = requireActivity().getDrawable(R.drawable.read_chip_normal)
                binding.tvPageMode.setTextColor(requireActivity().resources.getColor(R.color.fenlei_tab_normal))
            }
        }

        /**
         * The listener gets the holder, this dialog and this adapter, so it can refresh the chips
         * after a mode is chosen.
         */
        override fun bindItemListeners(holder: ItemViewHolder, binding: ItemReadPageModeBinding) {
            binding.tvPageMode.setOnClickListener(
                PageModeClickListener(
                    holder,
                    this@ReadStyleDialog, this
                )
            )
        }
    }

    /**
     * Makes the style at index current. It rebuilds the background, refreshes the size label,
     * rebinds only the old and the new swatch, and tells the reader to reload. Must run after
     * initView, because it uses styleAdapter.
     */
    fun selectStyle(index: Int) {
        val oldSelect = ReadBookConfig.styleSelect
        // Tapping the swatch that is already current does nothing, which also avoids a needless
        // "upConfig" post.
        if (index == oldSelect) return
        ReadBookConfig.styleSelect = index
        // upBg runs after styleSelect is updated, so the background is rebuilt from the newly
        // selected style.
        ReadBookConfig.upBg()
        updateTextSizeText()
        // Only the two affected positions are rebound. For example, going from 2 to 4 refreshes
        // items 2 and 4, and convert moves the check mark from one to the other.
        styleAdapter.notifyItemChanged(oldSelect)
        styleAdapter.notifyItemChanged(index)
        LiveEventBus.get<Boolean>("upConfig").post(true)
        // When the mask is on, changing style always turns it off. Negating a true flag gives
        // false. The theme is then applied again and the host is told to update the mask.
        if (AppConfig.isMaskEnabled) {
            AppConfig.isMaskEnabled = !AppConfig.isMaskEnabled
            ThemeConfig.applyTheme(requireContext())
            // The non-null assertion throws if the host is missing or is not a ReadBookActivity at
            // this point.
            readBookActivity!!.updateMaskVisibility()
        }
    }

    /**
     * A safe cast gives null rather than throwing while the fragment is detached or hosted
     * elsewhere. The counter code in initView and onDismiss uses a hard cast instead.
     */
    val readBookActivity: ReadBookActivity? get() = activity as? ReadBookActivity

    /**
     * Highlights the "all same" chip only when all four listed click-area preferences equal 1, and
     * otherwise the "mixed" chip. Exactly one of the two is selected after each call.
     */
    fun updateClickActionColors() {
        // Each preference defaults to 2. On a fresh install none equals 1, so "mixed" is the one
        // highlighted. A single area set to anything other than 1 is enough to pick "mixed" as
        // well.
        if (getPrefInt("clickActionTopLeft", 2) == 1
            && getPrefInt("clickActionMiddleLeft", 2) == 1
            && getPrefInt("clickActionBottomLeft", 2) == 1
            && getPrefInt("clickActionTopCenter", 2) == 1
        ) {
            binding.tvClickAllSame.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_selected)
            binding.tvClickMixed.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvClickAllSame.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvClickMixed.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
        } else {
            binding.tvClickAllSame.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvClickMixed.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_selected)
            binding.tvClickAllSame.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
            binding.tvClickMixed.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * Paints the four choice chips from AppConfig.selectedChoice. Each case selects one chip and
     * resets the other three, so the result does not depend on the earlier state.
     */
    fun updatePageAnimColors() {
        // The value is matched as a string. Any value outside "0" to "3" leaves all four chips as
        // they were, and tvChoiceExtra is not restyled by any branch.
        when (AppConfig.selectedChoice) {
            "0" -> {
                binding.tvChoiceZero.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_selected)
                binding.tvChoiceOne.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
                binding.tvChoiceTwo.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
                binding.tvChoiceThree.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
                binding.tvChoiceZero.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.tvChoiceOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
                binding.tvChoiceTwo.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
                binding.tvChoiceThree.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
            }
            "1" -> {
                binding.tvChoiceZero.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
                binding.tvChoiceOne.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_selected)
                binding.tvChoiceTwo.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
                binding.tvChoiceThree.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
                binding.tvChoiceZero.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
                binding.tvChoiceOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.tvChoiceTwo.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
                binding.tvChoiceThree.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
            }
            "2" -> {
                binding.tvChoiceZero.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
                binding.tvChoiceOne.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
                binding.tvChoiceTwo.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_selected)
                binding.tvChoiceThree.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
                binding.tvChoiceZero.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
                binding.tvChoiceOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
                binding.tvChoiceTwo.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.tvChoiceThree.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
            }
            "3" -> {
                binding.tvChoiceZero.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
                binding.tvChoiceOne.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
                binding.tvChoiceTwo.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
                binding.tvChoiceThree.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_selected)
                binding.tvChoiceZero.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
                binding.tvChoiceOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
                binding.tvChoiceTwo.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
                binding.tvChoiceThree.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
    }

    /**
     * Maps the stored paragraph spacing to one of three chips. 12 selects small, 16 selects
     * medium, and any other value, such as 14 or 0, selects large. An analytics event is logged
     * for whichever chip wins.
     */
    fun updateParagraphColors() {
        if (ReadBookConfig.paragraphSpacing == 12) {
            // App.instance must be set, or the assertion throws before the chips are painted.
            MobclickAgent.onEvent(App.instance!!, "ONE_SECTION_SPACING")
            binding.tvParagraphSpacingSmall.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_selected)
            binding.tvParagraphSpacingMedium.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvParagraphSpacingLarge.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvParagraphSpacingSmall.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvParagraphSpacingMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
            binding.tvParagraphSpacingLarge.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
        } else if (ReadBookConfig.paragraphSpacing == 16) {
            MobclickAgent.onEvent(App.instance!!, "TWO_SECTION_SPACING")
            binding.tvParagraphSpacingSmall.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvParagraphSpacingMedium.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_selected)
            binding.tvParagraphSpacingLarge.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvParagraphSpacingSmall.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
            binding.tvParagraphSpacingMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvParagraphSpacingLarge.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
        } else {
            MobclickAgent.onEvent(App.instance!!, "THREE_SECTION_SPACING")
            binding.tvParagraphSpacingSmall.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvParagraphSpacingMedium.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvParagraphSpacingLarge.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_selected)
            binding.tvParagraphSpacingSmall.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
            binding.tvParagraphSpacingMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
            binding.tvParagraphSpacingLarge.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * Spacing counts as a preset only when the line spacing extra is 16, 18 or 20 and the paddings
     * are exactly 30 left, 30 right, 6 top and 6 bottom. For example, extra 18 with padding
     * 30/30/6/6 selects medium, but extra 18 with left padding 32 falls through to custom.
     */
    fun updateRowSpacingColors() {
        // The padding checks repeat in each preset branch. Changing the preset paddings therefore
        // means editing all three conditions, or that preset will never be matched.
        if (ReadBookConfig.lineSpacingExtra == 16
            && ReadBookConfig.paddingLeft == 30
            && ReadBookConfig.paddingRight == 30
            && ReadBookConfig.paddingTop == 6
            && ReadBookConfig.paddingBottom == 6
        ) {
            MobclickAgent.onEvent(App.instance!!, "ONE_ROW_SPACING")
            // In the preset branches only the custom frame's selected flag is cleared. The preset
            // choice itself is shown through the text chips' background and color.
            binding.flLineSpacingCustom.isSelected = false
            binding.tvLineSpacingSmall.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_selected)
            binding.tvLineSpacingMedium.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvLineSpacingLarge.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvLineSpacingSmall.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvLineSpacingMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
            binding.tvLineSpacingLarge.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
        } else if (ReadBookConfig.lineSpacingExtra == 18
            && ReadBookConfig.paddingLeft == 30
            && ReadBookConfig.paddingRight == 30
            && ReadBookConfig.paddingTop == 6
            && ReadBookConfig.paddingBottom == 6
        ) {
            MobclickAgent.onEvent(App.instance!!, "TWO_ROW_SPACING")
            binding.flLineSpacingCustom.isSelected = false
            binding.tvLineSpacingSmall.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvLineSpacingMedium.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_selected)
            binding.tvLineSpacingLarge.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvLineSpacingSmall.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
            binding.tvLineSpacingMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvLineSpacingLarge.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
        } else if (ReadBookConfig.lineSpacingExtra == 20
            && ReadBookConfig.paddingLeft == 30
            && ReadBookConfig.paddingRight == 30
            && ReadBookConfig.paddingTop == 6
            && ReadBookConfig.paddingBottom == 6
        ) {
            MobclickAgent.onEvent(App.instance!!, "THREE_ROW_SPACING")
            binding.flLineSpacingCustom.isSelected = false
            binding.tvLineSpacingSmall.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvLineSpacingMedium.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_normal)
            binding.tvLineSpacingLarge.background = ContextCompat.getDrawable(requireContext(), R.drawable.read_chip_selected)
            binding.tvLineSpacingSmall.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
            binding.tvLineSpacingMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.fenlei_tab_normal))
            binding.tvLineSpacingLarge.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            // In the custom branch only the frames' selected flags change. The three text chips
            // keep the backgrounds and colors from their last paint.
            MobclickAgent.onEvent(App.instance!!, "PARAGRAPH_CUSTOMIZATION")
            binding.flLineSpacingSmall.isSelected = false
            binding.flLineSpacingMedium.isSelected = false
            binding.flLineSpacingLarge.isSelected = false
            binding.flLineSpacingCustom.isSelected = true
        }
    }

    /**
     * Shows the raw text size number. It is called after any change to styleSelect, so the label
     * follows the current config.
     */
    fun updateTextSizeText() {
        binding.tvTextSize.text = ReadBookConfig.textSize.toString()
    }

    /**
     * Resizes the dialog window after a rotation, using the same rule as onStart so the sheet
     * keeps its proportion. Orientation is read from the fragment's current resources and not from
     * newConfig.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig).run {
            dialog?.window?.let { window ->
                val newHeight = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // Landscape takes two thirds of the screen height, rounded down by integer
                    // division, and portrait takes half. With a 2000-pixel height, that gives 1333
                    // in landscape and 1000 in portrait.
                    val simplifiedHeight = DensityUtils.getScreenHeight(requireActivity()) * 2 / 3
                    simplifiedHeight
                } else {
                    val simplifiedHeight = DensityUtils.getScreenHeight(requireActivity()) * 50 / 100
                    simplifiedHeight
                }
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, newHeight)
            }
        }
    }


    /**
     * Counterpart of initView. It saves ReadBookConfig so every change made in the dialog
     * persists, hides the reader's menu and lowers the dialog counter that initView raised. The
     * hard casts require a ReadBookActivity host.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
        (activity as ReadBookActivity).hideMenu()
        (activity as ReadBookActivity).styleDialogCount--
    }

    /**
     * Styles the window each time the dialog starts. It turns off dimming, gives it a solid
     * background, removes the decor padding and docks it at the bottom. The height is then sized
     * by orientation with the same rule as onConfigurationChanged.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let { window ->
            window.window?.let { win ->
                win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // 设置窗口背景为纯色
                win.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.read_style_dialog_bg)))
                // 设置窗口填充屏幕
                win.decorView.setPadding(0, 0, 0, 0)
                // 取消窗口变暗并置于底部
                win.attributes = win.attributes.apply {
                    dimAmount = 0.0f
                    gravity = Gravity.BOTTOM
                }

                // The orientation rule is repeated here. Any change to the sheet height must be
                // made in both places, or rotating the screen would give a different size than
                // opening the dialog does.
                val newHeight = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    val simplifiedHeight = DensityUtils.getScreenHeight(requireActivity()) * 2 / 3
                    simplifiedHeight
                } else {
                    val simplifiedHeight = DensityUtils.getScreenHeight(requireActivity()) * 50 / 100
                    simplifiedHeight
                }
                win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, newHeight)
            }
        }
    }
}
