/*
 * Runs the settings screen: rows open the type, password and about screens or trigger an upgrade
 * check, and four theme icons choose a theme. A theme tap stores index 1 to 4 through AppUtils,
 * posts a RecreateEvent on the default EventBus for other subscribers, then redraws the selection
 * highlight here. initBinding must set binding before initData and initListeners run, because both
 * use it.
 */
package com.norladex.note.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.base.common.utils.AppUtils;
import app.note.core.presenter.ActivityPresenter;

import com.norladex.note.base.note.BaseActivity;
import com.norladex.note.databinding.note.ActivitySettingBinding;
import com.norladex.note.R;
import com.norladex.note.ui.about.AboutActivity;
import com.norladex.note.event.RecreateEvent;
import com.tencent.bugly.beta.Beta;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<ActivityPresenter> {

  /**
   * Assigned only by initBinding.
   */
  public ActivitySettingBinding binding;

  @Override public ActivityPresenter createPresenter() {
    return null;
  }

  @Override public void initData() {
    // Highlights the stored theme as soon as the screen's data is initialised.
    updateThemeBackground();
  }

  @Override public void initViews() {
  }

  @Override public void initListeners() {
    binding.backIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Closes this screen and returns to the one below it.
        finish();
      }
    });

    binding.typeLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(SettingActivity.this, TypeActivity.class));
      }
    });

    binding.passwordLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(SettingActivity.this, PasswordManageActivity.class));
      }
    });

    binding.aboutLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(SettingActivity.this, AboutActivity.class));
      }
    });

    binding.upgradeLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Asks the upgrade library's Beta class to check for a newer app version.
        Beta.checkUpgrade();
      }
    });

    binding.themeOneIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The index is stored before updateThemeBackground reads it back; tapping this icon stores
        // 1, so that method falls to its else branch and highlights the first icon.
        AppUtils.setThemeIndex(SettingActivity.this, 1);
        EventBus.getDefault().post(new RecreateEvent(true));
        updateThemeBackground();
      }
    });

    binding.themeTwoIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        AppUtils.setThemeIndex(SettingActivity.this, 2);
        // The event carries true, and the highlight is redrawn locally in the same way as for the
        // first icon.
        EventBus.getDefault().post(new RecreateEvent(true));
        updateThemeBackground();
      }
    });

    binding.themeThreeIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        AppUtils.setThemeIndex(SettingActivity.this, 3);
        // Storing 3 selects the branch in updateThemeBackground that gives the third icon its
        // selected drawable.
        EventBus.getDefault().post(new RecreateEvent(true));
        updateThemeBackground();
      }
    });

    binding.themeFourIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        AppUtils.setThemeIndex(SettingActivity.this, 4);
        // Storing 4 selects the branch that gives the fourth icon its selected drawable.
        EventBus.getDefault().post(new RecreateEvent(true));
        updateThemeBackground();
      }
    });
  }

  @Override public void setStatusBar() {
    // The colour is applied before the style helper here.
    AppUtils.setStatusBarColor(this, getResources().getColor(R.color.note_status_bar));
    AppUtils.applyStatusBarStyle(this);
  }

  // Inflates the layout and reports the first required child view that is missing.
  @Override
  public void initBinding() {
    View root = getLayoutInflater().inflate(R.layout.note_activity_setting, null, false);
    // id is updated to each view's ID just before that lookup, so when a lookup returns null the
    // fall-through reports exactly that view; e.g. a missing ll_type leaves id at ll_type.
    int id = R.id.iv_back;
    ImageView backIcon = (ImageView) root.findViewById(R.id.iv_back);
    if (backIcon != null) {
      id = R.id.iv_theme_one;
      ImageView themeOneIcon = (ImageView) root.findViewById(R.id.iv_theme_one);
      if (themeOneIcon != null) {
        id = R.id.iv_theme_two;
        ImageView themeTwoIcon = (ImageView) root.findViewById(R.id.iv_theme_two);
        if (themeTwoIcon != null) {
          id = R.id.iv_theme_three;
          ImageView themeThreeIcon = (ImageView) root.findViewById(R.id.iv_theme_three);
          if (themeThreeIcon != null) {
            id = R.id.iv_theme_four;
            ImageView themeFourIcon = (ImageView) root.findViewById(R.id.iv_theme_four);
            if (themeFourIcon != null) {
              id = R.id.ll_about;
              LinearLayout aboutLayout = (LinearLayout) root.findViewById(R.id.ll_about);
              if (aboutLayout != null) {
                id = R.id.ll_type;
                LinearLayout typeLayout = (LinearLayout) root.findViewById(R.id.ll_type);
                if (typeLayout != null) {
                  id = R.id.ll_password;
                  LinearLayout passwordLayout = (LinearLayout) root.findViewById(R.id.ll_password);
                  if (passwordLayout != null) {
                    id = R.id.ll_upgrade;
                    LinearLayout upgradeLayout = (LinearLayout) root.findViewById(R.id.ll_upgrade);
                    if (upgradeLayout != null) {
                      // The inflated root is used both as the binding's root and as the content
                      // view.
                      FrameLayout rootLayout = (FrameLayout) root;
                      binding = new ActivitySettingBinding(rootLayout, backIcon, themeOneIcon,
                          themeTwoIcon, themeThreeIcon, themeFourIcon, aboutLayout,
                          typeLayout, passwordLayout, upgradeLayout);
                      setContentView(rootLayout);
                      return;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the lookups returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Exactly one icon gets its theme-specific selected drawable and the other three get the plain
   * item background.
   */
  public final void updateThemeBackground() {
    // Any index other than 2, 3 or 4, including 1 or an unset value such as 0, falls through to
    // the final branch, which highlights the first icon.
    if (AppUtils.getThemeIndex(this) == 2) {
      binding.themeOneIcon.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
      binding.themeTwoIcon.setBackground(getResources().getDrawable(R.drawable.bg_theme_two_selected));
      binding.themeThreeIcon.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
      binding.themeFourIcon.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
    } else if (AppUtils.getThemeIndex(this) == 3) {
      binding.themeOneIcon.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
      binding.themeTwoIcon.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
      binding.themeThreeIcon.setBackground(getResources().getDrawable(R.drawable.bg_theme_three_selected));
      binding.themeFourIcon.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
    } else if (AppUtils.getThemeIndex(this) == 4) {
      binding.themeOneIcon.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
      binding.themeTwoIcon.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
      binding.themeThreeIcon.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
      binding.themeFourIcon.setBackground(getResources().getDrawable(R.drawable.bg_theme_four_selected));
    } else {
      binding.themeOneIcon.setBackground(getResources().getDrawable(R.drawable.bg_theme_one_selected));
      binding.themeTwoIcon.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
      binding.themeThreeIcon.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
      binding.themeFourIcon.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
    }
  }
}
