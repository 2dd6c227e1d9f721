/*
 * On a row click, posts the title of the book at the holder's current position to the "SEARCH_KEY"
 * LiveEventBus channel.
 */
package com.norladex.note.ui.adapter;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norladex.note.data.bean.CustomBookBean;

public class RemenSearchClickListener implements View.OnClickListener {

    public final RemenAdapter adapter;
    public final RemenAdapter.RemenViewHolder holder;

    public RemenSearchClickListener(RemenAdapter adapter, RemenAdapter.RemenViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        RemenAdapter.RemenItemClickListener listener = adapter.listener;
        // The adapter's callback is not invoked; a null callback simply makes the click do
        // nothing.
        if (listener == null) {
            return;
        }
        CustomBookBean customBookBean = adapter.books.get(holder.getAdapterPosition());
        LiveEventBus.get("SEARCH_KEY").post(customBookBean.getTitle());
    }
}
