package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.read.model.ReadBookState
import com.norladex.note.R

/**
 * Asks for a range of chapters, counted from 1; it starts filled with the chapter being read and
 * the last chapter. The callback decides what the buttons do, and closes the dialog.
 */
class ChapterRangeDialog(context: Context, private val callback: Callback) : Dialog(context) {

    interface Callback {
        fun onCancel(dialog: Dialog, etStart: EditText, etEnd: EditText)
        fun onConfirm(dialog: Dialog, etStart: EditText, etEnd: EditText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_chapter_range)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val etStart = findViewById<EditText>(R.id.et_start)!!
        val etEnd = findViewById<EditText>(R.id.et_end)!!
        etStart.setText((ReadBookState.chapterIndex + 1).toString())
        etEnd.setText(ReadBookState.chapterCount.toString())
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener { callback.onCancel(this, etStart, etEnd) }
        findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener { callback.onConfirm(this, etStart, etEnd) }
    }
}
