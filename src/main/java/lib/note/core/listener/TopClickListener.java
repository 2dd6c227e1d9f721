package lib.note.core.listener;

import android.view.View;

import com.norladex.note.activity.CreateActivity;
import com.norladex.note.adapter.TopAddAdapter;
import com.norladex.note.bean.TopBean;

/**
 * The create screen's category strip: a category sets the new note's kind and its input area;
 * the "+" cell asks for a new category.
 */
public class TopClickListener implements TopAddAdapter.OnClickListener {

    private final CreateActivity activity;

    public TopClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, TopBean type) {
        activity.topBean = type;
        activity.updateTypeViews();
    }

    @Override
    public void onAddClick(View view) {
        CreateActivity.showTypeDialog(activity);
    }
}
