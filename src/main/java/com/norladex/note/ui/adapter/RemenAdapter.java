/*
 * Shows a ranked list of book titles in a RecyclerView. onCreateViewHolder inflates item_bang_dan
 * into a RemenViewHolder. onBindViewHolder then fills that holder from the shared books list with
 * the title, a 1-based rank, a rank color and a click handler. The handler posts the title as a
 * search key. The callback set through setOnClick is never invoked by that handler; it must only
 * be non-null for clicks to post anything.
 */
package com.norladex.note.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

import com.norladex.note.R;
import com.norladex.note.data.bean.CustomBookBean;

import java.util.List;

public class RemenAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The caller's list is kept by reference, so changes to it show up once the adapter is
     * notified.
     */
    public List<CustomBookBean> books;
    public RemenItemClickListener listener;


    public RemenAdapter(Context context, List<CustomBookBean> books) {
        this.context = context;
        this.books = books;
    }



    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RemenViewHolder remenViewHolder = (RemenViewHolder) holder;

        // Positions 0, 3, 6 and so on get 8 dp of right padding and all others get 21 dp. The left
        // padding is 30 dp for every row.
        if (position % 3 == 0) {
            remenViewHolder.itemView.setPadding(DensityUtils.dpToPx(context, 30.0), 0, DensityUtils.dpToPx(context, 8.0), 0);
        } else {
            remenViewHolder.itemView.setPadding(DensityUtils.dpToPx(context, 30.0), 0, DensityUtils.dpToPx(context, 21.0), 0);
        }
        remenViewHolder.titleView.setText(books.get(remenViewHolder.getAdapterPosition()).getTitle());
        // The rank is the adapter position plus one, so position 0 shows "1"; appending "" turns
        // the number into text.
        remenViewHolder.rankView.setText(remenViewHolder.getAdapterPosition() + 1 + "");
        // Positions 0, 1 and 2 each get their own color, and every later row shares one default.
        // Because every case sets a color, a recycled holder never keeps a top-three color.
        switch (position) {
            case 0:
                remenViewHolder.rankView.setTextColor(Color.parseColor("#FF3673"));
                break;
            case 1:
                remenViewHolder.rankView.setTextColor(Color.parseColor("#FF572A"));
                break;
            case 2:
                remenViewHolder.rankView.setTextColor(Color.parseColor("#FFAA00"));
                break;
            default:
                remenViewHolder.rankView.setTextColor(Color.parseColor("#BBBBBB"));
        }
        // A new handler is attached on each bind, replacing the previous one on the reused layout.
        remenViewHolder.itemLayout.setOnClickListener(new RemenSearchClickListener(this, remenViewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bang_dan, parent, false);
        return new RemenViewHolder(view);
    }

    public class RemenViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView rankView;
        public LinearLayout itemLayout;

        public RemenViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title_view);
            rankView = (TextView) itemView.findViewById(R.id.rank_view);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    public void setOnClick(RemenItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Registered through setOnClick; only its presence matters, since clicks check it for null and
     * never call onClick.
     */
    public interface RemenItemClickListener {
        void onClick();
    }


}
