/*
 * Shows every replace rule in a list that supports drag reordering and drag selection, and reacts
 * to bus events for edit mode, select-all, bulk delete and refresh. observeReplaceRuleData
 * collects the rule table flow into the adapter and switches between the list and the empty view.
 * Edits go through the view model. Selection counts go back on result channels as
 * SeletionBean(total, selected).
 */
package com.norladex.note.ui.replace

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View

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

import kotlinx.coroutines.flow.conflate

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import logging.AppLogger

import com.norladex.note.utils.viewbindingdelegate.viewBinding

class AllRuleFragment : BaseFragment(R.layout.fragment_replace),
    ReplaceRuleAdapter.CallBack {

    private val viewModel by viewModels<ReplaceRuleViewModel>()
    private val binding by viewBinding { FragmentReplaceBinding.bind(it.requireView()) }

    /**
     * The adapter is lazy because requireActivity only works once the fragment is attached.
     */
    private val adapter by lazy {
        ReplaceRuleAdapter(requireActivity(), this)
    }

    // Becomes true after the first emission, so later data changes set the activity result
    open var resultPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val itemDrag = ItemTouchCallback(adapter).apply {
            canDrag = true
        }

        // Drag selection uses the adapter's own callback, so the selection that the bus handlers
        // read is kept in the adapter.
        val dragSelectTouchHelper: DragSelectTouchHelper =
            DragSelectTouchHelper(adapter.dragSelectCallback)
        dragSelectTouchHelper.setSlideArea(16, 50)
        dragSelectTouchHelper.attachToRecyclerView(binding.recyclerView)
        dragSelectTouchHelper.activeSlideSelect()

        ItemTouchHelper(itemDrag).attachToRecyclerView(binding.recyclerView)
        observeReplaceRuleData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        // Leaving edit mode also clears the selection, and every row is rebound because each row's
        // look depends on the mode.
        observeEvent<Boolean>("EDIT_RULE") {
            adapter.editMode = it
            if (!it) {
                adapter.clearSelection()
            }
            adapter.notifyDataSetChanged()
        }
        observeEvent<Int>("EDIT_RULE_ALL") {
            // Only payload 0 acts. With 5 items and 5 selected it clears and posts (5, 0); with 5
            // items and 2 selected it selects all and posts (5, 5).
            if (it == 0) {
                if (adapter.selection.size == adapter.itemCount) {
                    adapter.clearSelection()
                } else {
                    adapter.selectAll()
                }
                val sel = SeletionBean(adapter.itemCount, adapter.selection.size)
                LiveEventBus.get<SeletionBean>("EDIT_RULE_ALL_RESULT").post(sel)
            }
        }


        observeEvent<Int>("DELETE_RULE_ALL") {
            if (it == 0) {
                // Each selected rule is handed to the view model for deletion, and then the
                // current counts are posted.
                adapter.selection
                    .forEach { replaceRule ->
                        viewModel.delete(replaceRule)
                    }

                val sel = SeletionBean(adapter.itemCount, adapter.selection.size)
                LiveEventBus.get<SeletionBean>("DELETE_RULE_ALL_RESULT").post(sel)
            }
        }

        // Any payload restarts the collection from scratch.
        observeEvent<Int>("RULE_REFRESH") {
            observeReplaceRuleData()
        }

    }

    /**
     * Called by the adapter after items are reordered, and asks the view model to save the new
     * order.
     */
    override fun onBatchEdit() {
        viewModel.upOrder()
    }

    /**
     * Posts on the same channel as select-all, so listeners get one stream of selection counts.
     */
    override fun postSelectionResult() {
        val sel = SeletionBean(adapter.itemCount, adapter.selection.size)
        LiveEventBus.get<SeletionBean>("EDIT_RULE_ALL_RESULT").post(sel)
    }



    /**
     * Holds the only live collection; it is cancelled before a new one starts, so two collectors
     * never write to the adapter at once.
     */
    private var observeJob: Job? = null

    open fun observeReplaceRuleData() {
        // A refresh does not itself mark a result, because the restarted collection's first
        // emission only loads the list.
        resultPending = false
        observeJob?.cancel()
        observeJob = launch {
            // Emissions that arrive during the 100 ms delay below are merged, so only the latest
            // list is shown next.
            appDb.replaceRuleDao.flowAll().conflate()
                .catch {
                    AppLogger.log("替换规则管理界面更新数据出错", it)
                }
                .collect {
                    if (resultPending) {
                        requireActivity().setResult(Activity.RESULT_OK)
                    }

                    if (it.isEmpty()) {
                        binding.tvEmpty.visible()
                        binding.recyclerView.gone()
                    } else {
                        binding.tvEmpty.gone()
                        binding.recyclerView.visible()
                    }
                    adapter.resetItems(null)
                    adapter.setItems(it, adapter.diffItemCallback)
                    resultPending = true
                    // Together with conflate, this limits list redraws to roughly one every 100
                    // ms.
                    delay(100L)
                }
        }
    }

    override fun update(vararg rule: ReplaceRule) {
        viewModel.update(*rule)
    }

    override fun delete(rule: ReplaceRule) {
        viewModel.delete(rule)
    }

    override fun openRule(rule: ReplaceRule) {
        // Posted on OPEN_RULE for whichever listener opens the rule editor.
        LiveEventBus.get<ReplaceRule>("OPEN_RULE").post(rule)
    }



}
