/*
 * Runs one shared click handler for many screens. The constructor stores a target object and an
 * integer type, and onClick switches on the type, casts the target to the class that branch
 * expects, and runs that screen's action on it. Types 0 to 17 each have their own branch. Any
 * other type falls to the default branch, which treats the target as a TextStylePopup. A wrong
 * pairing of type and target is not caught when the listener is built; it throws a
 * ClassCastException on the first click.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.documentfile.provider.DocumentFile;

import app.bookinfo.tasks.BookInfoRefresher;
import app.common.AppUtils;
import appcontext.AppContextHolder;
import app.coroutine.IoScope;
import app.data.rule.AppConfig;
import app.dialog.DialogUtils;
import app.listeners.BackupCoroutine;
import app.listeners.BackupErrorAction;
import app.listeners.BackupPermissionAction;
import app.listeners.BackupSuccessAction;
import model.BrightnessHelper;
import app.read.ads.SearchMenuSelectedResultAction;
import app.reader.config.ConfigCallback;
import app.reader.config.FontWeightCallback;
import app.reader.settings.TextStylePopup;
import app.util.DensityUtils;
import app.util.DialogBuilderHelper;
import app.util2.AppPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.norladex.note.App;
import com.norladex.note.R;
import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.about.ReadRecordActivity;
import com.norladex.note.ui.book.audio.AudioPlayActivity;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.book.local.ImportBookActivity;
import com.norladex.note.ui.book.read.ReadBookActivity;
import com.norladex.note.ui.book.read.SearchMenu;
import com.norladex.note.ui.book.read.config.AutoReadDialog;
import com.norladex.note.ui.book.read.config.ClickActionConfigDialog;
import com.norladex.note.ui.book.read.config.TextFontWeightConverter;
import com.norladex.note.ui.book.search.SearchFragment;
import com.norladex.note.ui.book.toc.ChapterListFragment;
import com.norladex.note.ui.config.BackupConfigActivity;
import com.norladex.note.ui.main.MainActivity;
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment;
import com.norladex.note.ui.main.my.MyFragment;
import com.norladex.note.ui.main.rss.RssFragment;
import com.norladex.note.ui.rss.subscription.RuleSubActivity;
import com.norladex.note.ui.welcome.WelcomeActivity;
import com.norladex.note.ui.widget.DetailSeekBar;
import com.norladex.note.utils.ViewExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.Objects;
import app.coroutine.Coroutine;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * Shared click listener; {@code type} selects which screen's action runs on {@code target}.
 */
