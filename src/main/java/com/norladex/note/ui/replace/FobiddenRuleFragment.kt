/*
 * Shows the forbidden replace rules from a database flow in a list that supports drag reordering
 * and drag selection, and forwards row actions from the adapter to the view model. Bus events
 * switch edit mode, toggle select-all, delete the selection or restart the observation, and
 * results go back out on the bus. The view is set up first, then the flow is collected into the
 * adapter. The collection job and the resultPending flag are shared between restarts, and the flag
 * sets the activity result only for lists that come after the first one.
 */
package com.norladex.note.ui.replace

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import logging.AppLogger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.R
import com.norladex.note.base.BaseFragment
import com.norladex.note.data.appDb
import com.norladex.note.data.bean.SeletionBean
import com.norladex.note.data.entities.ReplaceRule
import com.norladex.note.databinding.FragmentReplaceBinding
import com.norladex.note.ui.widget.recycler.DragSelectTouchHelper
import com.norladex.note.ui.widget.recycler.ItemTouchCallback
import com.norladex.note.utils.gone
import com.norladex.note.utils.observeEvent
import com.norladex.note.utils.visible
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 替换规则管理
 */
class FobiddenRuleFragment() :
    BaseFragment(R.layout.fragment_replace), ReplaceRuleAdapter.Callback {
    private val binding by viewBinding { FragmentReplaceBinding.bind(it.requireView()) }
    private val viewModel by viewModels<ReplaceRuleViewModel>()
    /**
     * Lazy, so the adapter is created on first use with the host activity; this fragment is its
     * callback for delete, open and update.
     */
    private val adapter by lazy { ReplaceRuleAdapter(requireActivity(), this) }

    // Set once the first list has been shown, so later changes mark the activity result
    private var resultPending = false
    /**
     * Holds the running collection so that each restart can cancel the previous one before
     * starting a new one.
     */
    private var observeJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Enabling drag in the callback lets the ItemTouchHelper attached below move rows.
        val itemTouchCallback = ItemTouchCallback(adapter).apply {
            isCanDrag = true
        }
        val dragSelectTouchHelper = DragSelectTouchHelper(adapter.selectedCallback)
        dragSelectTouchHelper.setSlideArea(16, 50)
        dragSelectTouchHelper.attachToRecyclerView(binding.recyclerView)
        dragSelectTouchHelper.activate()
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.recyclerView)
        // Starts collecting only after the adapter and touch helpers are in place, so the first
        // emission has somewhere to go.
        observeReplaceRuleData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        // Leaving edit mode also drops any selection, and a full notify redraws every row for the
        // new mode.
        observeEvent<Boolean>("EDIT_RULE") {
            adapter.editMode = it
            if(it.not()) {
                adapter.clearSelection()
            }
            adapter.notifyDataSetChanged()
        }

        // Only the value 2 acts, as a toggle: with 5 rows all selected it clears them and posts
        // counts (5, 0), otherwise it selects all and posts (5, 5).
        observeEvent<Int>("EDIT_RULE_ALL") {
            when(it) {
                2 -> {
                    if(adapter.selectedRules().size == adapter.itemCount) {
                        adapter.clearSelection()
                    } else {
                        adapter.selectAll()
                    }
                    val bean = SeletionBean(adapter.itemCount, adapter.selectedRules().size)
                    LiveEventBus.get<SeletionBean>("EDIT_RULE_ALL_RESULT").post(bean)
                }
            }
        }

        // The counts are read from the adapter right after the deletes are sent, before any new
        // list from the flow is applied.
        observeEvent<Int>("DELETE_RULE_ALL") {
            when(it) {
                2 -> {
                    for (rule in adapter.selectedRules()) {
                        viewModel.delete(rule)
                    }
                    val bean = SeletionBean(adapter.itemCount, adapter.selectedRules().size)
                    LiveEventBus.get<SeletionBean>("DELETE_RULE_ALL_RESULT").post(bean)
                }
            }
        }

        // Restarting clears resultPending, so the next first emission does not set the activity
        // result.
        observeEvent<Int>("RULE_REFRESH") {
            observeReplaceRuleData()
        }
    }

    override fun refreshData() {
        viewModel.refresh()
    }

    private fun observeReplaceRuleData() {
        resultPending = false
        observeJob?.cancel()
        observeJob = launch {
            // conflate keeps only the newest list while the collector is busy, and the 100 ms
            // delay at the end of each pass limits how often the adapter is updated.
            appDb.replaceRuleDao.flowForbidden().conflate()
                .catch { AppLogger.log("替换规则管理界面更新数据出错", it) }
                .collect {
                    // This is false for the first emission after a restart, so only later changes
                    // mark the activity result as OK.
                    if (resultPending) {
                        requireActivity().setResult(RESULT_OK)
                    }

                    if (it.isEmpty()) {
                        binding.tvEmpty.visible()
                        binding.recyclerView.gone()
                    } else {
                        binding.tvEmpty.gone()
                        binding.recyclerView.visible()
                    }

                    // Resets the adapter state before the new list is diffed in.
                    adapter.resetState(null)
                    adapter.setItems(it, adapter.diffItemCallback)
                    resultPending = true
                    delay(100)
                }
        }
    }

    override fun delete(rule: ReplaceRule) {
        viewModel.delete(rule)
    }

    override fun openRule(rule: ReplaceRule) {
        // The fragment does not open the rule itself; it posts the rule on the bus for a listener
        // elsewhere.
        LiveEventBus.get<ReplaceRule>("OPEN_RULE").post(rule)
    }

    override fun update(vararg rule: ReplaceRule) {
        viewModel.update(*rule)
    }

    override fun initData() {}

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    override fun refreshView() {}
}
