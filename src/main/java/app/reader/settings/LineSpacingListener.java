package app.reader.settings;

import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar;

public class LineSpacingListener implements q9.e_2 {
    public final ReadLayoutDialog dialog;

    public LineSpacingListener(ReadLayoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void c(be.a_2 seekParams) {
        ReadBookConfig.INSTANCE.setLineSpacingExtra(seekParams.a);
        dialog.callback.onDismiss();
    }

    @Override
    public void a(IndicatorSeekBar seekBar) {

    }

    @Override
    public void b(IndicatorSeekBar seekBar) {

    }
}
