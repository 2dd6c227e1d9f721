package app.note.ui.listener;

import com.norladex.note.adapter.PwdAdapter;
import com.norladex.note.bean.PwdBean;

/**
 * Writes the typed account into the row's PwdBean (not while the rows show the mask).
 */
public class AccountWatcher extends PwdFieldWatcher {

    public AccountWatcher(PwdAdapter adapter, PwdAdapter.ItemHolder holder) {
        super(adapter, holder);
    }

    @Override
    protected void write(PwdBean bean, String text) {
        bean.setAccount(text);
    }
}
