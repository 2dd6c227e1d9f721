package app.note.core.dialog;

import android.app.Activity;
import android.view.View;

import com.norladex.note.bean.NoteBean;

/**
 * Asks for the lock password to show a locked note (and, with it, every locked note). The
 * listener hears only of the right password.
 */
public class UnlockDialog extends PasswordDialog {

    public interface OnSelectListener {
        void onCancel(View view);

        void onConfirm(View view);
    }

    public final NoteBean note;
    private OnSelectListener listener;

    public UnlockDialog(Activity activity, NoteBean note) {
        super(activity, "输入密码解锁");
        this.note = note;
        use(firstInput, "请输入4位数字密码");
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
        if (!checkStored(text(firstInput))) {
            firstInput.setText("");
            return;
        }
        if (listener != null) {
            listener.onConfirm(view);
        } else {
            dismiss();
        }
    }
}
