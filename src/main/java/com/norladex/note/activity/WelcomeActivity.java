/*
 * Acts as the splash screen. On first launch it seeds the TopBean table with four default unpinned
 * types. It opens the database session on a background thread, then either schedules
 * WelcomeStartTask after 1300 ms if the privacy terms were accepted or shows a PrivacyDialog. When
 * the activity is only being brought to the front, it finishes at once without inflating a layout.
 */
package com.norladex.note.activity;

import android.content.Intent;
import android.os.AsyncTask;

import app.base.common.utils.AppUtils;
import app.note.module.listener.PrivacyDialogListener;
import app.note.module.listener.WelcomeStartTask;
import app.note.core.presenter.ActivityPresenter;
import app.note.module.dialog.PrivacyDialog;
import com.norladex.note.dao.DatabaseManager;

import com.norladex.note.base.note.BaseActivity;
import com.norladex.note.bean.TopBean;
import com.norladex.note.R;
import com.norladex.note.databinding.note.ActivityWelcomeBinding;

import java.util.Arrays;
import java.util.List;

public class WelcomeActivity extends BaseActivity<ActivityPresenter> {
    public ActivityWelcomeBinding binding;
    /**
     * These are inserted in this order, each unpinned and stamped with the current time.
     */
    public List<String> defaultTypes = Arrays.asList("全部", "日常备忘", "生日节日", "账号密码");


    // Seeds the default types on first launch
    @Override
    public void initData() {
        List<TopBean> list = DatabaseManager.getDaoSession().getTopBeanDao().queryBuilder().list();
        // Seeding happens only when the table has no rows at all; one existing row of any kind
        // skips it.
        if (list == null || list.size() <= 0) {
            for (String type : defaultTypes) {
                TopBean topBean = new TopBean();
                topBean.setType(type);
                topBean.setTime(System.currentTimeMillis());
                topBean.setTop(false);
                DatabaseManager.getDaoSession().getTopBeanDao().insertOrReplace(topBean);
            }
        }
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBarLightMode(this);
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.note_status_bar));
    }

    @Override
    public ActivityPresenter createPresenter() {
        return null;
    }

    @Override
    public void initLayout() {
        // Do not show the splash again when the existing task is only brought to front
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            // Returning here means no binding is inflated for an activity that is already
            // finishing.
            return;
        }
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getDaoSession runs on AsyncTask's shared serial executor, and its result is discarded.
        AsyncTask.execute(DatabaseManager::getDaoSession);
        if (AppUtils.isAgreed(this)) {
            AppUtils.setAgreed(this, true);
            // WelcomeStartTask is posted to the layout's message queue and runs on the UI thread
            // 1300 ms later.
            binding.welcomeLayout.postDelayed(new WelcomeStartTask(this), 1300);
        } else {
            PrivacyDialog dialog = new PrivacyDialog(this);
            // The listener holds both the activity and the dialog it handles.
            dialog.listener = new PrivacyDialogListener(this, dialog);
            dialog.show();
        }
    }
}
