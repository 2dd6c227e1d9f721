/*
 * Shows a fixed-width popup listing four text styles (normal, heiti, songti, yahei) and highlights
 * the one that matches a mode string. The constructor reads the stored mode from AppConfig and
 * calls setMode to mark it. It then wires six views to click handler objects that receive this
 * popup and can reach mode, callback and setMode through it. setMode is the one method here that
 * maps a mode to its on-screen state: one visible icon, plus an accent color and fake bold on one
 * label.
 */
package app.reader.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norladex.note.R;

import app.data.rule.AppConfig;
import app.listener.ClickActionListener;
import app.listener.ClickDispatcher;
import app.listener.ClickRouter;
import app.ui.click.PrimaryClickListener;
import app.ui.click.SecondaryClickListener;
import app.ui.click.TertiaryClickListener;
import app.util.DensityUtils;

public class TextStylePopup extends PopupWindow {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Must be inflated before setMode runs, because setMode finds every row view inside it.
     */
    public View contentView;
    public Context context;
    public TextCallback callback;

    /**
     * Replaced by the stored mode and by every setMode call. setMode tells apart "0", "1" and "2",
     * and treats any other string as one case.
     */
    public String mode = "";

    /**
     * Single callback method, which takes the chosen mode string.
     */
    public interface TextCallback {
        void onModeSelected(String mode);
    }

    @SuppressLint("InflateParams")
    public TextStylePopup(Context context,
                          @NonNull TextCallback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Assigned before setMode is called, because setMode uses context to resolve colors.
        this.context  = context;
        this.callback = callback;

        contentView = LayoutInflater.from(context)
                .inflate(R.layout.view_popup_text, null);
        // Measures the content with no size limits, so its natural size is known before the width
        // is set.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        // Fixed at 250 dp in pixels, replacing the MATCH_PARENT width given to super.
        setWidth(DensityUtils.dp2px(context, 250.0));
        setContentView(contentView);

        // The stored mode must not be null, because setMode switches on it and a switch on a null
        // String throws NullPointerException.
        mode = AppConfig.INSTANCE.getTextMode();
        // Called after inflation and setContentView, so the initial highlight matches the stored
        // mode.
        setMode(mode);

        // Each view gets its own handler instance holding this popup.
        contentView.findViewById(R.id.save)
                .setOnClickListener(new ClickActionListener(this, 15));
        contentView.findViewById(R.id.normal)
                .setOnClickListener(new ClickRouter(this, 22));
        contentView.findViewById(R.id.heiti)
                .setOnClickListener(new ClickDispatcher(this, 15));
        contentView.findViewById(R.id.songti)
                .setOnClickListener(new SecondaryClickListener(this, 18));
        contentView.findViewById(R.id.yahei)
                .setOnClickListener(new TertiaryClickListener(this, 18));
        contentView.findViewById(R.id.ok)
                .setOnClickListener(new PrimaryClickListener(this,18));

        setFocusable(true);
        setTouchable(true);
    }

