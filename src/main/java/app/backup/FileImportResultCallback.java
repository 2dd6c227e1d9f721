package app.backup;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.norladex.note.ui.document.HandleFileContract;

import app.coroutine.IoScope;
import app.data.rule.AppConfig;
import app.util2.UriUtils;

public final class FileImportResultCallback implements ActivityResultCallback {

   /**
    * Mode 0 only records the backup path; other modes also start a restore on the IO scope.
    */
   public static final FileImportResultCallback backupCallback =  new FileImportResultCallback(0);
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
               if (UriUtils.isContentScheme(uri)) {
                  AppConfig.INSTANCE.setBackupPath(uri.toString());
               } else {
                  AppConfig.INSTANCE.setBackupPath(uri.getPath());
               }
            }
            break;
         default:
            result = (HandleFileContract.Result) arg;
            uri = result.uri;
            if (uri != null) {
               if (UriUtils.isContentScheme(uri)) {
                  AppConfig.INSTANCE.setBackupPath(uri.toString());
                  // The path is saved before the background restore starts.
                  IoScope.Companion.execute(IoScope.scope, null, null, new SettingRestoreDirTask(uri, null), 3);
               } else {
                  // A non-content uri with no path is ignored entirely: nothing saved, nothing
                  // imported.
                  String pathImport = uri.getPath();
                  if (pathImport != null) {
                     AppConfig.INSTANCE.setBackupPath(pathImport);
                     IoScope.Companion.execute(IoScope.scope, null, null, new PathImportCoroutine(pathImport, null), 3);
                  }
               }
            }
      }

   }

   public FileImportResultCallback(int mode) {
      this.mode = mode;
   }

}
