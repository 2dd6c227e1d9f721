/*
 * A second shared click dispatcher with the same shape. The target and integer type are fixed at
 * construction, and onClick casts the target to the class each type expects before acting on it.
 * Types 0 to 17 each have their own branch, and any other type lands in the default branch, which
 * sets a TextStylePopup's mode to "0". Branches act on screens, ad responses, reading-config
 * singletons, preference storage and a background service. The listener itself keeps no state
 * between clicks.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.bookinfo.tasks.BookShelfRemoveCallback;
import app.data.rule.PreferencesStore;
import model.BrightnessHelper;
import model.CheckSourceState;
import app.read.model.TtsHelper;
import app.read.ads.ContentEditCallback;
import app.read.ads.ReadMenuCallback;
import app.reader.settings.TextStylePopup;
import app.util2.ToastUtil;

import kotlin.Pair;
import kotlin.text.StringsKt;
import app.async.CoroutineLauncher;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.norladex.note.App;
import com.norladex.note.data.entities.Book;
import com.norladex.note.data.entities.TxtTocRule;
import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.service.CheckSourceService;
import com.norladex.note.ui.book.audio.AudioPlayActivity;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.book.read.ContentEditDialog;
import com.norladex.note.ui.book.read.ReadMenu;
import com.norladex.note.ui.book.read.config.AutoReadDialog;
import com.norladex.note.ui.book.read.config.ClickActionConfigDialog;
import com.norladex.note.ui.book.read.config.ReadAloudDialog;
import com.norladex.note.ui.book.read.config.TocRegexDialog;
import com.norladex.note.ui.book.search.SearchFragment;
import com.norladex.note.ui.book.source.manage.BookSourceDaoRuFragment;
import com.norladex.note.ui.config.DirectLinkUploadConfig;
import com.norladex.note.ui.config.HelpActivity;
import com.norladex.note.ui.config.SettingActivity;
import com.norladex.note.ui.main.MainActivity;
import com.norladex.note.ui.main.fenlei.FenLeiChildActivity;
import com.norladex.note.ui.main.fenlei.SubCategoryAdapter;
import com.norladex.note.ui.main.my.MyFragment;
import com.norladex.note.ui.replace.ReplaceRuleActivity;
import com.norladex.note.ui.welcome.WelcomeActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

/**
 * Shared click listener; {@code type} selects which screen's action runs on {@code target}.
 */
