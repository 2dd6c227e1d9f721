package app.note.ui.listener;

import android.view.View;

import com.norladex.note.adapter.PwdAdapter;
import com.norladex.note.bean.PwdBean;

/**
 * Tells the adapter's listener when a row's password field gains focus.
 */
public class PasswordFocusListener extends PwdFieldFocusListener {

    public PasswordFocusListener(PwdAdapter adapter, PwdAdapter.ItemHolder holder) {
        super(adapter, holder);
    }

    @Override
    protected void report(PwdAdapter.OnFieldClickListener listener, View view, int position, PwdBean bean) {
        listener.onPasswordClick(view, position, bean);
    }
}
