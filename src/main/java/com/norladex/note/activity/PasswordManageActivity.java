/*
 * Password management screen: four rows let the user change, verify, delete or reset the lock
 * password, each through its own dialog, and a back icon closes the screen. Each row first reads
 * the stored lock password through AppUtils. When no password is set, the row only shows a toast
 * and opens no dialog. The dialogs get anonymous listeners that override nothing and are kept in
 * fields.
 */
package com.norladex.note.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.base.common.utils.AppUtils;
import app.note.core.presenter.ActivityPresenter;
import app.note.core.dialog.ChangePwdDialog;
import app.note.core.dialog.VerifyPwdDialog;
import app.note.core.dialog.DeletePwdDialog;
import app.note.core.dialog.ResetPwdDialog;

import com.norladex.note.R;
import com.norladex.note.base.note.BaseActivity;
import com.norladex.note.databinding.ActivityPwdManageBinding;

public class PasswordManageActivity extends BaseActivity<ActivityPresenter> {

    public ActivityPwdManageBinding binding;
    /**
     * Each dialog field holds a new instance made on every tap of its row, replacing the one from
     * the previous tap.
     */
    public ChangePwdDialog changePwdDialog;
    public VerifyPwdDialog verifyPwdDialog;
    public DeletePwdDialog deletePwdDialog;
    public ResetPwdDialog resetPwdDialog;

    @Override
    public void initView() {
    }

    @Override
    public void bindViews() {
        // Looks up the five required views in order. id tracks the last one tried, so the thrown
        // exception names the missing resource.
        View view = getLayoutInflater().inflate(R.layout.activity_pwd_manage, null, false);
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = view.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ll_delete_pwd;
            LinearLayout llDeletePwd = view.findViewById(id);
            if (llDeletePwd == null) {
                break missingId;
            }
            id = R.id.ll_reset_pwd;
            LinearLayout llResetPwd = view.findViewById(id);
            if (llResetPwd == null) {
                break missingId;
            }
            id = R.id.ll_change_pwd;
            LinearLayout llChangePwd = view.findViewById(id);
            if (llChangePwd == null) {
                break missingId;
            }
            id = R.id.ll_verify_pwd;
            LinearLayout llVerifyPwd = view.findViewById(id);
            if (llVerifyPwd == null) {
                break missingId;
            }
            // The layout root is cast to FrameLayout, and only then is it bound and set as the
            // content view.
            FrameLayout rootView = (FrameLayout) view;
            binding = new ActivityPwdManageBinding(rootView, ivBack, llDeletePwd, llResetPwd, llChangePwd, llVerifyPwd);
            setContentView(rootView);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initListeners() {
        // Back simply finishes the activity and returns to the previous screen.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llChangePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lock password is read when the row is tapped, so a password set or removed
                // elsewhere counts at once. A null or empty value means no password is set.
                String password = AppUtils.getLockPassword(PasswordManageActivity.this);
                if (TextUtils.isEmpty(password)) {
                    AppUtils.showToast(PasswordManageActivity.this, "暂未设置密码，清先设置密码");
                } else {
                    changePwdDialog = new ChangePwdDialog(PasswordManageActivity.this);
                    // The listener is an anonymous class that overrides nothing, so the dialog
                    // gets only what the interface itself provides.
                    changePwdDialog.setOnSelectListener(new ChangePwdDialog.OnSelectListener() {
                    });
                    changePwdDialog.show();
                }
            }
        });

        binding.llVerifyPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as the change row: without a stored password no dialog opens.
                String password = AppUtils.getLockPassword(PasswordManageActivity.this);
                if (TextUtils.isEmpty(password)) {
                    AppUtils.showToast(PasswordManageActivity.this, "暂未设置密码，清先设置密码");
                } else {
                    verifyPwdDialog = new VerifyPwdDialog(PasswordManageActivity.this);
                    verifyPwdDialog.setOnSelectListener(new VerifyPwdDialog.OnSelectListener() {})
                    ;
                    verifyPwdDialog.show();
                }
            }
        });

        binding.llDeletePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting a password likewise needs one to exist; otherwise only the toast shows.
                String password = AppUtils.getLockPassword(PasswordManageActivity.this);
                if (TextUtils.isEmpty(password)) {
                    AppUtils.showToast(PasswordManageActivity.this, "暂未设置密码，清先设置密码");
                } else {
                    deletePwdDialog = new DeletePwdDialog(PasswordManageActivity.this);
                    deletePwdDialog.setOnSelectListener(new DeletePwdDialog.OnSelectListener() {
                    });
                    deletePwdDialog.show();
                }
            }
        });

        binding.llResetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting is also refused when no password is stored.
                String password = AppUtils.getLockPassword(PasswordManageActivity.this);
                if (TextUtils.isEmpty(password)) {
                    AppUtils.showToast(PasswordManageActivity.this, "暂未设置密码，清先设置密码");

                } else {
                    resetPwdDialog = new ResetPwdDialog(PasswordManageActivity.this);
                    resetPwdDialog.setOnSelectListener(new ResetPwdDialog.OnSelectListener() {
                    });
                    resetPwdDialog.show();
                }
            }
        });
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        AppUtils.setLightStatusBar(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public ActivityPresenter createPresenter() {
        return null;
    }
}
