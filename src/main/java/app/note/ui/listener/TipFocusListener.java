package app.note.ui.listener;

import android.view.View;

import com.norladex.note.adapter.PwdAdapter;
import com.norladex.note.bean.PwdBean;

/**
 * Tells the adapter's listener when a row's tip field gains focus.
 */
public class TipFocusListener extends PwdFieldFocusListener {

    public TipFocusListener(PwdAdapter adapter, PwdAdapter.ItemHolder holder) {
        super(adapter, holder);
    }

    @Override
    protected void report(PwdAdapter.OnFieldClickListener listener, View view, int position, PwdBean bean) {
        listener.onTipClick(view, position, bean);
    }
}
