package app.note.core.listener;

import android.content.Intent;
import android.view.View;

import com.norladex.note.activity.CreateActivity;
import com.norladex.note.activity.MainActivity;

/**
 * The home screen's add button: creates a note in the shown category (request 3; the result
 * tells the home screen to reload).
 */
public class AddClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public AddClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CreateActivity.class);
        intent.putExtra("TOP_BEAN", activity.currentTop);
        activity.startActivityForResult(intent, 3);
    }
}
