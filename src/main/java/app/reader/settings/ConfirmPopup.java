/*
 * Builds a fixed-width confirmation popup from an inflated layout and wires its save, confirm and
 * cancel buttons to separate click handler objects. Each handler is given this popup, so it can
 * reach callback and contentView through the public fields. The caller's ConfirmCallback is stored
 * before any view is wired, and the popup is made focusable and touchable once its content is in
 * place.
 */
package app.reader.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.norladex.note.R;

import app.book.group.ViewClickHandler;
import app.bookinfo.tasks.ClickHandler;
import app.bookinfo.tasks.MultiActionClickListener;
import app.util.DensityUtils;

public class ConfirmPopup extends PopupWindow {
    public static final int DEFAULT_VALUE = 0;

    public View contentView;
    /**
     * Public, so any object holding this popup, such as the click handlers built in the
     * constructor, can read it.
     */
    public ConfirmCallback callback;

    public interface ConfirmCallback {
        void onConfirm();
        void onCancel();
    }

    @SuppressLint("InflateParams")
    public ConfirmPopup(Context context,
                      @NonNull ConfirmCallback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.callback = callback;

        contentView = LayoutInflater.from(context)
                .inflate(R.layout.view_popup_confirm, null);
        // Measures the inflated view with no size limits, so its natural size is computed before
        // the popup window is sized.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        // The width becomes 275 dp converted to pixels and replaces the MATCH_PARENT width passed
        // to super; the height stays WRAP_CONTENT.
        setWidth(DensityUtils.dp2px(context, 275.0));
        setContentView(contentView);

        contentView.findViewById(R.id.save)
                .setOnClickListener(new MultiActionClickListener(this, 15));
        contentView.findViewById(R.id.confirm)
                .setOnClickListener(new ClickHandler(this, 19));
        contentView.findViewById(R.id.cancel)
                .setOnClickListener(new ViewClickHandler(this, 16));

        // A focusable popup takes key input such as the back key, and an outside touch closes it.
        setFocusable(true);
        setTouchable(true);
    }

}
