/*
 * Binds a list of book groups to rows, each row having six text lines for up to six books of one
 * group. onBindViewHolder numbers and fills the lines from the group, hides the lines past the
 * group's size, and gives each line its own click class, built from this adapter and the holder.
 * The listener field, set through setOnClick and null until then, is public state that those click
 * classes can read.
 */
package com.norladex.note.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.R;
import com.norladex.note.data.bean.CustomBookBean;
import com.norladex.note.data.bean.CustomBookBeanList;

import java.util.List;

/**
 * Groups of recommended books, one group of six titles per row. A tap on a title is reported
 * through HaoWenItemClickListener with the row position and that book.
 */
public class HaoWenAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CustomBookBeanList> books;
    public HaoWenItemClickListener listener;

    public HaoWenAdapter(Context context, List<CustomBookBeanList> books) {
        this.context = context;
        this.books = books;
    }

    @Override
    public int getItemCount() {
        // One row per group, not per book.
        return books.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_haowen_layout, parent, false);
        return new HaoWenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HaoWenViewHolder viewHolder = (HaoWenViewHolder) holder;
        // A group of four books fills lines one to four and hides lines five and six.
        List<CustomBookBean> group = books.get(position).getCustomBookBeanList();
        for (int i = 0; i < viewHolder.bookViews.length; i++) {
            TextView view = viewHolder.bookViews[i];
            // a short group leaves its last lines empty
            if (i < group.size()) {
                CustomBookBean book = group.get(i);
                // Numbering starts at 1, so the third book reads "3  title · author".
                view.setText((i + 1) + "  " + book.getTitle() + " · " + book.getAuthor());
                view.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the line's space, so short rows keep the same
                // height.
                view.setVisibility(View.INVISIBLE);
            }
        }
        // Listeners are reset on every bind, replacing those from the holder's previous row;
        // hidden lines get one too.
        viewHolder.bookViews[0].setOnClickListener(new HaoWenFirstClickListener(this, viewHolder));
        viewHolder.bookViews[1].setOnClickListener(new HaoWenSecondClickListener(this, viewHolder));
        viewHolder.bookViews[2].setOnClickListener(new HaoWenThirdClickListener(this, viewHolder));
        viewHolder.bookViews[3].setOnClickListener(new HaoWenFourthClickListener(this, viewHolder));
        viewHolder.bookViews[4].setOnClickListener(new HaoWenFifthClickListener(this, viewHolder));
        viewHolder.bookViews[5].setOnClickListener(new HaoWenSixthClickListener(this, viewHolder));
    }

    public class HaoWenViewHolder extends RecyclerView.ViewHolder {

        public TextView[] bookViews;

        public HaoWenViewHolder(View itemView) {
            super(itemView);
            // The array order matches ids book1 to book6, which the bind loop relies on to pair
            // line i with book i; its length of six bounds that loop.
            bookViews = new TextView[] {
                    itemView.findViewById(R.id.haowen_book1),
                    itemView.findViewById(R.id.haowen_book2),
                    itemView.findViewById(R.id.haowen_book3),
                    itemView.findViewById(R.id.haowen_book4),
                    itemView.findViewById(R.id.haowen_book5),
                    itemView.findViewById(R.id.haowen_book6)
            };
        }
    }

    /**
     * Replaces any earlier listener. Clicks do nothing while it is null.
     */
    public void setOnClick(HaoWenItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked view, the row's adapter position and the book tapped in that row.
     */
    public interface HaoWenItemClickListener {
        void onItemClick(View view, int pos, CustomBookBean customBookBean);
    }
}
