/*
 * Routes one activity-result callback to one of four screens. The integer kind, fixed at
 * construction, decides how owner and the result value are cast and what is done with them. Kind 0
 * copies a picked image for a group edit dialog. Kind 1 launches a book-info coroutine or reloads
 * the book. Kind 2 stores a chosen backup location and starts an IO task for it, and any other
 * kind handles the replace-rule editor's result. The owner must have the type its kind expects, or
 * the cast throws ClassCastException.
 */
package app.book.group;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norladex.note.data.entities.Book;
import com.norladex.note.ui.book.group.GroupEditDialog;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.book.info.BookInfoViewModel;
import com.norladex.note.ui.config.BackupConfigActivity;
import com.norladex.note.ui.document.HandleFileContract;
import com.norladex.note.ui.replace.ReplaceRuleActivity;
import com.norladex.note.utils.SelectImageContract;

import app.backup.BackupConfigErrorHandlerKt;
import kotlin.Unit;
import app.backup.BackupConfigFragmentBackupDirError;
import app.backup.BackupConfigSuccessToastKt;
import app.backup.BackupConfigUriCoroutineKt;
import app.backup.BackupDirFragmentSuccess;
import app.backup.BackupPathCoroutineKt;

import app.bookinfo.tasks.BookInfoCoroutine;

import app.async.CoroutineLauncher;
import app.coroutine.Coroutine;
import app.coroutine.IoScope;

import app.data.rule.AppConfig;

import app.util2.UriUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** Handles activity results for several screens; {@code kind} selects which one. */
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult; every value other than 0, 1 and 2 takes the default
     * branch.
     */
    public final int kind;
    /**
     * Screen the result belongs to; its runtime type must match what kind expects.
     */
    public final Object owner;

    public ActivityResultHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object value) {
        int kind = this.kind;
        // Stays null, so a null image result in kind 0 passes a null Uri on to the copy.
        Uri uri = null;
        switch (kind) {
            case 0:
                {
                    GroupEditDialog groupDialog = (GroupEditDialog) owner;
                    SelectImageContract.Result selectResult = (SelectImageContract.Result) value;
                    Intrinsics.checkNotNullParameter(groupDialog, "this$0");
                    // A null result, such as a cancelled pick, still reaches UriUtils.copy, only
                    // with a null Uri.
                    UriUtils.copy(groupDialog, selectResult != null ? selectResult.uri : uri, new CopyOptions(groupDialog));
                    return;
                }
            case 1:
                {
                    BookInfoActivity activity = (BookInfoActivity) owner;
                    Pair<Integer, Integer> pair = (Pair<Integer, Integer>) value;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Job job;
                    Book book;
                    // The coroutine is launched only when a pair came back and the view model
                    // already holds a book; otherwise job stays null.
                    if (pair != null && (book = activity.getViewModel().bookData.getValue()) != null) {
                        job = CoroutineLauncher.launch(activity, null, null, new BookInfoCoroutine(activity, book, pair, null), 3, null);
                    } else {
                        job = null;
                    }
                    // When nothing was launched and data is not yet loaded, the book is reloaded;
                    // if data is already loaded, a null result leaves the screen as it is.
                    if (job == null && !activity.getViewModel().isDataLoaded()) {
                        activity.getViewModel().refreshBook(null);
                    }
                    return;
                }
            case 2:
                {
                    BackupConfigActivity fragment = (BackupConfigActivity) owner;
                    HandleFileContract.Result fileResult = (HandleFileContract.Result) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Uri fileUri = fileResult.uri;
                    if (fileUri != null) {
                        if (UriUtils.isContentUri(fileUri)) {
                            AppConfig.instance.setBackupPath(fileUri.toString());
                            // The backup path is saved before the IO task starts, so it stays set
                            // even if the task fails; success shows a toast and failure goes to
                            // the error handler with this activity.
                            Coroutine<Unit> job = IoScope.INSTANCE.launch(IoScope.INSTANCE.getDEFAULT_SCOPE(), Dispatchers.getIO(), (scope, cont) -> BackupConfigUriCoroutineKt.backupConfigUriCoroutine(fileUri, cont));
                            job.onSuccess(null, (scope, it, cont) -> { BackupConfigSuccessToastKt.backupConfigSuccessToast(); return Unit.INSTANCE; });
                            job.onError(null, (scope, it, cont) -> { BackupConfigErrorHandlerKt.backupConfigErrorHandler(fragment, it); return Unit.INSTANCE; });
                        } else {
                            String path = fileUri.getPath();
                            // A non-content URI without a path is ignored: nothing is saved and no
                            // task starts.
                            if (path != null) {
                                AppConfig.instance.setBackupPath(path);
                                Coroutine<Unit> job = IoScope.INSTANCE.launch(IoScope.INSTANCE.getDEFAULT_SCOPE(), Dispatchers.getIO(), (scope, cont) -> BackupPathCoroutineKt.backupPathCoroutine(path, cont));
                                job.onSuccess(null, (scope, it, cont) -> new BackupDirFragmentSuccess().invoke(scope, it, cont));
                                job.onError(null, (scope, it, cont) -> new BackupConfigFragmentBackupDirError(fragment).invoke(scope, it, cont));
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    ReplaceRuleActivity replaceActivity = (ReplaceRuleActivity) owner;
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(replaceActivity, "this$0");
                    // -1 is Activity.RESULT_OK; only then is OK passed to this activity's own
                    // caller and a RULE_REFRESH event posted with the current tab.
                    if (result.getResultCode() == -1) {
                        replaceActivity.setResult(-1);
                        Integer currentTab = replaceActivity.currentTab;
                        LiveEventBus.get("RULE_REFRESH").post(currentTab);
                    }
                    return;
                }
        }
    }
}
