/*
 * Serves as one click handler for many screens. The action number fixed at construction selects
 * one branch of the switch, and target holds the object that branch casts to its own type and acts
 * on. A target of the wrong type for its action fails with a ClassCastException when clicked. A
 * null target fails in the Intrinsics null checks for most branches and with a
 * NullPointerException in the last two. Several branches log a MobclickAgent event before acting,
 * and some hand long work to coroutines on the IO dispatcher so the click returns at once.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.norladex.note.App;
import com.norladex.note.data.entities.Book;
import com.norladex.note.service.BaseReadAloudService;
import com.norladex.note.service.CheckSourceService;
import com.norladex.note.ui.book.audio.AudioPlayActivity;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.book.local.ImportBookActivity;
import com.norladex.note.ui.book.read.ReadBookActivity;
import com.norladex.note.ui.book.read.ReadMenu;
import com.norladex.note.ui.book.read.config.AutoReadDialog;
import com.norladex.note.ui.book.read.config.ClickActionConfigDialog;
import com.norladex.note.ui.book.read.config.ReadAloudDialog;
import com.norladex.note.ui.book.search.SearchFragment;
import com.norladex.note.ui.book.source.manage.BookSourceInnerFragment;
import com.norladex.note.ui.book.toc.ChapterListFragment;
import com.norladex.note.ui.config.DrainageActivity;
import com.norladex.note.ui.main.MainActivity;
import com.norladex.note.ui.main.my.MyFragment;
import com.norladex.note.ui.replace.ReplaceRuleActivity;
import com.norladex.note.ui.welcome.WelcomeActivity;
import com.norladex.note.ui.widget.DetailSeekBar;
import com.norladex.note.ui.widget.recycler.DragSelectTouchHelper;
import com.norladex.note.ui.widget.recycler.ItemTouchCallback;
import com.norladex.note.utils.ViewExtensionsKt;
import com.norladex.note.widget.recycler.refresh.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import app.bookinfo.tasks.AddToShelfTask;
import app.listeners.RestoreCoroutine;
import app.listeners.RestoreErrorAction;
import app.reader.settings.TextStylePopup;
import app.util2.AppPreferences;
import app.util2.ToastUtil;

import appcontext.AppContextHolder;
import app.coroutine.IoScope;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import model.AudioPlayCoroutine;
import model.BrightnessHelper;
import model.CheckSourceController;
import model.CheckSourceState;
import app.common.AppUtils;
import readconfig.ClickActionCallback;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 18 have their own cases, and any other value
     * falls to the refresh-layout branch.
     */
    public final int action;
    /**
     * The object a branch acts on. Each branch expects its own type here, so action and target
     * must be chosen as a pair.
     */
    public final Object target;

    /**
     * The arguments come as (target, action), the reverse of the field order.
     */
    public ViewClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) this.target;
                Intrinsics.checkNotNullParameter(audioPlayActivity, "this$0");
                BrightnessHelper brightnessHelper = BrightnessHelper.INSTANCE;
                // Runs AudioPlayCoroutine for the activity in the default IO scope on the IO
                // dispatcher, keeping that work off the main thread.
                IoScope.INSTANCE.<Unit>launch(IoScope.INSTANCE.getDEFAULT_SCOPE(), Dispatchers.getIO(), (scope, cont) -> new AudioPlayCoroutine(audioPlayActivity).invoke(cont));
                return;
            case 1:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(bookInfoActivity, "this$0");
                // If the book is already shelved, the click removes it. The changeShelf extra and
                // result -1 (RESULT_OK) let the calling screen see that the shelf changed. A local
                // book is removed only by its dialog's yes, which ends the screen with the result.
                if (bookInfoActivity.getViewModel().inBookshelf) {
                    App app = App.instance;
                    Intrinsics.checkNotNull(app);
                    MobclickAgent.onEvent(app, "REMOVE_BOOKSHELF_DETAIL");
                    bookInfoActivity.showRemoveDialog();
                    Book shown = bookInfoActivity.getViewModel().bookData.getValue();
                    if (shown != null && !shown.isLocalBook()) {
                        bookInfoActivity.getIntent().putExtra("changeShelf", true);
                        bookInfoActivity.setResult(-1, bookInfoActivity.getIntent());
                        ToastUtil.show(bookInfoActivity, "已移出书架");
                    }
                } else {
                    // Hands addToBookshelf an AddToShelfTask bound to this activity.
                    bookInfoActivity.getViewModel().addToBookshelf(new AddToShelfTask(bookInfoActivity));
                }
                return;
            case 2:
                ImportBookActivity importBookActivity = (ImportBookActivity) this.target;
                Intrinsics.checkNotNullParameter(importBookActivity, "this$0");
                importBookActivity.importBook();
                return;
            case 3:
                // Opens the banner link stored in preferences. The exact URL is used when
                // AppUtils.isAppInstalled returns true.
                Activity activity = (ReadBookActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                App bannerApp = App.instance;
                Intrinsics.checkNotNull(bannerApp);
                MobclickAgent.onEvent(bannerApp, "CLICK_OWN_BANNER");
                try {
                    if (AppUtils.isAppInstalled(activity)) {
                        Uri uri = Uri.parse(AppPreferences.getOwnPageJumpUrl(activity));
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        activity.startActivity(intent);
                        return;
                    }
                    String pageJumpUrl = AppPreferences.getOwnPageJumpUrl(activity);
                    Intrinsics.checkNotNullExpressionValue(pageJumpUrl, "getOWNPageJumpUrl(this)");
                    // Otherwise every case-sensitive occurrence of "snssdk1128" in the stored URL
                    // is replaced with "snssdk2329" before the link is opened.
                    Uri replacedUri = Uri.parse(StringsKt.replace(pageJumpUrl, "snssdk1128", "snssdk2329", false));
                    Intent intent2 = new Intent("android.intent.action.VIEW", replacedUri);
                    activity.startActivity(intent2);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                NativeResponse nativeResponse = (NativeResponse) this.target;
                Intrinsics.checkNotNullParameter(nativeResponse, "$nrAd");
                // Passes the click on to the ad response's own permission handler.
                nativeResponse.permissionClick();
                return;
            case 5:
                ReadMenu readMenu = (ReadMenu) this.target;
                Intrinsics.checkNotNullParameter(readMenu, "this$0");
                readMenu.toggle(null);
                return;
            case 6:
                AutoReadDialog autoReadDialog = (AutoReadDialog) this.target;
                Intrinsics.checkNotNullParameter(autoReadDialog, "this$0");
                Object autoReadHost = autoReadDialog.getActivity();
                // The host activity is told only if it implements AutoReadDialog.Callback; any
                // other host is treated as having no callback.
                if (!(autoReadHost instanceof AutoReadDialog.Callback)) {
                    autoReadHost = null;
                }
                AutoReadDialog.Callback autoReadCallback = (AutoReadDialog.Callback) autoReadHost;
                if (autoReadCallback != null) {
                    autoReadCallback.onAutoReadDismiss();
                }
                // Unlike dismiss, this does not throw if the host's state has already been saved.
                autoReadDialog.dismissAllowingStateLoss();
                return;
            case 7:
                ClickActionConfigDialog clickActionConfigDialog = (ClickActionConfigDialog) this.target;
                Intrinsics.checkNotNullParameter(clickActionConfigDialog, "this$0");
                clickActionConfigDialog.performAction(new ClickActionCallback(clickActionConfigDialog, view));
                return;
            case 8:
                ReadAloudDialog readAloudDialog = (ReadAloudDialog) this.target;
                Intrinsics.checkNotNullParameter(readAloudDialog, "this$0");
                // The flag is read before the toggle, so "Play" is logged when playback is running
                // at the time of the click.
                if (BaseReadAloudService.isPlay) {
                    App playApp = App.instance;
                    Intrinsics.checkNotNull(playApp);
                    MobclickAgent.onEvent(playApp, "SUSPEND_LISTEN", "Play");
                } else {
                    App pauseApp = App.instance;
                    Intrinsics.checkNotNull(pauseApp);
                    MobclickAgent.onEvent(pauseApp, "SUSPEND_LISTEN", "Pause");
                }
                Object readAloudHost = readAloudDialog.getActivity();
                if (!(readAloudHost instanceof ReadAloudDialog.Callback)) {
                    readAloudHost = null;
                }
                ReadAloudDialog.Callback readAloudCallback = (ReadAloudDialog.Callback) readAloudHost;
                // The toggle happens only when the host activity implements
                // ReadAloudDialog.Callback; otherwise the click only logs the event.
                if (readAloudCallback != null) {
                    readAloudCallback.onReadAloudToggled();
                    return;
                }
                return;
            case 9:
                SearchFragment searchFragment = (SearchFragment) this.target;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // Swaps the default panel for the source-set panel and puts the book source
                // adapter on the search list.
                LinearLayout defaultLayout = searchFragment.getBinding().llDefault;
                Intrinsics.checkNotNullExpressionValue(defaultLayout, "binding.llDefault");
                ViewExtensionsKt.gone(defaultLayout);
                LinearLayout sourceSetLayout = searchFragment.getBinding().llSourceSet;
                Intrinsics.checkNotNullExpressionValue(sourceSetLayout, "binding.llSourceSet");
                ViewExtensionsKt.visible(sourceSetLayout);
                searchFragment.getBinding().rvSearch.setAdapter(searchFragment.getBookSourceAdapter());
                DragSelectTouchHelper dragSelectTouchHelper = new DragSelectTouchHelper(searchFragment.getBookSourceAdapter().dragSelectCallback);
                // Sets the drag-select scroll speed on the helper, which is attached to rvSearch
                // and started.
                dragSelectTouchHelper.setSpeed(16, 50);
                dragSelectTouchHelper.attachTo(searchFragment.getBinding().rvSearch);
                dragSelectTouchHelper.start();
                ItemTouchCallback itemTouchCallback = new ItemTouchCallback(searchFragment.getBookSourceAdapter());
                // With lockedDrag set, the item-touch callback is attached to the same list as the
                // drag-select helper.
                itemTouchCallback.lockedDrag = true;
                new ItemTouchHelper(itemTouchCallback).attachToRecyclerView(searchFragment.getBinding().rvSearch);
                return;
            case 10:
                BookSourceInnerFragment bookSourceInnerFragment = (BookSourceInnerFragment) this.target;
                Intrinsics.checkNotNullParameter(bookSourceInnerFragment, "this$0");
                CheckSourceController checkSourceController = CheckSourceController.INSTANCE;
                Context context = bookSourceInnerFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Sends the "stop" action to CheckSourceService through startService, so the
                // service handles the stop in its own start handling.
                Intent stopIntent = new Intent(context, CheckSourceService.class);
                stopIntent.setAction("stop");
                context.startService(stopIntent);
                CheckSourceState checkSourceState = CheckSourceState.INSTANCE;
                // Clears the shared checking flag right away instead of waiting for the service to
                // stop.
                CheckSourceState.checking = false;
                // Refreshes every row with a payload bundle that maps checkSourceMessage to null.
                // The adapter gets it in its payload list and can update that field without a full
                // rebind.
                bookSourceInnerFragment.getAdapter().notifyItemRangeChanged(0, bookSourceInnerFragment.getAdapter().getItemCount(), BundleKt.bundleOf(new Pair<>("checkSourceMessage", null)));
                return;
            case 11:
                ChapterListFragment chapterListFragment = (ChapterListFragment) this.target;
                Intrinsics.checkNotNullParameter(chapterListFragment, "this$0");
                // Scrolls the chapter list to its first item with zero offset.
                chapterListFragment.getLayoutManager().scrollToPositionWithOffset(0, 0);
                return;
            case 12:
                DrainageActivity drainageActivity = (DrainageActivity) this.target;
                Intrinsics.checkNotNullParameter(drainageActivity, "this$0");
                drainageActivity.finish();
                return;
            case 13:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Page index 2 is passed both to selectPage and to the view pager, so the
                // selection state and the shown page both move to that page.
                mainActivity.selectPage(2);
                mainActivity.getBinding().contentMain.viewPagerMain.setCurrentItem(2);
                return;
            case 14:
                MyFragment myFragment = (MyFragment) this.target;
                Intrinsics.checkNotNullParameter(myFragment, "this$0");
                // This event uses the context from AppContextHolder instead of App.instance.
                MobclickAgent.onEvent(AppContextHolder.getContext(), "DATA_RESUME_CLICK");
                // The restore runs in RestoreCoroutine. Any failure is routed to
                // RestoreErrorAction through onError.
                IoScope.INSTANCE.<Unit>launch(IoScope.INSTANCE.getDEFAULT_SCOPE(), Dispatchers.getIO(), (scope, cont) -> new RestoreCoroutine(myFragment).invoke(cont))
                        .onError(null, (scope, it, cont) -> new RestoreErrorAction(myFragment).invoke(it, cont));
                return;
            case 15:
                ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity) this.target;
                Intrinsics.checkNotNullParameter(replaceRuleActivity, "this$0");
                // In select mode the click does nothing; otherwise tab style and pager both switch
                // to index 2.
                if (!replaceRuleActivity.selectMode) {
                    replaceRuleActivity.updateTabStyle(2);
                    replaceRuleActivity.getBinding().tabVpMain.setCurrentItem(2);
                    return;
                }
                return;
            case 16:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                welcomeActivity.startMain(0L);
                return;
            case 17:
                DetailSeekBar detailSeekBar = (DetailSeekBar) this.target;
                Intrinsics.checkNotNullParameter(detailSeekBar, "this$0");
                SeekBar seekBar = detailSeekBar.binding.seekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBar");
                // Steps the bar forward by one. SeekBar clamps progress to its range, so at the
                // maximum the value stays the same.
                seekBar.setProgress(seekBar.getProgress() + 1);
                Function1 seekListener = detailSeekBar.listener;
                if (seekListener != null) {
                    // Reports the progress read back from the bar after clamping, not the value
                    // that was requested.
                    seekListener.invoke(Integer.valueOf(detailSeekBar.binding.seekBar.getProgress()));
                    return;
                }
                return;
            case 18:
                TextStylePopup textStylePopup = (TextStylePopup) this.target;
                // The mode is passed as the string "3", and there is no null check on the target.
                textStylePopup.setMode("3");
                return;
            default:
                RefreshLayout refreshLayout = (RefreshLayout) this.target;
                // Load-more runs only when a listener is registered. The state is set to 0 before
                // onLoadMore is called.
                if (refreshLayout.loadMoreListener != null) {
                    refreshLayout.setState(0);
                    refreshLayout.loadMoreListener.onLoadMore();
                    return;
                }
                return;
        }
    }
}
