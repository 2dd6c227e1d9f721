package app.readstyle

import app.data.rule.AppConfig
import app.util2.SpUtils
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.config.ReadStyleDialog

/** What the reading style dialog's presets do. */
object ReadStyleActions {

    /** Line spacing preset: the spacing with the standard padding (30 left/right, 6 top/bottom). */
    fun lineSpacing(dialog: ReadStyleDialog, spacing: Int) {
        ReadBookConfig.lineSpacingExtra = spacing
        ReadBookConfig.paddingLeft = 30
        ReadBookConfig.paddingRight = 30
        ReadBookConfig.paddingTop = 6
        ReadBookConfig.paddingBottom = 6
        dialog.updateRowSpacingColors()
        dialog.readBookActivity?.reloadContent()
    }

    fun paragraphSpacing(dialog: ReadStyleDialog, spacing: Int) {
        ReadBookConfig.paragraphSpacing = spacing
        dialog.updateParagraphColors()
        dialog.readBookActivity?.reloadContent()
    }

    /**
     * Tap zones: allNext makes every side turn to the next page (1); otherwise the left and top
     * turn back (2) and the right and bottom turn on (1).
     */
    fun clickAction(dialog: ReadStyleDialog, allNext: Boolean) {
        val context = dialog.requireContext()
        val back = if (allNext) 1 else 2
        listOf("clickActionTopLeft", "clickActionMiddleLeft", "clickActionBottomLeft", "clickActionTopCenter")
            .forEach { SpUtils.putPrefInt(context, it, back) }
        listOf("clickActionTopRight", "clickActionMiddleRight", "clickActionBottomRight", "clickActionBottomCenter")
            .forEach { SpUtils.putPrefInt(context, it, 1) }
        dialog.updateClickActionColors()
    }

    /** Page animation by the choice labels ("0" to "4"), the setting the mode grid shows too. */
    fun pageAnim(dialog: ReadStyleDialog, choice: String) {
        AppConfig.setPageAnim(choice)
        dialog.updatePageAnimColors()
        dialog.modeAdapter.notifyItemRangeChanged(0, dialog.modeAdapter.itemCount)
        dialog.readBookActivity?.postUpConfig()
        dialog.readBookActivity?.refreshUi()
    }
}
