/*
 * Routes view clicks to one of many screens, chosen by kind, and casts target to the type that
 * kind expects. Values 0 to 14 each have their own action, and any other value treats target as a
 * ConfirmPopup and dismisses it. The pairing of target and kind is fixed at construction. A
 * mismatched pair compiles but throws ClassCastException on the first click.
 */
package app.bookinfo.tasks;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norladex.note.App;
import com.norladex.note.databinding.DialogCheckSourceConfigBinding;
import com.norladex.note.help.ReadBookConfig;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.book.read.ReadMenu;
import com.norladex.note.ui.book.read.SearchMenu;
import com.norladex.note.ui.book.read.config.BgTextConfigDialog;
import com.norladex.note.ui.book.read.config.ClickActionConfigDialog;
import com.norladex.note.ui.book.read.config.ReadProgressDialog;
import com.norladex.note.ui.book.read.config.ReadStyleDialog;
import com.norladex.note.ui.book.search.SearchFragment;
import com.norladex.note.ui.book.source.manage.BookSourceActivity;
import com.norladex.note.ui.book.toc.BookmarkDialog;
import com.norladex.note.ui.book.toc.TocActivity;
import com.norladex.note.ui.config.MoreSettingActivity;
import com.norladex.note.ui.replace.ReplaceRuleActivity;
import com.norladex.note.ui.welcome.WelcomeHotActivity;
import com.norladex.note.ui.widget.anima.RefreshProgressBar;
import com.norladex.note.utils.ViewExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import app.reader.settings.ConfirmPopup;
import app.util2.SpUtils;
import app.util2.ToastUtil;

import app.read.model.ReadBookState;

import model.BookSearcher;

import app.readconfig.ClickActionSelectCallback;

public final class MultiActionClickListener implements View.OnClickListener {
  /**
   * Held as Object because its real type depends on kind.
   */
  public final Object target;
  public final int kind;

  public MultiActionClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        BookInfoActivity activity = (BookInfoActivity) target;
        // The flag is flipped first so that updateIntroLayout lays out the new state.
        activity.introExpanded = !activity.introExpanded;
        activity.updateIntroLayout();
        break;
      }
      case 1: {
        ReadMenu self = (ReadMenu) target;
        ReadMenu.handleClick(self, view);
        break;
      }
      case 2: {
        SearchMenu self = (SearchMenu) target;
        SearchMenu.handleClick(self, view);
        break;
      }

      case 3: {
        BgTextConfigDialog dialog = (BgTextConfigDialog) target;
        // deleteDur reports whether a style was removed. Only then is upConfig posted and the
        // dialog closed; otherwise a toast says the count is already at its minimum.
        if (ReadBookConfig.INSTANCE.deleteDur()) {
          LiveEventBus.get("upConfig").post(true);
          dialog.dismissAllowingStateLoss();
        } else {
          ToastUtil.showFragmentToast(dialog, "数量已是最少,不能删除.");
        }
        break;
      }
      case 4: {
        ClickActionConfigDialog dialog = (ClickActionConfigDialog) target;
        dialog.selectAction(new ClickActionSelectCallback(dialog, view));
        break;
      }
      case 5: {
        ReadProgressDialog dialog = (ReadProgressDialog) target;
        // Logs the analytics event before moving on, then refreshes the dialog so its progress
        // matches the new chapter.
        MobclickAgent.onEvent(App.instance, "NEXT_CHAPTER_READ");
        ReadBookState.ALSO_READ.moveToNextChapter(true);
        dialog.updateProgress();
        break;
      }
      case 6: {
        ReadStyleDialog dialog = (ReadStyleDialog) target;
        dialog.dismiss();
        break;
      }
      case 7: {
        SearchFragment fragment = (SearchFragment) target;
        BookSearcher controller = fragment.getViewModel().getSearcher();
        // Cancels the search before telling the callback, which is skipped when null. Auto-loading
        // is turned off before the bar is hidden.
        controller.cancel();
        BookSearcher.Callback callback = controller.getCallback();
        if (callback != null) {
          callback.onSearchCanceled();
        }
        fragment.getBinding().refreshProgressBar.setAutoLoading(false);
        RefreshProgressBar refreshProgressBar = fragment.getBinding().refreshProgressBar;
        ViewExtensionsKt.hide(refreshProgressBar);
        break;
      }
      case 8: {
        BookSourceActivity activity = (BookSourceActivity) target;
        // Enables whatever the adapter currently has selected, then confirms with a toast.
        activity.getViewModel().enable(activity.getAdapter().getSelection());
        ToastUtil.showToast(activity, "已启用");
        break;
      }
      case 9: {
        BookmarkDialog dialog = (BookmarkDialog) target;
        dialog.dismiss();
        break;
      }
      case 10: {
        TocActivity activity = (TocActivity) target;
        activity.selectPage(0);
        break;
      }
      case 11: {
        DialogCheckSourceConfigBinding binding = (DialogCheckSourceConfigBinding) target;
        // 主选项未勾选时，从属选项取消勾选并禁用
        if (!binding.primaryCheck.isChecked()) {
          binding.secondaryCheck.setChecked(false);
          binding.secondaryCheck.setEnabled(false);
        } else {
          binding.secondaryCheck.setEnabled(true);
        }
        break;
      }
      case 12: {
        MoreSettingActivity activity = (MoreSettingActivity) target;
        // The preference is written before the event is posted and before the UI refresh, so
        // anything reading keep_light in response already sees "0".
        SpUtils.putString(activity, "keep_light", "0");
        LiveEventBus.get("keep_light").post(true);
        activity.updateKeepLightUi();
        break;
      }
      case 13: {
        ReplaceRuleActivity activity = (ReplaceRuleActivity) target;
        activity.showPopupMenu();
        break;
      }

      case 14: {
        WelcomeHotActivity activity = (WelcomeHotActivity) target;
        activity.jumpToMain(0L);
        break;
      }
      // Catches every kind outside 0 to 14, negatives included.
      default: {
        ConfirmPopup popup = (ConfirmPopup) target;
        popup.dismiss();
        break;
      }
    }
  }
}
