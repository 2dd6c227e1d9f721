/*
 * Shows an update prompt built from an UpdateBean, with a title, detail text, a confirm button
 * and, unless the update is forced, a cancel button. Clicks on those buttons go through
 * UpdateClickListener and CancelClickListener to the public listener field, which callers must set
 * for the buttons to act.
 */
package app.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norladex.note.data.bean.UpdateBean;

import me.jessyan.autosize.utils.ScreenUtils;

import com.norladex.note.R;

public class UpdatePromptDialog extends Dialog {

    public interface UpdateDialogListener {
        void onUpdate(Dialog dialog);
        void onCancel(Dialog dialog);
    }

    /**
     * Read at click time, so it may be assigned after the dialog is created; while it is null both
     * buttons are inert.
     */
    public UpdateDialogListener listener;
    public TextView confirmButton;
    public TextView titleView;
    public TextView contentView;
    public TextView extraButton;
    public TextView cancelButton;
    public UpdateBean updateBean;

    public UpdatePromptDialog(Context context, UpdateBean updateBean) {
        // The wrapped context makes the resources used by this dialog's layout scale to a 360-wide
        // design.
        super(new AutoSizeContextWrapper(context), R.style.UpdateDialog);
        this.updateBean = updateBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; the window width then
        // becomes 80% of the screen, e.g. 864 px on a 1080 px screen, with the cast dropping any
        // fraction.
        setContentView(R.layout.dialog_update);

        // 获取Dialog的Window对象
        Window window = getWindow();
        // 获取Window的LayoutParams对象
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置Dialog的宽为屏幕宽度的80%
        params.width = (int) (ScreenUtils.getScreenSize(getContext())[0] * 0.8f);
        // 将修改后的LayoutParams对象应用到Window中
        window.setAttributes(params);

        // 阻止用户点击对话框外部来关闭对话框
        setCanceledOnTouchOutside(false);

        confirmButton = findViewById(R.id.confirm);
        cancelButton = findViewById(R.id.cancel);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        extraButton = findViewById(R.id.extra_info);

        // 设置标题、内容等
        titleView.setText(updateBean.getTitle());
        // updateBean must be non-null by the first show, since onCreate reads it here.
        contentView.setText(updateBean.getDetail());
        // A forced update hides cancel with GONE, leaving confirm as the only wired button.
        cancelButton.setVisibility(updateBean.getForce() ? View.GONE : View.VISIBLE);

        confirmButton.setOnClickListener(new UpdateClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public void show() {
        super.show();
    }

}
