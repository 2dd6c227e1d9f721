/*
 * Provides the screen for creating one new note, with a form that depends on the chosen category
 * id: id 3 shows an alternate title and content pair, id 4 shows a title over a list of account
 * and password rows, and 2 or any other id shows the plain title and content pair. initData reads
 * the category from the Intent and creates a blank NoteBean, and bindView builds the binding;
 * bindEvent and initWidget dereference both, so those two must run first. Text watchers copy every
 * edit into the shared noteBean, and the lock and background controls change its flags directly.
 * Each save path stamps time, type and type id, then writes the note with insertOrReplace before
 * finishing.
 */
package com.norladex.note.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.util.text.builder.EditTextUtil;
import app.base.common.utils.AppUtils;
import lib.note.core.listener.BackClickListener;
import lib.note.core.listener.LockSelectListener;
import lib.note.core.listener.PwdClickListener;
import lib.note.core.listener.TopClickListener;
import lib.note.core.listener.TypeSelectListener;
import app.note.core.presenter.ActivityPresenter;
import app.note.core.dialog.ExitConfirmDialog;
import app.note.module.dialog.TypeSelectDialog;
import app.note.core.dialog.BackgroundPickerDialog;
import app.note.core.dialog.LockDialog;
import com.norladex.note.dao.DatabaseManager;

