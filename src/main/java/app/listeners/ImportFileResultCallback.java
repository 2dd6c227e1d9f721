package app.listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.norladex.note.ui.document.HandleFileContract;
import com.norladex.note.ui.main.my.MyFragment;

import app.util2.UriUtils;

import app.data.rule.AppConfig;

import app.coroutine.IoScope;

import kotlin.reflect.KProperty;

/**
 * Saves the picked backup location, then starts the matching background check. No success or
 * failure handlers are attached, so the user gets no toast either way.
 */
public final class ImportFileResultCallback implements ActivityResultCallback {
    public static final ImportFileResultCallback instance = new ImportFileResultCallback();

    @Override
    public final void onActivityResult(Object result) {
        HandleFileContract.Result fileResult = (HandleFileContract.Result) result;
        KProperty<Object>[] delegatedProperties = MyFragment.delegatedProperties;
        Uri uri = fileResult.uri;
        // A null URI, or a file URI without a path, changes nothing.
        if (uri != null) {
            if (UriUtils.isContentUri(uri)) {
                AppConfig.INSTANCE.setBackupPath(uri.toString());
                IoScope.Companion.launch(IoScope.scope, null, null, new VersionCheckerUri(uri, null), 3);
            } else {
                String path = uri.getPath();
                if (path != null) {
                    AppConfig.INSTANCE.setBackupPath(path);
                    IoScope.Companion.launch(IoScope.scope, null, null, new VersionChecker(path, null), 3);
                }
            }
        }
    }
}
