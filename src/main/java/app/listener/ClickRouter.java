/*
 * Dispatches view clicks for many unrelated screens through one listener class. The action code
 * picks a branch and the target object is cast to the screen that branch serves, so each pairing
 * must match or the click throws ClassCastException. Branches call into the target to close,
 * dismiss, reload or launch pickers, reset reading or listing state, post analytics events, or
 * drive an animated checkbox toggle. Codes above 21 and negative codes fall through to the
 * default, which switches a text style popup into mode "2".
 */
package app.listener;

import android.view.Gravity;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norladex.note.App;
import com.norladex.note.base.BaseViewModel;
import com.norladex.note.data.entities.Book;
import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.association.ImportReplaceRuleDialog;
import com.norladex.note.ui.association.ImportReplaceRuleViewModel;
import com.norladex.note.ui.book.audio.AudioPlayActivity;
import com.norladex.note.ui.book.changesource.ChangeChapterSourceDialog;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.book.info.edit.BookInfoEditActivity;
import com.norladex.note.ui.book.read.ReadBookActivity;
import com.norladex.note.ui.book.read.ReadMenu;
import com.norladex.note.ui.book.read.config.BgTextConfigDialog;
import com.norladex.note.ui.book.read.config.ReadAloudDialog;
import com.norladex.note.ui.book.read.config.ReadStyleDialog;
import com.norladex.note.ui.book.read.config.TipConfigDialog;
import com.norladex.note.ui.book.searchContent.SearchContentActivity;
import com.norladex.note.ui.book.source.manage.BookSourceActivity;
import com.norladex.note.ui.config.DirectLinkUploadConfig;
import com.norladex.note.ui.config.SettingActivity;
import com.norladex.note.ui.main.MainActivity;
import com.norladex.note.ui.main.bookshelf.style1.books.BooksAdapterList;
import com.norladex.note.ui.main.fenlei.FenLeiChildActivity;
import com.norladex.note.ui.main.fenlei.RankAllTypeCategoryFragment;
import com.norladex.note.ui.main.fenlei.SubCategoryAdapter;
import com.norladex.note.ui.main.my.MyFragment;
import com.norladex.note.ui.replace.ReplaceRuleActivity;
import com.norladex.note.ui.welcome.WelcomeHotActivity;
import com.norladex.note.ui.widget.checkbox.SmoothCheckBox;
import com.norladex.note.utils.ViewExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.read.ads.ReadMenuCallbackD;
import app.common.AppUtils;
import app.backup.PopupDismissListener;
import app.backup.ThreadCountSelectCallback;
import app.reader.settings.NumberPickerPopup;
import app.reader.settings.TextStylePopup;
import app.data.rule.ActivityTracker;
import app.dialog.DialogUtils;
import model.BrightnessHelper;
import app.readconfig.TipOptionSelectCallback;
import com.norladex.note.widget.LoadingDialog;
import app.checkbox.CheckedScaleListener;
import app.checkbox.CheckedBounceListener;
import app.checkbox.UncheckedScaleListener;
import app.checkbox.UncheckedBounceListener;
import app.common.IndexedRunnable;

public final class ClickRouter implements View.OnClickListener{
    public final Object target;

    public ClickRouter(Object target, int action){
        this.action = action; this.target = target;
    }
    public final int action;

