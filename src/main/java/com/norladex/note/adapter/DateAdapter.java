/*
 * Defines a RecyclerView adapter with two holder kinds: a date row from item_date that caches
 * icon, title, subtitle, date-part, count and time views, and a spacer row from item_date_spacer.
 * onCreateViewHolder picks the layout from the view type, and binding skips spacer rows. A
 * listener can be stored through setOnClick, although its interface declares no methods.
 */
package com.norladex.note.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.R;

public class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public DateItemClickListener itemClickListener;

    /**
     * Spacer rows carry no data, so they only look up their frame layout.
     */
    public static class SpacerViewHolder extends RecyclerView.ViewHolder {

        public SpacerViewHolder(View itemView) {
            super(itemView);
            FrameLayout layout = itemView.findViewById(R.id.layout_date_item_spacer);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Spacer holders need no binding and return at once.
        if (holder instanceof SpacerViewHolder) {
            return;
        } else {
            ((DateViewHolder) holder).getAdapterPosition();
            throw null;
        }
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView iconView;
        public TextView titleText;
        public TextView subtitleText;
        public TextView weekText;
        public TextView dayText;
        public TextView monthText;
        public TextView yearText;
        public TextView countText;
        public TextView timeText;

        public DateViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.layout_date_item);
            iconView = itemView.findViewById(R.id.img_date_icon);
            titleText = itemView.findViewById(R.id.text_date_title);
            subtitleText = itemView.findViewById(R.id.text_date_weather);
            weekText = itemView.findViewById(R.id.text_date_week);
            dayText = itemView.findViewById(R.id.text_date_day);
            monthText = itemView.findViewById(R.id.text_date_month);
            yearText = itemView.findViewById(R.id.text_date_year);
            countText = itemView.findViewById(R.id.text_date_sum);
            timeText = itemView.findViewById(R.id.text_date_time);
        }
    }

    /**
     * Returns 0 for every position, so onCreateViewHolder always takes the date-row branch.
     */
    @Override
    public int getItemViewType(final int position) {
        if (position == getItemCount() - 1) {
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates a date row; any other value inflates the spacer layout.
        if (viewType == 0) {
            return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date, parent, false));
        } else {
            return new SpacerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_spacer, parent, false));
        }
    }

    /**
     * The interface declares no methods, and setOnClick only stores the given instance.
     */
    public interface DateItemClickListener {

    }

    public void setOnClick(DateItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
