package app.listener;

import androidx.lifecycle.Observer;

import com.norladex.note.base.VMFullBaseActivity;
import com.norladex.note.ui.book.audio.AudioPlayActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every kind expects an AudioPlayActivity, and its String value is ignored. (Kind 0 served a screen
 * of another version: a file association screen that receives the Uri to open.)
 */
public final class FileUriObserver implements Observer {
    public final Object target;
    public final int kind;

    public FileUriObserver(VMFullBaseActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int currentKind = this.kind;
        switch (currentKind) {
            default: {
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) this.target;
                String it = (String) obj;
                int classInit = AudioPlayActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(audioPlayActivity, "this$0");
                return;
            }
        }
    }
}
