/*
 * Forwards a click on a row's fifth book slot to the adapter's listener, passing the clicked view,
 * the row position and entry 4 of that row's book list.
 */
package com.norladex.note.ui.adapter;

import android.view.View;


public class HaoWenFifthClickListener implements View.OnClickListener {

    public final HaoWenAdapter adapter;
    public final HaoWenAdapter.HaoWenViewHolder holder;

    public HaoWenFifthClickListener(HaoWenAdapter adapter, HaoWenAdapter.HaoWenViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HaoWenAdapter.HaoWenItemClickListener listener = adapter.listener;
        if (listener == null) {
            return;
        }
        // The position is read at click time rather than stored, so the listener always gets the
        // row's current position.
        listener.onItemClick(v, holder.getAdapterPosition(), adapter.books.get(holder.getAdapterPosition()).getCustomBookBeanList().get(4));
    }
}
