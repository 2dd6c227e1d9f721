package com.norladex.note.ui.book.read.config

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.util2.SpUtils
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.databinding.DialogClickActionConfigBinding
import com.norladex.note.ui.book.read.page.ReadView
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty
import readconfig.ClickActionCallback

/**
 * What a tap does in each of the reading page's nine zones: a tap on a zone offers the actions
 * (none, menu, next or previous page, next or previous chapter) and stores the one picked.
 */
class ClickActionConfigDialog : BaseDialogFragment(R.layout.dialog_click_action_config) {

    companion object {
        @JvmField
        val properties: Array<KProperty<Any?>> = arrayOf(ClickActionConfigDialog::binding)
    }

    val binding by viewBinding(DialogClickActionConfigBinding::bind)

    /** The actions offered, as stored, in the order of the names. */
    private val actions = intArrayOf(-1, 0, 1, 2, 3, 4)

    private val zones: Map<Int, String> = mapOf(
        R.id.tv_top_left to "clickActionTopLeft",
        R.id.tv_top_center to "clickActionTopCenter",
        R.id.tv_top_right to "clickActionTopRight",
        R.id.tv_middle_left to "clickActionMiddleLeft",
        R.id.tv_middle_center to "clickActionMiddleCenter",
        R.id.tv_middle_right to "clickActionMiddleRight",
        R.id.tv_bottom_left to "clickActionBottomLeft",
        R.id.tv_bottom_center to "clickActionBottomCenter",
        R.id.tv_bottom_right to "clickActionBottomRight"
    )

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        zones.keys.forEach { id ->
            val zone = view.findViewById<TextView>(id)!!
            upZone(zone)
            zone.setOnClickListener { selectAction(ClickActionCallback(this, it)) }
        }
        binding.tvClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun upZone(zone: View) {
        val key = zones[zone.id] ?: return
        val action = ReadView.clickAction(requireContext(), key)
        (zone as TextView).text = resources.getStringArray(R.array.click_action_names)[actions.indexOf(action).coerceAtLeast(0)]
    }

    /** Offers the actions; the one picked goes to callback. */
    fun selectAction(callback: (Int) -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.click_action_title)
            .setItems(R.array.click_action_names) { _, which -> callback(actions[which]) }
            .show()
    }

    fun performAction(callback: (Int) -> Unit) = selectAction(callback)

    fun showActionSelector(callback: (Int) -> Unit) = selectAction(callback)

    /** Stores action for the zone view stands for, and shows it. */
    fun setZoneAction(view: View, action: Int) {
        val key = zones[view.id] ?: return
        SpUtils.putPrefInt(requireContext(), key, action)
        upZone(view)
    }
}
