/*
 * Binds a list of recommended books into cards showing a cover, title, author and tag.
 * onCreateViewHolder inflates item_tuijian_layout into a TuiJianViewHolder. onBindViewHolder pads
 * each card by position parity, styles the tag by the highlighted flag, loads the cover and fills
 * the texts from the shared books list. Each click goes through a TuiJianItemClickListener, which
 * forwards the view, the position and the book to the callback registered with setOnClick.
 */
package com.norladex.note.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

import com.norladex.note.R;
import com.norladex.note.data.bean.CustomBookBean;
import com.norladex.note.widget.NiceImageView;

import java.util.List;

import image.ImageLoader;

public class TuiJianAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Fixed at construction: true picks the regular tag background with color_9 text, false the
     * "_night" background with white text.
     */
    public boolean highlighted;
    public List<CustomBookBean> books;
    public TuiJianItemCallback listener;


    public TuiJianAdapter(Context context, List<CustomBookBean> books, boolean highlighted) {
        this.context = context;
        this.highlighted = highlighted;
        this.books = books;
    }


    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TuiJianViewHolder tuiJianViewHolder = (TuiJianViewHolder) holder;
        // Even positions get 13 dp of left and 7 dp of right padding, odd positions the reverse;
        // every card has 17 dp on top and none at the bottom.
        if (position % 2 == 0) {
            tuiJianViewHolder.itemView.setPadding(DensityUtils.dpToPx(context, 13.0), DensityUtils.dpToPx(context, 17.0), DensityUtils.dpToPx(context, 7.0), 0);
        } else {
            tuiJianViewHolder.itemView.setPadding(DensityUtils.dpToPx(context, 7.0), DensityUtils.dpToPx(context, 17.0), DensityUtils.dpToPx(context, 13.0), 0);
        }
        if (highlighted) {
            tuiJianViewHolder.tagView.setBackground(ContextCompat.getDrawable(context, R.drawable.recommend_book_tag_title_bg));
            tuiJianViewHolder.tagView.setTextColor(ContextCompat.getColor(context, R.color.color_9));
        } else {
            tuiJianViewHolder.tagView.setBackground(ContextCompat.getDrawable(context, R.drawable.recommend_book_tag_title_bg_night));
            tuiJianViewHolder.tagView.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // image_cover_default stands in while loading and on failure.
        ImageLoader.load(context, books.get(tuiJianViewHolder.getAdapterPosition()).getImg()).placeholder(R.drawable.image_cover_default).error(R.drawable.image_cover_default).centerCrop().into(tuiJianViewHolder.coverView);
        tuiJianViewHolder.titleView.setText(books.get(tuiJianViewHolder.getAdapterPosition()).getTitle());
        tuiJianViewHolder.authorView.setText(books.get(tuiJianViewHolder.getAdapterPosition()).getAuthor());
        tuiJianViewHolder.tagView.setText(books.get(tuiJianViewHolder.getAdapterPosition()).getTag());
        // A fresh handler replaces the previous one on the reused layout, and it reads the
        // holder's position only when clicked.
        tuiJianViewHolder.itemLayout.setOnClickListener(new TuiJianItemClickListener(this, tuiJianViewHolder));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian_layout, parent, false);
        return new TuiJianViewHolder(view);
    }

    public class TuiJianViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView authorView;
        public TextView tagView;
        public NiceImageView coverView;
        public LinearLayout itemLayout;

        public TuiJianViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tuijian_title);
            authorView = (TextView) itemView.findViewById(R.id.title_view1);
            tagView = (TextView) itemView.findViewById(R.id.title_view2);
            coverView = (NiceImageView) itemView.findViewById(R.id.tuijian_cover);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }

    }

    /**
     * Until a callback is set, clicks on cards do nothing, because TuiJianItemClickListener
     * returns early on null.
     */
    public void setOnClick(TuiJianItemCallback listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked view, the row's adapter position and the book at that position.
     */
    public interface TuiJianItemCallback {
        void onItemClick(View view, int pos, CustomBookBean customBookBean);
    }


}
