/*
 * One click listener shared by many screens. The kind fixed at construction picks how owner is
 * cast and which action runs. The actions include dismissing dialogs, finishing an activity,
 * saving edited book fields, changing reader settings, starting an update download and reshuffling
 * a recommendation list. Several branches post events on named LiveEventBus channels so other
 * screens can react to the change. Kinds 0 to 15 have their own branches, and any other value is
 * handled as a confirm popup's cancel button.
 */
package app.book.group;

import android.app.Dialog;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norladex.note.App;
import com.norladex.note.base.BaseActivity;
import com.norladex.note.base.BaseDialogFragment;
import com.norladex.note.base.BaseViewModel;
import com.norladex.note.data.entities.Book;
import com.norladex.note.databinding.ActivityBookInfoEditBinding;
import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.adapter.TuiJianAdapter;
import com.norladex.note.ui.book.group.GroupSelectDialog;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.book.info.edit.BookInfoEditActivity;
import com.norladex.note.ui.book.info.edit.BookInfoEditViewModel;
import com.norladex.note.ui.book.read.ReadMenu;
import com.norladex.note.ui.book.read.SearchMenu;
import com.norladex.note.ui.book.read.config.ReadProgressDialog;
import com.norladex.note.ui.book.read.config.ReadStyleDialog;
import com.norladex.note.ui.book.read.config.SpeakEngineDialog;
import com.norladex.note.ui.config.MoreSettingActivity;
import com.norladex.note.ui.config.UpgradeActivity;
import com.norladex.note.ui.main.fenlei.FenLeiChildActivity;
import com.norladex.note.ui.main.fenlei.RankAllTypeCategoryFragment;
import com.norladex.note.ui.main.jingxuan.JingXuanFragment;
import com.norladex.note.ui.replace.ReplaceRuleActivity;
import com.norladex.note.ui.welcome.WelcomeHotActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import app.read.model.TtsHelper;
import app.read.model.ReadBookState;

import app.backup.GoToSettingsCallback;

import app.bookinfo.tasks.AutoSizeDismissListener;
import app.bookinfo.tasks.EmptyDialogClickListener;
import app.bookinfo.tasks.WriteSettingsClickListener;

import app.bookinfo.edit.SaveCallback;
import app.bookinfo.edit.SaveCoroutine;
import app.bookinfo.edit.SaveResultCallback;

import app.data.rule.AppConfig;

import app.read.ads.CatalogueMenuCallback;

import app.reader.settings.ConfirmPopup;
import app.reader.settings.NumberPickerPopup;

import app.util2.HuaweiUtils;
import app.util2.SpUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;

