/*
 * Dispatches clicks for many screens through one listener: the case number given at construction
 * picks the class the owner is cast to and what the click does. The cases cover clearing read
 * history, importing book sources and local books, reader settings, resetting search, a
 * book-source group popup, backup, sharing, bookshelf deletion, the welcome screen and select-all.
 * Each branch works only on its owner and on shared singletons such as the app config or the
 * current reading state. Case numbers above 19, and negative ones, treat the owner as an input
 * popup and cancel it.
 */
package app.ui.handlers;

import android.view.Gravity;
import com.norladex.note.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.FragmentActivity;

import app.activityresult.ImportBookCoroutine;
import app.async.CoroutineDispatchers;
import app.async.CoroutineLauncher;
import app.backup.BackupConfigActivityBackupTask;
import app.backup.BackupConfigActivityErrorHandler;
import app.backup.BackupConfigActivitySuccess;
import app.backup.PermissionCallback;
import app.booksource.GroupPopupContent;
import app.booksource.PopupDismissListener;
import app.callback.ConfirmDeleteCallback;
import app.click.PermissionClickListener;
import app.clickaction.ClickActionCallback;
import app.collection.ListUtils;
import app.common.AppUtils;
import app.coroutine.Coroutine;
import app.coroutine.IoScope;
import kotlinx.coroutines.Dispatchers;
import app.data.rule.ActivityTracker;
import app.data.rule.AppConfig;
import com.norladex.note.widget.LoadingDialog;
import app.dialog.DialogUtils;
import app.listener.ImportResultCallback;
import app.listener.ImportSourceAction;
import app.listener.ImportSourceCompletion;
import app.listeners.MyFragmentDismissListener;
import app.listeners.MyFragmentEmptyClickListener;
import app.read.model.ReadBookState;
import app.read.ads.SearchMenuHideAction;
import app.reader.settings.InputPopup;
import app.util.DensityUtils;
import app.util.DialogBuilderHelper;
import app.util2.FileItem;
import app.util2.SpUtils;
import app.util2.ToastUtil;

import com.norladex.note.App;
import com.norladex.note.base.BaseViewModel;
import com.norladex.note.data.entities.Book;
import com.norladex.note.ui.about.ReadRecordActivity;
import com.norladex.note.ui.association.ImportBookSourceDialog;
import com.norladex.note.ui.association.ImportBookSourceViewModel;
import com.norladex.note.ui.book.audio.AudioPlayActivity;
import com.norladex.note.ui.book.group.GroupEditDialog;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.book.local.ImportBookActivity;
import com.norladex.note.ui.book.read.FullBaseReadBookActivity;
import com.norladex.note.ui.book.read.ReadBookActivity;
import com.norladex.note.ui.book.read.SearchMenu;
import com.norladex.note.ui.book.read.config.ClickActionConfigDialog;
import com.norladex.note.ui.book.read.config.ReadLightDialog;
import com.norladex.note.ui.book.read.config.ReadStyleDialog;
import com.norladex.note.ui.book.search.SearchAdapter;
import com.norladex.note.ui.book.search.SearchFragment;
import com.norladex.note.ui.book.source.manage.BookSourceActivity;
import com.norladex.note.ui.config.BackupConfigActivity;
import com.norladex.note.ui.config.SmsActivity;
import com.norladex.note.ui.main.MainActivity;
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment;
import com.norladex.note.ui.main.fenlei.FenLeiFragment;
import com.norladex.note.ui.main.my.MyFragment;
import com.norladex.note.ui.welcome.WelcomeActivity;
import com.norladex.note.ui.widget.SelectActionBar;
import com.norladex.note.utils.ViewExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

import kotlin.Unit;

