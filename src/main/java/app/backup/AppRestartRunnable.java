/*
 * Restarts the app by starting its own launch activity from the application context and then
 * killing the current process.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.norladex.note.App;

public final class AppRestartRunnable implements Runnable {

   public static final AppRestartRunnable INSTANCE = new AppRestartRunnable();

   @Override
   public final void run() {
      Context context = App.instance;
      Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      if (launchIntent != null) {
         launchIntent.addFlags(335577088);
         context.startActivity(launchIntent);
         // The process is killed only after startActivity; when no launch intent exists, nothing
         // is started and the process keeps running.
         Process.killProcess(Process.myPid());
      }

   }
}
