/*
 * Shows the TopBean types followed by one extra add cell at the end. getItemCount reports one more
 * than the list size, getItemViewType marks the last position as viewTypeAdd, and
 * onCreateViewHolder inflates item_top_add for that cell and item_top_add_item for the types.
 * onBindViewHolder tells the two holders apart with instanceof. The add cell gets an
 * AddClickListener, and type cells get padding, a label, selection styling and a
 * TopAddItemClickListener, each built from this adapter and the holder.
 */
package com.norladex.note.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.utils.AppUtils;

import app.note.ui.listener.AddClickListener;
import app.note.ui.listener.TopAddItemClickListener;

import com.norladex.note.R;
import com.norladex.note.bean.TopBean;

import java.util.List;

public class TopAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public int selectedPosition;
    public List<TopBean> types;
    public OnClickListener onClickListener;

    /**
     * The two view type codes. getItemViewType and onCreateViewHolder only need them to differ.
     */
    public int viewTypeItem = 1;
    public int viewTypeAdd = 2;

    public TopAddAdapter(Activity activity, List<TopBean> list) {
        this.activity = activity;
        this.types = list;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add cell, so an empty list still shows it. For example, 3 types
        // give a count of 4, with the add cell at position 3.
        return types.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the add cell, so every earlier position indexes into types
        // directly.
        if (position == getItemCount() - 1) {
            return viewTypeAdd;
        } else {
            return viewTypeItem;
        }
    }

    public void setOnClick(OnClickListener onClick) {
        this.onClickListener = onClick;
    }

    public void setOnLongClick(OnLongClickListener onItemClickListener) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof AddHolder) {
            AddHolder addHolder = (AddHolder) viewHolder;
            addHolder.container.setOnClickListener(new AddClickListener(this, addHolder));
        } else {
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            // Outer edges get 13dp and gaps between types get 19dp, with 7.5dp at top and bottom.
            // The last type still gets 13dp on its right even though the add cell follows it.
            if (itemHolder.getAdapterPosition() == 0) {
                itemHolder.container.setPadding(AppUtils.dp(activity, 13.0), AppUtils.dp(activity, 7.5), AppUtils.dp(activity, 19.0), AppUtils.dp(activity, 7.5));
            } else if (itemHolder.getAdapterPosition() == types.size() - 1) {
                itemHolder.container.setPadding(AppUtils.dp(activity, 19.0), AppUtils.dp(activity, 7.5), AppUtils.dp(activity, 13.0), AppUtils.dp(activity, 7.5));
            } else {
                itemHolder.container.setPadding(AppUtils.dp(activity, 19.0), AppUtils.dp(activity, 7.5), AppUtils.dp(activity, 19.0), AppUtils.dp(activity, 7.5));
            }
            itemHolder.titleView.setText(types.get(itemHolder.getAdapterPosition()).getType());
            // selectedPosition is a list index, compared with the holder's adapter position, so
            // the add cell can never be the selected one.
            if (selectedPosition == itemHolder.getAdapterPosition()) {
                itemHolder.titleView.setTextColor(AppUtils.primaryColor(activity));
                itemHolder.titleView.getPaint().setFakeBoldText(true);
                itemHolder.indicator.setVisibility(View.VISIBLE);
            } else {
                itemHolder.titleView.setTextColor(activity.getResources().getColor(R.color.grey800));
                itemHolder.titleView.getPaint().setFakeBoldText(false);
                // Unselected items hide the indicator with GONE, which removes its space from the
                // layout.
                itemHolder.indicator.setVisibility(View.GONE);
            }
            itemHolder.itemView.setOnClickListener(new TopAddItemClickListener(this, itemHolder));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any view type other than viewTypeItem gets the add layout.
        if (i == viewTypeItem) {
            return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_top_add_item, viewGroup, false));
        }
        return new AddHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_top_add, viewGroup, false));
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

    /**
     * Unlike ItemHolder, this holder is static, since it uses nothing from the adapter.
     */
    public static class AddHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        public AddHolder(View view) {
            super(view);
            container = view.findViewById(R.id.add_container);
        }
    }

    public interface OnClickListener {
        void onItemClick(View view, int position, TopBean type);

        /**
         * Called for taps on the add cell, which has no type or position of its own to report.
         */
        void onAddClick(View view);
    }

    public interface OnLongClickListener {
    }
}
