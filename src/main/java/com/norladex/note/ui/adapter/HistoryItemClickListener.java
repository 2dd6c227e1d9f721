/*
 * Opens a read-history record when its row is clicked. The record at the holder's current position
 * goes to a ReadHistoryOpener, whose open call is launched through CoroutineLauncher on the
 * fragment.
 */
package com.norladex.note.ui.adapter;

import android.view.View;

import com.norladex.note.data.entities.ReadRecord;
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment;

import app.async.CoroutineLauncher;
import app.books.recommend.ReadHistoryOpener;

public class HistoryItemClickListener implements View.OnClickListener {

    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder holder;

    public HistoryItemClickListener(HistoryAdapter adapter, HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HistoryAdapter.HistoryClickListener listener = adapter.listener;
        // With no listener registered, the click does nothing and no record is read.
        if (listener == null) {
            return;
        }
        ReadRecord record = adapter.books.get(holder.getAdapterPosition());
        // The listener is the fragment that opens the record.
        BooksFragment fragment = (BooksFragment) listener;
        // This cast requires the registered listener to be a BooksFragment; any other type throws
        // ClassCastException.
        CoroutineLauncher.launch(fragment, null, null, (scope, continuation) -> new ReadHistoryOpener(record, fragment).open(continuation), 3, null);
    }
}
