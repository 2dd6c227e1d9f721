/*
 * Reacts to a value published for a screen, chosen by kind. For kind 0, a content URI is imported
 * through the saved folder tree, or the folder picker opens when no tree is saved, while any other
 * URI brings up a dialog offering to open it. The default kind runs only its null check.
 */
package app.listener;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.data.rule.AppConfig;
import app.util.DensityUtils;
import app.util.DialogBuilderHelper;
import app.util.DialogParams;
import app.util2.UriUtils;

import com.norladex.note.R;
import com.norladex.note.base.VMFullBaseActivity;
import com.norladex.note.ui.association.FileAssociationActivity;
import com.norladex.note.ui.book.audio.AudioPlayActivity;

import fd.f_2;
import java.util.Arrays;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FileUriObserver implements Observer {
    public final Object target;
    public final int kind;

    /**
     * Accepts any VMFullBaseActivity, but onChanged casts it to FileAssociationActivity or
     * AudioPlayActivity depending on kind.
     */
    public FileUriObserver(VMFullBaseActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int currentKind = this.kind;
        // Starts at 1, meaning no saved tree; it drops to 0 only when the stored tree URI is
        // non-null and non-empty.
        int emptyFlag = 1;
        switch (currentKind) {
            case 0: {
                FileAssociationActivity fileAssociationActivity = (FileAssociationActivity) this.target;
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(fileAssociationActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                if (UriUtils.isContentScheme(uri)) {
                    String treeUriStr = AppConfig.INSTANCE.getTreeUri();
                    if (treeUriStr != null && treeUriStr.length() != 0) {
                        emptyFlag = 0;
                    }
                    if (emptyFlag != 0) {
                        // With no saved tree, for example a null or empty stored value, the folder
                        // picker launches and no import starts here.
                        fileAssociationActivity.selectFolderLauncher.launch(SelectFolderOptions.INSTANCE);
                    } else {
                        // A saved tree is parsed back from its string form and used directly,
                        // skipping the picker.
                        Uri treeUri = Uri.parse(treeUriStr);
                        Intrinsics.checkNotNullExpressionValue(treeUri, "parse(treeUriStr)");
                        f_2.b(fileAssociationActivity, null, null, new TreeUriImportTask(treeUri, fileAssociationActivity, uri, null), 3, null);
                    }
                } else {
                    DialogBuilderHelper.Builder builder = new DialogBuilderHelper.Builder(fileAssociationActivity);
                    builder.addEntries(Arrays.copyOf(DensityUtils.ENTRIES, DensityUtils.ENTRIES.length));
                    builder.params.textRes = R.string.go_to_open;
                    OpenUriAction openUriAction = new OpenUriAction(fileAssociationActivity, uri);
                    DialogParams dialogParams = builder.params;
                    DialogBuilderHelper.Builder.ButtonCallback buttonCallback = new DialogBuilderHelper.Builder.ButtonCallback(openUriAction);
                    // requireNonNull throws before the callback is stored if the builder has no
                    // params object.
                    Objects.requireNonNull(dialogParams);
                    dialogParams.callback = buttonCallback;
                    builder.show();
                }
                return;
            }
            default: {
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) this.target;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(audioPlayActivity, "this$0");
                return;
            }
        }
    }
}
