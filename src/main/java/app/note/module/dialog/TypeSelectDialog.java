/*
 * Inflates pop_bottom_create_type by hand and builds its binding from the views found there. The
 * second text acts as cancel and the third as confirm. Confirm trims the input and stops with a
 * toast when the result is empty; otherwise it hands the name to the listener, which must dismiss
 * the dialog itself. With no listener set, either button just dismisses.
 */
package app.note.module.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base.common.utils.AppUtils;
import app.note.core.dialog.BottomDialog;

import com.norladex.note.R;
import com.norladex.note.databinding.PopBottomCreateTypeBinding;

/**
 * Asks for a category name (a new category, or a new name for one). The listener gets the
 * trimmed, non-empty name.
 */
public class TypeSelectDialog extends BottomDialog {

    public interface TypeSelectListener {
        void onCancel(View view);

        void onConfirm(View view, String type);
    }

    public final PopBottomCreateTypeBinding binding;
    /**
     * Null until setOnSelectListener is called. It is read at tap time, so it can be set after
     * construction.
     */
    private TypeSelectListener listener;

    public TypeSelectDialog(Activity activity) {
        super(activity);
        // With a null parent and attachToRoot false, this returns the layout's own root, which the
        // next line casts to ScrollView.
        View root = getLayoutInflater().inflate(R.layout.pop_bottom_create_type, null, false);
        // Each child is found by id and cast to its widget type. An id missing from the layout
        // gives a null field here instead of an error.
        binding = new PopBottomCreateTypeBinding((ScrollView) root, (EditText) root.findViewById(R.id.name_input),
                (LinearLayout) root.findViewById(R.id.header_bar), (ImageView) root.findViewById(R.id.header_icon),
                (TextView) root.findViewById(R.id.first_text), (LinearLayout) root.findViewById(R.id.action_container),
                (TextView) root.findViewById(R.id.second_text), (TextView) root.findViewById(R.id.third_text));
        setContentView(binding.getRoot());
        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(v);
                } else {
                    dismiss();
                }
            }
        });
        binding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "  Work " becomes "Work", while "   " trims to an empty string and
                // takes the toast branch below.
                String type = binding.nameInput.getText().toString().trim();
                if (type.isEmpty()) {
                    AppUtils.showToast(TypeSelectDialog.this.activity, "请输入分类名称");
                    // Returning keeps the dialog open with the typed text, so the user can correct
                    // it.
                    return;
                }
                if (listener != null) {
                    listener.onConfirm(v, type);
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setOnSelectListener(TypeSelectListener listener) {
        this.listener = listener;
    }
}
