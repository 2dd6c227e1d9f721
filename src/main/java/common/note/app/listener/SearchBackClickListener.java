/*
 * Ends the search screen on a tap of its back arrow by calling finish on the SearchActivity given
 * to the constructor; the clicked view is not used.
 */
package common.note.app.listener;

import android.view.View;

import com.norladex.note.activity.SearchActivity;

/**
 * The search screen's back arrow.
 */
public class SearchBackClickListener implements View.OnClickListener {

    private final SearchActivity activity;

    public SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