public final class PrimaryClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick, so it must match the runtime class of target; it is final, so
     * one instance serves one action for its lifetime.
     */
    public final int type;

    /**
     * Held as Object and cast inside each branch; it can be an activity, fragment, dialog, popup,
     * ad response or plain Context depending on type.
     */
    public final Object target;

    /**
     * Arguments come in the order target then type, the reverse of the field order.
     */
    public PrimaryClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                AudioPlayActivity activity = (AudioPlayActivity) this.target;
                // Each click flips the flag and the brightness direction: with toggled false the
                // helper gets +1.0 and the flag becomes true, and the next click passes -1.0 and
                // sets it back to false.
                if (activity.toggled) {
                    BrightnessHelper.INSTANCE.adjust(activity, -1.0F);
                    activity.getBinding().tvToggle.setText("");
                    activity.toggled = false;
                } else {
                    BrightnessHelper.INSTANCE.adjust(activity, 1.0F);
                    activity.getBinding().tvToggle.setText("");
                    activity.toggled = true;
                }
                break;
            }
            case 1: {
                BookInfoActivity activity = (BookInfoActivity) this.target;
                // Nothing happens while the chapter label shows the failure text or the empty-list
                // text, so clicks on a failed or empty table of contents are ignored.
                if (!Objects.equals(activity.getBinding().tvToc.getText().toString(), activity.getString(R.string.md_dialog_fail))
                        && !Objects.equals(activity.getBinding().tvToc.getText().toString(), activity.getString(R.string.chapter_list_empty))) {
                    MobclickAgent.onEvent(App.instance, "CATALOGUE_BOOK_INTRODUCTION");
                    // For a book not on the shelf, the view model refreshes it and hands the
                    // result to a BookInfoRefresher built on this activity.
                    if (!activity.getViewModel().inBookshelf) {
                        activity.getViewModel().refreshBook(new BookInfoRefresher(activity));
                    } else if (activity.getBook() != null) {
                        // A shelf book's chapters are stored: the table of contents opens on them.
                        activity.tocLauncher.launch(activity.getBook().getBookUrl());
                    }
                }
                break;
            }
            case 2: {
                ImportBookActivity activity = (ImportBookActivity) this.target;
                activity.finish();
                break;
            }
            case 3: {
                ReadBookActivity activity = (ReadBookActivity) this.target;
                MobclickAgent.onEvent(App.instance, "CLICK_OWN_NATIVE");
                // Any exception from parsing the URL or starting the activity is caught and only
                // printed, for example when no installed app handles the VIEW intent, so the click
                // then has no visible effect.
                try {
                    // Both branches read the same stored page URL; useRawUrl decides whether it is
                    // parsed as stored or after a text replacement.
                    if (AppUtils.useRawUrl(activity)) {
                        Uri uri = Uri.parse(AppPreferences.getOwnPageJumpUrl(activity));
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } else {
                        String jumpUrl = AppPreferences.getOwnPageJumpUrl(activity);
                        Uri uri = Uri.parse(StringsKt.replace(jumpUrl, "", "", false));
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                NativeResponse response = (NativeResponse) this.target;
                // Forwards the ad logo click to the ad SDK's native response object.
                response.unionLogoClick();
                break;
            }
            case 5: {
                SearchMenu searchMenu = (SearchMenu) this.target;
                // The selected-result action runs only after the search menu has been dismissed.
                searchMenu.dismissThen(new SearchMenuSelectedResultAction(searchMenu));
                break;
            }
            case 6: {
                AutoReadDialog dialog = (AutoReadDialog) this.target;
                ReadBookConfig config = ReadBookConfig.INSTANCE;
                // Speed only rises while it is below 58, so 58 is the highest value this button
                // can store.
                if (config.getAutoReadSpeed() < 58) {
                    config.setAutoReadSpeed(config.getAutoReadSpeed() + 1);
                    // The bar runs opposite to the speed: progress is 60 minus speed, so raising
                    // speed from 20 to 21 moves the bar to 39, and speed 58 gives 2, the same
                    // value as the fallback.
                    int progress = config.getAutoReadSpeed() <= 58 ? 60 - config.getAutoReadSpeed() : 2;
                    dialog.getBinding().speedBar.setProgress(progress);
                    // Called after both the config and the bar are updated, so the refresh reads
                    // the new speed.
                    dialog.refreshSpeed();
                }
                break;
            }
            case 7: {
                ClickActionConfigDialog dialog = (ClickActionConfigDialog) this.target;
                // Both the dialog and the clicked view go into ConfigCallback, which receives the
                // chosen action.
                dialog.showActionSelector(new ConfigCallback(dialog, it));
                break;
            }
            case 8: {
                TextFontWeightConverter converter = (TextFontWeightConverter) this.target;
                Context context = converter.getContext();
                // Shows the weight names from the converter under the font-weight title;
                // FontWeightCallback receives the picked entry.
                DialogUtils.showSelector(context, R.string.text_font_weight, converter.getValueNames(), new FontWeightCallback(converter));
                break;
            }
            case 9: {
                SearchFragment fragment = (SearchFragment) this.target;
                // Shows the default panel of the bottom sheet and hides the source-set panel.
                LinearLayout llDefault = fragment.sheetBinding().llDefault;
                ViewExtensionsKt.visible(llDefault);
                LinearLayout llSourceSet = fragment.sheetBinding().llSourceSet;
                ViewExtensionsKt.gone(llSourceSet);
                break;
            }
            case 10: {
                ChapterListFragment fragment = (ChapterListFragment) this.target;
                // The guard prevents scrolling to index -1 on an empty list; with 120 chapters it
                // scrolls to index 119 at offset 0, so the last chapter sits at the top edge.
                if (fragment.getAdapter().getItemCount() > 0) {
                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getAdapter().getItemCount() - 1, 0);
                }
                break;
            }
            case 11: {
                BackupConfigActivity activity = (BackupConfigActivity) this.target;
                // Starts the export flow through the activity's registered result launcher.
                DialogUtils.launch(activity.exportLauncher);
                break;
            }
            case 12: {
                MainActivity activity = (MainActivity) this.target;
                // Tab selection and the view pager are both moved to index 3 so the tab bar and
                // the visible page agree.
                activity.selectPage(3);
                activity.getBinding().contentMain.viewPagerMain.setCurrentItem(3);
                break;
            }
            case 13: {
                BooksFragment fragment = (BooksFragment) this.target;
                Context context = fragment.requireContext();
                // Opens the reading-record screen with the fragment's context.
                fragment.startActivity(new Intent(context, ReadRecordActivity.class));
                break;
            }
            case 14: {
                MyFragment fragment = (MyFragment) this.target;
                MobclickAgent.onEvent(AppContextHolder.getAppContext(), "DATA_BACKUP_CLICK");
                String backupPath = AppConfig.INSTANCE.getBackupPath();
                // With no saved backup location, whether null or empty, the user is asked to pick
                // one through the fragment's picker launcher.
                if (backupPath == null || backupPath.length() == 0) {
                    DialogUtils.launch(fragment.pickFileLauncher);
                } else if (AppUtils.isContentScheme(backupPath)) {
                    Uri uri = Uri.parse(backupPath);
                    DocumentFile file = DocumentFile.fromTreeUri(fragment.requireContext(), uri);
                    if (file != null && file.canWrite()) {
                        // The backup coroutine runs on the IO dispatcher in the default scope;
                        // success and error handlers are attached afterwards to the returned job.
                        Coroutine<Unit> job = IoScope.INSTANCE.launch(IoScope.INSTANCE.getDEFAULT_SCOPE(), Dispatchers.getIO(),
                                (scope, cont) -> new BackupCoroutine(fragment, backupPath).invoke(cont));
                        job.onSuccess(null, (scope, result, cont) -> new BackupSuccessAction().invoke(result, cont));
                        job.onError(null, (scope, error, cont) -> new BackupErrorAction(fragment).invoke(error, cont));
                    } else {
                        DialogUtils.launch(fragment.pickFileLauncher);
                    }
                } else {
                    // Any other non-empty path goes through a permission request: the builder asks
                    // for DensityUtils.PERMISSIONS and runs BackupPermissionAction with the same
                    // path once they are granted.
                    DialogBuilderHelper.Builder builder = new DialogBuilderHelper.Builder(fragment);
                    String[] permissions = DensityUtils.PERMISSIONS;
                    // The builder gets a copy, so nothing it does can change the shared static
                    // array.
                    builder.permissions(Arrays.copyOf(permissions, permissions.length));
                    builder.setTitle(R.string.backup);
                    BackupPermissionAction action = new BackupPermissionAction(backupPath, fragment);
                    builder.onGranted(action);
                    builder.show();
                }
                break;
            }
            case 15: {
                RssFragment fragment = (RssFragment) this.target;
                Context context = fragment.requireContext();
                // Opens the rule-subscription screen with the fragment's context.
                fragment.startActivity(new Intent(context, RuleSubActivity.class));
                break;
            }
            case 16: {
                WelcomeActivity activity = (WelcomeActivity) this.target;
                // Same flow as type 3, but it reads the guide page URL and logs a guide event.
                MobclickAgent.onEvent(App.instance, "CLICK_OWN_GUIDE");
                try {
                    if (AppUtils.useRawUrl(activity)) {
                        Uri uri = Uri.parse(AppPreferences.getOwnGuideJumpUrl(activity));
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } else {
                        String jumpUrl = AppPreferences.getOwnGuideJumpUrl(activity);
                        Uri uri = Uri.parse(StringsKt.replace(jumpUrl, "", "", false));
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 17: {
                DetailSeekBar detailSeekBar = (DetailSeekBar) this.target;
                SeekBar seekBar = detailSeekBar.binding.seekBar;
                // Lowers progress by one; SeekBar clamps values below its minimum, so clicking at
                // the minimum leaves the bar where it is.
                seekBar.setProgress(seekBar.getProgress() - 1);
                // The listener is optional; when null, the change is not reported.
                Function1 onChanged = detailSeekBar.listener;
                if (onChanged != null) {
                    // Reports the value read back from the bar after clamping, not the computed
                    // value.
                    onChanged.invoke(detailSeekBar.binding.seekBar.getProgress());
                }
                break;
            }
            default: {
                TextStylePopup popup = (TextStylePopup) this.target;
                // The mode is saved before the callback runs; a mode outside "0" to "2" is still
                // saved and takes the last case.
                AppConfig.INSTANCE.setTextMode(popup.mode);
                switch (popup.mode) {
                    case "0":
                        popup.callback.onModeSelected("");
                        break;
                    case "1":
                        popup.callback.onModeSelected("");
                        break;
                    case "2":
                        popup.callback.onModeSelected("");
                        break;
                    default:
                        popup.callback.onModeSelected("");
                        break;
                }
                // The popup closes only after the callback has been told about the mode.
                popup.dismiss();
                break;
            }
        }
    }
}
