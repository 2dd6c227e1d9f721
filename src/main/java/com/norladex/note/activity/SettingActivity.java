package com.norladex.note.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import common.ui.core.theme.AppUtils;
import common.note.app.presenter.ActivityPresenter;

import com.norladex.note.base.BaseActivity;
import com.norladex.note.databinding.ActivitySettingBinding;
import com.norladex.note.event.RecreateEvent;
import com.tencent.bugly.beta.Beta;

import e.a.a.c_2;

/**
 * Settings screen with links to the type, password and about screens, an upgrade check, and four
 * theme choices.
 */
public class SettingActivity extends BaseActivity<ActivityPresenter> {

  public ActivitySettingBinding binding;

  @Override public ActivityPresenter createPresenter() {
    return null;
  }

  /**
   * Marks the current theme's icon as soon as the screen opens.
   */
  @Override public void initData() {
    updateThemeBackground();
  }

  @Override public void initViews() {
  }

  @Override public void initListeners() {
    binding.backIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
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
        Beta.checkUpgrade();
      }
    });

    binding.themeOneIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The index is saved before updateThemeBackground runs, because that method reads it back
        // through AppUtils.getThemeIndex; reversing the order would mark the old theme. The other
        // three theme handlers follow the same order.
        AppUtils.setThemeIndex(SettingActivity.this, 1);
        c_2.b().f(new RecreateEvent(true));
        updateThemeBackground();
      }
    });

    binding.themeTwoIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        AppUtils.setThemeIndex(SettingActivity.this, 2);
        c_2.b().f(new RecreateEvent(true));
        updateThemeBackground();
      }
    });

    binding.themeThreeIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        AppUtils.setThemeIndex(SettingActivity.this, 3);
        c_2.b().f(new RecreateEvent(true));
        updateThemeBackground();
      }
    });

    binding.themeFourIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        AppUtils.setThemeIndex(SettingActivity.this, 4);
        c_2.b().f(new RecreateEvent(true));
        updateThemeBackground();
      }
    });
  }

  @Override public void setStatusBar() {
    AppUtils.setStatusBarColor(this, getResources().getColor(2131034348));
    AppUtils.applyStatusBarStyle(this);
  }

  // Inflates the layout and reports the first required child view that is missing.
  @Override
  public void initBinding() {
    View root = getLayoutInflater().inflate(2131427363, null, false);
    // Unlike SearchActivity, id is updated before each lookup. Whichever findViewById returns null
    // therefore leaves its own id for the error message.
    int id = 2131230934;
    ImageView backIcon = (ImageView) root.findViewById(2131230934);
    if (backIcon != null) {
      id = 2131230951;
      ImageView themeOneIcon = (ImageView) root.findViewById(2131230951);
      if (themeOneIcon != null) {
        id = 2131230952;
        ImageView themeTwoIcon = (ImageView) root.findViewById(2131230952);
        if (themeTwoIcon != null) {
          id = 2131230953;
          ImageView themeThreeIcon = (ImageView) root.findViewById(2131230953);
          if (themeThreeIcon != null) {
            id = 2131230954;
            ImageView themeFourIcon = (ImageView) root.findViewById(2131230954);
            if (themeFourIcon != null) {
              id = 2131230968;
              LinearLayout aboutLayout = (LinearLayout) root.findViewById(2131230968);
              if (aboutLayout != null) {
                id = 2131230973;
                LinearLayout typeLayout = (LinearLayout) root.findViewById(2131230973);
                if (typeLayout != null) {
                  id = 2131230974;
                  LinearLayout passwordLayout = (LinearLayout) root.findViewById(2131230974);
                  if (passwordLayout != null) {
                    id = 2131231004;
                    LinearLayout upgradeLayout = (LinearLayout) root.findViewById(2131231004);
                    if (upgradeLayout != null) {
                      // The layout root is cast to FrameLayout, so the inflated layout's root must
                      // be one.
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
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every branch sets all four icons, so the marker left from a previous choice is always
   * replaced. Exactly one icon gets a selected background. Index 1, and any value other than 2, 3
   * or 4 (for example 0 or 5), falls to the last branch, which marks theme one.
   */
  public final void updateThemeBackground() {
    if (AppUtils.getThemeIndex(this) == 2) {
      binding.themeOneIcon.setBackground(getResources().getDrawable(2131165282));
      binding.themeTwoIcon.setBackground(getResources().getDrawable(2131165458));
      binding.themeThreeIcon.setBackground(getResources().getDrawable(2131165282));
      binding.themeFourIcon.setBackground(getResources().getDrawable(2131165282));
    } else if (AppUtils.getThemeIndex(this) == 3) {
      binding.themeOneIcon.setBackground(getResources().getDrawable(2131165282));
      binding.themeTwoIcon.setBackground(getResources().getDrawable(2131165282));
      binding.themeThreeIcon.setBackground(getResources().getDrawable(2131165460));
      binding.themeFourIcon.setBackground(getResources().getDrawable(2131165282));
    } else if (AppUtils.getThemeIndex(this) == 4) {
      binding.themeOneIcon.setBackground(getResources().getDrawable(2131165282));
      binding.themeTwoIcon.setBackground(getResources().getDrawable(2131165282));
      binding.themeThreeIcon.setBackground(getResources().getDrawable(2131165282));
      binding.themeFourIcon.setBackground(getResources().getDrawable(2131165462));
    } else {
      binding.themeOneIcon.setBackground(getResources().getDrawable(2131165456));
      binding.themeTwoIcon.setBackground(getResources().getDrawable(2131165282));
      binding.themeThreeIcon.setBackground(getResources().getDrawable(2131165282));
      binding.themeFourIcon.setBackground(getResources().getDrawable(2131165282));
    }
  }
}
