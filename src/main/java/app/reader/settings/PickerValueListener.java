/*
 * Copies each new NumberPicker value into NumberPickerPopup.value; the old value and the picker
 * argument are ignored.
 */
package app.reader.settings;

import android.widget.NumberPicker;

public class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final NumberPickerPopup popup;

    public PickerValueListener(NumberPickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        popup.value = newVal;
    }
}
