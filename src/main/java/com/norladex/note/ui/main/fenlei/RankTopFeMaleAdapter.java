/*
 * Lists category names as a selectable column. onBindViewHolder reads each name from items and
 * styles the row at selectedPosition as chosen, with bold text, the female selected colour and the
 * background colour, and every other row as plain. Each row's layout gets a
 * FemaleRankClickListener built from this adapter and the row index. setOnClick stores the
 * ItemClickListener in onClickListener for outside code to reach. Because binding reads
 * selectedPosition, moving the highlight takes changing that field and then notifying the adapter
 * so rows rebind.
 */
package com.norladex.note.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.fenlei.listeners.FemaleRankClickListener;

import com.norladex.note.R;
import com.norladex.note.data.bean.CategoryListBean;

import java.util.List;

public class RankTopFeMaleAdapter extends RecyclerView.Adapter {
    public ItemClickListener onClickListener;
    public List<CategoryListBean.MaleBean> items;
    /**
     * Row index drawn as selected; starting at 0 highlights the first category before any tap.
     */
    public int selectedPosition = 0;
    public Context context;

    /**
     * Receives the position of the tapped category.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnClick(ItemClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // items must be non-null, as there is no empty fallback here.
        return items.size();
    }

    public RankTopFeMaleAdapter(Context paramContext, List<CategoryListBean.MaleBean> paramList, boolean isFemale) {
        context = paramContext;
        items = paramList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        RankTopFeMaleAdapter.ItemHolder holder = (RankTopFeMaleAdapter.ItemHolder)viewHolder;
        holder.title.setText(this.items.get(i).name);
        // Both branches set colour, weight and background, because a recycled holder keeps the
        // last row's styling and would otherwise show a stale highlight.
        if (this.selectedPosition == i) {
            holder.title.setTextColor(this.context.getResources().getColor(R.color.fenlei_female_selected));
            holder.title.getPaint().setFakeBoldText(true);
            holder.layout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.background));
        } else {
            holder.title.setTextColor(this.context.getResources().getColor(R.color.rank_text_normal));
            holder.title.getPaint().setFakeBoldText(false);
            holder.layout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.rank_item_bg));
        }
        // A new listener on each bind captures the current index i, so a tap reports the position
        // this holder shows now and not one from an earlier bind.
        holder.layout.setOnClickListener(new FemaleRankClickListener(this, i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_rank_top_female, viewGroup, false);
        return new ItemHolder(view);
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {
        public TextView title;
        public LinearLayout layout;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.title = (TextView)itemView.findViewById(R.id.tv_cate_name);
            this.layout = (LinearLayout)itemView.findViewById(R.id.item_cate);
        }
    }
}
