package app.fenlei.listeners;

import android.view.View;

import com.norladex.note.data.bean.CategoryListBean;
import com.norladex.note.ui.main.fenlei.FenLeiFeMaleFragment;
import com.norladex.note.ui.main.fenlei.RankTopFeMaleAdapter;
import com.norladex.note.ui.main.fenlei.SubCategoryAdapter;

/**
 * Click handler for one female rank row. The position is fixed when the listener is created and is
 * not read from the view at click time.
 */
public final class FemaleRankClickListener implements View.OnClickListener {
    public final RankTopFeMaleAdapter adapter;
    public final int position;
    @Override
    public final void onClick(View view) {
        RankTopFeMaleAdapter.OnItemClickListener listener = adapter.onItemClickListener;
        if (listener != null) {
            // This get runs outside the try, so a position that is no longer in the list throws to
            // the caller.
            CategoryListBean.MaleBean bean = adapter.list.get(position);
            // the listener is the fragment's click callback; select the category there
            FenLeiFeMaleFragment fragment = (FenLeiFeMaleFragment) ((androidx.camera.core.impl.f_2) listener).a;
            try {
                RankTopFeMaleAdapter rankAdapter = fragment.rankTopAdapter;
                if (rankAdapter != null) {
                    // The new highlight shows only after notifyDataSetChanged redraws the rows.
                    rankAdapter.selectedPosition = position;
                    rankAdapter.notifyDataSetChanged();
                    fragment.getBinding().rvRank.scrollToPosition(position);
                    fragment.categoryName = bean.name;
                    SubCategoryAdapter subAdapter = fragment.subCategoryAdapter;
                    if (subAdapter != null) {
                        subAdapter.reset();
                    }
                    // The page and sub-category selection are reset before loadData, so the new
                    // category loads from its first page.
                    fragment.page = 0;
                    fragment.loadData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public FemaleRankClickListener(RankTopFeMaleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
