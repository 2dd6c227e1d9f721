/*
 * Base dialog that pins its content to a full-width, content-height panel at the bottom of the
 * screen, styled by NoteDialog.
 */
package app.note.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.norladex.note.R;

/**
 * Base of the note shell's pop-ups: a full-width panel at the bottom of the screen.
 */
public class BottomDialog extends Dialog {

    public final Activity activity;

    public BottomDialog(Activity activity) {
        super(activity, R.style.NoteDialog);
        this.activity = activity;
    }

    @Override
    public void setContentView(View view) {
        // Runs for every setContentView(View) call, so subclasses that pass an inflated view get
        // the bottom placement without more code.
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
