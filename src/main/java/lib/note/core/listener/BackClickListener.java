package lib.note.core.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.norladex.note.activity.CreateActivity;

/**
 * A tap outside the create panel: like the back key, it asks first when something was typed.
 */
public class BackClickListener implements View.OnClickListener {

    private final CreateActivity activity;

    public BackClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(activity.noteBean.getTitle()) || !TextUtils.isEmpty(activity.noteBean.getContent())) {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } else {
            activity.finish();
        }
    }
}
