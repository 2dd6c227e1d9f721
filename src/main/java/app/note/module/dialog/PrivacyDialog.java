/*
 * Shows the privacy notice full-width at content height, and back or outside taps cannot close it.
 * The policy row opens WebViewActivity with the bundled page's url and a title. The agree and
 * refuse rows only forward to the public listener, which is expected to dismiss the dialog and act
 * on the answer. If the listener is still null, those rows do nothing and the dialog stays up.
 */
package app.note.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.norladex.note.R;
import com.norladex.note.activity.WebViewActivity;
import com.norladex.note.databinding.PrivateDialogLayoutBinding;

/**
 * The privacy notice of the first start. It cannot be dismissed without an answer; the policy
 * link opens the policy page.
 */
public class PrivacyDialog extends Dialog {

    /**
     * Each callback gets the tapped view; the dialog itself is not passed in, so the listener must
     * hold a reference to it.
     */
    public interface PrivacyListener {
        void onAgree(View view);

        void onRefuse(View view);
    }

    /**
     * The policy page, shipped with the app.
     */
    public static final String POLICY_URL = "file:///android_asset/note_privacy.html";

    public final Activity activity;
    public final PrivateDialogLayoutBinding binding;
    /**
     * Public and null until assigned. Because the dialog cannot be cancelled, it must be set
     * before the notice is shown.
     */
    public PrivacyListener listener;

    public PrivacyDialog(final Activity activity) {
        super(activity, R.style.NoteDialog);
        this.activity = activity;
        binding = PrivateDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Turns off the back key and outside taps, so the notice closes only through the listener.
        setCancelable(false);
        Window window = getWindow();
        // getWindow is checked for null before the layout size is set.
        if (window != null) {
            // Width matches the screen and height wraps the content, overriding the dialog style's
            // default size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", POLICY_URL);
                // The title is read from a string resource when the link is tapped, so it follows
                // the current locale.
                intent.putExtra("title", activity.getString(R.string.note_privacy_policy));
                activity.startActivity(intent);
            }
        });
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgree(v);
                }
            }
        });
        binding.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefuse(v);
                }
            }
        });
    }
}
