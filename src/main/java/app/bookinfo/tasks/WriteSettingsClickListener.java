/*
 * Opens the system screen where the user can allow this app to modify system settings. The screen
 * is addressed by a package: URI built from the activity's own package name.
 */
package app.bookinfo.tasks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.norladex.note.ui.book.info.BookInfoActivity;

public final class WriteSettingsClickListener implements DialogInterface.OnClickListener {
  public final BookInfoActivity activity;

  public WriteSettingsClickListener(BookInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Activity host = activity;
    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
    intent.setData(Uri.parse("package:" + host.getPackageName()));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    host.startActivity(intent);
  }
}
