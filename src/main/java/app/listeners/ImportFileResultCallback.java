package app.listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.norladex.note.ui.document.HandleFileContract;
import com.norladex.note.ui.main.my.MyFragment;

import app.util2.UriUtils;

import app.data.rule.AppConfig;

import app.coroutine.IoScope;


import kotlinx.coroutines.Dispatchers;

/**
 * Saves the picked backup location, then backs up to it in the background. No success or
 * failure handlers are attached, so the user gets no toast either way.
 */
public final class ImportFileResultCallback implements ActivityResultCallback {
    public static final ImportFileResultCallback instance = new ImportFileResultCallback();

    @Override
    public final void onActivityResult(Object result) {
        HandleFileContract.Result fileResult = (HandleFileContract.Result) result;
        Uri uri = fileResult.uri;
        // A null URI, or a file URI without a path, changes nothing.
        if (uri != null) {
            if (UriUtils.isContentUri(uri)) {
                AppConfig.INSTANCE.setBackupPath(uri.toString());
                IoScope.INSTANCE.launch(IoScope.INSTANCE.getDEFAULT_SCOPE(), Dispatchers.getIO(), (scope, cont) -> new BackupUriCoroutine(uri).invoke(cont));
            } else {
                String path = uri.getPath();
                if (path != null) {
                    AppConfig.INSTANCE.setBackupPath(path);
                    IoScope.INSTANCE.launch(IoScope.INSTANCE.getDEFAULT_SCOPE(), Dispatchers.getIO(), (scope, cont) -> new BackupPathCoroutine(path).invoke(cont));
                }
            }
        }
    }
}
