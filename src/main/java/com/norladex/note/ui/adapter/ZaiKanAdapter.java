/*
 * RecyclerView adapter whose onCreateViewHolder inflates item_zaikan_layout and wraps it in a
 * ZaiKanViewHolder. The view holder looks up the title, author, tag, subtitle, cover and
 * book-layout views from the inflated row. setOnClick stores a ZaiKanItemClickListener, an
 * interface that declares no methods.
 */
package com.norladex.note.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.R;
import com.norladex.note.widget.NiceImageView;

public class ZaiKanAdapter extends RecyclerView.Adapter {


    /**
     * Null until setOnClick is called; nothing in this class reads it.
     */
    public ZaiKanItemClickListener listener;

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ZaiKanViewHolder zaiKanViewHolder = (ZaiKanViewHolder) holder;
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is used because the adapter keeps no Context of its own.
        // attachToRoot is false, so RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zaikan_layout, parent, false);
        return new ZaiKanViewHolder(view);
    }

    public class ZaiKanViewHolder extends RecyclerView.ViewHolder {

        public ZaiKanViewHolder(View itemView) {
            super(itemView);
            TextView titleView = (TextView) itemView.findViewById(R.id.zaikan_title);
            TextView authorView = (TextView) itemView.findViewById(R.id.zaikan_author);
            TextView tagView = (TextView) itemView.findViewById(R.id.zaikan_tag);
            TextView subTitleView = (TextView) itemView.findViewById(R.id.zaikan_tip);
            NiceImageView coverView = (NiceImageView) itemView.findViewById(R.id.zaikan_cover);
            LinearLayout itemLayout = (LinearLayout) itemView.findViewById(R.id.book_layout);
        }

    }

    public interface ZaiKanItemClickListener {

    }

    public void setOnClick(ZaiKanItemClickListener listener) {
        this.listener = listener;
    }


}
