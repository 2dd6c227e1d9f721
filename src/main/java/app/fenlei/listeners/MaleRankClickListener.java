package app.fenlei.listeners;

import android.view.View;

import com.norladex.note.data.bean.CategoryListBean;
import com.norladex.note.ui.main.fenlei.FenLeiMaleFragment;
import com.norladex.note.ui.main.fenlei.RankTopMaleAdapter;
import com.norladex.note.ui.main.fenlei.SubCategoryAdapter;

/**
 * Click handler for one male rank row. The position is captured at creation, not taken from the
 * clicked view.
 */
public final class MaleRankClickListener implements View.OnClickListener {
    public final RankTopMaleAdapter adapter;
    public final int position;
    @Override
    public final void onClick(View view) {
        RankTopMaleAdapter.OnItemClickListener listener = adapter.onItemClickListener;
        if (listener != null) {
            // This get is not inside the try, so an index past the list's current size throws to
            // the caller.
            CategoryListBean.MaleBean bean = adapter.list.get(position);
            // the listener is the fragment's click callback; select the category there
            FenLeiMaleFragment fragment = (FenLeiMaleFragment) ((androidx.camera.core.impl.utils.futures.a_2) listener).a;
            try {
                RankTopMaleAdapter rankAdapter = fragment.rankTopAdapter;
                if (rankAdapter != null) {
                    // The highlight changes only once notifyDataSetChanged redraws the list.
                    rankAdapter.selectedPosition = position;
                    rankAdapter.notifyDataSetChanged();
                    fragment.getBinding().rvRank.scrollToPosition(position);
                    fragment.categoryName = bean.name;
                    SubCategoryAdapter subAdapter = fragment.subCategoryAdapter;
                    if (subAdapter != null) {
                        subAdapter.reset();
                    }
                    // Page and sub-category are reset before loadData so the chosen category
                    // starts at its first page.
                    fragment.page = 0;
                    fragment.loadData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public MaleRankClickListener(RankTopMaleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
