/*
 * Shows a list of TopBean types as labels, marking the selected one with color, bold text and a
 * visible indicator. onBindViewHolder forwards to bindItem, which sets the label, the side padding
 * by position, the selection styling and a TopItemClickListener that holds this adapter and the
 * holder. The selection is the selectedPosition index, read on each bind, so a change shows only
 * after the rows are rebound.
 */
package com.norladex.note.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.utils.AppUtils;

import app.note.ui.listener.TopItemClickListener;

import com.norladex.note.R;
import com.norladex.note.bean.TopBean;

import java.util.List;

public class TopAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * A list index, compared directly with each holder's adapter position. Its default of 0
     * selects the first type.
     */
    public int selectedPosition;
    public List<TopBean> types;
    public OnItemClickListener onClickListener;

    public TopAdapter(Activity activity, List<TopBean> list) {
        this.activity = activity;
        this.types = list;
    }

    public void setOnClick(OnItemClickListener onClick) {
        this.onClickListener = onClick;
    }

    public void setOnLongClick(OnLongClickListener onLongClick) {
    }

    public void bindItem(@NonNull final ItemHolder itemHolder) {
        itemHolder.titleView.setText((types.get(itemHolder.getAdapterPosition())).getType());
        // Outer edges get 13dp and inner edges 22dp. The first item gets 13 left and 22 right, the
        // last gets 22 left and 13 right, and middle items get 22 on both sides. A one-item list
        // takes the first branch, so its single item gets 13 left and 22 right.
        if (itemHolder.getAdapterPosition() == 0) {
            itemHolder.container.setPadding(AppUtils.dp(activity, 13.0), 0, AppUtils.dp(activity, 22.0), 0);
        } else if (itemHolder.getAdapterPosition() == types.size() - 1) {
            itemHolder.container.setPadding(AppUtils.dp(activity, 22.0), 0, AppUtils.dp(activity, 13.0), 0);
        } else {
            itemHolder.container.setPadding(AppUtils.dp(activity, 22.0), 0, AppUtils.dp(activity, 22.0), 0);
        }
        if (selectedPosition == itemHolder.getAdapterPosition()) {
            // The selected label takes the primary color from AppUtils and fake bold text.
            itemHolder.titleView.setTextColor(AppUtils.primaryColor(activity));
            // Fake bold is a paint setting, and a recycled holder keeps its paint, so the other
            // branch has to clear it.
            itemHolder.titleView.getPaint().setFakeBoldText(true);
            itemHolder.indicator.setVisibility(View.VISIBLE);
        } else {
            itemHolder.titleView.setTextColor(activity.getResources().getColor(R.color.grey800));
            itemHolder.titleView.getPaint().setFakeBoldText(false);
            // Unselected rows set the indicator INVISIBLE rather than GONE, so it still takes up
            // layout space.
            itemHolder.indicator.setVisibility(View.INVISIBLE);
        }
        itemHolder.itemView.setOnClickListener(new TopItemClickListener(this, itemHolder));
    }

    @NonNull
    public ItemHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_top, viewGroup, false);
        return new ItemHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ItemHolder) viewHolder);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public View indicator;
        public TextView titleView;

        public ItemHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            titleView = view.findViewById(R.id.title_view);
            indicator = view.findViewById(R.id.indicator);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, TopBean type);
    }

    public interface OnLongClickListener {
    }
}
