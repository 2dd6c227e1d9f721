/*
 * Seek bar listener for ReadLayoutDialog. On each seek step it writes the bar's progress into
 * ReadBookConfig as extra line spacing, then calls the dialog's DismissCallback.
 */
package app.reader.settings;

import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar;
import com.norladex.note.ui.widget.seekbar.custom.OnSeekChangeListener;
import com.norladex.note.ui.widget.seekbar.custom.SeekParams;

public class LineSpacingListener implements OnSeekChangeListener {
    public final ReadLayoutDialog dialog;

    public LineSpacingListener(ReadLayoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // Runs on every progress change, not only on release; dialog.callback must already be set,
        // or the next line throws NullPointerException.
        ReadBookConfig.INSTANCE.setLineSpacingExtra(seekParams.progress);
        dialog.callback.onDismiss();
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }
}
