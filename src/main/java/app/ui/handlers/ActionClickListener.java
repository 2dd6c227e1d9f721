/*
 * Routes a View click to one of several screen actions, picked by the integer kind given at
 * construction; target is the screen object that action works on. Each case casts target to the
 * type it expects and checks that it is not null. It then acts on that screen: closing it,
 * launching a picker, flipping a list order or shelf layout, stepping a setting or changing a
 * selection. The listener holds only its two final fields, so every effect lands on the target, on
 * shared singletons or on preferences.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norladex.note.App;
import com.norladex.note.R;
import com.norladex.note.data.entities.BookSource;
import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.about.DisclaimerActivity;
import com.norladex.note.ui.association.ImportBookSourceDialog;
import com.norladex.note.ui.book.audio.AudioPlayActivity;
import com.norladex.note.ui.book.group.GroupEditDialog;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.book.local.ImportBookActivity;
import com.norladex.note.ui.book.read.ReadBookActivity;
import com.norladex.note.ui.book.read.SearchMenu;
import com.norladex.note.ui.book.read.config.AutoReadDialog;
import com.norladex.note.ui.book.read.config.ClickActionConfigDialog;
import com.norladex.note.ui.book.read.config.ReadStyleDialog;
import com.norladex.note.ui.book.search.SearchFragment;
import com.norladex.note.ui.book.source.manage.BookSourceActivity;
import com.norladex.note.ui.book.source.manage.BookSourceSearchAdapter;
import com.norladex.note.ui.book.toc.ChapterListFragment;
import com.norladex.note.ui.config.BackupConfigActivity;
import com.norladex.note.ui.config.DrainageActivity;
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment;
import com.norladex.note.utils.ViewExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import java.util.Iterator;

import me.jessyan.autosize.AutoSize;

import app.util2.AppPreferences;

import app.read.ads.SearchMenuDismissAction;


import app.reader.settings.InputPopup;

import readconfig.ActionSelectedCallback;

import model.BrightnessHelper;

import app.dialog.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.data.backup.BackupExporter;

import app.data.backup.BackupOptions;

import app.backup.BackupCheckedItemsDialog;

import app.data.rule.AppConfig;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; it must agree with the runtime type of target, or the
     * cast in that branch throws ClassCastException when the click arrives.
     */
    public final int kind;

    /**
     * The screen the chosen branch acts on; held as Object so one listener class can serve every
     * screen type.
     */
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // kind selects which screen the click belongs to; target is that screen.
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Values 0 to 16 map to specific screen types; any other value falls to the default
        // branch, which expects an InputPopup.
        switch (i) {
            case 0:
                DisclaimerActivity disclaimerActivity = (DisclaimerActivity) obj;
                Intrinsics.checkNotNullParameter(disclaimerActivity, "this$0");
                disclaimerActivity.finish();
                return;
            case 1:
                ImportBookSourceDialog importSourceDialog = (ImportBookSourceDialog) obj;
                Intrinsics.checkNotNullParameter(importSourceDialog, "this$0");
                importSourceDialog.dismissAllowingStateLoss();
                return;
            case 2:
                AudioPlayActivity audioActivity = (AudioPlayActivity) obj;
                Intrinsics.checkNotNullParameter(audioActivity, "this$0");
                BrightnessHelper brightnessHelper = BrightnessHelper.INSTANCE;
                // The chapter panel is shown only when the shared helper has a current chapter;
                // otherwise the click does nothing.
                if (BrightnessHelper.currentChapter != null) {
                    FrameLayout flBottomChapter = audioActivity.getBinding().ltChapter.flBottomChapter;
                    Intrinsics.checkNotNullExpressionValue(flBottomChapter, "binding.ltChapter.flBottomChapter");
                    ViewExtensionsKt.visible(flBottomChapter);
                    return;
                }
                return;
            case 3:
                GroupEditDialog groupEditDialog = (GroupEditDialog) obj;
                Intrinsics.checkNotNullParameter(groupEditDialog, "this$0");
                DialogUtils.launch(groupEditDialog.launcher);
                return;
            case 4:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) obj;
                Intrinsics.checkNotNullParameter(bookInfoActivity, "this$0");
                // The flag is flipped first, so the label, icon and layout below all describe the
                // new order.
                bookInfoActivity.reverseLayout = !bookInfoActivity.reverseLayout;
                if (bookInfoActivity.reverseLayout) {
                    bookInfoActivity.getBinding().tvOrder.setText("顺序");
                    ImageView ivOrder = bookInfoActivity.getBinding().ivTocOrder;
                    Intrinsics.checkNotNullExpressionValue(ivOrder, "binding.ivTocOrder");
                    ivOrder.setImageDrawable(ContextCompat.getDrawable(bookInfoActivity, R.drawable.ic_book_order));
                } else {
                    bookInfoActivity.getBinding().tvOrder.setText("倒序");
                    ImageView ivOrder2 = bookInfoActivity.getBinding().ivTocOrder;
                    Intrinsics.checkNotNullExpressionValue(ivOrder2, "binding.ivTocOrder");
                    ivOrder2.setImageDrawable(ContextCompat.getDrawable(bookInfoActivity, R.drawable.ic_book_negative_order));
                }
                // A fresh LinearLayoutManager is built on each click instead of changing the old
                // one, so the list drops its previous scroll state and the branch scrolls again
                // itself.
                bookInfoActivity.chapterLayoutManager = new LinearLayoutManager(bookInfoActivity);
                LinearLayoutManager linearLayoutManager = bookInfoActivity.chapterLayoutManager;
                // Orientation 1 is LinearLayoutManager.VERTICAL; stackFromEnd and reverseLayout
                // both follow the flag, so a reversed list fills from the bottom with the last
                // chapter first.
                linearLayoutManager.setOrientation(1);
                linearLayoutManager.setStackFromEnd(bookInfoActivity.reverseLayout);
                linearLayoutManager.setReverseLayout(bookInfoActivity.reverseLayout);
                bookInfoActivity.getBinding().rvChapterList.setLayoutManager(bookInfoActivity.chapterLayoutManager);
                bookInfoActivity.getBinding().rvChapterList.setAdapter(bookInfoActivity.getChapterAdapter());
                // Only the forward order scrolls to the saved chapterTocTab position, placing it
                // at the top with offset 0; the reversed layout keeps its stack-from-end start.
                if (!bookInfoActivity.reverseLayout) {
                    linearLayoutManager.scrollToPositionWithOffset(bookInfoActivity.chapterTocTab, 0);
                    return;
                }
                return;
            case 5:
                ImportBookActivity importBookActivity = (ImportBookActivity) obj;
                Intrinsics.checkNotNullParameter(importBookActivity, "this$0");
                DialogUtils.launch(importBookActivity.launcher);
                return;
            case 6:
                ReadBookActivity readActivity = (ReadBookActivity) obj;
                Intrinsics.checkNotNullParameter(readActivity, "this$0");
                FrameLayout flBottomChapter2 = readActivity.getBinding().chapterLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(flBottomChapter2, "binding.chapterLayout.rootView");
                ViewExtensionsKt.gone(flBottomChapter2);
                return;
            case 7:
                SearchMenu searchMenu = (SearchMenu) obj;
                Intrinsics.checkNotNullParameter(searchMenu, "this$0");
                searchMenu.hideMenu(new SearchMenuDismissAction(searchMenu));
                return;
            case 8:
                AutoReadDialog autoReadDialog = (AutoReadDialog) obj;
                Intrinsics.checkNotNullParameter(autoReadDialog, "this$0");
                ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
                // Speed is only lowered while above 2, so 2 is the floor here. The bar's progress
                // runs opposite to the speed: speed 10 becomes 9 and the bar is set to 60 - 9 =
                // 51. Any speed above 58 pins the bar at 2.
                if (readBookConfig.getAutoReadSpeed() > 2) {
                    readBookConfig.setAutoReadSpeed(readBookConfig.getAutoReadSpeed() - 1);
                    autoReadDialog.getBinding().seekAutoRead.setProgress(readBookConfig.getAutoReadSpeed() <= 58 ? 60 - readBookConfig.getAutoReadSpeed() : 2);
                    autoReadDialog.updateSpeedText();
                    return;
                }
                return;
            case 9:
                ClickActionConfigDialog clickActionDialog = (ClickActionConfigDialog) obj;
                Intrinsics.checkNotNullParameter(clickActionDialog, "this$0");
                // The callback gets the clicked view, so the chosen action can be tied to the
                // screen region that view stands for.
                clickActionDialog.selectAction(new ActionSelectedCallback(clickActionDialog, view));
                return;
            case 10:
                ReadStyleDialog readStyleDialog = (ReadStyleDialog) obj;
                Intrinsics.checkNotNullParameter(readStyleDialog, "this$0");
                // Page animation is stored as the string "0". The dialog recolors its animation
                // choices, then the reading screen reloads its config and redraws. Both calls need
                // the dialog to be attached to a ReadBookActivity; checkNotNull throws
                // NullPointerException if it is not.
                AppConfig.INSTANCE.setPageAnim("0");
                readStyleDialog.updatePageAnimColors();
                ReadBookActivity readBookActivity = readStyleDialog.getReadBookActivity();
                Intrinsics.checkNotNull(readBookActivity);
                readBookActivity.postUpConfig();
                ReadBookActivity readBookActivity2 = readStyleDialog.getReadBookActivity();
                Intrinsics.checkNotNull(readBookActivity2);
                readBookActivity2.refreshUi();
                return;
            case 11:
                SearchFragment searchFragment = (SearchFragment) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // XOR with true flips the flag. When it becomes true, every item is added to the
                // selection. When it becomes false, the selection is inverted rather than cleared.
                searchFragment.allSelected = true ^ searchFragment.allSelected;
                if (searchFragment.allSelected) {
                    BookSourceSearchAdapter bookSourceAdapter = searchFragment.getBookSourceAdapter();
                    Iterator<BookSource> it = bookSourceAdapter.getItems().iterator();
                    while (it.hasNext()) {
                        BookSource source = it.next();
                        bookSourceAdapter.getSelected().add(source);
                    }
                    // Every row is redrawn with a payload bundle keyed "selected", so bound rows
                    // can refresh just their selection state instead of a full rebind.
                    bookSourceAdapter.notifyItemRangeChanged(0, bookSourceAdapter.getItemCount(), BundleKt.bundleOf(new Pair("selected", (Object) null)));
                    bookSourceAdapter.getCallBack().updateSelectAllState();
                } else {
                    // Invert the current selection.
                    BookSourceSearchAdapter bookSourceAdapter2 = searchFragment.getBookSourceAdapter();
                    Iterator<BookSource> it2 = bookSourceAdapter2.getItems().iterator();
                    while (it2.hasNext()) {
                        BookSource source2 = it2.next();
                        // Selected sources are removed and unselected ones added. With items A, B
                        // and C where only A is selected, the result is B and C.
                        if (bookSourceAdapter2.getSelected().contains(source2)) {
                            bookSourceAdapter2.getSelected().remove(source2);
                        } else {
                            bookSourceAdapter2.getSelected().add(source2);
                        }
                    }
                    bookSourceAdapter2.notifyItemRangeChanged(0, bookSourceAdapter2.getItemCount(), BundleKt.bundleOf(new Pair("selected", (Object) null)));
                    bookSourceAdapter2.getCallBack().updateSelectAllState();
                }
                // Runs on both paths, so the button text always matches the flag set above.
                searchFragment.updateSelectAllText();
                return;
            case 12:
                BookSourceActivity bookSourceActivity = (BookSourceActivity) obj;
                Intrinsics.checkNotNullParameter(bookSourceActivity, "this$0");
                bookSourceActivity.finish();
                return;
            case 13:
                ChapterListFragment chapterListFragment = (ChapterListFragment) obj;
                Intrinsics.checkNotNullParameter(chapterListFragment, "this$0");
                // Brings the current chapter to the top of the list (offset 0).
                chapterListFragment.getLayoutManager().scrollToPositionWithOffset(chapterListFragment.getCurrentChapterIndex(), 0);
                return;
            case 14:
                BackupConfigActivity backupActivity = (BackupConfigActivity) obj;
                Intrinsics.checkNotNullParameter(backupActivity, "this$0");
                // Builds a checked array in step with the export option keys: checkedItems[n] is
                // the stored value for keys[n], and a key with no value counts as false. For keys
                // k0, k1 and k2 with values {k0: true, k2: false}, the array is [true, false,
                // false].
                boolean[] checkedItems = new boolean[BackupExporter.options.keys.length];
                int length = BackupExporter.options.keys.length;
                // The length guard is needed because the loop below tests its end only after the
                // first pass; with no keys the array stays empty.
                if (length > 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        BackupOptions options = BackupExporter.options;
                        Boolean value = options.getValues().get(options.keys[index]);
                        checkedItems[index] = value == null ? false : value.booleanValue();
                        if (next >= length) {
                            break;
                        } else {
                            index = next;
                        }
                    }
                }
                // AutoSize's screen adaptation is cancelled for this activity before the alert is
                // built, so the dialog is laid out with the unadapted display metrics.
                AutoSize.cancelAdapt(backupActivity);
                DialogUtils.alert(backupActivity, R.string.export_options, null, new BackupCheckedItemsDialog(checkedItems));
                return;
            case 15:
                DrainageActivity drainageActivity = (DrainageActivity) obj;
                Intrinsics.checkNotNullParameter(drainageActivity, "this$0");
                drainageActivity.finish();
                return;
            case 16:
                BooksFragment booksFragment = (BooksFragment) obj;
                Intrinsics.checkNotNullParameter(booksFragment, "this$0");
                // Flips the shelf between list and grid. It logs an analytics event named after
                // the new layout, then saves the opposite of the current "is_list" value to the
                // "system_config" preferences.
                if (AppPreferences.isList(booksFragment.getContext())) {
                    App application = App.instance;
                    Intrinsics.checkNotNull(application);
                    MobclickAgent.onEvent(application, "BOOK_SHELF_GRID");
                    SharedPreferences.Editor edit = booksFragment.getContext().getSharedPreferences("system_config", Context.MODE_PRIVATE).edit();
                    edit.putBoolean("is_list", false);
                    // apply() updates the in-memory preference at once and writes to disk later,
                    // so reads in this process right after it see the new value.
                    edit.apply();
                } else {
                    MobclickAgent.onEvent(App.instance, "BOOK_SHELF_LIST");
                    SharedPreferences.Editor edit2 = booksFragment.getContext().getSharedPreferences("system_config", Context.MODE_PRIVATE).edit();
                    edit2.putBoolean("is_list", true);
                    edit2.apply();
                }
                // The adapter is rebuilt and the data reloaded after the preference changes, so
                // the shelf redraws in the new layout.
                booksFragment.initAdapter();
                booksFragment.upRecyclerData(true);
                return;
            default:
                // Any kind outside 0 to 16 lands here and is taken to be an InputPopup.
                InputPopup popup = (InputPopup) obj;
                popup.dismiss();
                return;
        }
    }
}
