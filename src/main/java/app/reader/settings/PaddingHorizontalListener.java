/*
 * Seek bar listener for ReadLayoutDialog. On every seek step it applies one progress value to both
 * left and right padding in ReadBookConfig, then calls the dialog's DismissCallback.
 */
package app.reader.settings;

import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar;
import com.norladex.note.ui.widget.seekbar.custom.OnSeekChangeListener;
import com.norladex.note.ui.widget.seekbar.custom.SeekParams;

public class PaddingHorizontalListener implements OnSeekChangeListener {
    public final ReadLayoutDialog dialog;

    public PaddingHorizontalListener(ReadLayoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // Both sides get the same number; for example, progress 12 sets left and right to 12. The
        // dialog reads back only the left value when it seeds this bar.
        ReadBookConfig.INSTANCE.setPaddingLeft(seekParams.progress);
        ReadBookConfig.INSTANCE.setPaddingRight(seekParams.progress);
        dialog.callback.onDismiss();
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }
}
