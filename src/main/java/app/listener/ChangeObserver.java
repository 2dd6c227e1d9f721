/*
 * Routes observed value changes to one of four screens, chosen by the action code fixed at
 * construction. The target is cast to the screen type that code expects, so a mismatched pair
 * throws ClassCastException on the first change. Action 0 ends a file-association screen with a
 * message, 1 shows import-rule results, 2 refreshes a book's chapter list, and every other code
 * retitles an RSS sort screen. The value's type depends on the code as well: a String, an Integer
 * count, a List, or a String title.
 */
package app.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.norladex.note.ui.association.FileAssociationActivity;
import com.norladex.note.ui.association.ImportReplaceRuleDialog;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.rss.article.RssSortActivity;
import com.norladex.note.utils.ViewExtensionsKt;

import java.util.List;

import app.util2.ToastUtil;

public final class ChangeObserver implements Observer{
    public final Object target;

    public ChangeObserver(Object target, int action){
        this.action = action; this.target = target;
    }
    public final int action;

    @Override
    public final void onChanged(Object value){
        switch (action) {
            case 0:{FileAssociationActivity fileAssociationActivity = (FileAssociationActivity) target;
            
                // The loading indicator is hidden before the String value is shown as a toast, and
                // only then is the activity finished.
                fileAssociationActivity.getViewBinding().loadingView.hide();
                ToastUtil.show(fileAssociationActivity, (String) value);
                fileAssociationActivity.finish();
                
            return;
        }
            case 1:{ImportReplaceRuleDialog importReplaceRuleDialog = (ImportReplaceRuleDialog) target;
                Integer count = (Integer) value;
           
                importReplaceRuleDialog.getBinding().loadingView.hide();
                // A positive count refills the adapter from the view model's allRules and
                // refreshes the select-all control. Zero or a negative count shows the message
                // view instead, with a fixed string resource.
                if (count.intValue() > 0) {
                    importReplaceRuleDialog.getAdapter().setItems(importReplaceRuleDialog.getViewModel().allRules);
                    importReplaceRuleDialog.updateSelectAll();
                    
                } else {
                    TextView textView = importReplaceRuleDialog.getBinding().tvMessage;
                    textView.setText(2131821785);
                    ViewExtensionsKt.visible(textView);
                    
                }
            }
            return;
            case 2:{BookInfoActivity bookInfoActivity = (BookInfoActivity) target;
            
                // The received list goes to updateChapterList with false as its first argument.
                bookInfoActivity.updateChapterList(false, (List) value);
                
            return;
        }
            // Every action code other than 0, 1 and 2 lands here, so for those codes the value
            // must be a String title.
            default:{RssSortActivity rssSortActivity = (RssSortActivity) target;
            
                rssSortActivity.getViewBinding().titleBar.setTitle((String) value);
            
            return;
        }
        }
    }
}
