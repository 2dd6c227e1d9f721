/*
 * Shows one note passed in through the launching intent, lets the user edit its title and content,
 * and writes changes back through the note DAO with insertOrReplace, or removes the note with
 * delete. readIntentData loads the note and inflateLayout builds the view binding. bindListeners
 * wires every control, and refreshNoteView repaints the fields, masking, background and lock icons
 * from the note. The listeners and refreshNoteView all read binding and note, so both of those
 * must be set first. A single undo/redo history, held in editHistory, historyIndex and
 * skipRecordCount, is shared by the title and content fields and fed by their text watchers.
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
import app.note.core.listener.PasswordSetListener;
import app.note.core.listener.UnlockListener;
import app.note.core.presenter.ActivityPresenter;
import app.note.core.dialog.ExitConfirmDialog;
import app.note.core.dialog.BackgroundPickerDialog;
import app.note.core.dialog.UnlockDialog;
import app.note.core.dialog.LockDialog;
import com.norladex.note.dao.DatabaseManager;
import app.note.core.widget.ConfirmDialog;

import com.google.gson.internal.LinkedHashTreeMap;
import com.norladex.note.App;
import com.norladex.note.base.note.BaseActivity;
import com.norladex.note.bean.EditBean;
import com.norladex.note.bean.NoteBean;
import com.norladex.note.databinding.ActivityShengriBinding;

public class ShengRiActivity extends BaseActivity<ActivityPresenter> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The note being shown; filled from the "DATA" intent extra and mutated in place before each
     * DAO write.
     */
    public NoteBean note;
    /**
     * True between a field gaining focus (when not locked) and a save; it decides which bars
     * updateEditMode shows and whether back asks for confirmation.
     */
    public boolean isEditing = false;
    public ActivityShengriBinding binding;
    public BackgroundPickerDialog backgroundDialog;
    public LockDialog passwordDialog;
    public UnlockDialog unlockDialog;
    public ExitConfirmDialog exitDialog;

    // 撤回反撤回相关的数据
    public LinkedHashTreeMap<Integer, EditBean> editHistory = new LinkedHashTreeMap<>();
    /**
     * Key in editHistory of the entry currently shown; keys run 0 to size-1 with no gaps, because
     * entries are only appended at size() and removed from the end.
     */
    public int historyIndex = DEFAULT_INDEX;
    /**
     * Number of upcoming watcher callbacks that must not be recorded; a watcher consumes one by
     * decrementing instead of appending a history entry.
     */
    public int skipRecordCount = 0;

    @Override
    public void readIntentData() {
        // Null if the intent has no such extra; refreshNoteView then does nothing, but the
        // listeners would fail on the first access.
        note = getIntent().getParcelableExtra("DATA");
    }

    @Override
    public void inflateLayout() {
        // Inflated without a parent, so the root's own layout params are not applied until
        // setContentView attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_shengri, null, false);
        int id;
        // Every lookup sets id before calling findViewById, so breaking out of this block leaves
        // id naming the view that was not found.
        missingId:
        {
            // Each view is checked in turn, and the first missing one ends the block; for example
            // a layout without iv_undo stops here with id set to R.id.iv_undo.
            id = R.id.iv_back;
            ImageView backButton = (ImageView) root.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.iv_lock_toggle;
            ImageView lockIcon = (ImageView) root.findViewById(id);
            if (lockIcon == null) {
                break missingId;
            }
            id = R.id.iv_undo;
            ImageView undoButton = (ImageView) root.findViewById(id);
            if (undoButton == null) {
                break missingId;
            }
            id = R.id.iv_delete;
            ImageView deleteButton = (ImageView) root.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.iv_save;
            ImageView saveButton = (ImageView) root.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.iv_redo;
            ImageView redoButton = (ImageView) root.findViewById(id);
            if (redoButton == null) {
                break missingId;
            }
            id = R.id.iv_lock_state;
            ImageView lockStatusButton = (ImageView) root.findViewById(id);
            if (lockStatusButton == null) {
                break missingId;
            }
            id = R.id.iv_capture;
            ImageView captureButton = (ImageView) root.findViewById(id);
            if (captureButton == null) {
                break missingId;
            }
            id = R.id.ll_background;
            LinearLayout backgroundLayout = (LinearLayout) root.findViewById(id);
            if (backgroundLayout == null) {
                break missingId;
            }
            id = R.id.ll_edit_bar;
            LinearLayout editBottomLayout = (LinearLayout) root.findViewById(id);
            if (editBottomLayout == null) {
                break missingId;
            }
            id = R.id.ll_normal_bar;
            LinearLayout viewBottomLayout = (LinearLayout) root.findViewById(id);
            if (viewBottomLayout == null) {
                break missingId;
            }
            id = R.id.ll_edit_menu;
            LinearLayout editTopLayout = (LinearLayout) root.findViewById(id);
            if (editTopLayout == null) {
                break missingId;
            }
            id = R.id.ll_lock_toggle;
            LinearLayout lockLayout = (LinearLayout) root.findViewById(id);
            if (lockLayout == null) {
                break missingId;
            }
            id = R.id.ll_background_picker;
            LinearLayout backgroundPickerLayout = (LinearLayout) root.findViewById(id);
            if (backgroundPickerLayout == null) {
                break missingId;
            }
            id = R.id.ll_normal_menu;
            LinearLayout viewTopLayout = (LinearLayout) root.findViewById(id);
            if (viewTopLayout == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) root.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tv_lock_toggle;
            TextView lockText = (TextView) root.findViewById(id);
            if (lockText == null) {
                break missingId;
            }
            id = R.id.et_content;
            EditText contentEdit = (EditText) root.findViewById(id);
            if (contentEdit == null) {
                break missingId;
            }
            id = R.id.et_title;
            EditText titleEdit = (EditText) root.findViewById(id);
            if (titleEdit == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView timeText = (TextView) root.findViewById(id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.tv_type;
            TextView typeText = (TextView) root.findViewById(id);
            if (typeText == null) {
                break missingId;
            }
            // Reached only when all twenty-one views exist; the root is cast to FrameLayout, so
            // the layout's root element must be one.
            binding = new ActivityShengriBinding((FrameLayout) root, backButton, lockIcon, undoButton,
                    deleteButton, saveButton, redoButton, lockStatusButton, captureButton, backgroundLayout,
                    editBottomLayout, viewBottomLayout, editTopLayout, lockLayout, backgroundPickerLayout,
                    viewTopLayout, scrollView, lockText, contentEdit, titleEdit, timeText, typeText);
            setContentView(root);
            return;
        }
        // Built from the resource name of the last id tried, e.g. the full name of iv_undo when
        // that view is missing.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public ActivityPresenter createPresenter() {
        return null;
    }


    @Override
    public void bindListeners() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While editing, leaving asks whether to discard or save; otherwise the activity
                // just closes.
                if (isEditing) {
                    exitDialog = new ExitConfirmDialog(ShengRiActivity.this);
                    exitDialog.setOnSelectListener(new ExitConfirmDialog.ExitConfirmListener() {
                        @Override
                        public void onDiscard(View view) {
                            exitDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onSave(View view) {
                            // Saving here copies both fields into the note even if only one was
                            // edited, then closes without the empty-input check the save button
                            // makes.
                            note.setTitle(binding.titleEdit.getText().toString());
                            note.setContent(binding.contentEdit.getText().toString());
                            DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(note);
                            exitDialog.dismiss();
                            finish();
                        }
                    });
                    exitDialog.show();
                } else {
                    finish();
                }
            }
        });

        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting removes the row and closes the activity; the dialog is not dismissed
                // first on confirm.
                showConfirmDialog("确定删除当前笔记？", "取消", "确定", false, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        DatabaseManager.getDaoSession().getNoteBeanDao().delete(note);
                        finish();
                    }
                });
            }
        });

        binding.captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture of the scroll view runs 100 ms after the click, on the view's
                // handler, and its result goes to onViewCaptured.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onViewCaptured(BaseActivity.captureView(binding.scrollView));
                    }
                }, 100);
            }
        });

        binding.lockStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the app-wide lock is on, tapping asks for the password through the unlock
                // dialog; when it is off, the lock is turned on and the note is repainted, which
                // masks it if the note itself is locked.
                if (AppUtils.isLockEnabled(App.instance)) {
                    showUnlockDialog(ShengRiActivity.this);
                } else {
                    AppUtils.setLockEnabled(App.instance, true);
                    refreshNoteView();
                }
            }
        });

        binding.lockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored password, the user must first set one through the lock dialog;
                // only then does tapping toggle this note's lock flag.
                if (TextUtils.isEmpty(AppUtils.getPassword(App.instance))) {
                    passwordDialog = new LockDialog(ShengRiActivity.this);
                    passwordDialog.setOnSelectListener(new PasswordSetListener(ShengRiActivity.this));
                    passwordDialog.show();
                } else {
                    // The new flag is persisted at once and only the icon and label are updated;
                    // the field contents are not re-masked until refreshNoteView runs.
                    note.setIsLock(!note.getIsLock());
                    DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(note);
                    binding.lockIcon.setImageDrawable(note.getIsLock() ? getResources().getDrawable(R.drawable.ic_lock_remove) : getResources().getDrawable(R.drawable.ic_lock_add));
                    binding.lockText.setText(note.getIsLock() ? "移除密码锁" : "添加密码锁");
                }
            }
        });
        // 输入框的监听
        binding.titleEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // A locked note cannot be edited while the app-wide lock is on; focusing the
                    // field opens the unlock dialog instead of entering edit mode.
                    if (note.getIsLock() && AppUtils.isLockEnabled(App.instance)) {
                        showUnlockDialog(ShengRiActivity.this);
                    } else {
                        isEditing = true;
                        updateEditMode();
                        // 更新历史编辑，用于撤销反撤销
                        historyIndex = DEFAULT_INDEX;
                        editHistory.clear();
                        // The baseline is the note's saved title, not the field's current text, so
                        // undoing to index 0 restores what was last stored.
                        editHistory.put(DEFAULT_INDEX, new EditBean(binding.titleEdit, note.getTitle()));
                        updateUndoRedoButtons(ShengRiActivity.this);
                    }
                }
            }
        });
        binding.contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 申请焦点的时候
                    if (note.getIsLock() && AppUtils.isLockEnabled(App.instance)) {
                        showUnlockDialog(ShengRiActivity.this);
                    } else {
                        // Same as for the title; since both fields share one history, focusing the
                        // content field discards any title history and starts again from the saved
                        // content.
                        isEditing = true;
                        updateEditMode();
                        // 更新历史编辑，用于撤销反撤销
                        historyIndex = DEFAULT_INDEX;
                        editHistory.clear();
                        editHistory.put(DEFAULT_INDEX, new EditBean(binding.contentEdit, note.getContent()));
                        updateUndoRedoButtons(ShengRiActivity.this);
                    }
                }
            }
        });

        binding.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text equal to the saved title is never recorded, so programmatic setText calls
                // that restore the stored value leave the history untouched.
                if (!s.toString().equals(note.getTitle())) {
                    if (skipRecordCount == 0) {
                        // Drops any entries after the current one before appending; e.g. with keys
                        // 0 to 3 and historyIndex 1, keys 3 and 2 are removed, the new text goes
                        // in at key 2 and historyIndex becomes 2.
                        while (editHistory.size() > historyIndex + 1) {
                            editHistory.remove(editHistory.size() - 1);
                        }
                        // Each EditBean keeps the field it came from, so undo and redo later write
                        // back into the right EditText.
                        editHistory.put(editHistory.size(), new EditBean(binding.titleEdit, s.toString()));
                        historyIndex++;
                        updateUndoRedoButtons(ShengRiActivity.this);
                    } else {
                        // A skipped change is one caused by undo or redo setting the text;
                        // recording it would wipe the redo tail.
                        skipRecordCount--;
                    }
                }
            }
        });

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the title watcher, comparing against the saved content instead of the
                // saved title.
                if (!s.toString().equals(note.getContent())) {
                    if (skipRecordCount == 0) {
                        while (editHistory.size() > historyIndex + 1) {
                            editHistory.remove(editHistory.size() - 1);
                        }
                        editHistory.put(editHistory.size(), new EditBean(binding.contentEdit, s.toString()));
                        historyIndex++;
                        updateUndoRedoButtons(ShengRiActivity.this);
                    } else {
                        skipRecordCount--;
                    }
                }
            }
        });

        binding.undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At index 0 the baseline is shown and nothing older exists, so only a toast is
                // shown.
                if (historyIndex > 0) {
                    historyIndex--;
                    // Set just before setText so the watcher, which fires during setText, consumes
                    // it instead of recording the restored text as a new edit.
                    skipRecordCount = 1;
                    ((EditText) editHistory.get(historyIndex).getView()).setText(editHistory.get(historyIndex).getContent());
                    // The watcher leaves the counter unused when the text equals the saved value.
                    skipRecordCount = 0;
                    ((EditText) editHistory.get(historyIndex).getView()).setSelection(((EditText) editHistory.get(historyIndex).getView()).getText().toString().length());
                    updateUndoRedoButtons(ShengRiActivity.this);
                } else {
                    AppUtils.showToast(ShengRiActivity.this, "已经撤销完啦");
                }
            }
        });
        binding.redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The redo button is disabled by updateUndoRedoButtons whenever historyIndex is
                // the last key, so clicks normally arrive only when a newer entry exists.
                if (historyIndex < editHistory.size()) {
                    historyIndex++;
                    // The counter is consumed by the watcher during the following setText, for the
                    // same reason as in undo.
                    skipRecordCount = 1;
                    ((EditText) editHistory.get(historyIndex).getView()).setText(editHistory.get(historyIndex).getContent());
                    ((EditText) editHistory.get(historyIndex).getView()).setSelection(((EditText) editHistory.get(historyIndex).getView()).getText().toString().length());
                    updateUndoRedoButtons(ShengRiActivity.this);
                } else {
                    AppUtils.showToast(ShengRiActivity.this, "已经反撤销完啦");
                }
            }
        });

        binding.backgroundPickerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts from the note's stored background, which is -1 for the default
                // or a drawable resource id otherwise.
                backgroundDialog = new BackgroundPickerDialog(ShengRiActivity.this, note.getBac());
                backgroundDialog.setOnSelectListener(new BackgroundPickerDialog.BackgroundPickerListener() {
                    @Override
                    public void onPreview(int position) {
                        // 更新背景
                        if (position == -1) {
                            // -1 selects the default rounded background instead of a resource id.
                            binding.backgroundLayout.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
                        } else {
                            // Preview changes only the view; the note keeps its old value until
                            // the choice is confirmed.
                            binding.backgroundLayout.setBackground(getResources().getDrawable(position));
                        }
                    }

                    @Override
                    public void onConfirm(View view, int position) {
                        // Confirming stores the chosen id, persists it and repaints from the note,
                        // so the preview becomes permanent.
                        note.setBac(position);
                        DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(note);
                        refreshNoteView();
                        backgroundDialog.dismiss();
                    }

                    @Override
                    public void onCancel(View view) {
                        // Cancelling undoes any previewed background by repainting from the stored
                        // value.
                        if (note.getBac() == -1) {
                            binding.backgroundLayout.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
                        } else {
                            binding.backgroundLayout.setBackground(getResources().getDrawable(note.getBac()));
                        }
                        backgroundDialog.dismiss();
                    }
                });
                backgroundDialog.show();
            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs text in at least one field; with both empty a toast is shown and
                // nothing is written.
                if (EditTextUtil.isEmpty(binding.titleEdit) && EditTextUtil.isEmpty(binding.contentEdit)) {
                    AppUtils.showToast(ShengRiActivity.this, "请输入标题或者内容");
                } else {
                    isEditing = false;
                    note.setTitle(binding.titleEdit.getText().toString());
                    note.setContent(binding.contentEdit.getText().toString());
                    DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(note);
                    // Clearing focus from both fields means a later tap fires the focus listeners
                    // again, which resets the history.
                    binding.titleEdit.clearFocus();
                    binding.contentEdit.clearFocus();
                    // The repaint sets the fields to the saved values, which the watchers ignore
                    // because they equal the note, and updateEditMode switches back to the viewing
                    // bars.
                    refreshNoteView();
                }
            }
        });
    }

    /**
     * Derives both buttons from the history size and position; e.g. with three entries, index 2
     * enables only undo, index 0 only redo, and index 1 both.
     */
    public static void updateUndoRedoButtons(ShengRiActivity activity) {
        if (activity.editHistory.size() > 1) {
            if (activity.historyIndex == (activity.editHistory.size() - 1)) {
                activity.binding.undoButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_undo));
                activity.binding.redoButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_redo_disabled));
                activity.binding.undoButton.setEnabled(true);
                activity.binding.redoButton.setEnabled(false);
            } else {
                if (activity.historyIndex == 0) {
                    activity.binding.undoButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_undo_disabled));
                    activity.binding.redoButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_redo));
                    activity.binding.undoButton.setEnabled(false);
                    activity.binding.redoButton.setEnabled(true);
                } else {
                    activity.binding.undoButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_undo));
                    activity.binding.redoButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_redo));
                    activity.binding.undoButton.setEnabled(true);
                    activity.binding.redoButton.setEnabled(true);
                }
            }
        } else {
            // With just the baseline or an empty history there is nothing to move to, so both
            // buttons are disabled and greyed.
            activity.binding.undoButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_undo_disabled));
            activity.binding.redoButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_redo_disabled));
            activity.binding.undoButton.setEnabled(false);
            activity.binding.redoButton.setEnabled(false);
        }
    }

    // 刷新界面，笔记已加锁时弹出密码框
    @Override
    public void checkLockOnStart() {
        // Repainting first means a locked note is already masked behind the unlock dialog.
        refreshNoteView();
        if (note.getIsLock() && AppUtils.isLockEnabled(this)) {
            unlockDialog = new UnlockDialog(this, note);
            unlockDialog.setOnSelectListener(new UnlockListener(this));
            unlockDialog.show();
        }
    }

    /**
     * Each call builds a new dialog and stores it in the activity's field, replacing any dialog
     * kept there before.
     */
    public static void showUnlockDialog(ShengRiActivity activity) {
        activity.unlockDialog = new UnlockDialog(activity, activity.note);
        activity.unlockDialog.setOnSelectListener(new UnlockListener(activity));
        activity.unlockDialog.show();
    }

    /**
     * Returns the index before the increment; e.g. with historyIndex 2 it returns 2 and leaves the
     * field at 3.
     */
    public static int advanceHistoryIndex(ShengRiActivity activity) {
        return activity.historyIndex++;
    }

    @Override
    public void initStatusBar() {
        // Uses the note status bar colour, then lets AppUtils apply the matching bar style.
        AppUtils.setStatusBarColor(this, this.getResources().getColor(R.color.note_status_bar));
        AppUtils.applyStatusBarStyle(this);
    }

    /**
     * Shows exactly one of each pair: the edit top and bottom bars while editing, the normal ones
     * otherwise.
     */
    public final void updateEditMode() {
        if (isEditing) {
            binding.editTopLayout.setVisibility(View.VISIBLE);
            binding.viewTopLayout.setVisibility(View.GONE);

            binding.editBottomLayout.setVisibility(View.VISIBLE);
            binding.viewBottomLayout.setVisibility(View.GONE);
        } else {
            binding.editTopLayout.setVisibility(View.GONE);
            binding.viewTopLayout.setVisibility(View.VISIBLE);

            binding.editBottomLayout.setVisibility(View.GONE);
            binding.viewBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The hardware back key follows the same rule as the back button, asking for
                // confirmation only while editing.
                if (isEditing) {
                    exitDialog = new ExitConfirmDialog(this);
                    exitDialog.setOnSelectListener(new ExitConfirmDialog.ExitConfirmListener() {
                        @Override
                        public void onDiscard(View view) {
                            exitDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onSave(View view) {
                            note.setTitle(binding.titleEdit.getText().toString());
                            note.setContent(binding.contentEdit.getText().toString());
                            DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(note);
                            exitDialog.dismiss();
                            finish();
                        }
                    });
                    exitDialog.show();
                    // Returning true consumes the key so the activity stays open until the user
                    // picks discard or save.
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Safe to call repeatedly; it sets every displayed value from the note and from the app-wide
     * lock setting, and does nothing when note is null.
     */
    public final void refreshNoteView() {
        if (note != null) {
            binding.typeText.setText(note.getType());

            // 是否加密
            if (AppUtils.isLockEnabled(App.instance) && note.getIsLock()) {
                // Masking needs both the app-wide lock and the note's flag; the fields are also
                // disabled so they cannot be focused or changed.
                binding.titleEdit.setText("******");
                binding.contentEdit.setText("******");
                binding.titleEdit.setEnabled(false);
                binding.contentEdit.setEnabled(false);
            } else {
                binding.titleEdit.setText(note.getTitle());
                binding.contentEdit.setText(note.getContent());
                binding.titleEdit.setEnabled(true);
                binding.contentEdit.setEnabled(true);
            }

            // The note's time is shown in month-day hour:minute form.
            binding.timeText.setText(AppUtils.formatTime(note.getTime(), "MM月dd日 HH:mm"));

            // 更新背景
            if (note.getBac() == -1) {
                // -1 selects the default background; any other value is used directly as a
                // drawable resource id.
                binding.backgroundLayout.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
            } else {
                binding.backgroundLayout.setBackground(getResources().getDrawable(note.getBac()));
            }

            // 更新主界面显示的状态
            if (note.getIsLock()) {
                // The lock status button appears only for notes whose own lock flag is set.
                binding.lockStatusButton.setVisibility(View.VISIBLE);
            } else {
                binding.lockStatusButton.setVisibility(View.GONE);
            }
            // The button's word follows it.
            binding.getRoot().findViewById(R.id.tv_lock_state).setVisibility(binding.lockStatusButton.getVisibility());


            // The status icon shows whether the app-wide lock is on, while the lock icon and label
            // below show this note's flag and what tapping would do.
            binding.lockStatusButton.setImageDrawable(AppUtils.isLockEnabled(App.instance) ? getResources().getDrawable(R.drawable.ic_app_locked) : getResources().getDrawable(R.drawable.ic_app_unlocked));
            binding.lockIcon.setImageDrawable(note.getIsLock() ? getResources().getDrawable(R.drawable.ic_lock_remove) : getResources().getDrawable(R.drawable.ic_lock_add));
            binding.lockText.setText(note.getIsLock() ? "移除密码锁" : "添加密码锁");
            // Called last so the bars match isEditing after every repaint, including the one that
            // follows a save.
            updateEditMode();
        }
    }
}
