/*
 * Bottom-anchored dialog with four seek bars: horizontal padding, line spacing, paragraph spacing
 * and vertical padding. The constructor inflates and binds the layout by hand, and throws if any
 * bar is missing. onCreate seeds each bar from ReadBookConfig and attaches a listener that writes
 * the bar back to ReadBookConfig on every change. It also sizes the window to the full display
 * width. Every listener calls callback.onDismiss after writing, so callback must be assigned
 * before the user moves a bar.
 */
package app.reader.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.norladex.note.R;
import com.norladex.note.databinding.DialogBottomLineBinding;
import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar;

public class ReadLayoutDialog extends Dialog {
    public DialogBottomLineBinding binding;

    public interface DismissCallback {
        void onDismiss();
    }

    /**
     * Never assigned by this class; all four seek bar listeners call it on each progress change.
     */
    public DismissCallback callback;

    public ReadLayoutDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_bottom_line, null, false);
        // missingId always holds the id about to be looked up, so a null result leaves it naming
        // the absent view. For example, if firstSeekBar and secondSeekBar are found but
        // thirdSeekBar is not, the exception names thirdSeekBar.
        int missingId = R.id.firstSeekBar;
        IndicatorSeekBar firstSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(view, R.id.firstSeekBar);
        if (firstSeekBar != null) {
            missingId = R.id.secondSeekBar;
            IndicatorSeekBar secondSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(view, R.id.secondSeekBar);
            if (secondSeekBar != null) {
                missingId = R.id.thirdSeekBar;
                IndicatorSeekBar thirdSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(view, R.id.thirdSeekBar);
                if (thirdSeekBar != null) {
                    missingId = R.id.fourthSeekBar;
                    IndicatorSeekBar fourthSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(view, R.id.fourthSeekBar);
                    if (fourthSeekBar != null) {
                        // Reached only when all four bars exist; the root is cast to FrameLayout,
                        // so the layout's root view must be one.
                        binding = new DialogBottomLineBinding((FrameLayout) view, firstSeekBar, secondSeekBar, thirdSeekBar, fourthSeekBar);
                        return;
                    }
                }
            }
        }
        // Reached only after a failed lookup, with missingId naming the first absent bar.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is non-null here, because the constructor either builds it or throws.
        setContentView(binding.getRoot());
        // Seeding happens before any listener is attached, so these calls cannot reach the
        // listeners.
        binding.secondSeekBar.setProgress(ReadBookConfig.INSTANCE.getLineSpacingExtra());
        binding.thirdSeekBar.setProgress(ReadBookConfig.INSTANCE.getParagraphSpacing());
        // The vertical bar reads only the bottom padding and the horizontal bar only the left
        // padding; their listeners keep each pair equal.
        binding.fourthSeekBar.setProgress(ReadBookConfig.INSTANCE.getPaddingBottom());
        binding.firstSeekBar.setProgress(ReadBookConfig.INSTANCE.getPaddingLeft());

        //行距
        binding.secondSeekBar.setOnSeekChangeListener(new LineSpacingListener(this));
        //段距
        binding.thirdSeekBar.setOnSeekChangeListener(new ParagraphSpacingListener(this));
        //上下边边距
        binding.fourthSeekBar.setOnSeekChangeListener(new PaddingVerticalListener(this));
        //左右边距
        binding.firstSeekBar.setOnSeekChangeListener(new PaddingHorizontalListener(this));

        getWindow().setGravity(Gravity.BOTTOM);
        // The window spans the full display width and wraps its content height, pinned to the
        // bottom edge by the gravity set above.
        final Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
        getWindow().setAttributes(attributes);

        // Touching outside the window cancels the dialog.
        setCanceledOnTouchOutside(true);
    }
}
