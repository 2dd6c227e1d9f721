/*
 * Result callback for a file or folder picker that records the chosen location as the backup path.
 * The mode decides whether anything runs after that.
 */
package app.backup;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.norladex.note.ui.document.HandleFileContract;

import app.coroutine.IoScope;
import app.data.rule.AppConfig;
import app.util2.UriUtils;
import kotlinx.coroutines.Dispatchers;

public final class FileImportResultCallback implements ActivityResultCallback {

   /**
    * Mode 0 only records the path.
    */
   public static final FileImportResultCallback backupCallback =  new FileImportResultCallback(0);
   /**
    * Any mode other than 0 records the path and also starts a background job on the IO dispatcher.
    */
   public static final FileImportResultCallback importCallback = new FileImportResultCallback(1);

   // 0: 备份设置页的选择结果；其它: 设置页的选择结果
   public final int mode;

   @Override
   public final void onActivityResult(Object arg) {
      Uri uri;
      HandleFileContract.Result result;
      switch(this.mode) {
         case 0:
            result = (HandleFileContract.Result) arg;
            uri = result.uri;
            if (uri != null) {
               // Content-scheme URIs are stored as their full string, because they have no usable
               // file path. Other schemes are stored as the path alone.
               if (UriUtils.isContentScheme(uri)) {
                  AppConfig.INSTANCE.setBackupPath(uri.toString());
               } else {
                  AppConfig.INSTANCE.setBackupPath(uri.getPath());
               }
            }
            break;
         default:
            // Both branches read the same result type, so any object passed in must be a
            // HandleFileContract.Result.
            result = (HandleFileContract.Result) arg;
            uri = result.uri;
            if (uri != null) {
               if (UriUtils.isContentScheme(uri)) {
                  AppConfig.INSTANCE.setBackupPath(uri.toString());
                  // The job runs in IoScope's default scope on the IO dispatcher, so the callback
                  // returns before the restore finishes.
                  IoScope.INSTANCE.launch(IoScope.INSTANCE.getDEFAULT_SCOPE(), Dispatchers.getIO(), (scope, cont) -> new SettingRestoreDirTask(uri).invoke(scope, cont));
               } else {
                  String pathImport = uri.getPath();
                  // If the URI has no path, nothing is stored and no job starts.
                  if (pathImport != null) {
                     AppConfig.INSTANCE.setBackupPath(pathImport);
                     IoScope.INSTANCE.launch(IoScope.INSTANCE.getDEFAULT_SCOPE(), Dispatchers.getIO(), (scope, cont) -> new PathImportCoroutine(pathImport).invoke(scope, cont));
                  }
               }
            }
      }

   }

   public FileImportResultCallback(int mode) {
      this.mode = mode;
   }

}
