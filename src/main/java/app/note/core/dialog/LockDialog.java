/*
 * Extends the password dialog with a second password field, a question list filled from the
 * note_lock_questions array, and an answer field. Confirm requires a valid and matching pair and a
 * non-empty answer. It then stores the password, the chosen question and the answer together
 * before telling the listener. Cancel and confirm dismiss on their own only when no listener is
 * set.
 */
package app.note.core.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.common.utils.AppUtils;

import com.norladex.note.R;
import com.norladex.note.adapter.MiBaoAdapter;

import java.util.Arrays;

/**
 * Sets the lock password the first time: the password twice, and a security question with its
 * answer for a later reset. The password is stored before the listener hears of it.
 */
public class LockDialog extends PasswordDialog {

    public interface OnSelectListener {
        void onCancel(View view);

        void onConfirm(View view, String password);
    }

    public final MiBaoAdapter questionAdapter;
    private OnSelectListener listener;

    public LockDialog(Activity activity) {
        super(activity, "设置密码锁");
        use(firstInput, "请输入4位数字密码");
        use(secondInput, "请再次输入密码");
        questionText.setVisibility(View.VISIBLE);
        questionText.setText("请选择密保问题");
        questionList.setVisibility(View.VISIBLE);
        questionList.setLayoutManager(new LinearLayoutManager(activity));
        questionAdapter = new MiBaoAdapter(activity,
                Arrays.asList(activity.getResources().getStringArray(R.array.note_lock_questions)));
        // The first question is preselected, so a user who taps none still stores one. This needs
        // at least one entry in the array.
        questionAdapter.selectedItem = questionAdapter.items.get(0);
        questionList.setAdapter(questionAdapter);
        use(answerInput, "请输入密保答案");
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel(view);
        } else {
            dismiss();
        }
    }

    @Override
    protected void onConfirmClick(View view) {
        String password = text(firstInput);
        if (!checkNew(password, text(secondInput))) {
            return;
        }
        String answer = text(answerInput);
        // text() trims the answer, so an answer of only spaces counts as empty.
        if (TextUtils.isEmpty(answer)) {
            AppUtils.showToast(activity, "请输入密保答案");
            return;
        }
        AppUtils.setLockPassword(activity, password, questionAdapter.selectedItem, answer);
        AppUtils.showToast(activity, "密码设置成功");
        // With a listener, dismissing is left to it; the password is saved either way.
        if (listener != null) {
            listener.onConfirm(view, password);
        } else {
            dismiss();
        }
    }
}
