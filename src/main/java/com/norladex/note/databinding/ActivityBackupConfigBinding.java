/*
 * Holds typed references to the backup settings views: folder and backup rows, the auto-backup
 * SwitchButton and the WebDav text fields and buttons. There is no inflate or bind method. An
 * instance is made only through the constructor, with all sixteen views, root included, passed in
 * by the caller.
 */
package com.norladex.note.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.norladex.note.widget.SwitchButton;

/**
 * The backup settings screen: backup folder, backup/restore rows, the auto-backup switch and the
 * WebDav fields. BackupConfigActivity inflates the layout and looks the views up itself.
 */
public final class ActivityBackupConfigBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBackup;

  @NonNull
  public final LinearLayout btnBackupSelect;

  @NonNull
  public final ImageView btnCopyUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout btnSync;

  @NonNull
  public final LinearLayout btnWebdav;

  /**
   * A SwitchButton from com.norladex.note.widget, not a platform switch.
   */
  @NonNull
  public final SwitchButton backupSwitch;

  @NonNull
  public final TextView tvBackupUri;

  @NonNull
  public final TextView tvTitle;

  /**
   * The WebDav directory, account, password and URL are plain EditText fields. Their text is read
   * directly from these views.
   */
  @NonNull
  public final EditText webDavDir;

  @NonNull
  public final LinearLayout btnWebdavDirDefault;

  @NonNull
  public final EditText webDavAccount;

  @NonNull
  public final EditText webDavPassword;

  @NonNull
  public final LinearLayout btnVerify;

  @NonNull
  public final EditText webDavUrl;

  /**
   * Stores each view as given, with no lookup or check. Several neighbouring parameters share a
   * type, so passing them out of order still compiles.
   */
  public ActivityBackupConfigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBackup,
      @NonNull LinearLayout btnBackupSelect, @NonNull ImageView btnCopyUser, @NonNull ImageView ivBack,
      @NonNull LinearLayout btnSync, @NonNull LinearLayout btnWebdav, @NonNull SwitchButton backupSwitch,
      @NonNull TextView tvBackupUri, @NonNull TextView tvTitle, @NonNull EditText webDavDir,
      @NonNull LinearLayout btnWebdavDirDefault, @NonNull EditText webDavAccount,
      @NonNull EditText webDavPassword, @NonNull LinearLayout btnVerify, @NonNull EditText webDavUrl) {
    this.rootView = rootView;
    this.btnBackup = btnBackup;
    this.btnBackupSelect = btnBackupSelect;
    this.btnCopyUser = btnCopyUser;
    this.ivBack = ivBack;
    this.btnSync = btnSync;
    this.btnWebdav = btnWebdav;
    this.backupSwitch = backupSwitch;
    this.tvBackupUri = tvBackupUri;
    this.tvTitle = tvTitle;
    this.webDavDir = webDavDir;
    this.btnWebdavDirDefault = btnWebdavDirDefault;
    this.webDavAccount = webDavAccount;
    this.webDavPassword = webDavPassword;
    this.btnVerify = btnVerify;
    this.webDavUrl = webDavUrl;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared as View, so callers that need the LinearLayout must cast.
    return rootView;
  }
}
