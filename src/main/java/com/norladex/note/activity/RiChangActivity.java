/*
 * Shows one note passed in through the intent and lets the user read, edit, save, delete,
 * password-lock, re-background and capture it. The note object, the editing flag and the undo
 * state (editHistory, historyIndex, skipRecords) are shared by every listener. refreshNote copies
 * the note into the views, and the save paths copy the views back into the note and write it with
 * insertOrReplace. bindViews must build binding and readIntentData must set note before
 * bindListeners, initData or refreshNote run, since each of them uses both.
 */
package com.norladex.note.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norladex.note.R;
import androidx.core.widget.NestedScrollView;

import common.util.text.builder.EditTextUtil;
import app.base.common.utils.AppUtils;
import lib.note.core.listener.SetPasswordListener;
import lib.note.core.listener.DailyNoteUnlockListener;
import app.note.core.presenter.ActivityPresenter;
import app.note.core.dialog.BackgroundPickerDialog;
import app.note.core.dialog.ExitConfirmDialog;
import app.note.core.dialog.LockDialog;
import app.note.core.dialog.UnlockDialog;
import com.norladex.note.dao.DatabaseManager;
import app.note.core.widget.ConfirmDialog;

import com.google.gson.internal.LinkedHashTreeMap;
import com.norladex.note.App;
import com.norladex.note.base.note.BaseActivity;
import com.norladex.note.bean.EditBean;
import com.norladex.note.bean.NoteBean;
import com.norladex.note.databinding.ActivityRichangBinding;

/**
 * Single-note screen whose view state is rebuilt from note by refreshNote after each lock,
 * background or save change.
 */
public class RiChangActivity extends BaseActivity<ActivityPresenter> {

    /**
     * Built by bindViews; null until then, so every view access depends on bindViews having run.
     */
    public ActivityRichangBinding binding;
    /**
     * Taken from the intent extra "DATA"; listeners change it in place and persist the whole
     * object with insertOrReplace.
     */
    public NoteBean note;
    public LockDialog setPasswordDialog;
    public UnlockDialog unlockDialog;
    public BackgroundPickerDialog backgroundDialog;
    /**
     * Set true when a field gains focus while the note is readable; it picks the edit or normal
     * menus and bars, and makes back ask before leaving.
     */
    public boolean editing = false;
    private static final int INITIAL_INDEX = 0;
    /**
     * Key in editHistory of the text now shown; 0 is the snapshot taken when a field gained focus.
     */
    public int historyIndex = INITIAL_INDEX;
    /**
     * Keys stay consecutive from 0 to size()-1. Each entry holds the field and its text, so undo
     * and redo can write back into either field, but the whole history restarts whenever a field
     * gains focus.
     */
    public LinkedHashTreeMap<Integer, EditBean> editHistory = new LinkedHashTreeMap<>();
    // Number of upcoming text changes that are caused by undo/redo and must not be recorded
    public int skipRecords = 0;
    /**
     * Replaced with a new dialog on every back press or back-icon tap while editing.
     */
    public ExitConfirmDialog saveDialog;


    /**
     * Creates a fresh UnlockDialog on each call, stores it in the field and gives the unlock
     * listener this activity.
     */
    public static void showLockDialog(RiChangActivity richangActivity) {
        richangActivity.unlockDialog = new UnlockDialog(richangActivity, richangActivity.note);
        richangActivity.unlockDialog.setOnSelectListener(new DailyNoteUnlockListener(richangActivity));
        richangActivity.unlockDialog.show();
    }

