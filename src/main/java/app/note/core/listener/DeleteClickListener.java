/*
 * Moves the home screen from its options panel into select mode. It hides the panel and the
 * select-mode button, shows the select bar, and puts the list adapter into select mode.
 */
package app.note.core.listener;

import android.view.View;

import com.norladex.note.activity.MainActivity;

/**
 * The options panel's "select" row: starts select mode, with the lock/delete bar.
 */
public class DeleteClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public DeleteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.llOptions.setVisibility(View.GONE);
        activity.binding.llSelectBar.setVisibility(View.VISIBLE);
        activity.binding.ivSelectMode.setVisibility(View.GONE);
        activity.dataAdapter.setSelectMode(true);
    }
}