    /**
     * Stores mode and redraws all four rows for it. Every branch sets every icon's visibility and
     * every label's color and bold flag, so moving from one mode to another leaves no earlier
     * highlight behind. Adding a fifth style means adding its views to every branch.
     */
    public final void setMode(String mode) {
        this.mode = mode;
        // These four labels and icon1 to icon4 must exist in the layout, or the calls below throw
        // NullPointerException.
        TextView normal = contentView.findViewById(R.id.tv_normal);
        TextView heiti = contentView.findViewById(R.id.tv_heiti);
        TextView songti = contentView.findViewById(R.id.tv_songti);
        TextView yahei = contentView.findViewById(R.id.tv_yahei);

        switch (mode) {
            // "0" marks songti: icon3 is shown, and songti's label is drawn in the accent color
            // and bold.
            case "0":
                contentView.findViewById(R.id.icon1)
                        .setVisibility(View.GONE);
                contentView.findViewById(R.id.icon2)
                        .setVisibility(View.GONE);
                contentView.findViewById(R.id.icon3)
                        .setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.icon4)
                        .setVisibility(View.GONE);
                // The selected label takes md_accentColor and the other three take
                // md_primaryColor.
                normal.setTextColor(ContextCompat.getColor(context, R.color.md_primaryColor));
                heiti.setTextColor(ContextCompat.getColor(context, R.color.md_primaryColor));
                songti.setTextColor(ContextCompat.getColor(context, R.color.md_accentColor));
                yahei.setTextColor(ContextCompat.getColor(context, R.color.md_primaryColor));
                // Fake bold makes the paint draw thicker strokes without needing a bold typeface.
                normal.getPaint().setFakeBoldText(false);
                heiti.getPaint().setFakeBoldText(false);
                songti.getPaint().setFakeBoldText(true);
                yahei.getPaint().setFakeBoldText(false);
                break;
            // "1" marks heiti, with icon2 shown.
            case "1":
                contentView.findViewById(R.id.icon1)
                        .setVisibility(View.GONE);
                contentView.findViewById(R.id.icon2)
                        .setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.icon3)
                        .setVisibility(View.GONE);
                contentView.findViewById(R.id.icon4)
                        .setVisibility(View.GONE);
                normal.setTextColor(ContextCompat.getColor(context, R.color.md_primaryColor));
                heiti.setTextColor(ContextCompat.getColor(context, R.color.md_accentColor));
                songti.setTextColor(ContextCompat.getColor(context, R.color.md_primaryColor));
                yahei.setTextColor(ContextCompat.getColor(context, R.color.md_primaryColor));
                normal.getPaint().setFakeBoldText(false);
                heiti.getPaint().setFakeBoldText(true);
                songti.getPaint().setFakeBoldText(false);
                yahei.getPaint().setFakeBoldText(false);
                break;
            // "2" marks normal, with icon1 shown.
            case "2":
                contentView.findViewById(R.id.icon1)
                        .setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.icon2)
                        .setVisibility(View.GONE);
                contentView.findViewById(R.id.icon3)
                        .setVisibility(View.GONE);
                contentView.findViewById(R.id.icon4)
                        .setVisibility(View.GONE);
                normal.setTextColor(ContextCompat.getColor(context, R.color.md_accentColor));
                heiti.setTextColor(ContextCompat.getColor(context, R.color.md_primaryColor));
                songti.setTextColor(ContextCompat.getColor(context, R.color.md_primaryColor));
                yahei.setTextColor(ContextCompat.getColor(context, R.color.md_primaryColor));
                normal.getPaint().setFakeBoldText(true);
                heiti.getPaint().setFakeBoldText(false);
                songti.getPaint().setFakeBoldText(false);
                yahei.getPaint().setFakeBoldText(false);
                break;
            // Any other string marks yahei, with icon4 shown; for example, "3" lands here.
            default:
                contentView.findViewById(R.id.icon1)
                        .setVisibility(View.GONE);
                contentView.findViewById(R.id.icon2)
                        .setVisibility(View.GONE);
                contentView.findViewById(R.id.icon3)
                        .setVisibility(View.GONE);
                contentView.findViewById(R.id.icon4)
                        .setVisibility(View.VISIBLE);
                normal.setTextColor(ContextCompat.getColor(context, R.color.md_primaryColor));
                heiti.setTextColor(ContextCompat.getColor(context, R.color.md_primaryColor));
                songti.setTextColor(ContextCompat.getColor(context, R.color.md_primaryColor));
                yahei.setTextColor(ContextCompat.getColor(context, R.color.md_accentColor));
                normal.getPaint().setFakeBoldText(false);
                heiti.getPaint().setFakeBoldText(false);
                songti.getPaint().setFakeBoldText(false);
                yahei.getPaint().setFakeBoldText(true);
                break;
        }
    }
}
