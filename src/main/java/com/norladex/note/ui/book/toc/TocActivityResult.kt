package com.norladex.note.ui.book.toc

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the table of contents of the book with the given URL; the result is the picked chapter
 * and the position in it ("index", "chapterPos"), or null when nothing was picked.
 */
class TocActivityResult : ActivityResultContract<String, Pair<Int, Int>?>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, TocActivity::class.java).putExtra("bookUrl", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Int>? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        return Pair(intent.getIntExtra("index", 0), intent.getIntExtra("chapterPos", 0))
    }
}
