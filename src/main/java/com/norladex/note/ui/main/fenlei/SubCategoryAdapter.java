/*
 * Shows books as content rows of a RefreshRecyclerViewAdapter, binding each SearchBook's cover,
 * name, author and intro into a BookHolder. The activity is held only through a weak reference and
 * read on every bind for dp conversion, colours and image loading. Data comes in through
 * updateBooks and clearBooks, which change the books list and notify the adapter. Taps go to a
 * SubCategoryClickListener made per row from this adapter and the position, and
 * setItemClickListener stores the callback that receives a whole book.
 */
package com.norladex.note.ui.main.fenlei;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.fenlei.listeners.SubCategoryClickListener;
import app.util.DensityUtils;

import com.bumptech.glide.Glide;
import com.norladex.note.R;
import com.norladex.note.data.entities.SearchBook;
import com.norladex.note.widget.NiceImageView;
import com.norladex.note.widget.recycler.refresh.RefreshRecyclerViewAdapter;

import text.HtmlTextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

public class SubCategoryAdapter extends RefreshRecyclerViewAdapter {

    public List<SearchBook> books;
    public ItemClickListener itemClickListener;
    public WeakReference<Activity> activityRef;
    /**
     * Chooses between the two author colours; the one-argument constructor keeps the default true.
     */
    public boolean nightMode = true;

    public SubCategoryAdapter(Activity activity) {
        super(Boolean.TRUE);
        activityRef = new WeakReference<>(activity);
        books = new ArrayList<>();
    }

    @Override
    public int getContentItemViewType(int position) {
        // Every content row uses one layout, so the single view type 0 is enough.
        return 0;
    }

    @Override
    public int getContentItemCount() {
        return books.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchBook book = books.get(position);
        // Binding needs the activity still reachable, since this value is used directly for
        // padding, colours and the finishing check.
        Activity activity = activityRef.get();
        BookHolder bookHolder = (BookHolder) holder;
        // The first row gets 15dp top and 10dp bottom, the last 10dp on both, middle rows 10dp top
        // and 15dp bottom; left 13dp and right 15dp never change. With one book, position 0
        // matches first, so it takes first-row padding.
        if (position == 0) {
            bookHolder.itemView.setPadding(DensityUtils.dp2px(activity,13.0),DensityUtils.dp2px(activity,15.0), DensityUtils.dp2px(activity,15.0),DensityUtils.dp2px(activity,10.0));
        } else if (position == getContentItemCount() - 1) {
            bookHolder.itemView.setPadding(DensityUtils.dp2px(activity,13.0), DensityUtils.dp2px(activity,10.0), DensityUtils.dp2px(activity,15.0), DensityUtils.dp2px(activity,10.0));
        } else {
            bookHolder.itemView.setPadding(DensityUtils.dp2px(activity,13.0),DensityUtils.dp2px(activity,10.0), DensityUtils.dp2px(activity,15.0), DensityUtils.dp2px(activity,15.0));
        }
        if (nightMode) {
            bookHolder.author.setTextColor(ContextCompat.getColor(activity, R.color.sub_category_author));
        } else {
            bookHolder.author.setTextColor(ContextCompat.getColor(activity, R.color.sub_category_author_alt));
        }
        bookHolder.container.setOnClickListener(new SubCategoryClickListener(this,position));
        // No image load starts once the activity is finishing; placeholder and error both show the
        // default cover.
        if (!activity.isFinishing()) {
            ImageLoader.load(activity, book.getCoverUrl())
                    .placeholder(R.drawable.image_cover_default).error(R.drawable.image_cover_default).into(bookHolder.cover);
        }
        bookHolder.name.setText(book.getName());
        bookHolder.author.setText(book.getAuthor());
        // An empty intro hides the view; otherwise the formatted, trimmed text is shown and the
        // view made visible again, as a recycled holder may still be GONE.
        if (HtmlTextUtils.isEmpty(book.getIntro())) {
            bookHolder.intro.setVisibility(View.GONE);
        } else {
            bookHolder.intro.setText(HtmlTextUtils.formatHtml(book.getIntro()).trim());
            bookHolder.intro.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup viewGroup, int viewType) {
        return new BookHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_sub_category_book, viewGroup, false));
    }

    /**
     * Empties the current list in place, which after updateBooks status 1 also empties the
     * caller's list.
     */
    public void clearBooks() {
        books.clear();
        notifyDataSetChanged();
    }

    // status 1 replaces the list, status 2 releases image requests and empties it
    public synchronized void updateBooks(int status, List books) {
        switch (status) {
            case 1:
                this.books = books;
                notifyDataSetChanged();
                break;
            case 2:
                // Only a non-empty list ends Glide's requests for the activity and is cleared; an
                // exception from Glide is swallowed and the clear still runs.
                if (!this.books.isEmpty()) {
                    try {
                        Glide.with(activityRef.get()).onDestroy();
                    } catch (Exception ignore) {
                    }
                    this.books.clear();
                    notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SubCategoryAdapter(Activity activity, boolean nightMode) {
        super(Boolean.TRUE);
        activityRef = new WeakReference<>(activity);
        this.nightMode = nightMode;
        books = new ArrayList<>();
    }

    /** Receives the tapped book. */
    public interface ItemClickListener {
        void onItemClick(SearchBook book);
    }

    public class BookHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public NiceImageView cover;
        public TextView name;
        public TextView author;
        public TextView intro;

        public BookHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            cover = itemView.findViewById(R.id.iv_cover);
            name = itemView.findViewById(R.id.tv_name);
            author = itemView.findViewById(R.id.tv_author);
            TextView kind = itemView.findViewById(R.id.tv_kind);
            intro = itemView.findViewById(R.id.tv_intro);
        }
    }

}
