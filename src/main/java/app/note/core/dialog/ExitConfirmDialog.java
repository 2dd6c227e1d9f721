/*
 * Bottom dialog whose three buttons are wired in the constructor: discard and save go to the
 * listener, while cancel only dismisses. With no listener set, discard and save do nothing, so the
 * dialog stays open.
 */
package app.note.core.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norladex.note.R;
import com.norladex.note.databinding.PopBottomChangeBinding;

/**
 * Asked when leaving a note with unsaved changes: leave without saving, stay, or save and leave.
 */
public class ExitConfirmDialog extends BottomDialog {

    public interface ExitConfirmListener {
        void onDiscard(View view);

        void onSave(View view);
    }

    public final PopBottomChangeBinding binding;
    private ExitConfirmListener listener;

    public ExitConfirmDialog(Activity activity) {
        super(activity);
        View root = getLayoutInflater().inflate(R.layout.pop_bottom_change, null, false);
        binding = new PopBottomChangeBinding((ScrollView) root, (LinearLayout) root.findViewById(R.id.header_bar),
                (ImageView) root.findViewById(R.id.header_icon), (TextView) root.findViewById(R.id.reset_button),
                (TextView) root.findViewById(R.id.cancel_button), (TextView) root.findViewById(R.id.save_button));
        setContentView(binding.getRoot());
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself here; closing it and leaving the note are up
                // to the listener.
                if (listener != null) {
                    listener.onDiscard(v);
                }
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Staying needs no listener; only the dialog closes.
                dismiss();
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with discard, saving and closing are the listener's work.
                if (listener != null) {
                    listener.onSave(v);
                }
            }
        });
    }

    /**
     * Read at click time, so it can be set at any point before the user taps.
     */
    public void setOnSelectListener(ExitConfirmListener listener) {
        this.listener = listener;
    }
}
