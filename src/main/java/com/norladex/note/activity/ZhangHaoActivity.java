/*
 * Shows one note whose title is a text field and whose content is a list of account and password
 * entries, stored as a JSON array in the note's content and shown through PwdAdapter in a
 * RecyclerView. The note arrives as a parcelable intent extra. initBinding and loadNoteData must
 * both have run before initListeners, initAdapter or refreshUi, since those read binding and note.
 * Focusing the title switches to edit mode, where title changes feed an undo/redo history, and
 * saving writes the note back with insertOrReplace and returns to view mode. An app-wide lock flag
 * and the note's own lock flag together decide whether the title and entries are masked and
 * whether an unlock dialog opens.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.util.text.builder.EditTextUtil;
import app.base.common.utils.AppUtils;
import app.note.core.listener.SetLockListener;
import app.note.core.listener.PwdClickListener;
import app.note.core.listener.UnlockListener;
import app.note.core.contract.BasePresenter;
import app.note.core.dialog.ExitConfirmDialog;
import app.note.core.dialog.BackgroundPickerDialog;
import app.note.core.dialog.UnlockDialog;
import app.note.core.dialog.LockDialog;
import com.norladex.note.dao.DatabaseManager;
import app.note.core.widget.ConfirmDialog;

import com.alibaba.fastjson.JSON;
import com.google.gson.internal.LinkedHashTreeMap;
import com.norladex.note.App;
import com.norladex.note.adapter.PwdAdapter;
import com.norladex.note.base.note.BaseActivity;
import com.norladex.note.bean.EditBean;
import com.norladex.note.bean.NoteBean;
import com.norladex.note.bean.PwdBean;
import com.norladex.note.databinding.ActivityZhanghaoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * State is kept in public fields, which the static helpers updateUndoRedo and showUnlockDialog
 * read and write through the activity they are given.
 */
public class ZhangHaoActivity extends BaseActivity<BasePresenter> {

    /**
     * Built by hand in initBinding; every listener and refreshUi reach views through it, so it
     * must be set before any of them run.
     */
    public ActivityZhanghaoBinding binding;

    /**
     * Its title and content change only on a save, while its lock flag and background are written
     * to the database as soon as they change.
     */
    public NoteBean note;

    /**
     * True from focusing the title, when the lock allows it, until the delayed end of a save; it
     * picks which bars updateEditMode shows and whether leaving asks to save.
     */
    public boolean editing = false;

    /**
     * Each dialog field holds the last instance created, since a new one is built every time that
     * dialog is opened.
     */
    public UnlockDialog unlockDialog;

    public ExitConfirmDialog exitDialog;

    public BackgroundPickerDialog colorPicker;

    public LockDialog setLockDialog;

    /**
     * Title history whose keys run from 0 with no gaps; key 0 is the stored title when editing
     * began and later keys are typed states, and the trimming in afterTextChanged relies on the
     * gap-free keys.
     */
    public LinkedHashTreeMap<Integer, EditBean> editHistory = new LinkedHashTreeMap<>();
    /**
     * Key of the history entry the title currently shows; undo and redo move it, and
     * updateUndoRedo enables the buttons from it and the history size.
     */
    public int historyIndex = 0;
    // number of upcoming text changes (caused by undo/redo) that are not recorded
    public int skipRecords = 0;

