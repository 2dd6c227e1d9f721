/*
 * Opens the search screen with a plain start: no extras and no result expected, so the home
 * screen's category and list stay as they are.
 */
package app.note.core.listener;

import android.content.Intent;
import android.view.View;

import com.norladex.note.activity.MainActivity;
import com.norladex.note.activity.SearchActivity;

/**
 * The home screen's search button.
 */
public class SearchClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public SearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
