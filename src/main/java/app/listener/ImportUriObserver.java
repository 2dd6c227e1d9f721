/*
 * Reacts to a value published for one of two screens chosen by kind: kind 0 takes a URI and passes
 * it to the online import screen, and every other kind takes a Book and starts a BookChangedTask
 * for the audio player.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import audio.BookChangedTask;

import com.norladex.note.base.VMFullBaseActivity;
import com.norladex.note.data.entities.Book;
import com.norladex.note.ui.association.FileAssociationActivity;
import com.norladex.note.ui.association.OnLineImportActivity;
import com.norladex.note.ui.book.audio.AudioPlayActivity;

import fd.f_2;
import kotlin.jvm.internal.Intrinsics;

public final class ImportUriObserver implements Observer {
    public final Object target;
    public final int kind;

    public ImportUriObserver(VMFullBaseActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                FileAssociationActivity fileAssociationActivity = (FileAssociationActivity) this.target;
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(fileAssociationActivity, "this$0");
                Intent intent = new Intent(fileAssociationActivity, OnLineImportActivity.class);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; the import screen starts in a new
                // task, and this activity finishes right after so that it does not stay behind.
                intent.addFlags(268435456);
                intent.setData(uri);
                fileAssociationActivity.startActivity(intent);
                fileAssociationActivity.finish();
                return;
            }
            default: {
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) this.target;
                Book book = (Book) obj;
                Intrinsics.checkNotNullParameter(audioPlayActivity, "this$0");
                // Throws if the published book is null, so the task never receives a null book.
                Intrinsics.checkNotNullExpressionValue(book, "it");
                f_2.b(audioPlayActivity, null, null, new BookChangedTask(audioPlayActivity, book, null), 3, null);
                return;
            }
        }
    }
}
