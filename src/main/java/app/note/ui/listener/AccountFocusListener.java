package app.note.ui.listener;

import android.view.View;

import com.norladex.note.adapter.PwdAdapter;
import com.norladex.note.bean.PwdBean;

/**
 * Tells the adapter's listener when a row's account field gains focus.
 */
public class AccountFocusListener extends PwdFieldFocusListener {

    public AccountFocusListener(PwdAdapter adapter, PwdAdapter.ItemHolder holder) {
        super(adapter, holder);
    }

    @Override
    protected void report(PwdAdapter.OnFieldClickListener listener, View view, int position, PwdBean bean) {
        listener.onAccountClick(view, position, bean);
    }
}
