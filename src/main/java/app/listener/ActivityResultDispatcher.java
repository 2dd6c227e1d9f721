package app.listener;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norladex.note.ui.book.read.FullBaseReadBookActivity;
import com.norladex.note.ui.book.read.ReadBookActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serves several result launchers, and kind decides which host and which result
 * type are expected. Kind 1 is a settings result in ReadBookActivity. (Kind 0 served a screen of
 * another version, a file association screen; kind 2, the background image pick, stands in
 * BgTextConfigDialog.selectImageLauncher, and the backup location pick in ActivityResultHandler.)
 */
public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public ActivityResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int currentKind = this.kind;
        switch (currentKind) {
            case 1: {
                FullBaseReadBookActivity readBookActivity = (ReadBookActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultIndex = ReadBookActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(readBookActivity, "this$0");
                // -1 is Activity.RESULT_OK, so a cancel or any other code changes nothing.
                // "upConfig" is posted before the extras are read, so the refresh happens even
                // when the orientation stays the same.
                if (activityResult != null && activityResult.getResultCode() == -1) {
                    LiveEventBus.get("upConfig").post(true);
                    Intent data = activityResult.getData();
                    // A RESULT_OK result must carry an Intent. A null one throws here, after the
                    // refresh has already been posted.
                    Intrinsics.checkNotNull(data);
                    if (data.getBooleanExtra("SET_ORIENTATION", false)) {
                        readBookActivity.updateOrientation();
                    }
                }
                return;
            }
        }
    }
}