import com.alibaba.fastjson.JSON;
import com.norladex.note.App;
import com.norladex.note.R;
import com.norladex.note.adapter.PwdAdapter;
import com.norladex.note.adapter.TopAddAdapter;
import com.norladex.note.base.note.BaseActivity;
import com.norladex.note.bean.NoteBean;
import com.norladex.note.bean.PwdBean;
import com.norladex.note.bean.TopBean;
import com.norladex.note.dao.TopBeanDao;
import com.norladex.note.databinding.ActivityCreateBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CreateActivity extends BaseActivity<ActivityPresenter> {
    public static final int NONE_ID = 0;

    /**
     * Built by hand in bindView, and every other method reaches views only through it, so nothing
     * that touches binding may run before bindView.
     */
    public ActivityCreateBinding binding;

    public TopAddAdapter topAdapter;    //选择类型的适配器
    /**
     * Refilled in place by loadTopBeans, with pinned categories first and the remaining ones after
     * them; topAdapter is handed this same list object.
     */
    public List<TopBean> topList = new ArrayList<>(); //类型表集合

    public PwdAdapter pwdAdapter;    //密码类型的适配器
    /**
     * Serialized with fastjson as the content of an id 4 note; initWidget and resetForm each leave
     * exactly one blank row in it.
     */
    public List<PwdBean> pwdList = new ArrayList<>(); //密码集合

    /**
     * Starts as the Intent extra, and initWidget swaps it for the matching database entry; its id
     * picks both the visible form and the save path.
     */
    public TopBean topBean;  //当前选择类型
    /**
     * The single note being built; the watchers overwrite its title and content on every
     * keystroke, so these hold whichever field was edited last until a save path copies the
     * current form's fields explicitly.
     */
    public NoteBean noteBean;  //笔记
    /**
     * The dialogs are kept in fields so their own callbacks can dismiss them.
     */
    public TypeSelectDialog typeDialog;
    public ExitConfirmDialog exitDialog;
    public BackgroundPickerDialog colorDialog;
    public LockDialog lockDialog;

    @Override
    public ActivityPresenter createPresenter() {
        return null;
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is intercepted only when there is unsaved title or content text;
            // otherwise it falls through to the default handling and the screen closes.
            if (!TextUtils.isEmpty(noteBean.getTitle()) || !TextUtils.isEmpty(noteBean.getContent())) {
                exitDialog = new ExitConfirmDialog(this);
                exitDialog.setOnSelectListener(new ExitConfirmDialog.ExitConfirmListener() {
                    @Override
                    public void onDiscard(View view) {
                        exitDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onSave(View view) {
                        // Saving from the dialog stamps time and type the same way as the save
                        // button; the watchers fill title and content, the accounts rows go in here.
                        if (topBean.getId() == 4) noteBean.setContent(JSON.toJSONString(pwdList));
                        noteBean.setTime(System.currentTimeMillis());
                        noteBean.setType(topBean.getType());
                        noteBean.setTypeId(topBean.getId());
                        // Unlike the save button, this path sets no result Intent, so the caller
                        // receives no RESULT_DATA flag; it also skips the empty-field checks,
                        // because the dialog only opens when title or content is non-empty.
                        DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(noteBean);
                        exitDialog.dismiss();
                        finish();
                    }
                });
                exitDialog.show();
                // Consuming the key keeps the activity open while the dialog decides.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        // Compared again by id in initWidget, which replaces it with the instance loaded from the
        // database.
        topBean = getIntent().getParcelableExtra("TOP_BEAN");
        noteBean = new NoteBean();
        // -1 means no custom background: every picker callback maps -1 to corner_bg_base_item and
        // uses any other value directly as a drawable resource id.
        noteBean.setBac(-1);    //默认颜色
        noteBean.setIsLock(false);    //默认不加锁
    }

    @Override
    public void setupStatusBar() {
        AppUtils.setTranslucentStatusBar(this);
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.color_default));//设置状态栏颜色
    }

    @Override
    public void bindView() {
        View view = getLayoutInflater().inflate(R.layout.activity_create, null, false);
        EditText etContent = requireView(view, R.id.et_content);
        EditText etTitle = requireView(view, R.id.et_title);
        EditText etContentAlt = requireView(view, R.id.et_content_alt);
        EditText etTitleAlt = requireView(view, R.id.et_title_alt);
        EditText etPwdTitle = requireView(view, R.id.et_pwd_title);
        // The layout's root must itself be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout llRoot = (LinearLayout) view;
        ImageView ivLockIcon = requireView(view, R.id.iv_lock_icon);
        ImageView ivSave = requireView(view, R.id.iv_save);
        LinearLayout llContent = requireView(view, R.id.ll_content);
        ImageView ivLock = requireView(view, R.id.iv_lock);
        ImageView ivAddPwd = requireView(view, R.id.iv_add_pwd);
        ImageView ivBackground = requireView(view, R.id.iv_background);
        FrameLayout flText = requireView(view, R.id.fl_text);
        LinearLayout llAlt = requireView(view, R.id.ll_alt);
        LinearLayout llExtra = requireView(view, R.id.ll_extra);
        LinearLayout llOther = requireView(view, R.id.ll_other);
        LinearLayout llPwd = requireView(view, R.id.ll_pwd);
        LinearLayout llGroupFirst = requireView(view, R.id.ll_group_first);
        LinearLayout llGroupSecond = requireView(view, R.id.ll_group_second);
        LinearLayout llGroupThird = requireView(view, R.id.ll_group_third);
        LinearLayout llGroupFourth = requireView(view, R.id.ll_group_fourth);
        RecyclerView rvPwd = requireView(view, R.id.rv_pwd);
        RecyclerView rvType = requireView(view, R.id.rv_type);
        TextView tvLock = requireView(view, R.id.tv_lock);
        TextView tvTitleCount = requireView(view, R.id.tv_title_count);
        TextView tvTitleCountAlt = requireView(view, R.id.tv_title_count_alt);
        TextView tvPwdTitleCount = requireView(view, R.id.tv_pwd_title_count);
        // The arguments are positional and llRoot appears twice, so adding or removing a view
        // means keeping this list in step with the binding constructor's parameter order.
        binding = new ActivityCreateBinding(llRoot, etContent, etTitle, etContentAlt, etTitleAlt, etPwdTitle, llRoot,
                ivLockIcon, ivSave, llContent, ivLock, ivAddPwd, ivBackground, flText, llAlt, llExtra, llOther, llPwd,
                llGroupFirst, llGroupSecond, llGroupThird, llGroupFourth, rvPwd, rvType, tvLock, tvTitleCount,
                tvTitleCountAlt, tvPwdTitleCount);
        // The screen shows the same inflated tree that the binding points into, so later view
        // changes made through binding appear on screen.
        setContentView(llRoot);
    }

    //查找必需的控件，找不到时抛出异常并给出控件的资源名
    private static <T extends View> T requireView(View root, int id) {
        // The generic cast is unchecked, so a view of the wrong type under this id fails as
        // ClassCastException at the caller's assignment rather than here.
        T child = root.findViewById(id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            // A missing view fails fast with the full resource name in the message, of the form
            // "com.norladex.note:id/et_title".
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public void bindEvent() {
        binding.llRoot.setOnClickListener(new BackClickListener(this));

        //记录输入的title
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the raw length over ten, e.g. "abc" gives "3/10"; nothing in
                // this watcher cuts the text at ten characters.
                binding.tvTitleCount.setText(editable.toString().length() + "/10");
                // Keeping noteBean in step on every edit lets onKeyDown detect unsaved text before
                // any save path has run.
                noteBean.setTitle(editable.toString());
            }
        });

        //记录输入的内容
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same mirroring for content, used by the back-key check and the back-dialog save.
                noteBean.setContent(editable.toString());
            }
        });

        //记录输入的title
        binding.etTitleAlt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.tvTitleCountAlt.setText(editable.toString().length() + "/10");
                // All three title watchers write the same noteBean field, so the last edited title
                // field wins until a save path rereads the field for the current category.
                noteBean.setTitle(editable.toString());
            }
        });

        //记录输入的内容
        binding.etContentAlt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                noteBean.setContent(editable.toString());
            }
        });

        //记录输入的title
        binding.etPwdTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.tvPwdTitleCount.setText(editable.toString().length() + "/10");
                // The accounts form's title feeds noteBean too, so a typed title alone is enough
                // to make the back key open the exit dialog.
                noteBean.setTitle(editable.toString());
            }
        });

        binding.ivAddPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加一条密码记录
                pwdList.add(new PwdBean("", "", ""));
                pwdAdapter.notifyDataSetChanged();
            }
        });

        //保存笔记
        binding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果是普通文本类型
                if (topBean.getId() == 2) {
                    // Category 2 and any unknown id share saveTextNote, matching updateTypeViews,
                    // which shows the plain form for both.
                    saveTextNote(CreateActivity.this);
                } else if (topBean.getId() == 3) {
                    // Rejected only when both alternate fields are empty; with either one filled
                    // the note saves.
                    if (EditTextUtil.isEmpty(binding.etTitleAlt)
                            && EditTextUtil.isEmpty(binding.etContentAlt)) {
                        AppUtils.showToast(CreateActivity.this, "请输入标题或内容");
                        return;
                    }
                    noteBean.setTime(System.currentTimeMillis());
                    noteBean.setType(topBean.getType());
                    noteBean.setTypeId(topBean.getId());
                    // The fields are reread here instead of trusting noteBean, because the
                    // watchers of other forms may have overwritten its title or content.
                    noteBean.setTitle(binding.etTitleAlt.getText().toString());
                    noteBean.setContent(binding.etContentAlt.getText().toString());
                    DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(noteBean);
                    AppUtils.showToast(App.instance, "创建笔记成功");
                    Intent intent = new Intent();
                    intent.putExtra("RESULT_DATA", true);
                    // RESULT_OK plus RESULT_DATA true tells the caller that a note was written.
                    setResult(RESULT_OK, intent);
                    CreateActivity.this.finish();
                } else if (topBean.getId() == 4) {

                    // Stays true when every row has an account or a password, and also when
                    // pwdList is empty. Example: rows ("a","") and ("","") set it to false at the
                    // second row and stop the loop.
                    boolean allFilled = true; //每一项都至少填写了账号或密码
                    for (PwdBean bean : pwdList) {
                        if (TextUtils.isEmpty(bean.getAccount()) && TextUtils.isEmpty(bean.getPassword())) {
                            allFilled = false;
                            break;
                        }
                    }
                    //如果没有账号和密码都为空的项
                    if (allFilled) {
                        noteBean.setTime(System.currentTimeMillis());
                        noteBean.setType(topBean.getType());
                        noteBean.setTypeId(topBean.getId());
                        noteBean.setTitle(binding.etPwdTitle.getText().toString());
                        noteBean.setContent(JSON.toJSONString(pwdList));
                        DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(noteBean);
                        AppUtils.showToast(App.instance, "创建笔记成功");
                        Intent intent = new Intent();
                        intent.putExtra("RESULT_DATA", true);
                        setResult(RESULT_OK, intent);
                        CreateActivity.this.finish();
                        return;
                    }

                    // Reached only when some row has neither account nor password. The note then
                    // needs a title, and pwdList is still serialized into the content.
                    if (EditTextUtil.isEmpty(binding.etPwdTitle)) {
                        AppUtils.showToast(CreateActivity.this, "请至少输入账号和密码中的一项");
                        return;
                    }
                    noteBean.setTime(System.currentTimeMillis());
                    noteBean.setType(topBean.getType());
                    noteBean.setTypeId(topBean.getId());
                    noteBean.setTitle(binding.etPwdTitle.getText().toString());
                    noteBean.setContent(JSON.toJSONString(pwdList));
                    DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(noteBean);
                    AppUtils.showToast(App.instance, "创建笔记成功");
                    Intent intent = new Intent();
                    intent.putExtra("RESULT_DATA", true);
                    setResult(RESULT_OK, intent);
                    CreateActivity.this.finish();
                } else {
                    saveTextNote(CreateActivity.this);
                }
            }
        });

        //加锁
        binding.ivLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果没有设置过密码
                if (TextUtils.isEmpty(AppUtils.getLockPassword(CreateActivity.this))) {
                    lockDialog = new LockDialog(CreateActivity.this);
                    lockDialog.setOnSelectListener(new LockSelectListener(CreateActivity.this));
                    lockDialog.show();
                } else {
                    noteBean.setIsLock(!noteBean.getIsLock());
                    // Locked shows shie_black with the label 解锁 and unlocked shows lock_black with
                    // 加锁; initWidget applies the same mapping for the initial state.
                    binding.ivLockIcon.setImageDrawable(noteBean.getIsLock() ? getResources().getDrawable(R.drawable.shie_black) : getResources().getDrawable(R.drawable.lock_black));
                    binding.tvLock.setText(noteBean.getIsLock() ? "解锁" : "加锁");
                }
            }
        });

        //换背景颜色
        binding.ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given the current background so it can start from the saved
                // choice.
                colorDialog = new BackgroundPickerDialog(CreateActivity.this, noteBean.getBac());
                colorDialog.setOnSelectListener(new BackgroundPickerDialog.BackgroundPickerListener() {
                    @Override
                    public void onCancel(View v) {
                        // Cancel redraws from noteBean.getBac(), undoing whatever onPreview last
                        // drew, because previews never touch noteBean.
                        if (noteBean.getBac() == -1) {
                            binding.llContent.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
                        } else {
                            binding.llContent.setBackground(getResources().getDrawable(noteBean.getBac()));
                        }
                        colorDialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View v, int position) {
                        // The confirmed position becomes the saved background; as with every other
                        // value except -1, it is later used as a drawable resource id.
                        noteBean.setBac(position);
                        if (noteBean.getBac() == -1) {
                            binding.llContent.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
                        } else {
                            binding.llContent.setBackground(getResources().getDrawable(noteBean.getBac()));
                        }
                        colorDialog.dismiss();
                    }

                    @Override
                    public void onPreview(int position) {
                        // Preview changes only the view; noteBean is changed only by onConfirm.
                        if (position == -1) {
                            binding.llContent.setBackground(getResources().getDrawable(R.drawable.corner_bg_base_item));
                        } else {
                            binding.llContent.setBackground(getResources().getDrawable(position));
                        }
                    }
                });
                colorDialog.show();
            }
        });
    }

    @Override
    public void initWidget() {
        LinearLayoutManager typeManager = new LinearLayoutManager(this);
        typeManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvType.setLayoutManager(typeManager);
        topAdapter = new TopAddAdapter(this, topList);
        topAdapter.setOnClick(new TopClickListener(this));
        if (topBean != null && topBean.getId() != 1) {
            topAdapter.selectedPosition = topList.indexOf(topBean);
            topAdapter.notifyDataSetChanged();
        }
        binding.rvType.setAdapter(topAdapter);
        // Must come after topAdapter is assigned, because loadTopBeans writes topAdapter.types and
        // refreshes it.
        loadTopBeans();

        //重新检测当前类型是否存在
        if (topBean != null) {
            if (topBean.getId() != 1) { //如果当前不是全部分类
                for (TopBean bean : topList) {
                    // Matched by id rather than by object, because the Intent extra is a separate
                    // parcelled copy; if nothing matches, topBean stays the extra.
                    if (bean.getId().equals(topBean.getId())) {
                        topBean = bean;
                        topAdapter.selectedPosition = topList.indexOf(topBean);
                        topAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else {
                if (topList != null && topList.size() > 0) {
                    // For the all category (id 1), the first listed category becomes the current
                    // one. Example: a loaded list of pinned id 5 then id 2 gives topBean id 5.
                    topBean = topList.get(0);
                }
            }
        }

        pwdList.clear();
        // One blank row is seeded so the accounts form opens with an entry ready to fill.
        pwdList.add(new PwdBean("", "", ""));

        LinearLayoutManager pwdManager = new LinearLayoutManager(this);
        pwdManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvPwd.setLayoutManager(pwdManager);
        pwdAdapter = new PwdAdapter(this, pwdList);
        pwdAdapter.setOnClick(new PwdClickListener(this));
        binding.rvPwd.setAdapter(pwdAdapter);

        // Needs a non-null topBean, since it reads topBean.getId() directly.
        updateTypeViews();
        // Applies the same icon and label mapping as the lock button, starting from the unlocked
        // default set in initData.
        binding.ivLockIcon.setImageDrawable(noteBean.getIsLock() ? getResources().getDrawable(R.drawable.shie_black) : getResources().getDrawable(R.drawable.lock_black));
        binding.tvLock.setText(noteBean.getIsLock() ? "解锁" : "加锁");
    }

    //保存文字记录
    public static void saveTextNote(CreateActivity view) {
        if (EditTextUtil.isEmpty(view.binding.etTitle)
                && EditTextUtil.isEmpty(view.binding.etContent)) {
            AppUtils.showToast(view, "请输入标题或内容");
            return;
        }
        view.noteBean.setTime(System.currentTimeMillis());
        view.noteBean.setType(view.topBean.getType());
        view.noteBean.setTypeId(view.topBean.getId());
        view.noteBean.setTitle(view.binding.etTitle.getText().toString());
        view.noteBean.setContent(view.binding.etContent.getText().toString());
        DatabaseManager.getDaoSession().getNoteBeanDao().insertOrReplace(view.noteBean);
        AppUtils.showToast(App.instance, "创建笔记成功");
        Intent intent = new Intent();
        intent.putExtra("RESULT_DATA", true);
        view.setResult(RESULT_OK, intent);
        view.finish();
    }

    /**
     * Each setText fires its watcher, so noteBean's title and content end up as "" and the
     * counters read "0/10"; lock, background and category are not reset.
     */
    public static void resetForm(CreateActivity view) {
        view.binding.etTitle.setText("");
        view.binding.etContent.setText("");
        view.binding.etTitleAlt.setText("");
        view.binding.etContentAlt.setText("");
        view.binding.etPwdTitle.setText("");
        view.pwdList.clear();
        view.pwdList.add(new PwdBean("", "", ""));
        // Points the adapter back at pwdList, which now holds a single blank row, before
        // refreshing it.
        view.pwdAdapter.items = view.pwdList;
        view.pwdAdapter.notifyDataSetChanged();
    }

    public static void finishWithoutSaving(CreateActivity view) {
        // Only closes the screen; nothing is written and no result is set.
        view.finish();
    }

    public static void finishWithSaving(CreateActivity view) {
        // Also calls finish() alone, with no database write or setResult of its own.
        view.finish();
    }

    public static void finishFromPasswordDialog(CreateActivity view) {
        // Same plain finish() as the helpers above.
        view.finish();
    }

    public static void finishFromCallback(CreateActivity view) {
        // Same plain finish() as the helpers above.
        view.finish();
    }

    public static void showTypeDialog(CreateActivity view) {
        // A new dialog is built on every call and replaces the one held in typeDialog.
        view.typeDialog = new TypeSelectDialog(view);
        view.typeDialog.setOnSelectListener(new TypeSelectListener(view));
        view.typeDialog.show();
    }

    //加载记录类型
    public final void loadTopBeans() {
        // Pinned categories come first, then unpinned ones minus id 1. Example: pinned [5] and
        // unpinned [1, 2, 3] give [5, 2, 3]; a null query result simply adds nothing.
        topList.clear();
        List<TopBean> topBeans = DatabaseManager.getDaoSession().getTopBeanDao().queryBuilder().where(TopBeanDao.Properties.Top.eq(true)).list();
        if (topBeans != null) {
            topList.addAll(topBeans);
        }
        topBeans = DatabaseManager.getDaoSession().getTopBeanDao().queryBuilder().where(TopBeanDao.Properties.Top.eq(false)).list();
        if (topBeans != null) {
            //删除掉全部分类
            Iterator<TopBean> iterator = topBeans.iterator();
            while (iterator.hasNext()) {
                TopBean bean = iterator.next();
                // id 1 is dropped only from the unpinned query; the pinned part is added
                // unfiltered.
                if (bean.getId() == 1) {
                    iterator.remove();
                }
            }
            topList.addAll(topBeans);
        }
        // Hands the adapter the refilled list and redraws the strip.
        topAdapter.types = topList;
        topAdapter.notifyDataSetChanged();
    }

    public final void updateTypeViews() {
        // llExtra and llOther are hidden and the lock and background buttons shown in every
        // branch; only the three forms and the add-row button change with the id.
        if (topBean.getId() == 2) {
            binding.flText.setVisibility(View.VISIBLE);
            binding.llAlt.setVisibility(View.GONE);
            binding.llPwd.setVisibility(View.GONE);
            binding.ivAddPwd.setVisibility(View.GONE);
            binding.llExtra.setVisibility(View.GONE);
            binding.llOther.setVisibility(View.GONE);
            binding.ivLock.setVisibility(View.VISIBLE);
            binding.ivBackground.setVisibility(View.VISIBLE);
        } else if (topBean.getId() == 3) {
            binding.flText.setVisibility(View.GONE);
            binding.llAlt.setVisibility(View.VISIBLE);
            binding.llPwd.setVisibility(View.GONE);
            binding.ivAddPwd.setVisibility(View.GONE);
            binding.llExtra.setVisibility(View.GONE);
            binding.llOther.setVisibility(View.GONE);
            binding.ivLock.setVisibility(View.VISIBLE);
            binding.ivBackground.setVisibility(View.VISIBLE);
        } else if (topBean.getId() == 4) {
            binding.flText.setVisibility(View.GONE);
            binding.llAlt.setVisibility(View.GONE);
            binding.llPwd.setVisibility(View.VISIBLE);
            binding.ivAddPwd.setVisibility(View.VISIBLE);
            binding.llExtra.setVisibility(View.GONE);
            binding.llOther.setVisibility(View.GONE);
            binding.ivLock.setVisibility(View.VISIBLE);
            binding.ivBackground.setVisibility(View.VISIBLE);
        } else {
            binding.flText.setVisibility(View.VISIBLE);
            binding.llAlt.setVisibility(View.GONE);
            binding.llPwd.setVisibility(View.GONE);
            binding.ivAddPwd.setVisibility(View.GONE);
            binding.llExtra.setVisibility(View.GONE);
            binding.llOther.setVisibility(View.GONE);
            binding.ivLock.setVisibility(View.VISIBLE);
            binding.ivBackground.setVisibility(View.VISIBLE);
        }
        // The add button's word follows it.
        binding.getRoot().findViewById(R.id.tv_add_pwd).setVisibility(binding.ivAddPwd.getVisibility());
    }

}