import me.jessyan.autosize.AutoSize;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Cast in onClick to the class the case number requires; an owner of any other class throws
     * ClassCastException when clicked.
     */
    public final Object owner;
    /**
     * 0 to 19 pick the named branches; every other value reaches the default branch.
     */
    public final int caseId;

    public ViewClickListener(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                ReadRecordActivity readRecordActivity = (ReadRecordActivity) owner;
                // With no records only a toast is shown; otherwise a confirmation dialog opens,
                // and its confirm callback is given the activity.
                if (readRecordActivity.getRecords().isEmpty()) {
                    ToastUtil.show(readRecordActivity, "\u6682\u65e0\u6d4f\u89c8\u8bb0\u5f55");
                } else {
                    readRecordActivity.showDialog(false, "\u786e\u8ba4\u6e05\u7a7a\u6240\u6709\u5386\u53f2\uff1f", "\u786e\u5b9a", "\u53d6\u6d88", new app.ui.handlers.ClearHistoryCallback(readRecordActivity));
                }
                break;
            }
            case 1: {
                ImportBookSourceDialog importBookSourceDialog = (ImportBookSourceDialog) owner;
                Context requireContext = importBookSourceDialog.requireContext();
                // The loading dialog is shown before the import starts and is handed to the result
                // callback together with the dialog, so the callback has both once the import
                // finishes.
                LoadingDialog loadingDialog = new LoadingDialog();
                loadingDialog.show(importBookSourceDialog.getChildFragmentManager(), "loadingDialog");
                ImportBookSourceViewModel viewModel = importBookSourceDialog.getViewModel();
                ImportResultCallback callback = new ImportResultCallback(loadingDialog, importBookSourceDialog);
                // The import action runs in the view model's scope; the completion is registered
                // through onSuccess, so it is tied to the action finishing without error.
                viewModel.launch(new ImportSourceAction(viewModel, null)).onSuccess(null, new ImportSourceCompletion(callback, null));
                break;
            }
            case 2: {
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) owner;
                audioPlayActivity.finish();
                break;
            }
            case 3: {
                GroupEditDialog groupEditDialog = (GroupEditDialog) owner;
                groupEditDialog.dismiss();
                break;
            }
            case 4: {
                ImportBookActivity importBookActivity = (ImportBookActivity) owner;
                FileItem fileItem = importBookActivity.fileItem;
                // Nothing happens when there is no current file item.
                if (fileItem != null) {
                    importBookActivity.getViewModel().reset();
                    // When lastOf yields an entry of files it replaces the current item as the
                    // load target; on null the current item is used.
                    FileItem fileItem2 = ListUtils.lastOf(importBookActivity.files);
                    if (fileItem2 != null) {
                        fileItem = fileItem2;
                    }
                    importBookActivity.getViewBinding().bookListView.setAutoLoading(true);
                    // Auto loading is switched on before the import coroutine starts on the IO
                    // dispatcher.
                    CoroutineLauncher.launch$default(importBookActivity, CoroutineDispatchers.IO, null, new ImportBookCoroutine(importBookActivity, fileItem), 2, null);
                }
                break;
            }
            case 5: {
                ReadBookActivity readBookActivity = (ReadBookActivity) owner;
                Book book = ReadBookState.currentBook;
                if (book != null) {
                    ActivityTracker tracker = ActivityTracker.INSTANCE;
                    // Open book-info activities are finished before the launcher opens info for
                    // the current book; with no current book nothing happens.
                    if (tracker.hasActivity(BookInfoActivity.class)) {
                        tracker.finishActivities(BookInfoActivity.class);
                    }
                    readBookActivity.bookInfoLauncher.launch(book);
                }
                break;
            }
            case 6: {
                SearchMenu searchMenu = (SearchMenu) owner;
                // The hide action is handed to setAction rather than run here.
                searchMenu.setAction(new SearchMenuHideAction(searchMenu));
                break;
            }
            case 7: {
                ClickActionConfigDialog clickActionConfigDialog = (ClickActionConfigDialog) owner;
                // The clicked view is passed into the callback so the chosen action is tied to the
                // view that was tapped.
                clickActionConfigDialog.selectAction(new ClickActionCallback(clickActionConfigDialog, view));
                break;
            }
            case 8: {
                ReadLightDialog readLightDialog = (ReadLightDialog) owner;
                Context requireContext2 = readLightDialog.requireContext();
                // Stores the opposite of what useSystemBrightness returns before the write; the
                // analytics event then sends what it returns after the write, and updateViews
                // refreshes the controls.
                SpUtils.putBoolean(requireContext2, "brightnessAuto", !readLightDialog.useSystemBrightness());
                App context = App.instance;
                MobclickAgent.onEvent(context, "BRIGHTNESS_SYSTEM_CLICK", String.valueOf(readLightDialog.useSystemBrightness()));
                readLightDialog.updateViews();
                break;
            }
            case 9: {
                ReadStyleDialog readStyleDialog = (ReadStyleDialog) owner;
                // The page animation is set to "1" in the shared config before the dialog recolors
                // its choices, so the reader's config update and page-style refresh see the new
                // value.
                AppConfig.instance.setPageAnim("1");
                readStyleDialog.updatePageAnimColors();
                ReadBookActivity readBookActivity = readStyleDialog.getReadBookActivity();
                readBookActivity.postUpConfig();
                FullBaseReadBookActivity readBookActivity2 = readStyleDialog.getReadBookActivity();
                readBookActivity2.refreshPageStyle();
                break;
            }
            case 10: {
                SearchFragment searchFragment = (SearchFragment) owner;
                // Resets the search screen. It clears the input, hides the results and source
                // settings, shows the default layout inside the scroll view and empties the result
                // list, then tells the fragment.
                searchFragment.getBinding().etSearch.setText("");
                LinearLayout linearLayout = searchFragment.getBinding().llResult;
                ViewExtensionsKt.gone(linearLayout);
                NestedScrollView nestedScrollView = searchFragment.getBinding().nsv;
                ViewExtensionsKt.visible(nestedScrollView);
                LinearLayout linearLayout2 = searchFragment.getBinding().llDefault;
                ViewExtensionsKt.visible(linearLayout2);
                LinearLayout linearLayout3 = searchFragment.getBinding().llSourceSet;
                ViewExtensionsKt.gone(linearLayout3);
                SearchAdapter searchAdapter = searchFragment.getSearchAdapter();
                // Items are cleared before the callback is told the search was cleared.
                searchAdapter.clearItems();
                searchAdapter.getCallBack().onSearchCleared();
                break;
            }
            case 11: {
                BookSourceActivity bookSourceActivity = (BookSourceActivity) owner;
                // A new popup is built on each click and stored on the activity, replacing any
                // earlier one, before the dismiss listener is attached.
                GroupPopupContent groupPopupContent = new GroupPopupContent(bookSourceActivity);
                bookSourceActivity.popupWindow = new InputPopup(bookSourceActivity, groupPopupContent);
                PopupWindow popupWindow = bookSourceActivity.popupWindow;
                popupWindow.setOnDismissListener(new PopupDismissListener(bookSourceActivity));
                if (!popupWindow.isShowing()) {
                    // The popup is centered over the anchor view, and onPopupShown runs only on
                    // this path.
                    popupWindow.showAtLocation(bookSourceActivity.getViewBinding().anchorView, Gravity.CENTER, 0, 0);
                    bookSourceActivity.onPopupShown();
                    break;
                }
                break;
            }
            case 12: {
                BackupConfigActivity backupConfigActivity = (BackupConfigActivity) owner;
                String backupPath = AppConfig.instance.getBackupUri();
                String checkedPath = backupPath;
                // A null or empty backup location opens the picker so one can be chosen.
                if (checkedPath == null || checkedPath.length() == 0) {
                    DialogUtils.launchPicker(backupConfigActivity.importLauncher);
                } else if (AppUtils.isDocumentUri(backupPath)) {
                    // fromTreeUri can return null; a null root or one that cannot be written is
                    // treated as unwritable and falls back to the picker.
                    DocumentFile root = DocumentFile.fromTreeUri(backupConfigActivity, Uri.parse(backupPath));
                    boolean writable = false;
                    if (root != null && root.canWrite()) {
                        writable = true;
                    }
                    if (writable) {
                        // The backup runs in the default IO scope on the IO dispatcher, and the
                        // success and error handlers are attached to the task it returns.
                        Coroutine<Unit> task = IoScope.INSTANCE.launch(IoScope.INSTANCE.getDEFAULT_SCOPE(), Dispatchers.getIO(),
                                (scope, cont) -> new BackupConfigActivityBackupTask(backupConfigActivity, backupPath).invoke(scope, cont));
                        task.onSuccess(null, (scope, it, cont) -> new BackupConfigActivitySuccess().invoke(scope, it, cont));
                        task.onError(null, (scope, it, cont) -> new BackupConfigActivityErrorHandler(backupConfigActivity).invoke(scope, it, cont));
                    } else {
                        DialogUtils.launchPicker(backupConfigActivity.importLauncher);
                    }
                } else {
                    // A non-empty location that is not a document uri is handled as a plain path:
                    // the builder asks for storage permissions with a rationale title, and the
                    // callback gets the path and activity when they are granted.
                    DialogBuilderHelper.Builder builder = new DialogBuilderHelper.Builder(backupConfigActivity);
                    String[] permissions = DensityUtils.PERMISSIONS;
                    // Arrays.copyOf gives the builder its own copy of the shared permission array.
                    builder.permissions(Arrays.copyOf(permissions, permissions.length));
                    builder.setTitle(R.string.storage_permission_rationale);
                    PermissionCallback permissionCallback = new PermissionCallback(backupPath, backupConfigActivity);
                    builder.onGranted(permissionCallback);
                    builder.show();
                }
                break;
            }
            case 13: {
                SmsActivity smsActivity = (SmsActivity) owner;
                try {
                    // The url is read from the private "system_config" preferences, with a
                    // built-in default when the key is absent; any exception while parsing or
                    // starting the activity shows a toast instead.
                    Uri uri = Uri.parse(smsActivity.getSharedPreferences("system_config", Context.MODE_PRIVATE).getString("url", "https://share.example/download"));
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    smsActivity.startActivity(intent);
                } catch (Exception unused) {
                    AppUtils.showToast(smsActivity, "\u8bf7\u8054\u7f51\u540e\u91cd\u542f");
                }
                break;
            }
            case 14: {
                MainActivity mainActivity = (MainActivity) owner;
                // A page index of 0 only shows a toast; any other index records an analytics event
                // and asks for confirmation before the delete callback runs.
                if (mainActivity.pageIndex == 0) {
                    ToastUtil.show(mainActivity, "\u8bf7\u5148\u9009\u62e9\u8981\u5220\u9664\u7684\u4e66\u7c4d");
                } else {
                    MobclickAgent.onEvent(App.instance, "DELETE_BOOKSHELF");
                    mainActivity.showDialog(false, "\u786e\u5b9a\u5220\u9664\u6240\u9009\u4e66\u7c4d\uff1f", "\u786e\u5b9a", "\u53d6\u6d88", new ConfirmDeleteCallback());
                }
                break;
            }
            case 15: {
                BooksFragment booksFragment = (BooksFragment) owner;
                MobclickAgent.onEvent(App.instance, "LOCAL_IMPORT_MINE");
                Context requireContext3 = booksFragment.requireContext();
                // An analytics event is recorded before the local import screen opens.
                booksFragment.startActivity(new Intent(requireContext3, ImportBookActivity.class));
                break;
            }
            case 16: {
                FenLeiFragment fenLeiFragment = (FenLeiFragment) owner;
                // The tab style and the pager both move to the first page, index 0.
                fenLeiFragment.updateTabStyle(0);
                fenLeiFragment.getBinding().viewPager.setCurrentItem(0);
                break;
            }
            case 17: {
                MyFragment myFragment = (MyFragment) owner;
                // Below API 23 sharing goes ahead at once; from 23 it also goes ahead when the app
                // may write system settings, and otherwise a dialog explains the need and its
                // positive button hands off to a permission listener.
                if (Build.VERSION.SDK_INT < 23) {
                    myFragment.shareApp();
                } else if (Settings.System.canWrite(myFragment.getContext())) {
                    myFragment.shareApp();
                } else {
                    FragmentActivity requireActivity = myFragment.requireActivity();
                    AlertDialog create = new AlertDialog.Builder(requireActivity).setTitle("\u63d0\u793a").setMessage("\u5206\u4eab\u8f6f\u4ef6\u9700\u8981\u6743\u9650").setPositiveButton("\u786e\u5b9a", new PermissionClickListener(myFragment, 1)).setNegativeButton("\u53d6\u6d88", MyFragmentEmptyClickListener.instance).create();
                    create.setOnDismissListener(new MyFragmentDismissListener(myFragment));
                    // Screen-size adaptation is cancelled for the activity just before the dialog
                    // is shown.
                    AutoSize.cancelAdapt(myFragment.requireActivity());
                    create.show();
                }
                break;
            }
            case 18: {
                WelcomeActivity welcomeActivity = (WelcomeActivity) owner;
                // Main starts here only if startTime is nonzero and neither adShown nor
                // jumpedToMain is set; for example a startTime of 0 skips it. In every case both
                // flags are then cleared and a jump is scheduled with a delay of 0.
                if (!(welcomeActivity.startTime == 0 || welcomeActivity.adShown || welcomeActivity.jumpedToMain)) {
                    AppUtils.startMainActivity(welcomeActivity);
                }
                welcomeActivity.adShown = false;
                welcomeActivity.jumpedToMain = false;
                welcomeActivity.scheduleJump(0L);
                break;
            }
            case 19: {
                SelectActionBar selectActionBar = (SelectActionBar) owner;
                // Select-all toggle: when allSelected is set the callback gets false and the
                // unselected icon is shown, otherwise true and the selected icon; allSelected is
                // not changed here, and a null callback skips only the notification.
                if (selectActionBar.allSelected) {
                    SelectActionBar.CallBack callBack = selectActionBar.callBack;
                    if (callBack != null) {
                        callBack.onSelectChanged(false);
                    }
                    ImageView imageView = selectActionBar.binding.selectAllIcon;
                    imageView.setImageDrawable(selectActionBar.getResources().getDrawable(R.drawable.sb_ic_unselected));
                } else {
                    SelectActionBar.CallBack callBack = selectActionBar.callBack;
                    if (callBack != null) {
                        callBack.onSelectChanged(true);
                    }
                    ImageView imageView2 = selectActionBar.binding.selectAllIcon;
                    imageView2.setImageDrawable(selectActionBar.getResources().getDrawable(R.drawable.sb_ic_selected));
                }
                break;
            }
            default: {
                InputPopup inputPopup = (InputPopup) owner;
                // The popup is dismissed before onCancel is called.
                inputPopup.dismiss();
                inputPopup.callback.onCancel();
                break;
            }
        }
    }
}