/** Click listener shared by many screens; {@code kind} selects the action. */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Branch selector for onClick; values outside 0 to 15 fall to the default branch.
     */
    public final int kind;
    public final Object owner;

    public ViewClickHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Loop counter used only by kind 12.
        int index = 0;
        switch (kind) {
            case 0:
                {
                    DialogFragment selectDialog = (GroupSelectDialog) owner;
                    Intrinsics.checkNotNullParameter(selectDialog, "this$0");
                    // dismissAllowingStateLoss lets the dialog close even after its host has saved
                    // instance state.
                    selectDialog.dismissAllowingStateLoss();
                    return;
                }
            case 1:
                {
                    BookInfoActivity activity = (BookInfoActivity) owner;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Settings.System.canWrite exists from API 23 on, so older systems share
                    // directly and newer ones need the write-settings permission first.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (Settings.System.canWrite(activity)) {
                            activity.shareApp();
                        } else {
                            // Without the permission, a dialog is built whose positive button is
                            // handled by WriteSettingsClickListener for this activity.
                            Dialog dialog = new AlertDialog.Builder(activity).setTitle("\u63d0\u793a")
                                    .setMessage("\u5206\u4eab\u8f6f\u4ef6\u9700\u8981\u6743\u9650")
                                    .setPositiveButton("\u786e\u5b9a", new WriteSettingsClickListener(activity))
                                    .setNegativeButton("\u53d6\u6d88", EmptyDialogClickListener.instance).create();
                            Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this)\n          \u2026                .create()");
                            dialog.setOnDismissListener(new AutoSizeDismissListener(activity));
                            // AutoSize adaptation is cancelled for the activity just before the
                            // dialog shows; the dismiss listener registered above is given the
                            // same activity.
                            AutoSize.cancelAdapt(activity);
                            dialog.show();
                        }
                    } else {
                        activity.shareApp();
                    }
                    return;
                }
            case 2:
                {
                    BookInfoEditActivity activity = (BookInfoEditActivity) owner;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ActivityBookInfoEditBinding binding = activity.getBinding();
                    Book book = activity.getViewModel().getBook();
                    // Nothing is saved if the view model holds no book.
                    if (book != null) {
                        Editable introEditable = binding.editName.getText();
                        String defaultText = "";
                        String nameValue;
                        // Empty name and author fields become empty strings rather than null,
                        // while cover URL and intro can still be null.
                        if (introEditable == null || (nameValue = introEditable.toString()) == null) {
                            nameValue = "";
                        }
                        book.setName(nameValue);
                        Editable nameEditable = binding.editAuthor.getText();
                        if (nameEditable != null) {
                            String authorValue = nameEditable.toString();
                            if (authorValue != null) {
                                defaultText = authorValue;
                            }
                        }
                        book.setAuthor(defaultText);
                        Editable tagEditable = binding.etCoverUrl.getText();
                        String coverUrl;
                        if (tagEditable == null) {
                            coverUrl = null;
                        } else {
                            coverUrl = tagEditable.toString();
                        }
                        // A cover URL equal to the book's own cover becomes a null custom cover,
                        // so only a changed URL overrides it; leaving the original URL in the
                        // field clears any custom cover.
                        book.setCustomCoverUrl(Intrinsics.areEqual(coverUrl, book.getCoverUrl()) ? null : coverUrl);
                        Editable authorEditable = binding.editIntro.getText();
                        book.setCustomIntro(authorEditable == null ? null : authorEditable.toString());
                        BookInfoEditViewModel model = activity.getViewModel();
                        SaveCallback saveCallback = new SaveCallback(activity);
                        Objects.requireNonNull(model);
                        // The save runs as a view-model coroutine, and SaveCallback with the
                        // activity is reached through SaveResultCallback only on success.
                        model.launch(new SaveCoroutine(book, null)).onSuccess(null, new SaveResultCallback(saveCallback, null));
                    }
                    return;
                }
            case 3:
                {
                    ReadMenu menu = (ReadMenu) owner;
                    Intrinsics.checkNotNullParameter(menu, "this$0");
                    App app = App.instance;
                    Intrinsics.checkNotNull(app);
                    // The analytics event is recorded before the catalogue callback is installed
                    // on the menu.
                    MobclickAgent.onEvent(app, "CATALOGUE_READ");
                    menu.setCallback(new CatalogueMenuCallback(menu));
                    return;
                }
            case 4:
                {
                    SearchMenu menu = (SearchMenu) owner;
                    Intrinsics.checkNotNullParameter(menu, "this$0");
                    menu.setCallback(null);
                    return;
                }
            case 5:
                {
                    BaseDialogFragment progressDialog = (ReadProgressDialog) owner;
                    Intrinsics.checkNotNullParameter(progressDialog, "this$0");
                    progressDialog.dismiss();
                    return;
                }
            case 6:
                {
                    ReadStyleDialog styleDialog = (ReadStyleDialog) owner;
                    Intrinsics.checkNotNullParameter(styleDialog, "this$0");
                    ReadBookConfig config = ReadBookConfig.INSTANCE;
                    // The text size never drops below 5 here: a size of 6 becomes 5, and at 5
                    // further clicks do nothing.
                    if (config.getTextSize() > 5) {
                        App app = App.instance;
                        Intrinsics.checkNotNull(app);
                        MobclickAgent.onEvent(app, "FONT_SIZE_DOWN");
                        config.setTextSize(config.getTextSize() - 1);
                        styleDialog.updateTextSizeText();
                        Boolean flag = Boolean.TRUE;
                        // The upConfig event lets listeners re-apply the reading config after the
                        // size change.
                        LiveEventBus.get("upConfig").post(flag);
                    }
                    return;
                }
            case 7:
                {
                    SpeakEngineDialog engineDialog = (SpeakEngineDialog) owner;
                    Intrinsics.checkNotNullParameter(engineDialog, "this$0");
                    Objects.requireNonNull(ReadBookState.instance);
                    // The current book's own engine is cleared, so the app-wide engine saved below
                    // is the one that applies to it.
                    Book currentBook = ReadBookState.currentBook;
                    if (currentBook != null) {
                        currentBook.setTtsEngine(null);
                    }
                    AppConfig appConfig = AppConfig.instance;
                    String engine = engineDialog.getSelectedEngine();
                    App app = App.instance;
                    Intrinsics.checkNotNull(app);
                    // The chosen engine is stored under appTtsEngine; the list is refreshed and
                    // the speech helper released before the dialog is dismissed.
                    SpUtils.putString(app, "appTtsEngine", engine);
                    engineDialog.adapter.refresh();
                    TtsHelper ttsHelper = TtsHelper.instance;
                    TtsHelper.release();
                    engineDialog.dismissAllowingStateLoss();
                    return;
                }
            case 8:
                {
                    MoreSettingActivity settingActivity = (MoreSettingActivity) owner;
                    Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                    // Stores keep_light as the string 600, posts the keep_light event, then
                    // refreshes this screen's display of the option.
                    SpUtils.putString(settingActivity, "keep_light", "600");
                    Boolean flag = Boolean.TRUE;
                    LiveEventBus.get("keep_light").post(flag);
                    settingActivity.updateKeepLightUi();
                    return;
                }
            case 9:
                {
                    UpgradeActivity upgradeActivity = (UpgradeActivity) owner;
                    Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
                    // When isHarmonyOs() is true and getPureModeState returns 0, no download
                    // starts; a confirm dialog instead offers to open settings through
                    // GoToSettingsCallback. Any other state, or any other system, starts the
                    // download at once and updates the button from the task.
                    if (HuaweiUtils.isHarmonyOs()) {
                        if (HuaweiUtils.getPureModeState(upgradeActivity) == 0) {
                            upgradeActivity.showConfirmDialog("\u7531\u4e8e\u60a8\u662f\u9e3f\u8499\u7cfb\u7edf\uff0c\u9700\u5173\u95ed\u7eaf\u51c0\u6a21\u5f0f\u540e\u624d\u80fd\u5b89\u88c5\u65b0\u7248\u672c\u3002\u8bf7\u524d\u5f80\u8bbe\u7f6e\u8def\u5f84\u201c\u8bbe\u7f6e>>\u7cfb\u7edf\u548c\u66f4\u65b0>>\u7eaf\u51c0\u6a21\u5f0f\u201d\u4e2d\u5173\u95ed\u3002",
                                    "\u53d6\u6d88", "\u524d\u5f80", false, new GoToSettingsCallback(upgradeActivity));
                        } else {
                            DownloadTask task = Beta.startDownload();
                            Intrinsics.checkNotNullExpressionValue(task, "task");
                            upgradeActivity.updateDownloadButton(task);
                        }
                    } else {
                        DownloadTask task = Beta.startDownload();
                        Intrinsics.checkNotNullExpressionValue(task, "task");
                        upgradeActivity.updateDownloadButton(task);
                    }
                    return;
                }
            case 10:
                {
                    BaseActivity fenLeiActivity = (FenLeiChildActivity) owner;
                    Intrinsics.checkNotNullParameter(fenLeiActivity, "this$0");
                    // Back action: the activity finishes without further checks.
                    fenLeiActivity.finish();
                    return;
                }
            case 11:
                {
                    RankAllTypeCategoryFragment rankFragment = (RankAllTypeCategoryFragment) owner;
                    RankAllTypeCategoryFragment.Companion companion = RankAllTypeCategoryFragment.Companion;
                    Intrinsics.checkNotNullParameter(rankFragment, "this$0");
                    // The tab highlight and the pager both move to index 1, so they stay in step.
                    rankFragment.updateTabs(1);
                    rankFragment.getBinding().viewPager.setCurrentItem(1);
                    return;
                }
            case 12:
                {
                    JingXuanFragment jingXuanFragment = (JingXuanFragment) owner;
                    Intrinsics.checkNotNullParameter(jingXuanFragment, "this$0");
                    // pickRandom receives 4 and the list size, so every returned index must lie
                    // within maleBooks; each index is mapped to its book in the order returned.
                    int[] indices = jingXuanFragment.pickRandom(4, jingXuanFragment.maleBooks.size());
                    ArrayList list = new ArrayList<>();
                    int length = indices.length;
                    while (index < length) {
                        int position = indices[index];
                        index++;
                        list.add(jingXuanFragment.maleBooks.get(position));
                    }
                    TuiJianAdapter adapter = jingXuanFragment.maleAdapter;
                    // If the adapter has not been created yet, the new picks are dropped.
                    if (adapter != null) {
                        adapter.books = list;
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 13:
                {
                    ReplaceRuleActivity replaceActivity = (ReplaceRuleActivity) owner;
                    Intrinsics.checkNotNullParameter(replaceActivity, "this$0");
                    // Select mode is switched off before updateSelectMode runs and before the
                    // EDIT_RULE event is posted, so both see false.
                    replaceActivity.selectMode = false;
                    replaceActivity.updateSelectMode();
                    Boolean flag = replaceActivity.selectMode;
                    LiveEventBus.get("EDIT_RULE").post(flag);
                    return;
                }
            case 14:
                {
                    WelcomeHotActivity welcomeActivity = (WelcomeHotActivity) owner;
                    Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                    // The jump is posted to the splash container rather than run at once, so it
                    // executes on the main thread after work already queued there.
                    welcomeActivity.getViewBinding().splashContainer.post(new app.welcome.WelcomeHotJumpTask(welcomeActivity, 3));
                    return;
                }
            case 15:
                {
                    NumberPickerPopup popup = (NumberPickerPopup) owner;
                    // The callback receives whatever value the popup holds at the moment of the
                    // click.
                    popup.callback.onValue(popup.value);
                    popup.dismiss();
                    return;
                }
            default:
                {
                    ConfirmPopup popup = (ConfirmPopup) owner;
                    // The popup's block (cancel) button: dismissed before onCancel, the reverse
                    // of the number picker, so the callback runs with the popup already closed.
                    popup.dismiss();
                    popup.callback.onCancel();
                    return;
                }
        }
    }
}
