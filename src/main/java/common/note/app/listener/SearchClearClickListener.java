/*
 * Clears the search field on a tap by setting its text to the empty string through the activity's
 * binding, so any text watcher on that field sees the change.
 */
package common.note.app.listener;

import android.view.View;

import com.norladex.note.activity.SearchActivity;

/**
 * Empties the search field (which hides the results).
 */
public class SearchClearClickListener implements View.OnClickListener {

    private final SearchActivity activity;

    public SearchClearClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.searchInput.setText("");
    }
}
