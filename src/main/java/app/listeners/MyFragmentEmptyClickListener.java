/*
 * A single shared dialog click listener that ignores every click; one instance serves all callers
 * because it holds no state.
 */
package app.listeners;

import android.content.DialogInterface;

import com.norladex.note.ui.main.my.MyFragment;


public final class MyFragmentEmptyClickListener implements DialogInterface.OnClickListener {
    public static final MyFragmentEmptyClickListener instance = new MyFragmentEmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
