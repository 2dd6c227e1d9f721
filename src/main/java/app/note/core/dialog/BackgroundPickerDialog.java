/*
 * Shows a bottom dialog with a horizontal list of background swatches, a close icon and a confirm
 * area. A swatch tap records the choice in selected and sends it to the listener for preview.
 * Close and confirm go to the listener's onCancel and onConfirm, or simply dismiss when no
 * listener is set. The value passed to the constructor is the starting choice.
 */
package app.note.core.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.R;
import com.norladex.note.adapter.PifuAdapter;
import com.norladex.note.databinding.PopBottomBacBinding;

import java.util.Arrays;
import java.util.List;

/**
 * Picks a note's background: a tap on a swatch previews it, confirm keeps it, close drops it.
 * Values are drawable ids, or -1 for the default background (the first swatch).
 */
public class BackgroundPickerDialog extends BottomDialog {

    public interface BackgroundPickerListener {
        void onCancel(View view);

        void onConfirm(View view, int position);

        void onPreview(int position);
    }

    /**
     * The swatches; the first stands for the default background.
     */
    public static final List<Integer> BACKGROUNDS = Arrays.asList(R.drawable.note_bg_default_icon,
            R.drawable.note_bg_pink, R.drawable.note_bg_yellow, R.drawable.note_bg_green,
            R.drawable.note_bg_blue, R.drawable.note_bg_purple);

    public final PopBottomBacBinding binding;
    public final PifuAdapter adapter;
    /**
     * Starts as the constructor's value, so confirming without a tap returns it unchanged.
     */
    public int selected;
    private BackgroundPickerListener listener;

    public BackgroundPickerDialog(Activity activity, int current) {
        super(activity);
        selected = current;
        View root = getLayoutInflater().inflate(R.layout.pop_bottom_bac, null, false);
        binding = new PopBottomBacBinding((ScrollView) root, (LinearLayout) root.findViewById(R.id.header_bar),
                (ImageView) root.findViewById(R.id.header_icon), (ImageView) root.findViewById(R.id.image_view),
                (LinearLayout) root.findViewById(R.id.container), (RecyclerView) root.findViewById(R.id.list));
        // This is BottomDialog's override, which also pins the window to the bottom at full width.
        setContentView(binding.getRoot());
        binding.list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        adapter = new PifuAdapter(activity, BACKGROUNDS);
        adapter.selectedPosition = current;
        adapter.setOnClick(new PifuAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, int position, int resId) {
                // Position 0 is the default swatch and maps to -1; any other maps to its drawable
                // id. For example, tapping the pink swatch at position 1 gives
                // R.drawable.note_bg_pink.
                selected = position == 0 ? -1 : resId;
                if (listener != null) {
                    listener.onPreview(selected);
                }
            }
        });
        binding.list.setAdapter(adapter);
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener, closing is left to it: the dialog stays open until the listener
                // dismisses it.
                if (listener != null) {
                    listener.onCancel(v);
                } else {
                    dismiss();
                }
            }
        });
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the last previewed value; the listener decides whether to dismiss.
                if (listener != null) {
                    listener.onConfirm(v, selected);
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * The click handlers read this field when clicked, so it may be set after construction.
     */
    public void setOnSelectListener(BackgroundPickerListener listener) {
        this.listener = listener;
    }
}
