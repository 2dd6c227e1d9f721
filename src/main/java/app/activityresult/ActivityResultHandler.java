/*
 * Handles results from several file pickers and one sub-activity through a single callback class,
 * picking the behaviour by the kind code set at construction. Each branch casts the stored
 * activity and the result to the types its kind expects, so a mismatched pairing fails with a
 * ClassCastException. Picked locations are saved to AppConfig, read into import dialogs, or handed
 * back to the caller. Backup work runs on IoScope with its own success and failure callbacks.
 */
package app.activityresult;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.backup.SettingBackupDirErrorHandler;
import app.backup.SettingBackupDirErrorToast;
import app.backup.SettingBackupDirSuccess;
import app.backup.SettingBackupDirTask;
import app.backup.SettingActivitySuccessToast;
import app.backup.SettingActivityUriCoroutine;
import app.coroutine.IoScope;
import app.data.rule.AppConfig;
import app.rss.RssSortResultHandler;
import app.util2.ActivityUtils;
import app.util2.ToastUtil;
import app.util2.UriUtils;

import com.norladex.note.base.BaseActivity;
import com.norladex.note.ui.association.ImportBookSourceDialog;
import com.norladex.note.ui.association.ImportRssSourceDialog;
import com.norladex.note.ui.book.local.ImportBookActivity;
import com.norladex.note.ui.book.source.manage.BookSourceActivity;
import com.norladex.note.ui.config.SettingActivity;
import com.norladex.note.ui.document.HandleFileActivity;
import com.norladex.note.ui.document.HandleFileContract;
import com.norladex.note.ui.rss.article.RssSortActivity;
import com.norladex.note.ui.rss.article.RssSortViewModel;
import com.norladex.note.ui.rss.source.manage.RssSourceActivity;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 to 4 each have their own case, and every other
     * value, negative ones included, falls to the RSS source import.
     */
    public final int kind;
    public final Object target;

    public ActivityResultHandler(BaseActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    /**
     * When a picker is cancelled its URI is null, and every URI branch then does nothing except
     * kind 3, which finishes its activity.
     */
    @Override
    public final void onActivityResult(Object result) {
        Unit unit = null;
        switch (this.kind) {
            case 0: {
                ImportBookActivity activity = (ImportBookActivity) target;
                HandleFileContract.Result fileResult = (HandleFileContract.Result) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Uri uri = fileResult.uri;
                if (uri != null) {
                    if (UriUtils.isContentUri(uri)) {
                        AppConfig.INSTANCE.setImportPath(uri.toString());
                        activity.reloadBooks();
                    } else {
                        AppConfig.INSTANCE.setImportPath(uri.getPath());
                        activity.reloadBooks();
                    }
                }
                return;
            }
            case 1: {
                BookSourceActivity activity = (BookSourceActivity) target;
                HandleFileContract.Result fileResult = (HandleFileContract.Result) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Uri uri = fileResult.uri;
                if (uri != null) {
                    // Reading the file and building the dialog share one try, so an Exception from
                    // either becomes a toast prefixed readTextError: and the callback does not
                    // crash.
                    try {
                        ActivityUtils.showDialogFragment(activity, new ImportBookSourceDialog(UriUtils.readText(uri, activity), false));
                    } catch (Exception e) {
                        ToastUtil.showToast(activity, "readTextError:" + e.getLocalizedMessage());
                    }
                }
                return;
            }
            case 2: {
                SettingActivity activity = (SettingActivity) target;
                HandleFileContract.Result fileResult = (HandleFileContract.Result) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Uri uri = fileResult.uri;
                if (uri != null) {
                    // Same split as kind 0, but a non-content URI with no path is skipped
                    // entirely, so neither the setting nor any backup task changes.
                    if (UriUtils.isContentUri(uri)) {
                        AppConfig.INSTANCE.setBackupPath(uri.toString());
                        // The handlers are attached to the task returned by launch, and only the
                        // failure handler is given the activity.
                        IoScope task = IoScope.Companion.launch(IoScope.scope, null, null, new SettingActivityUriCoroutine(uri, null), 3);
                        task.onSuccess(null, new SettingActivitySuccessToast(null));
                        task.onFailure(null, new SettingBackupDirErrorToast(activity, null));
                    } else {
                        String path = uri.getPath();
                        if (path != null) {
                            AppConfig.INSTANCE.setBackupPath(path);
                            IoScope task = IoScope.Companion.launch(IoScope.scope, null, null, new SettingBackupDirTask(path, null), 3);
                            task.onSuccess(null, new SettingBackupDirSuccess(null));
                            task.onFailure(null, new SettingBackupDirErrorHandler(activity, null));
                        }
                    }
                }
                return;
            }
            case 3: {
                HandleFileActivity activity = (HandleFileActivity) target;
                // Unlike the other file kinds, this result arrives as a bare Uri rather than
                // inside HandleFileContract.Result.
                Uri uri = (Uri) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (uri != null) {
                    if (UriUtils.isContentUri(uri)) {
                        // Flag 3 combines the read (1) and write (2) grant flags, so the chosen
                        // document stays readable and writable after restarts; non-content URIs
                        // have no grant to persist.
                        activity.getContentResolver().takePersistableUriPermission(uri, 3);
                    }
                    Intent intent = new Intent().setData(uri);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent().setData(uri)");
                    activity.setResultIntent(intent);
                    unit = Unit.INSTANCE;
                }
                // Only a null URI reaches finish here; a picked URI just sets the result intent.
                if (unit == null) {
                    activity.finish();
                }
                return;
            }
            case 4: {
                RssSortActivity activity = (RssSortActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // -1 is Activity.RESULT_OK; any other code, such as RESULT_CANCELED (0) after a
                // back press, leaves the view model untouched.
                if (activityResult.getResultCode() == -1) {
                    RssSortViewModel model = activity.getViewModel();
                    Intent intent = activity.getIntent();
                    Intrinsics.checkNotNullExpressionValue(intent, "intent");
                    // Re-initialises the view model from this activity's own launch intent, not
                    // from the returned data, with RssSortResultHandler as its callback.
                    model.init(intent, new RssSortResultHandler(activity));
                }
                return;
            }
            default: {
                RssSourceActivity activity = (RssSourceActivity) target;
                HandleFileContract.Result fileResult = (HandleFileContract.Result) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object wrapped;
                // Runs inside a kotlin Result so any Throwable, errors included, becomes a failure
                // value that alone triggers the toast; a null URI yields a success holding null
                // and shows nothing.
                try {
                    Uri uri = fileResult.uri;
                    if (uri != null) {
                        String s = UriUtils.readText(uri, activity);
                        ActivityUtils.showDialogFragment(activity, new ImportRssSourceDialog(s, false));
                        unit = Unit.INSTANCE;
                    }
                    wrapped = Result.constructor_impl(unit);
                } catch (Throwable e) {
                    wrapped = Result.constructor_impl(ResultKt.createFailure(e));
                }
                Throwable e = Result.exceptionOrNull_impl(wrapped);
                if (e != null) {
                    ToastUtil.showToast(activity, "readTextError:" + e.getLocalizedMessage());
                }
                return;
            }
        }
    }
}
