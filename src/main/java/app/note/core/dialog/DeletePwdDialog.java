package app.note.core.dialog;

import android.app.Activity;
import android.view.View;

import app.base.common.utils.AppUtils;

/**
 * Removes the lock password (with its security question) after the current one is entered.
 * Without a password nothing is hidden; the notes keep their lock mark for a next password.
 */
public class DeletePwdDialog extends PasswordDialog {

    public interface OnSelectListener {
    }

    public OnSelectListener listener;

    public DeletePwdDialog(Activity activity) {
        super(activity, "删除密码");
        use(firstInput, "请输入当前密码");
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirmClick(View view) {
        if (!checkStored(text(firstInput))) {
            firstInput.setText("");
            return;
        }
        AppUtils.clearLockPassword(activity);
        AppUtils.showToast(activity, "密码已删除");
        dismiss();
    }
}
