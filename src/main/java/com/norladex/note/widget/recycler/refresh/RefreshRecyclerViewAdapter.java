/*
 * Wraps a subclass's content rows with a header row at position 0 and a footer row at the end,
 * both taken from the attached RefreshLayout. hasHeader and hasFooter read the layout's current
 * views and state on every call, so row counts and positions follow the layout, which posts
 * notifyDataSetChanged when they change. Header and footer share one holder type whose frame takes
 * in whichever view is due.
 */
package com.norladex.note.widget.recycler.refresh;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a RefreshLayout: the content rows, with an optional header row above them and a
 * footer row below them that shows the layout's loading or end view. Subclasses implement the
 * content* methods; positions they get count content rows only.
 */
public abstract class RefreshRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These sit at the bottom of the int range, away from typical content types. A subclass
     * returning either value would be treated as a header or footer.
     */
    static final int TYPE_HEADER = Integer.MIN_VALUE;
    static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /** Whether the footer row is shown. */
    private final boolean showFooter;
    /**
     * Set by RefreshLayout.setRefreshRecyclerViewAdapter; while it is null there is neither a
     * header nor a footer.
     */
    RefreshLayout layout;

    public RefreshRecyclerViewAdapter(Boolean showFooter) {
        // A null argument counts as false, so no footer is shown.
        this.showFooter = Boolean.TRUE.equals(showFooter);
    }

    public abstract int getContentItemViewType(int position);

    public abstract int getContentItemCount();

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType);

    private boolean hasHeader() {
        return layout != null && layout.headerView != null;
    }

    private boolean hasFooter() {
        return showFooter && layout != null && layout.footerView() != null;
    }

    @Override
    public int getItemCount() {
        return getContentItemCount() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && position == 0) {
            return TYPE_HEADER;
        }
        // With a header, 5 content rows and a footer, getItemCount is 7. Position 0 is the header,
        // position 6 is the footer, and positions 1 to 5 map to content 0 to 4.
        if (hasFooter() && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return getContentItemViewType(contentPosition(position));
    }

    private int contentPosition(int position) {
        return hasHeader() ? position - 1 : position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            FrameLayout slot = new FrameLayout(parent.getContext());
            slot.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SlotHolder(slot);
        }
        return onCreateContentViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            ((SlotHolder) holder).show(layout.headerView);
        } else if (type == TYPE_FOOTER) {
            ((SlotHolder) holder).show(layout.footerView());
            // The listener is set again on every bind, and the layout ignores taps unless more
            // pages may come.
            holder.itemView.setOnClickListener(v -> layout.loadMoreByFooter());
        } else {
            onBindContentViewHolder(holder, contentPosition(position));
        }
    }

    /** Holds the header or the footer view; one view lives in one slot at a time. */
    static final class SlotHolder extends RecyclerView.ViewHolder {
        SlotHolder(@NonNull View itemView) {
            super(itemView);
        }

        void show(View view) {
            FrameLayout slot = (FrameLayout) itemView;
            if (view.getParent() == slot) {
                return;
            }
            ViewParent old = view.getParent();
            // A view has only one parent, so it is taken out of the slot from an earlier bind
            // before being added here.
            if (old instanceof ViewGroup) {
                ((ViewGroup) old).removeView(view);
            }
            slot.removeAllViews();
            // The frame needs layout params, so a view without any gets full width and its own
            // height.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            slot.addView(view);
        }
    }
}
