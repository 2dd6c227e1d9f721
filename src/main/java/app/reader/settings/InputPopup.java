/*
 * Shows a fixed-width popup holding one text field and five buttons: save, confirm, cancel, close
 * and ok. Each button gets its own click handler object, built with this popup, so the handler can
 * reach input, context and callback through the public fields. The order of steps matters: the
 * layout is inflated and set as content before input is looked up and before any button is wired.
 */
package app.reader.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.norladex.note.R;

import app.scan.CloseClickListener;
import app.scan.OkClickListener;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.CancelClickListener;
import app.ui.handlers.ViewClickListener;
import app.util.DensityUtils;

public class InputPopup extends PopupWindow {
    public static final int DEFAULT_VALUE = 0;

    public View contentView;
    public Context context;
    public InputCallback callback;

    /**
     * Found in the inflated layout by the constructor; it is null if the layout has no view with
     * the id input.
     */
    public EditText input;

    public interface InputCallback {
        void onConfirm(String title);

        void onCancel();
    }

    @SuppressLint("InflateParams")
    public InputPopup(Context context,
                      @NonNull InputCallback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context  = context;
        this.callback = callback;

        contentView = LayoutInflater.from(context)
                .inflate(R.layout.view_popup_input, null);
        // Measures the content with no size limits, so its natural size exists before the window
        // is given a width.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        // Fixed at 275 dp in pixels, replacing the MATCH_PARENT width given to super.
        setWidth(DensityUtils.dp2px(context, 275.0));
        setContentView(contentView);

        // Must come after inflation, because it searches contentView.
        input = contentView.findViewById(R.id.input);

        // Every handler receives this popup, which gives it access to input and callback.
        contentView.findViewById(R.id.save)
                .setOnClickListener(new ActionClickListener(this, 17));
        contentView.findViewById(R.id.confirm)
                .setOnClickListener(new ViewClickListener(this, 20));
        contentView.findViewById(R.id.cancel)
                .setOnClickListener(new CancelClickListener(this, 20));
        contentView.findViewById(R.id.close)
                .setOnClickListener(new CloseClickListener(this, 18));
        contentView.findViewById(R.id.ok)
                .setOnClickListener(new OkClickListener(this, 19));

        setFocusable(true);
        setTouchable(true);
    }

}
