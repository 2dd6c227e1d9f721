/*
 * Handles two clicks on the audio player screen, selected by the mode given at construction. Mode
 * 0 hides the bottom chapter panel. Any other mode moves playback back from the seek bar's current
 * progress.
 */
package app.ui.click;

import android.view.View;
import android.widget.FrameLayout;

import com.norladex.note.ui.book.audio.AudioPlayActivity;
import com.norladex.note.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import model.BrightnessHelper;

public final class AudioPlayClickListener implements View.OnClickListener {
    /**
     * Zero selects the hide-panel branch; every other value selects the seek-back branch.
     */
    public final int mode;
    public final AudioPlayActivity activity;

    public AudioPlayClickListener(AudioPlayActivity audioPlayActivity, int i) {
        this.mode = i;
        this.activity = audioPlayActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AudioPlayActivity audioPlayActivity = this.activity;
                Intrinsics.checkNotNullParameter(audioPlayActivity, "this$0");
                FrameLayout frameLayout = audioPlayActivity.getViewBinding().ltChapter.flBottomChapter;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.ltChapter.flBottomChapter");
                ViewExtensionsKt.gone(frameLayout);
                return;
            default:
                AudioPlayActivity playActivity = this.activity;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                // Steps back 15000 progress units and clamps at 0. For example, a progress of 9000
                // gives -6000, which becomes 0, so the seek goes to the start instead of a
                // negative position.
                int progress = playActivity.getViewBinding().seekBar.getProgress() - 15000;
                if (progress < 0) {
                    progress = 0;
                }
                BrightnessHelper.INSTANCE.seekTo(playActivity, progress);
                return;
        }
    }
}
