package com.norladex.note.base.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import app.base.common.utils.AppUtils;
import app.note.core.contract.BasePresenter;
import app.note.core.widget.ConfirmDialog;

import com.norladex.note.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base of the note shell's screens (the reader's screens have their own BaseActivity). onCreate
 * applies the chosen theme colour and then runs the screen's steps in a fixed order; each step has
 * several names and a screen overrides the one it uses:
 * read the intent, status bar, layout (binding + setContentView), data, views, listeners.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    public P presenter;

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(themeStyle(AppUtils.getThemeIndex(this)));
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // 1. intent and fields
        onPreInit();
        readIntentData();
        loadNoteData();
        initParams();
        requestData();
        // 2. status bar
        initStatusBar();
        setupStatusBar();
        setStatusBar();
        setupWindow();
        // 3. layout
        initLayout();
        bindViews();
        bindView();
        initBinding();
        inflateLayout();
        // A screen may close itself while laying out (the splash does); it then has no binding.
        if (isFinishing()) {
            return;
        }
        // 4. data
        initData();
        checkLockOnStart();
        // 5. views
        initView();
        initViews();
        initWidget();
        initAdapter();
        // 6. listeners
        initListener();
        initListeners();
        bindEvent();
        bindListeners();
    }

    private static int themeStyle(int index) {
        switch (index) {
            case 2:
                return R.style.NoteTheme_Black;
            case 3:
                return R.style.NoteTheme_Blue;
            case 4:
                return R.style.NoteTheme_Green;
            default:
                return R.style.NoteTheme_Red;
        }
    }

    public void onPreInit() {
    }

    public void readIntentData() {
    }

    public void loadNoteData() {
    }

    public void initParams() {
    }

    public void requestData() {
    }

    public void initStatusBar() {
    }

    public void setupStatusBar() {
    }

    public void setStatusBar() {
    }

    public void setupWindow() {
    }

    public void initLayout() {
    }

    public void bindViews() {
    }

    public void bindView() {
    }

    public void initBinding() {
    }

    public void inflateLayout() {
    }

    public void initData() {
    }

    public void checkLockOnStart() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initWidget() {
    }

    public void initAdapter() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindEvent() {
    }

    public void bindListeners() {
    }

    /**
     * Shows a message with a cancel and a confirm button; the listener gets the dialog and
     * dismisses it. cancelable: whether back or a tap outside closes it too.
     */
    public void showConfirm(String message, String cancelText, String confirmText, boolean cancelable,
                            ConfirmDialog.ConfirmListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(this, message, cancelText, confirmText);
        dialog.setCancelable(cancelable);
        dialog.setConfirmListener(listener);
        dialog.show();
    }

    public void showConfirmDialog(String message, String cancelText, String confirmText, boolean cancelable,
                                  ConfirmDialog.ConfirmListener listener) {
        showConfirm(message, cancelText, confirmText, cancelable, listener);
    }

    /**
     * Draws the view into a bitmap; for a scroll view, its whole content. Null when the view has
     * not been laid out.
     */
    public static Bitmap captureView(View view) {
        View content = view;
        if ((view instanceof NestedScrollView || view instanceof ScrollView) && ((ViewGroup) view).getChildCount() > 0) {
            content = ((ViewGroup) view).getChildAt(0);
        }
        if (content.getWidth() <= 0 || content.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the capture as a PNG and offers to send it.
     */
    public void handleCapture(Bitmap bitmap) {
        if (bitmap == null) {
            AppUtils.showToast(this, "截图失败");
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), "capture");
        }
        File file = new File(dir, "note_" + System.currentTimeMillis() + ".png");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            AppUtils.showToast(this, "截图保存失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        // Other apps read the private file through the file provider's content uri.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.norladex.note.fileProvider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "发送至"));
    }

    public void onViewCaptured(Bitmap bitmap) {
        handleCapture(bitmap);
    }
}
