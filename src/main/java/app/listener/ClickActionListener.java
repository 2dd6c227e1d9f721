/*
 * Handles a click for one of many screens and dialogs, choosing the action by the kind value fixed
 * at construction and casting target to the type that action needs. Kinds 0 to 14 each have a
 * case, and any other value falls to the default, which closes a text style popup. The actions
 * close dialogs, scroll lists, change reading and display settings, post LiveEventBus events, log
 * analytics events and reload category lists. A target whose type does not match its kind throws
 * ClassCastException on the first click.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;

import app.reader.settings.TextStylePopup;
import app.read.ads.ReadMenuCallbackC;
import app.util2.ActivityUtils;
import app.util2.SpUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norladex.note.App;
import com.norladex.note.base.BaseActivity;
import com.norladex.note.data.entities.Book;
import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.association.ImportReplaceRuleDialog;
import com.norladex.note.ui.book.changecover.ChangeCoverDialog;
import com.norladex.note.ui.book.changesource.ChangeChapterSourceDialog;
import com.norladex.note.ui.book.group.GroupSelectDialog;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.book.info.edit.BookInfoEditActivity;
import com.norladex.note.ui.book.read.FullBaseReadBookActivity;
import com.norladex.note.ui.book.read.ReadBookActivity;
import com.norladex.note.ui.book.read.ReadMenu;
import com.norladex.note.ui.book.read.config.ReadStyleDialog;
import com.norladex.note.ui.book.read.config.SpeakEngineDialog;
import com.norladex.note.ui.book.searchContent.SearchContentActivity;
import com.norladex.note.ui.config.MoreSettingActivity;
import com.norladex.note.ui.config.UpgradeActivity;
import com.norladex.note.ui.main.fenlei.FenLeiChildActivity;
import com.norladex.note.ui.main.fenlei.RankAllTypeCategoryFragment;
import com.norladex.note.ui.main.fenlei.SubCategoryAdapter;
import com.norladex.note.ui.replace.ReplaceRuleActivity;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Owner of the clicked view; each kind reads or changes its state.
     */
    public final Object target;
    /**
     * Chooses the click action; values outside 0 to 14 reach the default branch.
     */
    public final int kind;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DialogFragment importReplaceRuleDialog = (ImportReplaceRuleDialog) this.target;
                Intrinsics.checkNotNullParameter(importReplaceRuleDialog, "this$0");
                // dismissAllowingStateLoss lets the dialog close even after its state has been
                // saved, where a plain dismiss would throw.
                importReplaceRuleDialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                ChangeChapterSourceDialog changeChapterSourceDialog = (ChangeChapterSourceDialog) this.target;
                Intrinsics.checkNotNullParameter(changeChapterSourceDialog, "this$0");
                // Title and subtitle are both set to empty strings, which clears the toolbar text
                // but leaves the toolbar shown.
                changeChapterSourceDialog.getBinding().toolBar.setTitle("");
                changeChapterSourceDialog.getBinding().toolBar.setSubtitle("");
                return;
            }
            case 2: {
                GroupSelectDialog groupSelectDialog = (GroupSelectDialog) this.target;
                Intrinsics.checkNotNullParameter(groupSelectDialog, "this$0");
                GroupSelectDialog.CallBack callback = groupSelectDialog.callback;
                // The group choice is reported only when a callback is set, but the dialog closes
                // either way.
                if (callback != null) {
                    callback.changeGroup(groupSelectDialog.requestCode, groupSelectDialog.groupId);
                }
                groupSelectDialog.dismissAllowingStateLoss();
                return;
            }
            case 3: {
                BookInfoActivity bookInfoActivity = (BookInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(bookInfoActivity, "this$0");
                Book value = bookInfoActivity.getViewModel().bookData.getValue();
                // The book opens only once the view model holds one; before it has loaded, the
                // click does nothing.
                if (value != null) {
                    bookInfoActivity.openBook(value, false);
                    return;
                }
                return;
            }
            case 4: {
                BookInfoEditActivity bookInfoEditActivity = (BookInfoEditActivity) this.target;
                Intrinsics.checkNotNullParameter(bookInfoEditActivity, "this$0");
                Book value2 = bookInfoEditActivity.getViewModel().bookData.getValue();
                if (value2 != null) {
                    Object companion = ChangeCoverDialog.Companion;
                    String name = value2.getName();
                    String author = value2.getAuthor();
                    // These checks throw if the book has a null name or author, before any dialog
                    // is built.
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(author, "author");
                    ChangeCoverDialog changeCoverDialog = new ChangeCoverDialog();
                    // The dialog gets the book's name and author through its arguments bundle,
                    // under the keys name and author.
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putString("author", author);
                    changeCoverDialog.setArguments(bundle);
                    ActivityUtils.showDialogFragment(bookInfoEditActivity, changeCoverDialog);
                    return;
                }
                return;
            }
            case 5: {
                FullBaseReadBookActivity readBookActivity = (ReadBookActivity) this.target;
                Intrinsics.checkNotNullParameter(readBookActivity, "this$0");
                // The ads are removed and their layout hidden, then the content is shown.
                readBookActivity.getBinding().adContainer.removeAllViews();
                readBookActivity.getBinding().frameAd.setVisibility(View.GONE);
                readBookActivity.getBinding().frameMain.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                ReadMenu readMenu = (ReadMenu) this.target;
                Intrinsics.checkNotNullParameter(readMenu, "this$0");
                App app = App.instance;
                // App.instance must already be set; checkNotNull throws otherwise, before the
                // event is logged.
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "LISTEN_BOOKS_READ");
                readMenu.runWithCallback(new ReadMenuCallbackC(readMenu));
                return;
            }
            case 7: {
                ReadStyleDialog readStyleDialog = (ReadStyleDialog) this.target;
                Intrinsics.checkNotNullParameter(readStyleDialog, "this$0");
                ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
                // Text size grows by one per click up to 50: at 49 a click makes it 50, and at 50
                // the click is ignored, with no event logged and nothing posted.
                if (readBookConfig.getTextSize() < 50) {
                    MobclickAgent.onEvent(App.instance, "FONT_SIZE_UP");
                    readBookConfig.setTextSize(readBookConfig.getTextSize() + 1);
                    readStyleDialog.updateTextSizeText();
                    // The upConfig event is posted only after the new size is stored, so anything
                    // reading the config on that event sees the new value.
                    LiveEventBus.get("upConfig").post(true);
                    return;
                }
                return;
            }
            case 8: {
                DialogFragment speakEngineDialog = (SpeakEngineDialog) this.target;
                Intrinsics.checkNotNullParameter(speakEngineDialog, "this$0");
                speakEngineDialog.dismissAllowingStateLoss();
                return;
            }
            case 9: {
                SearchContentActivity searchContentActivity = (SearchContentActivity) this.target;
                Intrinsics.checkNotNullParameter(searchContentActivity, "this$0");
                // Scrolling to position 0 with offset 0 puts the first result flush with the top
                // of the list.
                searchContentActivity.getLayoutManager().scrollToPositionWithOffset(0, 0);
                return;
            }
            case 10: {
                MoreSettingActivity moreSettingActivity = (MoreSettingActivity) this.target;
                Intrinsics.checkNotNullParameter(moreSettingActivity, "this$0");
                // The preference is written before the event is posted, so listeners that read
                // keep_light on the event see -1.
                SpUtils.putPrefString(moreSettingActivity, "keep_light", "-1");
                LiveEventBus.get("keep_light").post(true);
                moreSettingActivity.updateKeepLightUi();
                return;
            }
            case 11: {
                BaseActivity upgradeActivity = (UpgradeActivity) this.target;
                Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
                // Beta.cancelDownload is called before finish, so the update download stops as the
                // upgrade screen closes.
                Beta.cancelDownload();
                upgradeActivity.finish();
                return;
            }
            case 12: {
                FenLeiChildActivity fenLeiChildActivity = (FenLeiChildActivity) this.target;
                Intrinsics.checkNotNullParameter(fenLeiChildActivity, "this$0");
                // The sort is reset to "hot", the shown list is cleared and page returns to 0
                // before reloading. The list therefore restarts from its first page under the new
                // sort.
                fenLeiChildActivity.sortType = "hot";
                fenLeiChildActivity.updateSortTabs("hot");
                SubCategoryAdapter subCategoryAdapter = fenLeiChildActivity.adapter;
                // The adapter may not exist yet; clearing is then skipped, but the page reset and
                // reload still happen.
                if (subCategoryAdapter != null) {
                    subCategoryAdapter.clearBooks();
                }
                fenLeiChildActivity.page = 0;
                fenLeiChildActivity.loadBooks();
                return;
            }
            case 13: {
                RankAllTypeCategoryFragment rankAllTypeCategoryFragment = (RankAllTypeCategoryFragment) this.target;
                RankAllTypeCategoryFragment.Companion companion = RankAllTypeCategoryFragment.Companion;
                Intrinsics.checkNotNullParameter(rankAllTypeCategoryFragment, "this$0");
                // Index 3 is used for both the tab highlight and the pager page so that the two
                // stay in step; changing only one of the numbers would highlight one tab while
                // showing another page.
                rankAllTypeCategoryFragment.updateTabs(3);
                rankAllTypeCategoryFragment.getBinding().viewPager.setCurrentItem(3);
                return;
            }
            case 14: {
                ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity) this.target;
                Intrinsics.checkNotNullParameter(replaceRuleActivity, "this$0");
                Integer num = replaceRuleActivity.currentTab;
                // currentTab is an Integer and is posted unchanged, so a null value reaches
                // listeners as null.
                LiveEventBus.get("EDIT_RULE_ALL").post(num);
                return;
            }
            default: {
                PopupWindow textStylePopup = (TextStylePopup) this.target;
                // Unlike the other kinds, this branch does not run the null check.
                textStylePopup.dismiss();
                return;
            }
        }
    }
}
