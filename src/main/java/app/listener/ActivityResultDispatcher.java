/*
 * Receives an activity result and applies it to one screen, chosen by the kind value fixed at
 * construction. Kind 0 finishes opening a file after a folder pick, kind 1 refreshes reading
 * settings when a config screen returns, and kind 2 loads a picked background image. Every other
 * kind stores a picked backup location and starts a backup. Each branch casts target to the type
 * it needs, so a mismatch throws ClassCastException.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.data.rule.AppConfig;
import app.util2.ToastUtil;
import app.util2.UriUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norladex.note.ui.association.FileAssociationActivity;
import com.norladex.note.ui.book.read.FullBaseReadBookActivity;
import com.norladex.note.ui.book.read.ReadBookActivity;
import com.norladex.note.ui.book.read.config.BgTextConfigDialog;
import com.norladex.note.ui.config.BackupConfigActivity;
import com.norladex.note.ui.document.HandleFileContract;
import com.norladex.note.utils.SelectImageContract;

import fd.f_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    /**
     * Screen or dialog the result is applied to; its runtime type must match the branch that kind
     * selects.
     */
    public final Object target;
    /**
     * Selects the branch in onActivityResult: 0, 1 and 2 have their own cases, and any other
     * value, negatives included, takes the backup branch.
     */
    public final int kind;

    public ActivityResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int currentKind = this.kind;
        // Stays null unless kind 0 gets a folder URI back, so the later null test also works as a
        // no-folder flag.
        Unit unit = null;
        switch (currentKind) {
            case 0: {
                FileAssociationActivity fileAssociationActivity = (FileAssociationActivity) this.target;
                HandleFileContract.Result result = (HandleFileContract.Result) obj;
                Intrinsics.checkNotNullParameter(fileAssociationActivity, "this$0");
                Uri uri = fileAssociationActivity.getIntent().getData();
                // When the activity's intent carries no data there is nothing to open, and the
                // result is dropped without notice.
                if (uri != null) {
                    Uri treeUri = result.uri;
                    if (treeUri != null) {
                        // The chosen tree is saved before the import task starts, so a later
                        // content URI can reuse it without opening the picker again.
                        AppConfig.INSTANCE.setTreeUri(treeUri.toString());
                        f_2.b(fileAssociationActivity, null, null, new TreeUriImportTask(treeUri, fileAssociationActivity, uri, null), 3, null);
                        unit = Unit.INSTANCE;
                    }
                    // With no folder chosen, a toast warns the user and the URI is still passed to
                    // the view model, so the open goes ahead without a saved tree.
                    if (unit == null) {
                        ToastUtil.showToast(fileAssociationActivity, "不选择文件夹重启应用后可能没有权限访问");
                        fileAssociationActivity.getViewModel().handleUri(uri);
                    }
                }
                return;
            }
            case 1: {
                FullBaseReadBookActivity readBookActivity = (ReadBookActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(readBookActivity, "this$0");
                // -1 is Activity.RESULT_OK; a cancelled result or any other code changes nothing.
                if (activityResult != null && activityResult.getResultCode() == -1) {
                    LiveEventBus.get("upConfig").post(true);
                    Intent data = activityResult.getData();
                    // On an OK result the intent data must be present; Intrinsics.checkNotNull
                    // throws if it is null.
                    Intrinsics.checkNotNull(data);
                    // Orientation is reapplied only when the returning screen sets SET_ORIENTATION
                    // to true; a missing extra counts as false.
                    if (data.getBooleanExtra("SET_ORIENTATION", false)) {
                        readBookActivity.updateOrientation();
                    }
                }
                return;
            }
            case 2: {
                BgTextConfigDialog bgTextConfigDialog = (BgTextConfigDialog) this.target;
                SelectImageContract.Result result = (SelectImageContract.Result) obj;
                Intrinsics.checkNotNullParameter(bgTextConfigDialog, "this$0");
                Uri imageUri = result.uri;
                // A cancelled pick leaves uri null, and nothing is read.
                if (imageUri != null) {
                    UriUtils.readUri(bgTextConfigDialog, imageUri, new readconfig.BgImageCallback(bgTextConfigDialog));
                }
                return;
            }
            default: {
                BackupConfigActivity backupConfigActivity = (BackupConfigActivity) this.target;
                HandleFileContract.Result result = (HandleFileContract.Result) obj;
                Intrinsics.checkNotNullParameter(backupConfigActivity, "this$0");
                Uri selectedUri = result.uri;
                if (selectedUri != null) {
                    // Content URIs are stored whole as strings, while other URIs are reduced to
                    // their path, so the saved backup path takes one of these two forms.
                    if (UriUtils.isContentScheme(selectedUri)) {
                        AppConfig.INSTANCE.setBackupPath(selectedUri.toString());
                        coroutine.IoScope task = coroutine.IoScope.Companion.execute(coroutine.IoScope.DEFAULT_SCOPE, null, null, new backup.BackupToUriTask(selectedUri, null), 3);
                        task.onError(null, new backup.BackupErrorHandler(null));
                        task.onSuccess(null, new backup.BackupSuccessHandler(backupConfigActivity, null));
                    } else {
                        String path = selectedUri.getPath();
                        // A URI with no path leaves the stored backup path unchanged and starts no
                        // backup.
                        if (path != null) {
                            AppConfig.INSTANCE.setBackupPath(path);
                            coroutine.IoScope pathTask = coroutine.IoScope.Companion.execute(coroutine.IoScope.DEFAULT_SCOPE, null, null, new backup.BackupToPathTask(path, null), 3);
                            pathTask.onError(null, new backup.BackupPathErrorHandler(null));
                            pathTask.onSuccess(null, new backup.BackupPathSuccessHandler(backupConfigActivity, null));
                        }
                    }
                }
                return;
            }
        }
    }
}
