/*
 * Shows three fields on the shared password dialog. On confirm it requires the stored password,
 * then a valid and matching new pair, before saving.
 */
package app.note.core.dialog;

import android.app.Activity;
import android.view.View;

import app.base.common.utils.AppUtils;

/**
 * Changes the lock password: the current one, then the new one twice.
 */
public class ChangePwdDialog extends PasswordDialog {

    public interface OnSelectListener {
    }

    public OnSelectListener listener;

    public ChangePwdDialog(Activity activity) {
        super(activity, "修改密码");
        use(firstInput, "请输入原密码");
        use(secondInput, "请输入新密码");
        use(thirdInput, "请再次输入新密码");
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirmClick(View view) {
        // The checks run in order and stop at the first failure, each showing its own toast. The
        // fields keep their text for another try.
        if (!checkStored(text(firstInput)) || !checkNew(text(secondInput), text(thirdInput))) {
            return;
        }
        AppUtils.changeLockPassword(activity, text(secondInput));
        AppUtils.showToast(activity, "密码修改成功");
        dismiss();
    }
}