public final class SecondaryClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and must match the runtime class of target, or the cast throws
     * on click.
     */
    public final int type;

    /**
     * Cast per branch to an activity, fragment, dialog, popup, ad response or plain Context.
     */
    public final Object target;

    /**
     * Takes target first and type second.
     */
    public SecondaryClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                AudioPlayActivity activity = (AudioPlayActivity) this.target;
                // Hands the activity to the brightness helper's reset, the counterpart of the
                // toggle in the other listener.
                BrightnessHelper.INSTANCE.reset(activity);
                break;
            }
            case 1: {
                BookInfoActivity activity = (BookInfoActivity) this.target;
                // Shelf membership picks the branch: books on the shelf go through removal, other
                // books are added.
                if (activity.getViewModel().inBookshelf) {
                    MobclickAgent.onEvent(App.instance, "REMOVE_BOOKSHELF_DETAIL");
                    activity.showRemoveDialog();
                    // A local book is removed only by its dialog's yes, which ends the screen.
                    Book shown = activity.getViewModel().bookData.getValue();
                    // For a non-local book the intent gets changeShelf=true and the result is set
                    // to RESULT_OK (-1), so the calling screen receives the updated intent.
                    if (shown != null && !shown.isLocalBook()) {
                        activity.getIntent().putExtra("changeShelf", true);
                        activity.setResult(-1, activity.getIntent());
                        ToastUtil.show(activity, "");
                    }
                } else {
                    // Adds the book through the view model, and a BookShelfRemoveCallback built on
                    // this activity gets the outcome.
                    activity.getViewModel().addToBookshelf(new BookShelfRemoveCallback(activity));
                }
                break;
            }
            case 2: {
                ContentEditDialog dialog = (ContentEditDialog) this.target;
                // The edit work runs in a coroutine launched against the dialog, with
                // ContentEditCallback as its body.
                CoroutineLauncher.launch(dialog, null, null, (scope, continuation) -> new ContentEditCallback(dialog).invoke(continuation), 3, null);
                break;
            }
            case 3: {
                NativeResponse response = (NativeResponse) this.target;
                // Forwards the privacy link click to the ad SDK's native response.
                response.privacyClick();
                break;
            }
            case 4: {
                ReadMenu readMenu = (ReadMenu) this.target;
                MobclickAgent.onEvent(App.instance, "SETTINGS_READ");
                // The settings callback runs only after the read menu has closed.
                readMenu.closeThen(new ReadMenuCallback(readMenu));
                break;
            }
            case 5: {
                AutoReadDialog dialog = (AutoReadDialog) this.target;
                // The bar and the stored speed are both set to 38 before refreshSpeed reads them.
                dialog.getBinding().speedBar.setProgress(38.0F);
                ReadBookConfig.INSTANCE.setAutoReadSpeed(38);
                dialog.refreshSpeed();
                break;
            }
            case 6: {
                ClickActionConfigDialog dialog = (ClickActionConfigDialog) this.target;
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 7: {
                ReadAloudDialog dialog = (ReadAloudDialog) this.target;
                Context context = dialog.requireContext();
                // Speech is stopped with the dialog's context before the dialog is dismissed.
                TtsHelper.stop(context);
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 8: {
                TocRegexDialog dialog = (TocRegexDialog) this.target;
                // Finds the first rule whose name equals selectedName, reports its rule text to
                // the host activity if it implements Callback, then closes the dialog; if no name
                // matches, the dialog stays open.
                for (TxtTocRule rule : dialog.getTocAdapter().getItems()) {
                    if (!Objects.equals(dialog.selectedName, rule.getName())) {
                        continue;
                    }
                    FragmentActivity activity = dialog.getActivity();
                    TocRegexDialog.Callback callback = null;
                    if (activity instanceof TocRegexDialog.Callback) {
                        callback = (TocRegexDialog.Callback) activity;
                    }
                    if (callback != null) {
                        callback.onTocRegexSelected(rule.getRule());
                    }
                    dialog.dismissAllowingStateLoss();
                    break;
                }
                break;
            }
            case 9: {
                SearchFragment fragment = (SearchFragment) this.target;
                // The query is trimmed first; blank input only shows a prompt, and otherwise the
                // trimmed text is searched, so "  abc " searches "abc".
                if (StringsKt.trim((CharSequence) fragment.getBinding().etSearch.getText().toString()).toString().length() == 0) {
                    ToastUtil.showInFragment(fragment, "请输入要搜索的书籍或作者");
                } else {
                    fragment.search(StringsKt.trim((CharSequence) fragment.getBinding().etSearch.getText().toString()).toString());
                }
                break;
            }
            case 10: {
                BookSourceDaoRuFragment fragment = (BookSourceDaoRuFragment) this.target;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, CheckSourceService.class);
                // Sends the stop action to the source-check service and clears the shared checking
                // flag right away, without waiting for the service.
                intent.setAction("stop");
                context.startService(intent);
                CheckSourceState.checking = false;
                // Every row is notified with a payload mapping checkSourceMessage to null, so each
                // row can clear its check message.
                fragment.getSourceAdapter().notifyItemRangeChanged(0, fragment.getSourceAdapter().getItemCount(),
                        BundleKt.bundleOf(new Pair<>("checkSourceMessage", null)));
                break;
            }
            case 11: {
                Context context = (Context) this.target;
                Intent intent = new Intent(context, HelpActivity.class);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the context
                // is not an activity.
                intent.addFlags(268435456);
                context.startActivity(intent);
                break;
            }
            case 12: {
                DirectLinkUploadConfig config = (DirectLinkUploadConfig) this.target;
                Editable urlText = config.getBinding().etUploadUrl.getText();
                String url = urlText != null ? urlText.toString() : null;
                Editable ruleText = config.getBinding().etDownloadUrlRegex.getText();
                String rule = ruleText != null ? ruleText.toString() : null;
                Editable summaryText = config.getBinding().etDirectLinkName.getText();
                String summary = summaryText != null ? summaryText.toString() : null;
                // The URL is checked before the rule; if either is null or blank a toast is shown
                // and nothing is saved.
                if (url == null || StringsKt.isBlank(url)) {
                    ToastUtil.showInFragment(config, "");
                } else if (rule == null || StringsKt.isBlank(rule)) {
                    ToastUtil.showInFragment(config, "");
                } else {
                    PreferencesStore store = PreferencesStore.INSTANCE;
                    store.putString("directLinkUploadUrl", url);
                    store.putString("directLinkDownloadUrlRule", rule);
                    // The summary is optional: null deletes the stored key, while an empty string
                    // is saved as it is.
                    if (summary != null) {
                        store.putString("directSummary", summary);
                    } else {
                        store.delete("directSummary");
                    }

                    // Closes the config only after all values are written.
                    config.dismiss();
                }
                break;
            }
            case 13: {
                MainActivity activity = (MainActivity) this.target;
                // Tab selection and the view pager both move to index 1 so they stay in step.
                activity.selectPage(1);
                activity.getBinding().contentMain.viewPagerMain.setCurrentItem(1);
                break;
            }
            case 14: {
                FenLeiChildActivity activity = (FenLeiChildActivity) this.target;
                // The sort type is set before the list is cleared and reloaded from page 0, so the
                // first request uses the new sort.
                activity.sortType = "reputation";
                activity.updateSortTabs("reputation");
                SubCategoryAdapter adapter = activity.adapter;
                // The adapter can be null here, in which case only the paging and reload happen.
                if (adapter != null) {
                    adapter.clearBooks();
                }

                activity.page = 0;
                activity.loadBooks();
                break;
            }
            case 15: {
                MyFragment fragment = (MyFragment) this.target;
                MobclickAgent.onEvent(App.instance, "SETTINGS_CLICK");
                fragment.startActivity(new Intent(fragment.requireContext(), SettingActivity.class));
                break;
            }
            case 16: {
                ReplaceRuleActivity activity = (ReplaceRuleActivity) this.target;
                // Switching tabs is ignored while the screen is in select mode.
                if (!activity.selectMode) {
                    activity.updateTabStyle(1);
                    activity.getBinding().tabVpMain.setCurrentItem(1);
                }
                break;
            }
            case 17: {
                WelcomeActivity activity = (WelcomeActivity) this.target;
                // The main-screen task is posted to the container's queue, so it runs on the UI
                // thread after the work already waiting there.
                activity.getWelcomeBinding().container.post(new app.welcome.WelcomeGoMainTask(activity, 2));
                break;
            }
            default: {
                TextStylePopup popup = (TextStylePopup) this.target;
                // Any type outside 0 to 17 resets the popup's mode to "0".
                popup.setMode("0");
                break;
            }
        }
    }
}
