/*
 * Seek bar listener for ReadLayoutDialog. On every seek step it applies one progress value to both
 * top and bottom padding in ReadBookConfig, then calls the dialog's DismissCallback.
 */
package app.reader.settings;

import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar;
import com.norladex.note.ui.widget.seekbar.custom.OnSeekChangeListener;
import com.norladex.note.ui.widget.seekbar.custom.SeekParams;

public class PaddingVerticalListener implements OnSeekChangeListener {
    public final ReadLayoutDialog dialog;

    public PaddingVerticalListener(ReadLayoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // Top and bottom are kept equal. ReadLayoutDialog seeds this bar from getPaddingBottom
        // alone, which matches both sides only while they stay equal.
        ReadBookConfig.INSTANCE.setPaddingTop(seekParams.progress);
        ReadBookConfig.INSTANCE.setPaddingBottom(seekParams.progress);
        dialog.callback.onDismiss();
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }
}
