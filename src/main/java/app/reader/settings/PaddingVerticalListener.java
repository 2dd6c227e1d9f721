package app.reader.settings;

import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar;

public class PaddingVerticalListener implements q9.e_2 {
    public final ReadLayoutDialog dialog;

    public PaddingVerticalListener(ReadLayoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void c(be.a_2 seekParams) {
        ReadBookConfig.INSTANCE.setPaddingTop(seekParams.a);
        ReadBookConfig.INSTANCE.setPaddingBottom(seekParams.a);
        dialog.callback.onDismiss();
    }

    @Override
    public void a(IndicatorSeekBar seekBar) {

    }

    @Override
    public void b(IndicatorSeekBar seekBar) {

    }
}
