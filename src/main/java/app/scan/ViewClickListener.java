/*
 * One click listener class is shared by many screens. The kind given at construction picks a
 * branch of onClick, and target is cast to the object that branch expects. Each branch performs a
 * single screen action, such as toggling the torch, running the RSS or local book import, changing
 * the reading source or page style, leaving bookshelf select mode, switching night theme off,
 * closing an activity or adjusting popup views. A target whose type does not match its kind fails
 * at the cast.
 */
package app.scan;

import com.norladex.note.R;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.CaptureActivity;
import com.norladex.note.App;
import com.norladex.note.base.BaseViewModel;
import com.norladex.note.databinding.DialogCheckSourceConfigBinding;
import com.norladex.note.help.ThemeConfig;
import com.norladex.note.ui.association.ImportRssSourceDialog;
import com.norladex.note.ui.association.ImportRssSourceViewModel;
import com.norladex.note.ui.book.changesource.ChangeBookSourceDialog;
import com.norladex.note.ui.book.group.GroupEditDialog;
import com.norladex.note.ui.book.local.ImportBookActivity;
import com.norladex.note.ui.book.local.ImportBookViewModel;
import com.norladex.note.ui.book.read.FullBaseReadBookActivity;
import com.norladex.note.ui.book.read.ReadBookActivity;
import com.norladex.note.ui.book.read.ReadMenu;
import com.norladex.note.ui.book.read.SearchMenu;
import com.norladex.note.ui.book.read.config.ClickActionConfigDialog;
import com.norladex.note.ui.book.read.config.ReadStyleDialog;
import com.norladex.note.ui.book.source.manage.BookSourceActivity;
import com.norladex.note.ui.config.BackupConfigActivity;
import com.norladex.note.ui.config.CheckSourceConfig;
import com.norladex.note.ui.config.HelpActivity;
import com.norladex.note.ui.main.bookshelf.style1.books.BaseBooksAdapter;
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment;
import com.norladex.note.ui.main.my.MyFragment;
import com.norladex.note.ui.replace.ReplaceRuleActivity;
import com.norladex.note.ui.replace.edit.ReplaceEditActivity;
import com.norladex.note.ui.widget.SelectActionBar;
import com.norladex.note.utils.ViewExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import java.util.HashSet;
import java.util.Objects;

import app.activityresult.ImportBookFinishCallback;
import app.activityresult.ImportBookSuccessHandler;
import app.activityresult.ImportBookTask;
import app.book.group.GroupAlertBuilder;
import app.book.group.GroupConfirmAction;
import app.data.rule.AppConfig;
import com.norladex.note.widget.LoadingDialog;
import app.dialog.DialogUtils;
import app.listener.RssImportFinishCallback;
import app.listener.RssImportSuccessHandler;
import app.listener.RssImportTask;
import app.read.ads.ChangeSourceAction;
import app.readconfig.ClickActionSelectCallback;
import app.reader.settings.InputPopup;
import app.util2.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;


