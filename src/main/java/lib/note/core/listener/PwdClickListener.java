package lib.note.core.listener;

import android.view.View;

import com.norladex.note.activity.CreateActivity;
import com.norladex.note.adapter.PwdAdapter;
import com.norladex.note.bean.PwdBean;

/**
 * Focus on an account row of the create screen. That screen is always editing and its rows are
 * never masked, so nothing has to change.
 */
public class PwdClickListener implements PwdAdapter.OnFieldClickListener {

    private final CreateActivity activity;

    public PwdClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountClick(View v, int position, PwdBean bean) {
    }

    @Override
    public void onPasswordClick(View v, int position, PwdBean bean) {
    }

    @Override
    public void onTipClick(View v, int position, PwdBean bean) {
    }
}
