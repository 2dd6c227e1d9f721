/*
 * Builds a two-button prompt from the note_dialog_confirm layout and fills the message and both
 * button labels from the constructor. Each button passes the dialog itself to the matching
 * ConfirmListener callback, and that callback must dismiss it if it should close. With no listener
 * set, either button simply dismisses.
 */
package app.note.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.norladex.note.R;

/**
 * A message with a cancel and a confirm button (the note screens' "delete?" prompts). The
 * listener decides when the dialog closes.
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    /**
     * Null until setConfirmListener is called. It is read at tap time, so setting it any time
     * before the first tap is enough.
     */
    private ConfirmListener listener;

    public ConfirmDialog(Activity activity, String message, String cancelText, String confirmText) {
        // setContentView must run before the findViewById calls below, which look up views in this
        // content.
        super(activity, R.style.NoteDialog);
        setContentView(R.layout.note_dialog_confirm);
        ((TextView) findViewById(R.id.tv_confirm_message)).setText(message);
        TextView cancel = findViewById(R.id.tv_confirm_cancel);
        TextView confirm = findViewById(R.id.tv_confirm_ok);
        cancel.setText(cancelText);
        confirm.setText(confirmText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener, nothing here dismisses, so the listener controls whether the
                // prompt stays open.
                if (listener != null) {
                    listener.onCancel(ConfirmDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(ConfirmDialog.this);
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