    /**
     * Entries shown in the list; a save serializes this list as it stands into the note's content.
     */
    public List<PwdBean> pwdBeans = new ArrayList<>();
    public PwdAdapter pwdAdapter;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {
        // Leaving while editing asks whether to save; that save writes the current title and every
        // entry without the empty-entry check the save button makes, then closes.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (editing) {
                    exitDialog = new ExitConfirmDialog(ZhangHaoActivity.this);
                    exitDialog.setOnSelectListener(new ExitConfirmDialog.ExitConfirmListener() {
                        @Override
                        public void onDiscard(View view) {
                            exitDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onSave(View view) {
                            note.setTitle(binding.etTitle.getText().toString());
                            // Serializes the whole entry list as a JSON array, the same form
                            // loadNoteData parses back.
                            note.setContent(JSON.toJSONString(pwdBeans));
                            DatabaseManager.getInstance().getNoteBeanDao().insertOrReplace(note);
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

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming removes the note's row and closes the screen; cancelling only
                // dismisses the dialog.
                ZhangHaoActivity.this.showConfirmDialog("确定删除当前笔记？", "取消", "确定", false, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        DatabaseManager.getInstance().getNoteBeanDao().delete(note);
                        finish();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        });

        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture runs 100 ms later on the scroll view's queue rather than inside the
                // click, and its result is handed to handleCapture.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleCapture(captureView(binding.scrollView));
                    }
                }, 100);

            }
        });

        binding.ivLockState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the app is locked, the unlock dialog decides what happens next; otherwise the
                // app is locked at once and refreshUi masks the title and entries of a locked
                // note.
                if(AppUtils.isLocked(App.instance)){
                    showUnlockDialog(ZhangHaoActivity.this);
                }else{
                    AppUtils.setLocked(App.instance, true);
                    refreshUi();
                }
            }
        });

        binding.llLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no lock password set, the set-password dialog opens and the note's flag is
                // left alone; otherwise the note's lock flag flips and is saved at once, apart
                // from the save button.
                if(TextUtils.isEmpty(AppUtils.getLockPassword(App.instance))) {

                    setLockDialog = new LockDialog(ZhangHaoActivity.this);
                    setLockDialog.setOnSelectListener(new SetLockListener(ZhangHaoActivity.this));
                    setLockDialog.show();

                }else{
                    note.setIsLock(!note.getIsLock());
                    DatabaseManager.getInstance().getNoteBeanDao().insertOrReplace(note);
                    // Only the toggle's icon and label are updated here; the lock-state button's
                    // visibility is redrawn on the next refreshUi.
                    binding.ivLockIcon.setImageDrawable(note.getIsLock()?getResources().getDrawable(R.drawable.ic_lock_remove):getResources().getDrawable(R.drawable.ic_lock_add));
                    binding.tvLock.setText(note.getIsLock()?"移除密码锁":"添加密码锁");
                }

            }
        });

        binding.etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Focus on a locked note while the app is locked opens the unlock dialog instead
                // of edit mode. Otherwise editing starts and the history restarts with one entry,
                // the stored title, so undo cannot step back past the start of this session.
                if (hasFocus) {
                    if(note.getIsLock() && AppUtils.isLocked(App.instance)){
                        showUnlockDialog(ZhangHaoActivity.this);
                    }else {
                        editing = true;
                        updateEditMode();

                        historyIndex = 0;
                        editHistory.clear();
                        editHistory.put(historyIndex, new EditBean(binding.etTitle, note.getTitle()));

                        updateUndoRedo(ZhangHaoActivity.this);
                    }
                }

            }

        });

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text equal to the stored title records no entry, but still uses up a pending
                // skip. This keeps refreshUi's setText(note.getTitle()) out of the history.
                if(!s.toString().equals(note.getTitle())) {
                    if(skipRecords == 0) {
                        // Entries after historyIndex are dropped first, and the new entry goes to
                        // the key right after historyIndex. For example, with keys 0..3 and
                        // historyIndex 1 after two undos, keys 2 and 3 are dropped, the next typed
                        // change is stored at key 2 and historyIndex becomes 2.
                        while(editHistory.size() > historyIndex + 1) {
                            // remove takes a key; because keys have no gaps, the highest key
                            // equals size - 1, so each pass drops the newest entry.
                            editHistory.remove(editHistory.size() - 1);
                        }
                        editHistory.put(++historyIndex, new EditBean(binding.etTitle, s.toString()));
                        updateUndoRedo(ZhangHaoActivity.this);
                    }else{
                        // Consumes the skip set by undo or redo, so the setText they make is not
                        // stored as a new edit.
                        --skipRecords;
                    }
                }else if(skipRecords > 0) {
                    --skipRecords;
                }
            }
        });

        binding.ivUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Undo steps the index back and shows that entry's text, with skipRecords set to 1
                // so the following setText is not recorded. Example: keys 0..2 at historyIndex 2
                // become historyIndex 1, and both buttons then enable.
                if(historyIndex > 0){

                    --historyIndex;
                    skipRecords = 1;

                    ((EditText) editHistory.get(historyIndex).getView())
                            .setText(editHistory.get(historyIndex).getContent());

                    ((EditText) editHistory.get(historyIndex).getView())
                            .setSelection(((EditText) editHistory.get(historyIndex).getView()).getText().toString().length());

                    updateUndoRedo(ZhangHaoActivity.this);

                }else{
                    AppUtils.showToast(ZhangHaoActivity.this, "已经撤销完啦");
                }

            }
        });

        binding.ivRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Redo moves the index forward and restores that entry the same way undo does,
                // with the same single skipped record.
                if(historyIndex < editHistory.size()){

                    ++historyIndex;
                    skipRecords = 1;

                    ((EditText) editHistory.get(historyIndex).getView())
                            .setText(editHistory.get(historyIndex).getContent());

                    ((EditText) editHistory.get(historyIndex).getView())
                            .setSelection(((EditText) editHistory.get(historyIndex).getView()).getText().toString().length());

                    updateUndoRedo(ZhangHaoActivity.this);

                }else{
                    AppUtils.showToast(ZhangHaoActivity.this, "已经反撤销完啦");
                }

            }
        });

        binding.llBackgroundPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                colorPicker = new BackgroundPickerDialog(ZhangHaoActivity.this, note.getBac());
                colorPicker.setOnSelectListener(new BackgroundPickerDialog.BackgroundPickerListener() {
                    // Cancel restores the saved background, undoing any preview.
                    // Only onConfirm writes the new value to the database.
                    @Override
                    public void onCancel(View view) {
                        if(note.getBac() == -1) {
                            binding.llBackground.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
                        }else{
                            binding.llBackground.setBackground(getResources().getDrawable(note.getBac()));
                        }
                        colorPicker.dismiss();
                    }

                    @Override
                    public void onConfirm(View view, int color) {
                        note.setBac(color);
                        DatabaseManager.getInstance().getNoteBeanDao().insertOrReplace(note);
                        refreshUi();
                        colorPicker.dismiss();
                    }

                    @Override
                    public void onPreview(int color) {

                        if(color == -1) {
                            binding.llBackground.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
                        }else{
                            binding.llBackground.setBackground(getResources().getDrawable(color));
                        }

                    }
                });
                colorPicker.show();

            }

        });

        binding.llAddPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The blank entry reaches the database only when a later save serializes the list.
                pwdBeans.add(new PwdBean("", "", ""));
                pwdAdapter.notifyDataSetChanged();

            }
        });

        binding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // emptyOK turns false if any entry has both account and password empty. Example:
                // entries (a, empty) and (empty, empty) give false; then an empty title, as
                // EditTextUtil.isEmpty reports it, stops with a toast, while a non-empty title
                // saves the title alone and keeps the old content. An empty list leaves emptyOK
                // true and saves an empty array.
                boolean emptyOK = true;

                for (PwdBean pwd : pwdBeans){
                    if(TextUtils.isEmpty(pwd.getAccount()) && TextUtils.isEmpty(pwd.getPassword())){
                        emptyOK = false;
                        break;
                    }
                }

                if(!emptyOK) {
                    if(EditTextUtil.isEmpty(binding.etTitle)){
                        AppUtils.showToast(ZhangHaoActivity.this, "请至少输入账号和密码中的一项");
                        return;
                    }
                }

                note.setTitle(binding.etTitle.getText().toString());
                // the entries are only stored when none of them is entirely empty
                if(emptyOK) {
                    note.setContent(JSON.toJSONString(pwdBeans));
                }
                DatabaseManager.getInstance().getNoteBeanDao().insertOrReplace(note);

                // visible is set true and the list rebound; 50 ms later the title loses focus,
                // visible returns to false, edit mode ends and refreshUi redraws from the saved
                // note.
                pwdAdapter.visible = true;
                pwdAdapter.notifyDataSetChanged();

                binding.rvPwd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.etTitle.clearFocus();

                        pwdAdapter.visible = false;
                        pwdAdapter.notifyDataSetChanged();

                        editing = false;
                        refreshUi();
                    }
                }, 50);

            }
        });

    }

    @Override
    public void initAdapter() {
        // refreshUi runs before pwdAdapter exists, so its masking step is skipped here and masked
        // is set directly below.
        refreshUi();

        // A null result from parsing the content is replaced by a list holding one blank entry, so
        // the list never starts out null.
        if(pwdBeans == null){
            pwdBeans = new ArrayList<>();
            pwdBeans.add(new PwdBean("", "", ""));
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvPwd.setLayoutManager(manager);

        pwdAdapter = new PwdAdapter(this, pwdBeans);
        pwdAdapter.setOnClick(new PwdClickListener(this));
        pwdAdapter.masked = AppUtils.isLocked(App.instance) && note.getIsLock();
        pwdAdapter.notifyDataSetChanged();
        // visible starts false, the same state a save returns to after its delay.
        pwdAdapter.visible = false;
        pwdAdapter.notifyDataSetChanged();
        binding.rvPwd.setAdapter(pwdAdapter);

        // Opening a locked note while the app is locked shows the unlock dialog straight away,
        // built the same way showUnlockDialog builds it.
        if(note.getIsLock() && AppUtils.isLocked(this)){
            unlockDialog = new UnlockDialog(this, note);
            unlockDialog.setOnSelectListener(new UnlockListener(this));
            unlockDialog.show();
        }

    }

    @Override
    public void loadNoteData() {
        // The note must be passed under the extra key DATA; its content is read as a JSON array of
        // PwdBean, the form both save paths write.
        note = getIntent().getParcelableExtra("DATA");
        pwdBeans = JSON.parseArray(note.getContent(), PwdBean.class);
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.note_status_bar));
        AppUtils.setStatusBarLightMode(this);
    }

    @Override
    public void initBinding() {
        // The layout is inflated without a parent and looked up view by view; any missing id
        // breaks out of the labeled block to the exception, and only a complete set reaches
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_zhanghao, null, false);
        // id of the view looked up last; reported if that view is missing
        int id = R.id.iv_back;
        lookup:
        {
            ImageView ivBack = (ImageView) view.findViewById(id);
            if (ivBack == null) break lookup;
            id = R.id.iv_lock_toggle;
            ImageView ivLockIcon = (ImageView) view.findViewById(id);
            if (ivLockIcon == null) break lookup;
            id = R.id.iv_undo;
            ImageView ivUndo = (ImageView) view.findViewById(id);
            if (ivUndo == null) break lookup;
            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) view.findViewById(id);
            if (ivDelete == null) break lookup;
            id = R.id.iv_save;
            ImageView ivSave = (ImageView) view.findViewById(id);
            if (ivSave == null) break lookup;
            id = R.id.iv_redo;
            ImageView ivRedo = (ImageView) view.findViewById(id);
            if (ivRedo == null) break lookup;
            id = R.id.iv_lock_state;
            ImageView ivLockState = (ImageView) view.findViewById(id);
            if (ivLockState == null) break lookup;
            id = R.id.iv_capture;
            ImageView ivShare = (ImageView) view.findViewById(id);
            if (ivShare == null) break lookup;
            id = R.id.ll_background;
            LinearLayout llBackground = (LinearLayout) view.findViewById(id);
            if (llBackground == null) break lookup;
            id = R.id.ll_edit_bar;
            LinearLayout llEditBottom = (LinearLayout) view.findViewById(id);
            if (llEditBottom == null) break lookup;
            id = R.id.ll_normal_bar;
            LinearLayout llNormalBottom = (LinearLayout) view.findViewById(id);
            if (llNormalBottom == null) break lookup;
            id = R.id.ll_edit_menu;
            LinearLayout llEditTop = (LinearLayout) view.findViewById(id);
            if (llEditTop == null) break lookup;
            id = R.id.ll_lock_toggle;
            LinearLayout llLock = (LinearLayout) view.findViewById(id);
            if (llLock == null) break lookup;
            id = R.id.ll_add_pwd;
            LinearLayout llAddPwd = (LinearLayout) view.findViewById(id);
            if (llAddPwd == null) break lookup;
            id = R.id.ll_background_picker;
            LinearLayout llBackgroundPicker = (LinearLayout) view.findViewById(id);
            if (llBackgroundPicker == null) break lookup;
            id = R.id.ll_normal_menu;
            LinearLayout llNormalTop = (LinearLayout) view.findViewById(id);
            if (llNormalTop == null) break lookup;
            id = R.id.rv_pwd;
            RecyclerView rvPwd = (RecyclerView) view.findViewById(id);
            if (rvPwd == null) break lookup;
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) view.findViewById(id);
            if (scrollView == null) break lookup;
            id = R.id.tv_lock_toggle;
            TextView tvLock = (TextView) view.findViewById(id);
            if (tvLock == null) break lookup;
            id = R.id.et_title;
            EditText etTitle = (EditText) view.findViewById(id);
            if (etTitle == null) break lookup;
            id = R.id.tv_time;
            TextView tvTime = (TextView) view.findViewById(id);
            if (tvTime == null) break lookup;
            id = R.id.tv_type;
            TextView tvType = (TextView) view.findViewById(id);
            if (tvType == null) break lookup;

            // The inflated root must be a FrameLayout, or this cast throws.
            FrameLayout root = (FrameLayout) view;
            binding = new ActivityZhanghaoBinding(root, ivBack, ivLockIcon, ivUndo, ivDelete, ivSave, ivRedo,
                    ivLockState, ivShare, llBackground, llEditBottom, llNormalBottom, llEditTop, llLock,
                    llAddPwd, llBackgroundPicker, llNormalTop, rvPwd, scrollView, tvLock, etTitle, tvTime, tvType);
            setContentView(root);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Enables undo and redo from historyIndex and the history size. Example: with size 3, index 2
     * allows only undo, index 0 only redo and index 1 both; a history of one entry or none
     * disables both.
     */
    public static void updateUndoRedo(ZhangHaoActivity activity){
        if(activity.editHistory.size() > 1){
            if(activity.historyIndex == activity.editHistory.size() - 1){
                activity.binding.ivUndo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_undo));
                activity.binding.ivRedo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_redo_disabled));

                activity.binding.ivUndo.setEnabled(true);
                activity.binding.ivRedo.setEnabled(false);
            }else if(activity.historyIndex == 0){
                activity.binding.ivUndo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_undo_disabled));
                activity.binding.ivRedo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_redo));

                activity.binding.ivUndo.setEnabled(false);
                activity.binding.ivRedo.setEnabled(true);
            }else{
                activity.binding.ivUndo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_undo));
                activity.binding.ivRedo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_redo));

                activity.binding.ivUndo.setEnabled(true);
                activity.binding.ivRedo.setEnabled(true);
            }
        }else{
            activity.binding.ivUndo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_undo_disabled));
            activity.binding.ivRedo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_redo_disabled));

            activity.binding.ivUndo.setEnabled(false);
            activity.binding.ivRedo.setEnabled(false);
        }
    }

    /**
     * Builds a fresh UnlockDialog for the activity's note, with an UnlockListener tied to the same
     * activity.
     */
    public static void showUnlockDialog(ZhangHaoActivity activity){
        activity.unlockDialog = new UnlockDialog(activity, activity.note);
        activity.unlockDialog.setOnSelectListener(new UnlockListener(activity));
        activity.unlockDialog.show();
    }

    /**
     * Swaps the edit bars and the normal bars, top and bottom, from editing, so exactly one of
     * each pair is visible afterwards.
     */
    public final void updateEditMode(){
        if(editing){
            binding.llEditTop.setVisibility(View.VISIBLE);
            binding.llNormalTop.setVisibility(View.GONE);
            binding.llEditBottom.setVisibility(View.VISIBLE);
            binding.llNormalBottom.setVisibility(View.GONE);
        }else{
            binding.llEditTop.setVisibility(View.GONE);
            binding.llNormalTop.setVisibility(View.VISIBLE);
            binding.llEditBottom.setVisibility(View.GONE);
            binding.llNormalBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws every note-dependent view from note and the app lock flag, and does nothing while
     * note is null.
     */
    public final void refreshUi(){
        if(note != null) {

            binding.tvType.setText(note.getType());

            // When both locks apply, the title shows a fixed mask and is disabled, so it cannot
            // gain focus to start editing.
            if(AppUtils.isLocked(App.instance) && note.getIsLock()) {
                binding.etTitle.setText("******");
                binding.etTitle.setEnabled(false);
            }else{
                binding.etTitle.setText(note.getTitle());
                binding.etTitle.setEnabled(true);
            }

            // The adapter's masked flag follows the same two locks; the adapter does not exist yet
            // during the first call from initAdapter.
            if(pwdAdapter != null) {
                pwdAdapter.masked = AppUtils.isLocked(App.instance) && note.getIsLock();
                pwdAdapter.notifyDataSetChanged();
            }

            binding.tvTime.setText(AppUtils.formatTime(note.getTime(), "MM月dd日 HH:mm"));

            if(note.getBac() == -1) {
                binding.llBackground.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
            }else{
                binding.llBackground.setBackground(getResources().getDrawable(note.getBac()));
            }

            // The lock-state button appears only for locked notes, and its icon shows whether the
            // app is currently locked.
            if(note.getIsLock()){
                binding.ivLockState.setVisibility(View.VISIBLE);
            }else{
                binding.ivLockState.setVisibility(View.GONE);
            }
            // The button's word follows it.
            binding.getRoot().findViewById(R.id.tv_lock_state).setVisibility(binding.ivLockState.getVisibility());

            binding.ivLockState.setImageDrawable(AppUtils.isLocked(App.instance)?getResources().getDrawable(R.drawable.ic_app_locked):getResources().getDrawable(R.drawable.ic_app_unlocked));
            binding.ivLockIcon.setImageDrawable(note.getIsLock()?getResources().getDrawable(R.drawable.ic_lock_remove):getResources().getDrawable(R.drawable.ic_lock_add));
            binding.tvLock.setText(note.getIsLock()?"移除密码锁":"添加密码锁");

            // Called last so the bars match editing after every redraw.
            updateEditMode();

        }
    }

    @Override
    @SuppressLint("RtlHardcoded")
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key mirrors the back button: while editing it shows the
        // save-or-discard dialog and returns true so the default back action does not run;
        // otherwise the default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (editing) {
                exitDialog = new ExitConfirmDialog(ZhangHaoActivity.this);
                exitDialog.setOnSelectListener(new ExitConfirmDialog.ExitConfirmListener() {
                    @Override
                    public void onDiscard(View view) {
                        exitDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onSave(View view) {
                        note.setTitle(binding.etTitle.getText().toString());
                        note.setContent(JSON.toJSONString(pwdBeans));
                        DatabaseManager.getInstance().getNoteBeanDao().insertOrReplace(note);
                        exitDialog.dismiss();
                        finish();
                    }
                });
                exitDialog.show();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

}
