/*
 * Reacts to a value published for one of two screens chosen by kind: kind 0 takes a book URL,
 * opens the reader with it and closes the file association screen, and every other kind launches
 * the reading screen's result launcher.
 */
package app.listener;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.norladex.note.base.VMFullBaseActivity;
import com.norladex.note.ui.association.FileAssociationActivity;
import com.norladex.note.ui.book.read.FullBaseReadBookActivity;
import com.norladex.note.ui.book.read.ReadBookActivity;

import kotlin.jvm.internal.Intrinsics;
import read.ResultLaunchOptions;

public final class ReadBookObserver implements Observer {
    public final Object target;
    public final int kind;

    public ReadBookObserver(VMFullBaseActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                FileAssociationActivity fileAssociationActivity = (FileAssociationActivity) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(fileAssociationActivity, "this$0");
                // The loading indicator is hidden before leaving, since this activity finishes
                // right after it starts the reader.
                fileAssociationActivity.getBinding().loading.hide();
                Intent intent = new Intent(fileAssociationActivity, ReadBookActivity.class);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(268435456);
                intent.putExtra("bookUrl", str);
                fileAssociationActivity.startActivity(intent);
                fileAssociationActivity.finish();
                return;
            }
            default: {
                FullBaseReadBookActivity fullBaseReadBookActivity = (FullBaseReadBookActivity) this.target;
                // The Integer value only triggers the launch; its number is never read.
                Integer it = (Integer) obj;
                Intrinsics.checkNotNullParameter(fullBaseReadBookActivity, "this$0");
                fullBaseReadBookActivity.resultLauncher.launch(ResultLaunchOptions.INSTANCE);
                return;
            }
        }
    }
}
