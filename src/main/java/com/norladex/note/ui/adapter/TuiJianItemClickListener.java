/*
 * Forwards a card click to the TuiJianAdapter callback with the clicked view, the holder's current
 * position and the book at that position; nothing happens while no callback is set.
 */
package com.norladex.note.ui.adapter;

import android.view.View;

public class TuiJianItemClickListener implements View.OnClickListener {

    public final TuiJianAdapter adapter;
    public final TuiJianAdapter.TuiJianViewHolder holder;

    public TuiJianItemClickListener(TuiJianAdapter adapter, TuiJianAdapter.TuiJianViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        TuiJianAdapter.TuiJianItemCallback listener = adapter.listener;
        if (listener == null) {
            return;
        }
        listener.onItemClick(v, holder.getAdapterPosition(), adapter.books.get(holder.getAdapterPosition()));
    }
}
