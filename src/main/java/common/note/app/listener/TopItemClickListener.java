/*
 * Stores the tapped category in the activity's selectedTop, and reruns queryNotes only when the
 * search field holds text. With an empty field, the choice is only stored and no query runs.
 */
package common.note.app.listener;

import android.view.View;

import com.norladex.note.activity.SearchActivity;
import com.norladex.note.adapter.TopAdapter;
import com.norladex.note.bean.TopBean;

/**
 * A category picked on the search screen: the search runs again within it.
 */
public class TopItemClickListener implements TopAdapter.OnItemClickListener {

    private final SearchActivity activity;

    public TopItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, TopBean type) {
        activity.selectedTop = type;
        if (activity.binding.searchInput.getText().length() > 0) {
            SearchActivity.queryNotes(activity);
        }
    }
}
