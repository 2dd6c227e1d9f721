/*
 * Dispatches view clicks the same way as the router above: one listener type, an action code fixed
 * at construction, and a target cast to the screen that code expects. Branches toggle import-rule
 * selection, control playback, open books, dismiss dialogs and sheets, show a style popup, and
 * delete a stored upload configuration. Others reset tab or sort state in list screens. The
 * default branch, taken for any code outside 0 to 14, sets a text style popup to mode "1".
 */
package app.listener;

import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norladex.note.App;
import com.norladex.note.data.entities.Book;
import com.norladex.note.ui.association.ImportReplaceRuleDialog;
import com.norladex.note.ui.book.audio.AudioPlayActivity;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.book.read.ReadMenu;
import com.norladex.note.ui.book.read.config.AutoReadDialog;
import com.norladex.note.ui.book.read.config.ChineseConverter;
import com.norladex.note.ui.book.read.config.TocRegexDialog;
import com.norladex.note.ui.book.search.SearchFragment;
import com.norladex.note.ui.config.BackupConfigActivity;
import com.norladex.note.ui.config.DirectLinkUploadConfig;
import com.norladex.note.ui.config.SettingActivity;
import com.norladex.note.ui.main.MainActivity;
import com.norladex.note.ui.main.fenlei.FenLeiChildActivity;
import com.norladex.note.ui.main.fenlei.SubCategoryAdapter;
import com.norladex.note.ui.main.my.MyFragment;
import com.norladex.note.ui.replace.ReplaceRuleActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import kotlin.collections.CollectionsKt;

import com.norladex.note.R;

import app.read.ads.ReadMenuCallbackE;
import app.data.rule.Preferences;
import app.backup.SettingPopupDismissListener;
import app.backup.TextStyleSelectCallback;
import app.reader.settings.TextStylePopup;
import app.dialog.DialogUtils;
import app.readconfig.ConverterAlertInit;

public final class ViewClickHandler implements View.OnClickListener{
    public final Object target;

    public ViewClickHandler(Object target, int action){
        this.action = action; this.target = target;
    }
    public final int action;

