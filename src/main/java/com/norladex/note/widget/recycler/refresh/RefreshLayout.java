package com.norladex.note.widget.recycler.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that loads page by page: a RecyclerView whose adapter (a RefreshRecyclerViewAdapter)
 * gets a header and a footer row. Scrolling to the end asks loadMoreListener for the next page
 * while more may come; the footer shows the loading view until a page arrives and the end view
 * once the last page did. Tapping the footer asks again (after a failed request).
 * The setters come under several names, one per caller.
 */
public class RefreshLayout extends FrameLayout {

    /** A page is being loaded. */
    public static final int STATE_LOADING = 0;
    /** More pages may come. */
    public static final int STATE_MORE = 1;
    /** The last page has arrived. */
    public static final int STATE_END = 2;

    public RefreshListener loadMoreListener;
    public final RecyclerView recyclerView;
    View headerView;
    View loadingView;
    View endView;
    private RefreshRecyclerViewAdapter adapter;
    /** Callers start their first load themselves, so the list starts as loading. */
    private int state = STATE_LOADING;

    public RefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public RefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && state == STATE_MORE && loadMoreListener != null
                        && !view.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public void setRefreshRecyclerViewAdapter(RefreshRecyclerViewAdapter adapter,
                                              RecyclerView.LayoutManager layoutManager) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.layout = this;
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void initAdapter(RefreshRecyclerViewAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        setRefreshRecyclerViewAdapter(adapter, layoutManager);
    }

    public void setupAdapter(RefreshRecyclerViewAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        setRefreshRecyclerViewAdapter(adapter, layoutManager);
    }

    /** A header row, and the footer shown once the last page has arrived. */
    public void setHeaderAndFooter(View header, View footer) {
        headerView = header;
        endView = footer;
        changed();
    }

    public void setFooterAndHeader(View footer, View header) {
        setHeaderAndFooter(header, footer);
    }

    /** The footer while a page loads or more may come, and the one after the last page. */
    public void setLoadViews(View loading, View end) {
        loadingView = loading;
        endView = end;
        changed();
    }

    public void setStateViews(View loading, View end) {
        setLoadViews(loading, end);
    }

    public void setLoadMoreListener(RefreshListener listener) {
        loadMoreListener = listener;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        changed();
    }

    /** A page has arrived ([success]) or failed; [noMore] when it was the last one. */
    public void finishLoadMore(boolean noMore, boolean success) {
        setState(success && noMore ? STATE_END : STATE_MORE);
    }

    /** Same as [finishLoadMore], for the first page. */
    public void finishRefresh(boolean noMore, boolean success) {
        finishLoadMore(noMore, success);
    }

    public void setLoadMoreState(boolean noMore, boolean success) {
        finishLoadMore(noMore, success);
    }

    public void setRefreshState(boolean noMore, boolean success) {
        finishLoadMore(noMore, success);
    }

    View footerView() {
        return state == STATE_END ? endView : loadingView;
    }

    private void loadMore() {
        setState(STATE_LOADING);
        loadMoreListener.onLoadMore();
    }

    /** The footer was tapped: ask for the next page again. */
    void loadMoreByFooter() {
        if (state == STATE_MORE && loadMoreListener != null) {
            loadMore();
        }
    }

    private void changed() {
        if (adapter != null) {
            // posted: a state change may come from inside a scroll callback
            recyclerView.post(adapter::notifyDataSetChanged);
        }
    }
}
