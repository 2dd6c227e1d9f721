package app.note.ui.listener;

import com.norladex.note.adapter.PwdAdapter;
import com.norladex.note.bean.PwdBean;

/**
 * Writes the typed password into the row's PwdBean (not while the rows show the mask).
 */
public class PasswordWatcher extends PwdFieldWatcher {

    public PasswordWatcher(PwdAdapter adapter, PwdAdapter.ItemHolder holder) {
        super(adapter, holder);
    }

    @Override
    protected void write(PwdBean bean, String text) {
        bean.setPassword(text);
    }
}
