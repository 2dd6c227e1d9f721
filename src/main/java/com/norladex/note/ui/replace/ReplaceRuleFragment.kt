/*
 * Shows the stored replace rules in a list that supports drag reordering and drag-range
 * multi-select, and responds to bus events for edit mode, select-all, bulk delete and refresh.
 * initView wires the adapter and both touch helpers, then starts collecting the database rule
 * flow. Each emission toggles the empty view and refills the adapter with the current filterKey
 * applied. Row actions from the adapter go to the view model, except opening a rule, which is
 * posted on "OPEN_RULE".
 */
package com.norladex.note.ui.replace

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import logging.AppLogger

class ReplaceRuleFragment() : BaseFragment(R.layout.fragment_replace),
    ReplaceRuleAdapter.Callback {
    /**
     * False until the first emission after each subscribe, so only later emissions mark the
     * activity result as OK.
     */
    private var dataLoaded = false
    /**
     * Holds the running collection so a resubscribe can cancel it first, leaving one collector
     * writing to the adapter.
     */
    private var job: Job? = null
    private val binding by viewBinding(FragmentReplaceBinding::bind)
    private val viewModel by viewModels<ReplaceRuleViewModel>()
    /**
     * Lazy because requireActivity needs an attached fragment; it is first read in initView.
     */
    private val adapter by lazy { ReplaceRuleAdapter(requireActivity(), this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPageShow() {}

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onPageHide() {}

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val itemTouchCallback = ItemTouchCallback(adapter)
        // Enables reordering through ItemTouchCallback, which acts on the adapter.
        itemTouchCallback.isCanDrag = true
        //范围选择 - 支持多选
        val touchHelper = DragSelectTouchHelper(adapter.dragSelectCallback)
        touchHelper.configure(16, 50)
        touchHelper.attachTo(binding.recyclerView)
        touchHelper.activate() // 默认激活

        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.recyclerView)
        observeReplaceRuleData()
    }


    /**
     * Every row's mode changes on this event, so the whole list is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {

        observeEvent<Boolean>("EDIT_RULE") {
            adapter.isEditMode = it
            if (!it) {
                adapter.clearSelection()
            }
            adapter.notifyDataSetChanged()
        }

        observeEvent<Int>("EDIT_RULE_ALL") {
            if (it == 1) {
                // Toggles selection: with 5 rows and 5 selected it clears and posts (5, 0),
                // otherwise it selects all and posts (5, 5).
                if (adapter.getSelectedItems().size == adapter.itemCount) {
                    adapter.clearSelection()
                } else {
                    adapter.selectAll()
                }
                LiveEventBus.get<SeletionBean>("EDIT_RULE_ALL_RESULT")
                    .post(
                        SeletionBean(
                            adapter.itemCount, adapter.getSelectedItems().size,
                        ),
                    )
            }
        }

        observeEvent<Int>("DELETE_RULE_ALL") {
            if (it == 1) {
                // Deletes go through the view model. The adapter list changes only when the rule
                // flow emits again, so the posted counts are read from the adapter as it stands at
                // posting time.
                for (ite in adapter.getSelectedItems()) {
                    viewModel.delete(ite)
                }
                LiveEventBus.get<SeletionBean>("DELETE_RULE_ALL_RESULT")
                    .post(
                        SeletionBean(
                            adapter.itemCount, adapter.getSelectedItems().size,
                        ),
                    )
            }
        }

        // 订阅本地规则刷新事件
        observeEvent<Int>("RULE_REFRESH") {
            // Resubscribing resets dataLoaded, so its first emission does not set the activity
            // result.
            observeReplaceRuleData()
        }

    }

    override fun onRefresh() {
        // Reloads through the view model rather than restarting the collection here.
        viewModel.loadRules()
    }

    private fun observeReplaceRuleData() {
        dataLoaded = false
        job?.cancel()
        job = launch {
            appDb.replaceRuleDao.flowReplace()
                .conflate()
                .catch {
                    AppLogger.put("替换规则管理界面更新数据出错", it)
                }
                .collect {

                    // The first list after subscribing only fills the screen, while a later one,
                    // such as after an edit, sets RESULT_OK.
                    if (dataLoaded) {
                        requireActivity().setResult(AppCompatActivity.RESULT_OK)
                    }
                    if (it.isEmpty()) {
                        binding.tvEmpty.visible()
                        binding.recyclerView.gone()
                    } else {
                        binding.tvEmpty.gone()
                        binding.recyclerView.visible()
                    }

                    // Clears the old items, then refills them with the new list filtered by the
                    // current filterKey.
                    adapter.setItems(null)
                    adapter.updateItems(it, adapter.filterKey)
                    dataLoaded = true
                    // With conflate, emissions that arrive during this pause collapse into the
                    // latest one, so the adapter is refilled at most about once per 100 ms.
                    delay(100)
                }
        }
    }

    override fun update(vararg rule: ReplaceRule) {
        // Spreads the vararg so several rules reach the view model in one call.
        viewModel.update(*rule)
    }

    override fun delete(rule: ReplaceRule) {
        viewModel.delete(rule)
    }

    override fun openRule(rule: ReplaceRule) {
        LiveEventBus.get<ReplaceRule>("OPEN_RULE").post(rule)
    }
}
