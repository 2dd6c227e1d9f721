package app.note.core.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.common.utils.AppUtils;

import com.norladex.note.R;

/**
 * Base of the lock-password pop-ups: a title, up to three 4-digit fields, a security question
 * with its answer, and cancel/confirm. Each dialog shows the parts it uses.
 */
public abstract class PasswordDialog extends BottomDialog {

    public static final int PASSWORD_LENGTH = 4;

    public final TextView titleText;
    public final TextView questionText;
    public final RecyclerView questionList;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText answerInput;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public PasswordDialog(Activity activity, String title) {
        super(activity);
        setContentView(getLayoutInflater().inflate(R.layout.note_dialog_password, null, false));
        titleText = findViewById(R.id.tv_pwd_title);
        questionText = findViewById(R.id.tv_pwd_question);
        questionList = findViewById(R.id.rv_pwd_questions);
        firstInput = findViewById(R.id.et_pwd_first);
        secondInput = findViewById(R.id.et_pwd_second);
        thirdInput = findViewById(R.id.et_pwd_third);
        answerInput = findViewById(R.id.et_pwd_answer);
        cancelButton = findViewById(R.id.tv_pwd_cancel);
        confirmButton = findViewById(R.id.tv_pwd_confirm);
        titleText.setText(title);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick(v);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick(v);
            }
        });
    }

    /**
     * Shows a field with the given hint.
     */
    protected static void use(EditText input, String hint) {
        input.setVisibility(View.VISIBLE);
        input.setHint(hint);
    }

    protected static String text(EditText input) {
        return input.getText().toString().trim();
    }

    /**
     * True for a 4-digit password; tells the user otherwise.
     */
    protected boolean checkFormat(String password) {
        if (password.length() != PASSWORD_LENGTH || !password.matches("[0-9]+")) {
            AppUtils.showToast(activity, "请输入4位数字密码");
            return false;
        }
        return true;
    }

    /**
     * True when the password is the stored one; tells the user otherwise.
     */
    protected boolean checkStored(String password) {
        if (!password.equals(AppUtils.getLockPassword(activity))) {
            AppUtils.showToast(activity, "密码错误");
            return false;
        }
        return true;
    }

    /**
     * True when both entries of a new password are well formed and equal.
     */
    protected boolean checkNew(String password, String again) {
        if (!checkFormat(password)) {
            return false;
        }
        if (!password.equals(again)) {
            AppUtils.showToast(activity, "两次输入的密码不一致");
            return false;
        }
        return true;
    }

    protected void onCancelClick(View view) {
        dismiss();
    }

    protected abstract void onConfirmClick(View view);
}
