/*
 * Shows the stored question with an answer field and two new-password fields. Confirm checks the
 * answer against the stored one, then the new pair, and only then replaces the password.
 */
package app.note.core.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.base.common.utils.AppUtils;

/**
 * Sets a new lock password without the old one, by the answer to the security question chosen
 * with the first password.
 */
public class ResetPwdDialog extends PasswordDialog {

    public interface OnSelectListener {
    }

    public OnSelectListener listener;

    public ResetPwdDialog(Activity activity) {
        super(activity, "重置密码");
        questionText.setVisibility(View.VISIBLE);
        // The question is read once, when the dialog is built.
        questionText.setText("密保问题：" + AppUtils.getLockQuestion(activity));
        use(answerInput, "请输入密保答案");
        use(secondInput, "请输入新密码");
        use(thirdInput, "请再次输入新密码");
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirmClick(View view) {
        String answer = AppUtils.getLockAnswer(activity);
        // An empty stored answer always fails, so nothing passes when no answer was ever saved.
        // The match is exact and case-sensitive, and only the typed answer is trimmed.
        if (TextUtils.isEmpty(answer) || !answer.equals(text(answerInput))) {
            AppUtils.showToast(activity, "密保答案错误");
            return;
        }
        if (!checkNew(text(secondInput), text(thirdInput))) {
            return;
        }
        AppUtils.changeLockPassword(activity, text(secondInput));
        AppUtils.showToast(activity, "密码重置成功");
        dismiss();
    }
}
