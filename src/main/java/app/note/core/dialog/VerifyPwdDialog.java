/*
 * Confirm checks the first input with checkStored. A wrong entry only clears the field and leaves
 * the dialog open for another try. A right one shows a success toast and closes the dialog.
 */
package app.note.core.dialog;

import android.app.Activity;
import android.view.View;

import app.base.common.utils.AppUtils;

/**
 * Checks a password against the stored lock password and says whether it is right.
 */
public class VerifyPwdDialog extends PasswordDialog {

    public interface OnSelectListener {
    }

    public OnSelectListener listener;

    public VerifyPwdDialog(Activity activity) {
        super(activity, "验证密码");
        use(firstInput, "请输入密码");
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirmClick(View view) {
        if (!checkStored(text(firstInput))) {
            // Clearing instead of dismissing lets the user retype at once.
            firstInput.setText("");
            return;
        }
        AppUtils.showToast(activity, "密码正确");
        dismiss();
    }
}