public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values 0 to 17 each have their own case. Any other value falls to the default, which treats
     * target as an InputPopup.
     */
    public final int kind;
    /**
     * Held as Object and cast inside the branch, so the pairing with kind is checked only when a
     * click arrives.
     */
    public final Object target;

    public ViewClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CaptureActivity captureActivity = (CaptureActivity) this.target;
                com.king.zxing.CameraScan cameraScan = captureActivity.cameraScan;
                // Nothing happens when the scanner is absent. Otherwise the torch state is
                // inverted and passed to `enableTorch()`, and the toggle view's selected state is
                // set to the same inverted value when that view exists.
                if (cameraScan != null) {
                    boolean wasOn = ((com.king.zxing.DefaultCameraScan) cameraScan).isTorchEnabled();
                    // The field is read again instead of reusing cameraScan. Both reads are cast
                    // to DefaultCameraScan, so a different CameraScan implementation fails with
                    // ClassCastException.
                    com.king.zxing.CameraScan currentCameraScan = captureActivity.cameraScan;
                    boolean turnOn = !wasOn;
                    ((com.king.zxing.DefaultCameraScan) currentCameraScan).enableTorch(turnOn);
                    View toggleView = captureActivity.torchView;
                    if (toggleView != null) {
                        toggleView.setSelected(turnOn);
                    }
                }
                break;
            case 1:
                ImportRssSourceDialog importRssSourceDialog = (ImportRssSourceDialog) this.target;
                Intrinsics.checkNotNullParameter(importRssSourceDialog, "this$0");
                Context context = importRssSourceDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The loading dialog is shown before the task starts and handed, together with the
                // screen, to the finish callback, which runs through the success handler.
                LoadingDialog waitDialog = new LoadingDialog();
                waitDialog.show(importRssSourceDialog.getChildFragmentManager(), "waitDialog");
                ImportRssSourceViewModel importRssSourceViewModel = importRssSourceDialog.getViewModel();
                RssImportFinishCallback rssFinishCallback = new RssImportFinishCallback(waitDialog, importRssSourceDialog);
                Objects.requireNonNull(importRssSourceViewModel);
                // The scope and the context take their defaults.
                importRssSourceViewModel.execute(new RssImportTask(importRssSourceViewModel, null)).onSuccess(null, new RssImportSuccessHandler(rssFinishCallback, null));
                break;
            case 2:
                ChangeBookSourceDialog changeBookSourceDialog = (ChangeBookSourceDialog) this.target;
                Intrinsics.checkNotNullParameter(changeBookSourceDialog, "this$0");
                // Both lines of the toolbar are cleared to empty strings; nothing else on the
                // dialog changes.
                changeBookSourceDialog.getBinding().toolbar.setTitle("");
                changeBookSourceDialog.getBinding().toolbar.setSubtitle("");
                break;
            case 3:
                GroupEditDialog groupEditDialog = (GroupEditDialog) this.target;
                Intrinsics.checkNotNullParameter(groupEditDialog, "this$0");
                // The confirm action is not run here. It is wrapped by GroupAlertBuilder, and the
                // alert takes its title and message from the two delete-group string resources.
                GroupConfirmAction confirmAction = new GroupConfirmAction(groupEditDialog);
                Integer titleRes = R.string.sb_group_delete_title;
                Integer messageRes = R.string.sb_group_delete_message;
                GroupAlertBuilder alertBuilder = new GroupAlertBuilder(confirmAction);
                FragmentActivity fragmentActivity = groupEditDialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                DialogUtils.alert(fragmentActivity, titleRes, messageRes, alertBuilder);
                break;
            case 4:
                ImportBookActivity importBookActivity = (ImportBookActivity) this.target;
                Intrinsics.checkNotNullParameter(importBookActivity, "this$0");
                // The toast appears as soon as the button is clicked, before the import task runs
                // and whatever the task's outcome.
                ToastUtil.showToast(importBookActivity, "已加入书架");
                ImportBookViewModel importBookViewModel = importBookActivity.getViewModel();
                HashSet<String> selectedUris = importBookActivity.getAdapter().selectedUris;
                ImportBookFinishCallback importFinishCallback = new ImportBookFinishCallback(importBookActivity);
                Objects.requireNonNull(importBookViewModel);
                Intrinsics.checkNotNullParameter(selectedUris, "uriList");
                // The import runs in the view model's scope on the IO dispatcher with the
                // adapter's selected URI set as it is. The finish callback is reached only through
                // the success handler.
                importBookViewModel.execute(ViewModelKt.getViewModelScope(importBookViewModel), Dispatchers.getIO(), new ImportBookTask(selectedUris)).onSuccess(null, new ImportBookSuccessHandler(importFinishCallback));
                break;
            case 5:
                ReadMenu readMenu = (ReadMenu) this.target;
                Intrinsics.checkNotNullParameter(readMenu, "this$0");
                App application = App.instance;
                Intrinsics.checkNotNull(application);
                // App.instance is checked first, so a missing application throws before the
                // analytics event is logged or the menu hides.
                MobclickAgent.onEvent(application, "CHANGE_SHUYUAN_READ");
                // The change-source step is handed to hideMenuThen instead of running directly, so
                // it follows the menu hide.
                readMenu.hideMenuThen(new ChangeSourceAction(readMenu));
                break;
            case 6:
                SearchMenu searchMenu = (SearchMenu) this.target;
                // The clicked view is passed along so that the static handler can tell which menu
                // button was pressed.
                SearchMenu.handleClick(searchMenu, view);
                break;
            case 7:
                ClickActionConfigDialog clickActionConfigDialog = (ClickActionConfigDialog) this.target;
                Intrinsics.checkNotNullParameter(clickActionConfigDialog, "this$0");
                // The callback gets the clicked view, so the action chosen in the selector can be
                // tied to the tapped area.
                clickActionConfigDialog.selectAction(new ClickActionSelectCallback(clickActionConfigDialog, view));
                break;
            case 8:
                ReadStyleDialog readStyleDialog = (ReadStyleDialog) this.target;
                Intrinsics.checkNotNullParameter(readStyleDialog, "this$0");
                // The steps run in a fixed order: store page animation "3", recolour the animation
                // choices, post the config to the reader, then refresh the read style.
                // getReadBookActivity is fetched and null-checked again for each use.
                AppConfig.INSTANCE.setPageAnim("3");
                readStyleDialog.updatePageAnimColors();
                ReadBookActivity readBookActivity = readStyleDialog.getReadBookActivity();
                Intrinsics.checkNotNull(readBookActivity);
                readBookActivity.postUpConfig();
                FullBaseReadBookActivity fullBaseReadBookActivity = readStyleDialog.getReadBookActivity();
                Intrinsics.checkNotNull(fullBaseReadBookActivity);
                fullBaseReadBookActivity.refreshReadStyle();
                break;
            case 9:
                BookSourceActivity bookSourceActivity = (BookSourceActivity) this.target;
                Intrinsics.checkNotNullParameter(bookSourceActivity, "this$0");
                // Text is cleared first, then focus is dropped, and finally the soft keyboard is
                // hidden for the same field.
                bookSourceActivity.getBinding().etSearch.setText("");
                bookSourceActivity.getBinding().etSearch.clearFocus();
                EditText editText = bookSourceActivity.getBinding().etSearch;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.etSearch");
                ViewExtensionsKt.hideSoftInput(editText);
                break;
            case 10:
                BackupConfigActivity backupConfigActivity = (BackupConfigActivity) this.target;
                Intrinsics.checkNotNullParameter(backupConfigActivity, "this$0");
                // Only starts the export launcher; the export result is handled wherever that
                // launcher was registered.
                DialogUtils.launch(backupConfigActivity.exportLauncher);
                break;
            case 11:
                DialogCheckSourceConfigBinding dialogCheckSourceConfigBinding = (DialogCheckSourceConfigBinding) this.target;
                Intrinsics.checkNotNullParameter(dialogCheckSourceConfigBinding, "$this_run");
                // keep at least one of the two options checked
                if (!dialogCheckSourceConfigBinding.primaryCheck.isChecked() && !dialogCheckSourceConfigBinding.secondaryCheck.isChecked()) {
                    // For example, with the primary option already off, unchecking the secondary
                    // one leaves both off, so the primary is checked again. Unchecking the primary
                    // while the secondary is on changes nothing.
                    dialogCheckSourceConfigBinding.primaryCheck.setChecked(true);
                }
                break;
            case 12:
                HelpActivity helpActivity = (HelpActivity) this.target;
                Intrinsics.checkNotNullParameter(helpActivity, "this$0");
                helpActivity.finish();
                break;
            case 13:
                BooksFragment booksFragment = (BooksFragment) this.target;
                Intrinsics.checkNotNullParameter(booksFragment, "this$0");
                BaseBooksAdapter booksAdapter = booksFragment.getAdapter();
                // A null adapter skips only the selection reset; the layout and event-bus steps
                // below still run.
                if (booksAdapter != null) {
                    booksAdapter.setSelectMode(false);
                    BaseBooksAdapter clearAdapter = booksFragment.getAdapter();
                    Intrinsics.checkNotNull(clearAdapter);
                    clearAdapter.getSelectedBooks().clear();
                    BaseBooksAdapter sizeAdapter = booksFragment.getAdapter();
                    Intrinsics.checkNotNull(sizeAdapter);
                    // The selection was just cleared, so the size posted on SELECT_SIZE is always
                    // 0, and listeners reset their counters.
                    Integer selectSize = sizeAdapter.getSelectedBooks().size();
                    LiveEventBus.get("SELECT_SIZE").post(selectSize);
                    booksFragment.updateSelectedCount();
                }
                // The tool bar is hidden and the top bar is shown again, restoring the normal
                // bookshelf header before the background and history refresh.
                RelativeLayout llBookTool = booksFragment.getBinding().llBookTool;
                Intrinsics.checkNotNullExpressionValue(llBookTool, "binding.llBookTool");
                ViewExtensionsKt.gone(llBookTool);
                LinearLayout llTop = booksFragment.getBinding().llTop;
                Intrinsics.checkNotNullExpressionValue(llTop, "binding.llTop");
                ViewExtensionsKt.visible(llTop);
                booksFragment.updateTopBackground();
                booksFragment.refreshHistory();
                // Pull-to-refresh is turned back on when select mode ends, and main_show is posted
                // as false afterwards.
                booksFragment.getBinding().refreshLayout.setEnabled(true);
                Boolean mainShow = Boolean.FALSE;
                LiveEventBus.get("main_show").post(mainShow);
                break;
            case 14:
                MyFragment myFragment = (MyFragment) this.target;
                Intrinsics.checkNotNullParameter(myFragment, "this$0");
                AppConfig appConfig = AppConfig.INSTANCE;
                // The flag is set before applyDayNight and before the read below, so the theme
                // change and the SET_NIGHT value both reflect day mode, and false is posted.
                appConfig.setNightTheme(false);
                ThemeConfig themeConfig = ThemeConfig.INSTANCE;
                themeConfig.applyDayNight(App.instance);
                Boolean nightTheme = appConfig.isNightTheme();
                LiveEventBus.get("SET_NIGHT").post(nightTheme);
                // The icons update last so that they follow the flag already stored above.
                myFragment.updateIcons();
                break;
            case 15:
                ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity) this.target;
                Intrinsics.checkNotNullParameter(replaceRuleActivity, "this$0");
                replaceRuleActivity.finish();
                break;
            case 16:
                ReplaceEditActivity replaceEditActivity = (ReplaceEditActivity) this.target;
                ReplaceEditActivity.Companion companion = ReplaceEditActivity.Companion;
                Intrinsics.checkNotNullParameter(replaceEditActivity, "this$0");
                replaceEditActivity.finish();
                break;
            case 17:
                SelectActionBar selectActionBar = (SelectActionBar) this.target;
                Intrinsics.checkNotNullParameter(selectActionBar, "this$0");
                // A null callback makes the click do nothing.
                SelectActionBar.CallBack callBack = selectActionBar.callBack;
                if (callBack != null) {
                    callBack.onClickMainAction();
                }
                break;
            default:
                InputPopup inputPopup = (InputPopup) this.target;
                // Three views in the popup's content view change: the copy-user button and one
                // other view are hidden, and a third view is shown.
                inputPopup.contentView.findViewById(R.id.backup_btn_copy_user).setVisibility(View.GONE);
                inputPopup.contentView.findViewById(2131297569).setVisibility(View.VISIBLE);
                inputPopup.contentView.findViewById(2131297527).setVisibility(View.GONE);
                break;
        }
    }
}
