/*
 * Shows a fixed-width popup with a number picker limited to 1..80 and seeded from the value stored
 * in AppConfig. PickerValueListener copies each new picker value into the public value field. The
 * save and ok buttons are wired to handler objects that receive this popup, so they can reach
 * value and callback through it. The picker's divider is recolored by reflection on a private
 * NumberPicker field.
 */
package app.reader.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import app.book.group.ViewClickHandler;
import app.bookinfo.tasks.ClickHandler;
import app.data.rule.AppConfig;
import app.util.DensityUtils;

import com.norladex.note.R;
import com.norladex.note.widget.QNumberPicker;

import java.lang.reflect.Field;

public class NumberPickerPopup extends PopupWindow {
    public static final int DEFAULT_VALUE = 0;

    public View contentView;
    public Context context;
    public ValueCallback callback;

    /**
     * Starts at DEFAULT_VALUE, is replaced by the stored config value in the constructor, and is
     * then replaced by PickerValueListener on each change.
     */
    public int value = DEFAULT_VALUE;
    public QNumberPicker picker;

    public interface ValueCallback {
        void onValue(int value);
    }

    @SuppressLint("InflateParams")
    public NumberPickerPopup(Context context,
                             @NonNull ValueCallback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context  = context;
        this.callback = callback;

        contentView = LayoutInflater.from(context)
                .inflate(R.layout.view_popup_number, null);
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        setWidth(DensityUtils.dp2px(context, 250.0));
        setContentView(contentView);

        // Kept exactly as read. A stored number outside 1..80 stays in value until the user turns
        // the wheel, even though the picker itself only shows numbers inside its range.
        value = AppConfig.INSTANCE.getValue();

        picker = contentView.findViewById(R.id.value);
        // With wrapping on, scrolling up past 80 shows 1 and scrolling down past 1 shows 80.
        picker.setMaxValue(80);
        picker.setMinValue(1);
        picker.setValue(value);
        // Blocks focus to the picker's inner text field, so numbers are chosen by scrolling and no
        // soft keyboard opens for typing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(true);
        //修改分隔线颜色
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        // Searches NumberPicker's declared fields by name; if no field is named mSelectionDivider,
        // the loop ends and the default divider is kept.
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                // The field is private, so access must be opened before it can be set.
                pf.setAccessible(true);
                // Any failure is only printed; construction continues with the default divider.
                try {
                    pf.set(picker, new ColorDrawable(
                            context.getResources()
                                    .getColor(R.color.pickerColor)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops at the first field with a matching name.
                break;
            }
        }
        // Each change the user makes is copied into value through this listener.
        picker.setOnValueChangedListener(new PickerValueListener(this));

        contentView.findViewById(R.id.save)
                .setOnClickListener(new ClickHandler(this, 18));
        contentView.findViewById(R.id.ok)
                .setOnClickListener(new ViewClickHandler(this, 15));

        setFocusable(true);
        setTouchable(true);
    }

}
