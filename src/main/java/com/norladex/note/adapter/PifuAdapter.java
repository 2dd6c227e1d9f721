/*
 * Shows a row of drawable resources as images, sizing each cell and putting a check icon on the
 * selected one. The data is a list of drawable resource ids. onCreateViewHolder inflates
 * item_pifu, and onBindViewHolder forwards to bindItem, which changes the image's FrameLayout
 * size, loads the drawable and attaches a PifuItemClickListener that holds this adapter and the
 * holder. The selection lives in the public selectedPosition field, which bindItem reads on every
 * bind.
 */
package com.norladex.note.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.utils.AppUtils;

import app.note.ui.listener.PifuItemClickListener;

import com.norladex.note.R;
import com.norladex.note.weight.NiceImageView;

import java.util.List;

public class PifuAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<Integer> resIds;
    public OnClickListener onClickListener;
    /**
     * Holds a drawable resource id, not a list index, because bindItem compares it with
     * resIds.get(position). To select an entry, store that entry's id here.
     */
    public int selectedPosition;

    public PifuAdapter(Activity activity, List<Integer> list) {
        this.activity = activity;
        this.resIds = list;
    }

    public void setOnClick(OnClickListener onClick) {
        this.onClickListener = onClick;
    }

    public void bindItem(@NonNull final ItemHolder itemHolder) {
        // The image's layout params are cast to FrameLayout.LayoutParams, so in item_pifu the
        // image must sit directly inside a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemHolder.image.getLayoutParams();

        // Entry 0 is always drawn at 23dp with no check mark, whatever selectedPosition holds.
        if (itemHolder.getAdapterPosition() == 0) {
            itemHolder.checkIcon.setVisibility(View.GONE);
            layoutParams.width = AppUtils.dp(this.activity, 23.0);
            layoutParams.height = AppUtils.dp(this.activity, 23.0);
        } else {
            // Other entries are drawn at 48dp with the check icon when their resource id equals
            // selectedPosition, and at 45dp without it otherwise. For example, with resIds [a, b,
            // c] and selectedPosition == c, only the third cell is enlarged and checked.
            if (this.selectedPosition == this.resIds.get(itemHolder.getAdapterPosition())) {
                itemHolder.checkIcon.setVisibility(View.VISIBLE);
                layoutParams.width = AppUtils.dp(this.activity, 48.0);
                layoutParams.height = AppUtils.dp(this.activity, 48.0);
            } else {
                itemHolder.checkIcon.setVisibility(View.GONE);
                layoutParams.width = AppUtils.dp(this.activity, 45.0);
                layoutParams.height = AppUtils.dp(this.activity, 45.0);
            }
        }
        // Setting the params back on the image requests a layout pass, which applies the new width
        // and height.
        itemHolder.image.setLayoutParams(layoutParams);
        // The drawable comes from the resource id at the holder's adapter position, the same id
        // that the selection test compared.
        itemHolder.image.setImageDrawable(this.activity.getResources().getDrawable(this.resIds.get(itemHolder.getAdapterPosition())));
        itemHolder.itemView.setOnClickListener(new PifuItemClickListener(this, itemHolder));
    }

    @NonNull
    public ItemHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pifu, viewGroup, false);
        return new ItemHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.resIds.size();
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
        public ImageView checkIcon;
        public NiceImageView image;

        public ItemHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.title_view);
            FrameLayout frameLayout = view.findViewById(R.id.img_container);
            this.checkIcon = view.findViewById(R.id.check_icon);
        }
    }

    public interface OnClickListener {
        void onItemClick(View view, int position, int resId);
    }
}
