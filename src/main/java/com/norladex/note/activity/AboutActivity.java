package com.norladex.note.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import app.base.common.utils.AppUtils;
import app.note.core.presenter.ActivityPresenter;

import com.norladex.note.R;
import com.norladex.note.base.note.BaseActivity;

/**
 * The note shell's about screen (from its settings): the app's name and version.
 */
public class AboutActivity extends BaseActivity<ActivityPresenter> {

    @Override
    public ActivityPresenter createPresenter() {
        return null;
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.note_status_bar));
        AppUtils.setStatusBarLightMode(this);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.note_activity_about);
    }

    @Override
    public void initView() {
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        ((TextView) findViewById(R.id.tv_about_version)).setText("版本 " + (version == null ? "" : version));
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
