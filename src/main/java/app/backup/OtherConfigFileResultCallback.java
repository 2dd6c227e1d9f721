/*
 * Picker result callback that stores the chosen URI string as the config file path.
 */
package app.backup;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.norladex.note.ui.document.HandleFileContract;

import app.data.rule.AppConfig;

public final class OtherConfigFileResultCallback implements ActivityResultCallback {

   public static final OtherConfigFileResultCallback INSTANCE = new OtherConfigFileResultCallback();

   @Override
   public final void onActivityResult(Object arg) {
      HandleFileContract.Result result = (HandleFileContract.Result) arg;
      Uri uri = result.uri;
      if (uri != null) {
         // Unlike the backup callback, this always stores uri.toString(), whatever the scheme; a
         // null URI leaves the path unchanged.
         AppConfig.INSTANCE.setFilePath(uri.toString());
      }

   }
}