    @Override
    public final void onClick(View view){
        switch (action) {
            case 0:{ImportReplaceRuleDialog context = (ImportReplaceRuleDialog) target;
        
                Context requireContext = context.requireContext();
                // The loading dialog is shown on the child fragment manager before the import
                // starts. The same instance is handed to ImportFinishCallback together with the
                // dialog fragment, so the finish path holds both once the task succeeds.
                LoadingDialog loadingDialog = new LoadingDialog();
                loadingDialog.show(context.getChildFragmentManager(), "loadingDialog");
                ImportReplaceRuleViewModel viewModel = context.getViewModel();
                ImportFinishCallback finishCallback = new ImportFinishCallback(loadingDialog, context);
                // requireNonNull throws NullPointerException here if getViewModel returned null,
                // before execute is reached.
                Objects.requireNonNull(viewModel);
                // execute runs an ImportRulesTask built on the view model, and only an onSuccess
                // handler, wrapping the finish callback, is attached in this branch.
                viewModel.execute(new ImportRulesTask(viewModel, null))
                        .onSuccess(null, new ImportSuccessBlock(finishCallback, null));
                
            return;
        }
            case 1:{AudioPlayActivity activityToOpen = (AudioPlayActivity) target;
            
                // Tracked BookInfoActivity instances are finished first. The launcher then
                // receives whatever book the static BrightnessHelper.book field holds at click
                // time.
                ActivityTracker singleton = ActivityTracker.INSTANCE;
                if (singleton.hasActivity(BookInfoActivity.class)) {
                    singleton.finishActivities(BookInfoActivity.class);
                    
                }
                Book book = BrightnessHelper.book;
                activityToOpen.bookInfoLauncher.launch(book);
                
            return;
        }
            case 2:{ChangeChapterSourceDialog context = (ChangeChapterSourceDialog) target;
            
                // gone hides the table-of-contents layout and also removes it from layout, so it
                // stops taking space.
                ConstraintLayout root = context.getBinding().clToc;
                ViewExtensionsKt.gone(root);
                
            return;
        }
            case 3:{BookInfoActivity activityToOpen = (BookInfoActivity) target;
           
                // Nothing opens while the live data holds no book. The false flag is what differs
                // from the matching branch in ViewClickHandler, which passes true.
                Book book = activityToOpen.getViewModel().getBookLiveData().getValue();
                if (book != null) {
                    activityToOpen.openBook(book, false);
                    
                }
            }
            return;
            case 4:{BookInfoEditActivity context = (BookInfoEditActivity) target;
            
                // This branch and the background-text branch both hand an image-picking launcher
                // to DialogUtils.launch.
                DialogUtils.launch(context.selectImageLauncher);
                
            return;
        }
            case 5:{ReadBookActivity context = (ReadBookActivity) target;
            
                context.closeChapterList();
                
            return;
        }
            case 6:{ReadMenu context = (ReadMenu) target;
            
                context.runMenuAction(new ReadMenuCallbackD(context));
                
            return;
        }
            case 7:{BgTextConfigDialog context = (BgTextConfigDialog) target;
            
                DialogUtils.launch(context.selectImageLauncher);
                
            return;
        }
            case 8:{ReadAloudDialog context = (ReadAloudDialog) target;
            
                context.dismiss();
                
            return;
        }
            case 9:{final ReadStyleDialog context = (ReadStyleDialog) target;
            
                // Writes a fixed preset to the shared ReadBookConfig singleton: extra line spacing
                // 16, left and right padding 30, top and bottom padding 6. The dialog's spacing
                // controls are then recolored. When getReadBookActivity returns an activity, its
                // content is reloaded so the text uses the new values.
                ReadBookConfig instance = ReadBookConfig.INSTANCE;
                instance.setLineSpacingExtra(16);
                instance.setPaddingLeft(30);
                instance.setPaddingRight(30);
                instance.setPaddingTop(6);
                instance.setPaddingBottom(6);
                context.updateRowSpacingColors();
                ReadBookActivity readBookActivity = context.getReadBookActivity();
                if (readBookActivity != null) {
                    readBookActivity.reloadContent();
                    
                }
            }
            return;
            case 10:{final TipConfigDialog context = (TipConfigDialog) target;
            
                // getContext returns null when the dialog has no context, and then the click does
                // nothing. Otherwise a selector offers two fixed labels and
                // TipOptionSelectCallback receives the choice.
                Context context2 = context.getContext();
                if (context2 != null) {
                    AppUtils.showSelector(context2, CollectionsKt.listOf(new String[]{"\u8ddf\u968f\u6b63\u6587", "\u81ea\u5b9a\u4e49"}), new TipOptionSelectCallback(context));
                    
                }
            }
            return;
            case 11:{final SearchContentActivity context = (SearchContentActivity) target;
                
                // Scrolls to the last result with zero offset; for 25 results the position is 24.
                // The count check skips the call on an empty list, where count - 1 would be -1.
                if (context.getAdapter().getItemCount() > 0) {
                    context.getLayoutManager().scrollToPositionWithOffset(context.getAdapter().getItemCount() - 1, 0);
                    
                }
            }
            return;
            case 12:{DirectLinkUploadConfig context = (DirectLinkUploadConfig) target;
            
                context.dismiss();
                
            return;
        }
            case 13:{SettingActivity context = (SettingActivity) target;
            
                // The analytics event is recorded against the application instance, and
                // requireNonNull throws if App.instance is null.
                App companion = App.instance;
                Objects.requireNonNull(companion);
                MobclickAgent.onEvent(companion, "CURRENT_THREADS_NUMBER");
                // Every click builds a fresh NumberPickerPopup, stores it in settingsHelper in
                // place of any earlier one, and registers PopupDismissListener with index 0 on it.
                ThreadCountSelectCallback listener = new ThreadCountSelectCallback(context);
                (context.settingsHelper = new NumberPickerPopup(context, listener)).setOnDismissListener(new PopupDismissListener(context, 0));
                // A just-created popup is not yet showing, so it is centered over contentLayout
                // and the activity's startAnimation runs right after.
                if (!context.settingsHelper.isShowing()) {
                    context.settingsHelper.showAtLocation(context.getViewBinding().contentLayout, Gravity.CENTER, 0, 0);
                    context.startAnimation();
                    
                }
            }
            return;
            case 14:{MainActivity context = (MainActivity) target;
            
                // Passes an empty string to reimportBookSource.
                context.reimportBookSource("");
                
            return;
        }
            case 15:{BooksAdapterList context = (BooksAdapterList) target;
            
                // Forwards the footer click to the adapter's callback field.
                context.callback.onFooterClick();
                
            return;
        }
            case 16:{FenLeiChildActivity context = (FenLeiChildActivity) target;
            
                // Switches to the "new" sort: the sort field and the tab highlight get the same
                // key, and any loaded books are cleared. page is reset to 0 before loadBooks, so
                // loading runs against an empty list at page 0 with the new key.
                context.sortType = "new";
                context.updateSortTabs("new");
                SubCategoryAdapter adapter = context.adapter;
                if (adapter != null) {
                    adapter.clearBooks();
                    
                }
                context.page = 0;
                context.loadBooks();
                
            return;
        }
            case 17:{RankAllTypeCategoryFragment context = (RankAllTypeCategoryFragment) target;
                
                // The tab highlight and the pager both move to index 0, so they stay in step.
                context.updateTabs(0);
                context.getBinding().viewPager.setCurrentItem(0);
                
            return;
        }
            case 18:{MyFragment context = (MyFragment) target;
            
                App companion = App.instance;
                Objects.requireNonNull(companion);
                // The analytics event is sent before BookSourceActivity is started from the
                // fragment's required context.
                MobclickAgent.onEvent(companion, "SHUYUAN_MANAGEMENT_CLICK");
                Context requireContext = context.requireContext();
                context.startActivity(new Intent(requireContext, BookSourceActivity.class));
                
            return;
        }
            case 19:{ReplaceRuleActivity context2 = (ReplaceRuleActivity) target;
            
                // currentTab is an Integer posted as-is on the DELETE_RULE_ALL channel, so
                // subscribers receive the tab index, or null when the field is null.
                Integer currentTab = context2.currentTab;
                LiveEventBus.get("DELETE_RULE_ALL").post(currentTab);
                
            return;
        }
            case 20:{  WelcomeHotActivity this$02 = (WelcomeHotActivity) target;
            
                // A skip is reported only when adShownTime is non-zero and the ad was neither
                // exposed nor clicked. Both flags are cleared before jumpToMain runs with a zero
                // argument.
                if (this$02.adShownTime != 0L && !this$02.exposed && !this$02.clicked) {
                    AppUtils.onAdSkipped(this$02);
                    
                }
                this$02.exposed = false;
                this$02.clicked = false;
                this$02.jumpToMain(0L);
                
            return;
        }
            case 21:{SmoothCheckBox context2 = (SmoothCheckBox) target;
            
                // toggle runs first, so checked below already holds the new state. Tick drawing
                // and drawDistance are reset before the animations begin.
                context2.toggle();
                context2.tickDrawing = false;
                context2.drawDistance = 0.0f;
                if (context2.checked) {
                    // On becoming checked, a scale animator runs from 1 to 0 over two thirds of
                    // animDuration, using integer division: 300 gives 300 / 3 * 2 = 200. A 1 to
                    // 0.8 to 1 bounce runs over the full duration alongside it, and
                    // IndexedRunnable with index 3 is posted to run after animDuration.
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                    ofFloat.setDuration(context2.animDuration / 3 * 2L);
                    ofFloat.setInterpolator(new LinearInterpolator());
                    ofFloat.addUpdateListener(new CheckedScaleListener(context2));
                    ofFloat.start();
                    ValueAnimator ofFloat2 = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
                    ofFloat2.setDuration(context2.animDuration);
                    ofFloat2.setInterpolator(new LinearInterpolator());
                    ofFloat2.addUpdateListener(new CheckedBounceListener(context2));
                    ofFloat2.start();
                    context2.postDelayed(new IndexedRunnable(context2, 3), context2.animDuration);
                    
                } else {
                    // On becoming unchecked, the scale runs the other way, 0 to 1, over the full
                    // animDuration. The same bounce follows, and no delayed runnable is posted.
                    ValueAnimator ofFloat3 = ValueAnimator.ofFloat(0.0f, 1.0f);
                    ofFloat3.setDuration(context2.animDuration);
                    ofFloat3.setInterpolator(new LinearInterpolator());
                    ofFloat3.addUpdateListener(new UncheckedScaleListener(context2));
                    ofFloat3.start();
                    ValueAnimator ofFloat4 = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
                    ofFloat4.setDuration(context2.animDuration);
                    ofFloat4.setInterpolator(new LinearInterpolator());
                    ofFloat4.addUpdateListener(new UncheckedBounceListener(context2));
                    ofFloat4.start();
                    
                }
            }
            return;
            // Reached for any code not listed above. It sets the popup's mode to the string "2",
            // while ViewClickHandler's default sets "1".
            default:{TextStylePopup context2 = (TextStylePopup) target;
            
                context2.setMode("2");
            
            return;
        }
        }
    }
}
