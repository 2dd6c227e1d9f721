/*
 * Saves the tapped category as the home screen's currentTop and then refreshes. Both the note list
 * and the add button, which passes currentTop to the create screen, then use this category.
 */
package app.note.core.listener;

import android.view.View;

import com.norladex.note.activity.MainActivity;
import com.norladex.note.adapter.TopAdapter;
import com.norladex.note.bean.TopBean;

/**
 * A category picked on the home screen: its notes are listed.
 */
public class TopClickListener implements TopAdapter.OnItemClickListener {

    private final MainActivity activity;

    public TopClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, TopBean type) {
        activity.currentTop = type;
        activity.refreshNoteList();
    }
}
