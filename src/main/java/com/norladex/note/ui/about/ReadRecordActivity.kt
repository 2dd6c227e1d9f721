/*
 * Shows the stored reading records, newest first, and opens the one tapped. initUi loads every
 * record on the IO dispatcher, sorts them, hands them to the adapter and shows the blank view when
 * there are none. clearRecords empties the table and the list in the same way. A tap in
 * RecordAdapter turns its row into a record and calls open. open looks the book up off the main
 * thread with FindBookByRecord: if found, ReadBookActivity starts with its bookUrl; if not, the
 * book name is posted on "GO_SEARCH" and this screen closes.
 */
package com.norladex.note.ui.about

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.books.recommend.FindBookByRecord
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.R
import com.norladex.note.base.BaseActivity
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.ReadRecord
import com.norladex.note.databinding.ActivityReadRecordBinding
import com.norladex.note.databinding.ItemReadRecordBinding
import com.norladex.note.ui.book.read.ReadBookActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 阅读记录: the books read, the latest first. A book still on the shelf opens in the reader;
 * another is searched for by name (GO_SEARCH).
 */
class ReadRecordActivity : BaseActivity<ActivityReadRecordBinding>() {

    /**
     * Lazy, so the layout is inflated on first access through getViewBinding rather than while the
     * activity is being constructed.
     */
    private val binding by lazy { ActivityReadRecordBinding.inflate(layoutInflater) }
    private val adapter by lazy { RecordAdapter() }

    override fun getViewBinding() = binding

    /** The records shown. */
    val records: List<ReadRecord> get() = adapter.items

    override fun shouldCheckUpdate() = false

    override fun initUi(bundle: Bundle?) {
        binding.imageView.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            val records = withContext(Dispatchers.IO) {
                // Sorting runs on the IO thread with the query; a readTime of 1700000000000 comes
                // before 1600000000000.
                appDb.readRecordDao.all.sortedByDescending { it.readTime }
            }
            adapter.setItems(records)
            // The blank view is found by id, and the safe call skips this step when the layout
            // lacks it.
            binding.root.findViewById<View>(R.id.txt_blank_view)?.visibility =
                if (records.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** Deletes every reading record, then shows the empty list. */
    fun clearRecords() {
        lifecycleScope.launch {
            // The table is cleared before the list empties, so the screen changes only once the
            // delete has returned.
            withContext(Dispatchers.IO) { appDb.readRecordDao.clear() }
            adapter.setItems(emptyList())
            // Set straight to VISIBLE, since the list was just emptied.
            binding.root.findViewById<View>(R.id.txt_blank_view)?.visibility = View.VISIBLE
        }
    }

    private fun open(record: ReadRecord) {
        lifecycleScope.launch {
            // A null result means no book was matched for this record.
            val book = withContext(Dispatchers.IO) { FindBookByRecord(record).find() }
            if (book == null) {
                // The record's book name is the payload on the "GO_SEARCH" channel, and this
                // screen closes after posting it.
                LiveEventBus.get<String>("GO_SEARCH").post(record.bookName)
                finish()
            } else {
                startActivity(Intent(this@ReadRecordActivity, ReadBookActivity::class.java)
                    .putExtra("bookUrl", book.bookUrl))
            }
        }
    }

    private inner class RecordAdapter : RecyclerAdapter<ReadRecord, ItemReadRecordBinding>(this@ReadRecordActivity) {

        /**
         * One formatter per adapter; it shows date and 24-hour time to the minute in the device
         * locale.
         */
        private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

        override fun getViewBinding(parent: ViewGroup) =
            ItemReadRecordBinding.inflate(inflater, parent, false)

        override fun convert(
            holder: ItemViewHolder, binding: ItemReadRecordBinding,
            item: ReadRecord, payloads: MutableList<Any>
        ) {
            binding.tvBookName.text = item.bookName
            // readTime is taken as epoch milliseconds, which is what Date(long) expects.
            binding.tvReadTime.text = format.format(Date(item.readTime))
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadRecordBinding) {
            binding.root.setOnClickListener {
                // The position is read at click time, so it follows the row's current place; when
                // getItem gives null, the tap does nothing.
                getItem(holder.bindingAdapterPosition)?.let { open(it) }
            }
        }
    }
}