    @Override
    public void bindListeners() {
        // While editing, asks whether to save before leaving; Save copies both fields into note
        // and writes it, Discard leaves without writing. When not editing it finishes at once.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (editing){
                    saveDialog = new ExitConfirmDialog(RiChangActivity.this);
                    saveDialog.setOnSelectListener(new ExitConfirmDialog.ExitConfirmListener() {
                        @Override public void onDiscard(View view) {
                            saveDialog.dismiss();
                            finish();
                        }

                        @Override public void onSave(View view) {
                            note.setTitle(binding.etTitle.getText().toString());
                            note.setContent(binding.etContent.getText().toString());
                            // insertOrReplace writes the whole note, so the lock flag and
                            // background go out with the edited text.
                            DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(note);
                            saveDialog.dismiss();
                            finish();
                        }
                    });
                    saveDialog.show();
                }else {
                    finish();
                }
            }
        });

        // The note is deleted only after confirmation; Cancel just closes the dialog and changes
        // nothing.
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RiChangActivity.this.showConfirmDialog("确定删除当前笔记？", "取消", "确定", false, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        DatabaseManager.getDaoSession().getNoteBeanDao().delete(note);
                        finish();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        });

        binding.ivCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The capture runs 100 ms after the tap, posted on the scroll view, rather than
                // inside the click handler; the scroll view is what gets captured.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RiChangActivity.this.handleCapture(RiChangActivity.captureView(binding.scrollView));
                    }
                }, 100);
            }
        });

        binding.ivLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the app is locked, the icon opens the unlock dialog; otherwise it locks the
                // app and refreshNote then masks and disables the fields of a locked note.
                if (AppUtils.isLocked(App.instance)) {
                    showLockDialog(RiChangActivity.this);
                } else {
                    AppUtils.setLocked(App.instance, true);
                    refreshNote();
                }
            }
        });

        binding.llLockToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no password stored, the set-password dialog opens and the note's lock flag
                // stays as it was.
                if (TextUtils.isEmpty(AppUtils.getPassword(App.instance))) {
                    setPasswordDialog = new LockDialog(RiChangActivity.this);
                    setPasswordDialog.setOnSelectListener(new SetPasswordListener(RiChangActivity.this));
                    setPasswordDialog.show();
                    return;
                }
                // Flipping the flag is saved at once, and only the toggle icon and label are
                // updated here; the fields are not re-masked until refreshNote runs.
                note.setIsLock(!note.getIsLock());
                DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(note);
                binding.ivLockToggle.setImageDrawable(note.getIsLock() ? getResources().getDrawable(R.drawable.ic_lock_remove) : getResources().getDrawable(R.drawable.ic_lock_add));
                binding.tvLockToggle.setText(note.getIsLock() ? "移除密码锁" : "添加密码锁");
            }
        });

        binding.etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A locked note in a locked app shows the unlock dialog instead of entering edit
                // mode.
                if (hasFocus) {
                    if (note.getIsLock() && AppUtils.isLocked(App.instance)) {
                        showLockDialog(RiChangActivity.this);
                    }else {
                        editing = true;
                        updateEditMode();
                        // 初始化编辑历史记录
                        historyIndex = INITIAL_INDEX;
                        editHistory.clear();
                        editHistory.put(INITIAL_INDEX, new EditBean(binding.etTitle, note.getTitle()));
                        updateUndoRedoButtons(RiChangActivity.this);
                    }
                }
            }
        });

        // Same as the title focus handler, but history restarts with the saved content.
        binding.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (note.getIsLock() && AppUtils.isLocked(App.instance)) {
                        showLockDialog(RiChangActivity.this);
                    }else {
                        editing = true;
                        updateEditMode();
                        // 初始化编辑历史记录
                        historyIndex = INITIAL_INDEX;
                        editHistory.clear();
                        editHistory.put(INITIAL_INDEX, new EditBean(binding.etContent, note.getContent()));
                        updateUndoRedoButtons(RiChangActivity.this);
                    }
                }
            }
        });

        // 设置文本变化监听器
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text equal to the saved title is never recorded, so refreshNote writing the
                // saved title back into the field adds no entry.
                if (!s.toString().equals(note.getTitle())) {
                    if (skipRecords == 0) {
                        // Entries after historyIndex are dropped, then the new entry goes to key
                        // size(), keeping keys consecutive from 0. With entries 0..2 stored and
                        // historyIndex at 2, the next change lands at key 3 and historyIndex
                        // moves to 3.
                        while (editHistory.size() > historyIndex + 1) {
                            editHistory.remove(editHistory.size() - 1);
                        }
                        editHistory.put(editHistory.size(), new EditBean(binding.etTitle, s.toString()));
                        historyIndex++;
                        updateUndoRedoButtons(RiChangActivity.this);
                    } else {
                        // Uses up one pending skip set by undo or redo instead of recording the
                        // restored text.
                        skipRecords--;
                    }
                }
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the title watcher for the content field; both watchers share one history
                // and one skip counter.
                if (!s.toString().equals(note.getContent())) {
                    if (skipRecords == 0) {
                        while (editHistory.size() > historyIndex + 1) {
                            editHistory.remove(editHistory.size() - 1);
                        }
                        editHistory.put(editHistory.size(), new EditBean(binding.etContent, s.toString()));
                        historyIndex++;
                        updateUndoRedoButtons(RiChangActivity.this);
                    } else {
                        skipRecords--;
                    }
                }
            }
        });

        binding.ivUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: entries 0..2 with historyIndex 2; undo moves to 1 and writes entry 1's
                // text into the field that entry belongs to.
                if (historyIndex > 0) {
                    historyIndex--;
                    // setText fires afterTextChanged once, so one pending skip keeps the restored
                    // text from being appended as a new history entry. The skip is cleared after
                    // setText in case the watcher ignored the restored text.
                    skipRecords = 1;
                    ((EditText)editHistory.get(historyIndex).getView()).setText(editHistory.get(historyIndex).getContent());
                    skipRecords = 0;
                    ((EditText)editHistory.get(historyIndex).getView()).setSelection(((EditText)editHistory.get(historyIndex).getView()).getText().toString().length());
                    updateUndoRedoButtons(RiChangActivity.this);
                }else {
                    // At index 0 there is nothing older to restore, so only a toast is shown.
                    AppUtils.showToast(RiChangActivity.this,"已经撤销完啦");
                }
            }
        });

        binding.ivRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: entries 0..2 with historyIndex 1; redo moves to 2 and writes entry 2's
                // text back into its field.
                if (historyIndex < editHistory.size()) {
                    historyIndex++;
                    // The pending skip is used up by the watcher only when the restored text
                    // differs from the saved value.
                    skipRecords = 1;
                    ((EditText)editHistory.get(historyIndex).getView()).setText(editHistory.get(historyIndex).getContent());
                    ((EditText)editHistory.get(historyIndex).getView()).setSelection(((EditText)editHistory.get(historyIndex).getView()).getText().toString().length());
                    updateUndoRedoButtons(RiChangActivity.this);
                }else {
                    AppUtils.showToast(RiChangActivity.this,"已经反撤销完啦");
                }
            }
        });

        // The dialog opens on the note's current background; preview only repaints, cancel
        // repaints the saved background, and confirm alone stores and persists the choice.
        binding.llBackgroundPicker.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                backgroundDialog = new BackgroundPickerDialog(RiChangActivity.this,note.getBac());
                backgroundDialog.setOnSelectListener(new BackgroundPickerDialog.BackgroundPickerListener() {

                    @Override public void onCancel(View view) {
                        // A background of -1 means none was chosen, so the default rounded
                        // drawable is shown.
                        if (note.getBac()==-1){
                            binding.llBackground.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
                        }else {
                            binding.llBackground.setBackground(getResources().getDrawable(note.getBac()));
                        }
                        backgroundDialog.dismiss();
                    }

                    // The chosen id is kept as a drawable resource id and later passed straight to
                    // getDrawable.
                    @Override public void onConfirm(View view, int id) {
                        note.setBac(id);
                        DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(note);
                        refreshNote();
                        backgroundDialog.dismiss();
                    }

                    @Override public void onPreview(int id) {
                        if (id==-1){
                            binding.llBackground.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
                        }else {
                            binding.llBackground.setBackground(getResources().getDrawable(id));
                        }
                    }
                });
                backgroundDialog.show();
            }
        });

        binding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Refuses to save when both title and content are empty, and stays in edit mode.
                if (EditTextUtil.isEmpty(binding.etTitle)&&EditTextUtil.isEmpty(binding.etContent)){
                    AppUtils.showToast(RiChangActivity.this,"请输入标题或者内容");
                    return;
                }
                // editing is cleared before refreshNote, so its updateEditMode call switches back
                // to the normal menus and bars.
                editing=false;
                note.setTitle(binding.etTitle.getText().toString());
                note.setContent(binding.etContent.getText().toString());
                DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(note);
                // Both fields lose focus, and the focus handlers act only on gaining focus, so
                // this starts no new history.
                binding.etTitle.clearFocus();
                binding.etContent.clearFocus();
                refreshNote();
            }
        });
    }

    /**
     * Sets undo and redo icons and enabled state from the history. Example: size 3 at index 1
     * enables both, at index 2 only undo, at index 0 only redo.
     */
    public static void updateUndoRedoButtons(RiChangActivity activity){
        // A single entry is only the focus snapshot, so both buttons stay disabled.
        if (activity.editHistory.size()>1){
            if (activity.historyIndex==activity.editHistory.size()-1){
                activity.binding.ivUndo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_undo));
                activity.binding.ivRedo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_redo_disabled));
                activity.binding.ivUndo.setEnabled(true);
                activity.binding.ivRedo.setEnabled(false);
            }else if (activity.historyIndex == 0){
                activity.binding.ivUndo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_undo_disabled));
                activity.binding.ivRedo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_redo));
                activity.binding.ivUndo.setEnabled(false);
                activity.binding.ivRedo.setEnabled(true);
            }else {
                activity.binding.ivUndo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_undo));
                activity.binding.ivRedo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_redo));
                activity.binding.ivUndo.setEnabled(true);
                activity.binding.ivRedo.setEnabled(true);
            }
        }else {
            activity.binding.ivUndo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_undo_disabled));
            activity.binding.ivRedo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_redo_disabled));
            activity.binding.ivUndo.setEnabled(false);
            activity.binding.ivRedo.setEnabled(false);
        }
    }

    @Override
    public void initData() {
        // The view is filled first; then a locked note in a locked app asks for the password at
        // once.
        refreshNote();
        if (note.getIsLock() && AppUtils.isLocked(RiChangActivity.this)) {
            unlockDialog = new UnlockDialog(RiChangActivity.this, note);
            unlockDialog.setOnSelectListener(new DailyNoteUnlockListener(RiChangActivity.this));
            unlockDialog.show();
        }
    }

    @Override
    public void readIntentData() {
        // refreshNote does nothing when this is null, but initData and the listeners call note
        // methods directly, so the intent must carry the note.
        note = getIntent().getParcelableExtra("DATA");
    }

    @Override
    public void setupWindow() {
        // Sets the status bar colour and style for this screen.
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.note_status_bar));
        AppUtils.applyStatusBarStyle(this);
    }

    @Override
    public ActivityPresenter createPresenter() {
        // This screen uses no presenter, so null is returned.
        return null;
    }

    @Override
    public void bindViews() {
        // Inflated with no parent; the root is cast to FrameLayout below, so the layout's root
        // must be a FrameLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_richang, null, false);
        ImageView ivBack = requireView(root, R.id.iv_back);
        ImageView ivLockToggle = requireView(root, R.id.iv_lock_toggle);
        ImageView ivUndo = requireView(root, R.id.iv_undo);
        ImageView ivDelete = requireView(root, R.id.iv_delete);
        ImageView ivSave = requireView(root, R.id.iv_save);
        ImageView ivRedo = requireView(root, R.id.iv_redo);
        ImageView ivLock = requireView(root, R.id.iv_lock_state);
        ImageView ivCapture = requireView(root, R.id.iv_capture);
        LinearLayout llBackground = requireView(root, R.id.ll_background);
        LinearLayout llEditBar = requireView(root, R.id.ll_edit_bar);
        LinearLayout llNormalBar = requireView(root, R.id.ll_normal_bar);
        LinearLayout llEditMenu = requireView(root, R.id.ll_edit_menu);
        LinearLayout llLockToggle = requireView(root, R.id.ll_lock_toggle);
        LinearLayout llBackgroundPicker = requireView(root, R.id.ll_background_picker);
        LinearLayout llNormalMenu = requireView(root, R.id.ll_normal_menu);
        NestedScrollView scrollView = requireView(root, R.id.scrollView);
        TextView tvLockToggle = requireView(root, R.id.tv_lock_toggle);
        EditText etContent = requireView(root, R.id.et_content);
        EditText etTitle = requireView(root, R.id.et_title);
        TextView tvTime = requireView(root, R.id.tv_time);
        TextView tvType = requireView(root, R.id.tv_type);
        // Arguments are positional and must follow the binding constructor's order.
        binding = new ActivityRichangBinding((FrameLayout) root, ivBack, ivLockToggle, ivUndo, ivDelete, ivSave,
                ivRedo, ivLock, ivCapture, llBackground, llEditBar, llNormalBar, llEditMenu, llLockToggle,
                llBackgroundPicker, llNormalMenu, scrollView, tvLockToggle, etContent, etTitle, tvTime, tvType);
        // The view hierarchy is attached only after every required view was found.
        setContentView(root);
    }

    // Finds a view of the layout and fails with the resource name when it is missing
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // The unchecked cast is resolved at the caller's assignment, so a view of another type
        // fails there with a ClassCastException.
        T view = (T) root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Shows exactly one of each pair: edit menu or normal menu, edit bar or normal bar, following
     * editing.
     */
    public final void updateEditMode() {
        if (editing){
            binding.llEditMenu.setVisibility(View.VISIBLE);
            binding.llNormalMenu.setVisibility(View.GONE);
            binding.llEditBar.setVisibility(View.VISIBLE);
            binding.llNormalBar.setVisibility(View.GONE);
        }else {
            binding.llEditMenu.setVisibility(View.GONE);
            binding.llNormalMenu.setVisibility(View.VISIBLE);
            binding.llEditBar.setVisibility(View.GONE);
            binding.llNormalBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SuppressLint("RtlHardcoded") public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is Android's back key; while editing it opens the same save prompt as the
        // back icon and returns true so the default handling does not close the screen.
        if (i == 4) {
            if (editing){
                saveDialog = new ExitConfirmDialog(this);
                saveDialog.setOnSelectListener(new ExitConfirmDialog.ExitConfirmListener() {

                    @Override
                    public void onDiscard(View view) {
                        saveDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onSave(View view) {
                        note.setTitle(binding.etTitle.getText().toString());
                        note.setContent(binding.etContent.getText().toString());
                        DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(note);
                        saveDialog.dismiss();
                        finish();
                    }
                });
                saveDialog.show();
                return true;
            }else {
                return super.onKeyDown(i, keyEvent);
            }
        } else {
            return super.onKeyDown(i, keyEvent);
        }
    }

    /**
     * Rewrites every view from note; it does nothing while note is null.
     */
    public final void refreshNote() {
        if (note != null) {
            binding.tvType.setText(note.getType());
            if (AppUtils.isLocked(App.instance)&&note.getIsLock()){
                // Masks both fields and disables them, and a disabled field cannot be focused, so
                // the focus handlers cannot start editing a locked note.
                binding.etTitle.setText("******");
                binding.etContent.setText("******");
                binding.etTitle.setEnabled(false);
                binding.etContent.setEnabled(false);
            }else {
                // Writing the saved values back matches the watchers' comparison, so these calls
                // add no history entries.
                binding.etTitle.setText(note.getTitle());
                binding.etContent.setText(note.getContent());
                binding.etTitle.setEnabled(true);
                binding.etContent.setEnabled(true);
            }
            // Shows the note's time as month, day, hour and minute.
            binding.tvTime.setText(AppUtils.formatTime(note.getTime(), "MM月dd日 HH:mm"));
            if (note.getBac()==-1){
                binding.llBackground.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
            }else {
                binding.llBackground.setBackground(getResources().getDrawable(note.getBac()));
            }
            // The app-lock icon is shown only for notes that carry the lock flag.
            if (note.getIsLock()) {
                binding.ivLock.setVisibility(View.VISIBLE);
            } else {
                binding.ivLock.setVisibility(View.GONE);
            }
            // The button's word follows it.
            binding.getRoot().findViewById(R.id.tv_lock_state).setVisibility(binding.ivLock.getVisibility());

            // The icon shows the app-wide lock state, while its visibility follows the note's own
            // flag.
            binding.ivLock.setImageDrawable(AppUtils.isLocked(App.instance) ? getResources().getDrawable(R.drawable.ic_app_locked) : getResources().getDrawable(R.drawable.ic_app_unlocked));
            binding.ivLockToggle.setImageDrawable(note.getIsLock() ? getResources().getDrawable(R.drawable.ic_lock_remove) : getResources().getDrawable(R.drawable.ic_lock_add));
            binding.tvLockToggle.setText(note.getIsLock() ? "移除密码锁" : "添加密码锁");
            // Runs last so the menus match the editing flag after every refresh.
            updateEditMode();
        }
    }

}