    @Override
    public final void onClick(View view){
        switch (action) {
            case 0:{
        final ImportReplaceRuleDialog importReplaceRuleDialog = (ImportReplaceRuleDialog) target;

                // flip every rule to the opposite of the current select-all state
                final boolean allChecked = importReplaceRuleDialog.getViewModel().isSelectAll();
                // i10 is the position passed to set. The negative check guards against the counter
                // wrapping past Integer.MAX_VALUE, in which case throwIndexOverflow throws.
                int i10 = 0;
                for (Object item : importReplaceRuleDialog.getViewModel().selectStatus) {
                    int i11 = i10 + 1;
                    if (i10 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    boolean checked = (Boolean) item;
                    // Only entries that differ from the target are written. For example, with
                    // select-all true, each true entry becomes false and false entries are left
                    // alone. The list is changed in place, so the adapter is then notified of a
                    // full data change and the select-all control is refreshed.
                    if (checked != (!allChecked)) {
                        importReplaceRuleDialog.getViewModel().selectStatus.set(i10, !allChecked);
                    }
                    i10 = i11;
                }
                importReplaceRuleDialog.getAdapter().notifyDataSetChanged();
                importReplaceRuleDialog.updateSelectAll();
                
            return;
        }
            case 1:{AudioPlayActivity context = (AudioPlayActivity) target;
            
                context.playOrPause();
                
            return;
        }
            case 2:{BookInfoActivity context = (BookInfoActivity) target;
            
                // Mirrors the open branch in ClickRouter but passes true. It reads bookData
                // directly and does nothing while that holds null.
                Book book = context.getViewModel().bookData.getValue();
                if (book != null) {
                    context.openBook(book, true);
                    
                }
            }
            return;
            case 3:{ReadMenu context = (ReadMenu) target;
            
                context.runMenuAction(new ReadMenuCallbackE(context));
                
            return;
        }
            case 4:{AutoReadDialog context = (AutoReadDialog) target;
            
                context.dismiss();
                
            return;
        }
            case 5:{ChineseConverter context = (ChineseConverter) target;
            
                Context mContext = context.getContext();
                // Shows an alert titled with the chinese_converter string, with no message, and
                // with ConverterAlertInit, built around the converter, as the setup argument.
                DialogUtils.alert(mContext, R.string.chinese_converter, null, new ConverterAlertInit(context));
                
            return;
        }
            case 6:{TocRegexDialog context = (TocRegexDialog) target;
            
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved.
                context.dismissAllowingStateLoss();
                
            return;
        }
            case 7:{FrameLayout frameLayout2 = null;
            SearchFragment context = (SearchFragment) target;
            
                // frameLayout2 stays null when there is no dialog or window, and requireNonNull
                // then throws NullPointerException. Otherwise the sheet container is found by its
                // design id and its behavior is taken from it.
                Dialog dialog = context.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        frameLayout2 = (FrameLayout)window.findViewById(R.id.design_bottom_sheet);
                        
                    }
                }
                Objects.requireNonNull(frameLayout2);
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(frameLayout2);
                // 5 = hidden
                behavior.setState(5);
                
            return;
        }
            case 8:{BackupConfigActivity backupConfigActivity = (BackupConfigActivity) target;
            
                backupConfigActivity.finish();
                
            return;
        }
            case 9:{DirectLinkUploadConfig context = (DirectLinkUploadConfig) target;
            
                // The stored config file is deleted before the dialog closes.
                Preferences.configFile.delete();
                context.dismiss();
                
            return;
        }
            case 10:{final SettingActivity settingActivity = (SettingActivity) target;
            
                // A popup already on screen swallows the click. Otherwise a new TextStylePopup
                // with its select callback and dismiss listener replaces the field.
                if (settingActivity.presenter != null && settingActivity.presenter.isShowing()) {
                    return;
                }
                (settingActivity.presenter = new TextStylePopup(settingActivity, new TextStyleSelectCallback(settingActivity))).setOnDismissListener(new SettingPopupDismissListener(settingActivity));
                if (!settingActivity.presenter.isShowing()) {
                    // The animation starts only when the popup is actually shown.
                    settingActivity.presenter.showAtLocation(settingActivity.getViewBinding().contentLayout, Gravity.CENTER, 0, 0);
                    settingActivity.startAnimation();
                    
                }
            }
            return;
            case 11:{MainActivity context = (MainActivity) target;
            
                // selectPage(0) and setCurrentItem(0) move both the page state and the view pager
                // to the first page.
                context.selectPage(0);
                context.getBinding().contentMain.viewPagerMain.setCurrentItem(0);
                
            return;
        }
            case 12:{FenLeiChildActivity context = (FenLeiChildActivity) target;
            
                // Same reset as the "new" sort branch in ClickRouter, with the key "over": clear
                // books, page 0, then load.
                context.sortType = "over";
                context.updateSortTabs("over");
                SubCategoryAdapter adapter = context.adapter;
                if (adapter != null) {
                    adapter.clearBooks();
                    
                }
                context.page = 0;
                context.loadBooks();
                
            return;
        }
            case 13:{MyFragment context = (MyFragment) target;
            
                App companion = App.instance;
                Objects.requireNonNull(companion);
                // Records the analytics event, then opens ReplaceRuleActivity.
                MobclickAgent.onEvent(companion, "WORD_PURIFICATION");
                context.startActivity(new Intent(context.requireContext(), ReplaceRuleActivity.class));
               
            return;
        }
            case 14:{ReplaceRuleActivity context = (ReplaceRuleActivity) target;
               
                // While the activity is in selectMode, the click is ignored. Otherwise the tab
                // style and the pager both move to index 0.
                if (!context.selectMode) {
                    context.updateTabStyle(0);
                    context.getViewBinding().tabVpMain.setCurrentItem(0);
                    
                }
            }
            return;
            default:{TextStylePopup context = (TextStylePopup) target;
            
                // Default branch for any other code; it sets the popup's mode to the string "1".
                context.setMode("1");
            
            return;
        }
        }
    }
}
