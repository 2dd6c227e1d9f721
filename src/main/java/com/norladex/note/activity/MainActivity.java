/*
 * Drives the notes home screen: a horizontal strip of categories (TopBean rows) sits above a list
 * of notes (NoteBean rows), and both are read through DatabaseManager's DAOs. currentTop picks the
 * category. refreshNoteList rebuilds noteList and a fresh dataAdapter for that category, while
 * refreshTopList refills topList and pushes it into topAdapter. A select mode, entered by a long
 * press or the select icon, lets the user delete or lock the chosen notes. Each exit path hides
 * the option and select bars, shows the select icon again and turns select mode off. onResume
 * re-reads both lists so edits made in other screens show up.
 */
package com.norladex.note.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.common.utils.AppUtils;
import app.note.core.listener.AddClickListener;
import app.note.core.listener.SelectModeClickListener;
import app.note.core.listener.DeleteClickListener;
import app.note.core.listener.SearchClickListener;
import app.note.core.listener.PasswordSelectListener;
import app.note.core.listener.TopClickListener;
import app.note.main.listener.ItemSelectable;
import app.note.main.listener.ItemClickListener;
import app.note.core.presenter.ActivityPresenter;
import app.note.core.dialog.LockDialog;
import com.norladex.note.dao.DatabaseManager;
import app.note.core.widget.PopupHelper;
import app.note.core.widget.ConfirmDialog;

import com.norladex.note.R;
import com.norladex.note.adapter.DataListAdapter;
import com.norladex.note.adapter.DataStagAdapter;
import com.norladex.note.adapter.TopAdapter;
import com.norladex.note.base.note.BaseActivity;
import com.norladex.note.bean.NoteBean;
import com.norladex.note.bean.TopBean;
import com.norladex.note.dao.NoteBeanDao;
import com.norladex.note.dao.TopBeanDao;
import com.norladex.note.databinding.note.ActivityMainBinding;
import com.norladex.note.event.RecreateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;

public class MainActivity extends BaseActivity<ActivityPresenter> {

    /**
     * Holds every view found in bindViews. All other methods reach views through it, so it must be
     * set before listeners or data loading run.
     */
    public ActivityMainBinding binding;
    /**
     * The selected category. An id of 1 means all notes in refreshNoteList, and any other id
     * filters by note type. It starts as the first entry of topList.
     */
    public TopBean currentTop;
    /**
     * Ordered as the id-1 entry, then pinned (Top true) entries, then the rest. refreshTopList
     * clears and refills this same list object, which topAdapter also holds.
     */
    public List<TopBean> topList = new ArrayList<>();
    public TopAdapter topAdapter;
    public List<NoteBean> noteList = new ArrayList<>();
    /**
     * Replaced by a new list or staggered adapter on every refreshNoteList call. Click handlers
     * read this field when they fire, so they always reach the adapter currently on screen.
     */
    public ItemSelectable dataAdapter;
    /**
     * Created only when locking finds no stored lock password. Its select listener receives this
     * activity.
     */
    public LockDialog passwordDialog;
    public PopupHelper popupHelper;

    public static final int ZERO_INDEX = 0;

    @Override
    public void onPreInit() {
    }

    @Override
    public void bindViews() {
        // Inflates without a parent, then looks up each required view in turn. id always holds the
        // last id tried, so a missing view breaks out of the labelled block and the thrown
        // exception names that resource.
        View view = getLayoutInflater().inflate(R.layout.note_activity_main, null, false);
        int id;
        missingId: {
            // The layout root is cast to FrameLayout and also passed to the binding as its
            // container.
            FrameLayout flContainer = (FrameLayout) view;
            id = R.id.iv_select_mode;
            ImageView ivSelectMode = view.findViewById(id);
            if (ivSelectMode == null) {
                break missingId;
            }
            id = R.id.iv_search;
            ImageView ivSearch = view.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.iv_add;
            ImageView ivAdd = view.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }
            id = R.id.ll_options;
            LinearLayout llOptions = view.findViewById(id);
            if (llOptions == null) {
                break missingId;
            }
            id = R.id.ll_delete;
            LinearLayout llDelete = view.findViewById(id);
            if (llDelete == null) {
                break missingId;
            }
            id = R.id.ll_select_bar;
            LinearLayout llSelectBar = view.findViewById(id);
            if (llSelectBar == null) {
                break missingId;
            }
            id = R.id.ll_empty;
            LinearLayout llEmpty = view.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }
            id = R.id.rv_notes;
            RecyclerView rvNotes = view.findViewById(id);
            if (rvNotes == null) {
                break missingId;
            }
            id = R.id.rv_top;
            RecyclerView rvTop = view.findViewById(id);
            if (rvTop == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = view.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_lock;
            TextView tvLock = view.findViewById(id);
            if (tvLock == null) {
                break missingId;
            }
            id = R.id.tv_delete;
            TextView tvDelete = view.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tv_close;
            TextView tvClose = view.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }
            FrameLayout rootView = (FrameLayout) view;
            binding = new ActivityMainBinding(rootView, flContainer, ivSelectMode, ivSearch, ivAdd, llOptions,
                    llDelete, llSelectBar, llEmpty, rvNotes, rvTop, tvCancel, tvLock, tvDelete, tvClose);
            // The root becomes the content view only after all thirteen views were found.
            setContentView(rootView);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initListeners() {
        // The add, select-mode, delete and search buttons get listener objects built with this
        // activity, so they can use its public fields and methods.
        binding.ivAdd.setOnClickListener(new AddClickListener(this));

        binding.ivSelectMode.setOnClickListener(new SelectModeClickListener(this));

        binding.llDelete.setOnClickListener(new DeleteClickListener(this));

        binding.ivSearch.setOnClickListener(new SearchClickListener(this));

        binding.tvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locking needs at least one selected note. The stored lock password then decides
                // the path: if it is empty, a LockDialog asks for one first; otherwise the notes
                // are locked at once.
                if (dataAdapter.getSelectedNotes().size() == 0) {
                    AppUtils.showToast(MainActivity.this, "请先选择要加密的选项");
                } else {
                    String password = AppUtils.getLockPassword(MainActivity.this);
                    if (TextUtils.isEmpty(password)) {
                        // A new LockDialog is made on each tap and kept in passwordDialog.
                        passwordDialog = new LockDialog(MainActivity.this);
                        passwordDialog.setOnSelectListener(new PasswordSelectListener(MainActivity.this));
                        passwordDialog.show();
                    } else {
                        encryptSelected(MainActivity.this);
                    }
                }
            }
        });
        // Cancel leaves select mode with the same four steps used by close, delete, lock and
        // onResume.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llOptions.setVisibility(View.GONE);
                binding.llSelectBar.setVisibility(View.GONE);
                binding.ivSelectMode.setVisibility(View.VISIBLE);
                dataAdapter.setSelectMode(false);
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataAdapter.getSelectedNotes().size() == 0) {
                    AppUtils.showToast(MainActivity.this, "请先选择要删除的选项");
                } else {
                    // Deletion asks for confirmation first. On confirm, each selected note is
                    // deleted through the DAO one at a time, select mode is reset and the list is
                    // reloaded before the dialog closes; cancel only closes the dialog.
                    showConfirm("确定删除当前选项？", "取消", "确定", false, new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            for (NoteBean noteBean : dataAdapter.getSelectedNotes()) {
                                DatabaseManager.getInstance().getNoteBeanDao().delete(noteBean);
                            }
                            binding.llOptions.setVisibility(View.GONE);
                            binding.llSelectBar.setVisibility(View.GONE);
                            binding.ivSelectMode.setVisibility(View.VISIBLE);
                            dataAdapter.setSelectMode(false);
                            // Reloading queries the database again and installs a new adapter, so
                            // the deleted notes leave the screen.
                            refreshNoteList();
                            dialog.dismiss();
                        }
                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llOptions.setVisibility(View.GONE);
                binding.llSelectBar.setVisibility(View.GONE);
                binding.ivSelectMode.setVisibility(View.VISIBLE);
                dataAdapter.setSelectMode(false);
            }
        });
    }

    /**
     * Marks each selected note as locked and writes it back with insertOrReplace, which updates
     * the existing row. It then leaves select mode and reloads the category strip. It is public
     * static and takes the activity, so code holding only the activity can call it.
     */
    public static void encryptSelected(MainActivity activity) {
        for (NoteBean noteBean : activity.dataAdapter.getSelectedNotes()) {
            noteBean.setIsLock(true);
            DatabaseManager.getInstance().getNoteBeanDao().insertOrReplace(noteBean);
        }
        activity.binding.llOptions.setVisibility(View.GONE);
        activity.binding.llSelectBar.setVisibility(View.GONE);
        activity.binding.ivSelectMode.setVisibility(View.VISIBLE);
        activity.dataAdapter.setSelectMode(false);
        activity.refreshTopList();
    }

    @Override
    public void initData() {
        getSharedPreferences("system_config", MODE_PRIVATE).getString("lock_answer", "");
        Math.random();

        // The category strip scrolls horizontally. TopClickListener gets the activity so it can
        // change the selected category.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvTop.setLayoutManager(linearLayoutManager);

        topAdapter = new TopAdapter(this, topList);
        topAdapter.setOnClick(new TopClickListener(this));
        binding.rvTop.setAdapter(topAdapter);

        // topList is filled before its first entry becomes currentTop, which refreshNoteList then
        // uses to filter notes.
        refreshTopList();

        if (topList != null && topList.size() > 0) {
            currentTop = topList.get(ZERO_INDEX);
        }

        refreshNoteList();
    }

    @Override
    public ActivityPresenter createPresenter() {
        return null;
    }

    @Override
    public void initStatusBar() {
        AppUtils.setLightStatusBar(this);
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
    }

    /**
     * recreate tears down and rebuilds this activity, so its whole setup runs again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recreateEvent(RecreateEvent event) {
        recreate();
    }

    /**
     * Id 1 lists every note; any other id keeps only the notes whose TypeId equals it. Both
     * queries put the newest Time first. For example, with currentTop id 3 only notes with TypeId
     * 3 come back, newest first.
     */
    public final void refreshNoteList() {
        if (currentTop.getId() == 1) {
            noteList = DatabaseManager.getInstance().getNoteBeanDao().queryBuilder().orderDesc(NoteBeanDao.Properties.Time).list();
        } else {
            noteList = DatabaseManager.getInstance().getNoteBeanDao().queryBuilder().where(NoteBeanDao.Properties.TypeId.eq(currentTop.getId())).orderDesc(NoteBeanDao.Properties.Time).list();
        }
        // A null or empty result shows the empty placeholder in place of the list.
        if (noteList != null && noteList.size() > 0) {
            binding.llEmpty.setVisibility(View.GONE);
            binding.rvNotes.setVisibility(View.VISIBLE);
        } else {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rvNotes.setVisibility(View.GONE);
        }
        // Tablets get a one-column list adapter and phones a two-column staggered grid. Either
        // way, a new layout manager and a new adapter replace the old ones on every call.
        if (AppUtils.isTablet(this)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rvNotes.setLayoutManager(linearLayoutManager);
            dataAdapter = new DataListAdapter(this, noteList);
        } else {
            StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            binding.rvNotes.setLayoutManager(linearLayoutManager);
            dataAdapter = new DataStagAdapter(this, noteList);
        }

        // A click opens an editor chosen by the note's type id: ids 3 and 4 have their own
        // screens, and any other id uses the general one. The note itself travels in the DATA
        // extra.
        dataAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, NoteBean bean) {
                Intent intent = new Intent();
                intent.putExtra("DATA", bean);
                if (bean.getTypeId() == 3) {
                    intent.setClass(MainActivity.this, ShengRiActivity.class);
                    startActivity(intent);
                } else if (bean.getTypeId() == 4) {
                    intent.setClass(MainActivity.this, ZhangHaoActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(MainActivity.this, RiChangActivity.class);
                    startActivity(intent);
                }
            }

            // A long press enters select mode: the select bar shows while the option bar and the
            // select icon hide.
            @Override
            public void onItemLongClick(View view, int position, NoteBean bean) {
                binding.llSelectBar.setVisibility(View.VISIBLE);
                binding.llOptions.setVisibility(View.GONE);
                binding.ivSelectMode.setVisibility(View.GONE);
                dataAdapter.setSelectMode(true);
            }

            @Override
            public void onItemCheck(View view, int position, NoteBean bean) {
                // Checking an item flips that note's selection in the adapter, and
                // getSelectedNotes reads the result.
                dataAdapter.toggleSelect(bean);
            }
        });
        // The field's type is ItemSelectable, so it is cast to hand it to the RecyclerView.
        binding.rvNotes.setAdapter((RecyclerView.Adapter) dataAdapter);
    }

    /**
     * Rebuilds topList in place with three queries: first the row with id 1 if it exists, then
     * pinned rows, then unpinned rows other than id 1. For example, rows 1 (unpinned), 2 (pinned)
     * and 5 (unpinned) come out in the order 1, 2, 5.
     */
    public final void refreshTopList() {
        topList.clear();
        TopBean allNote = DatabaseManager.getInstance().getTopBeanDao().queryBuilder().where(TopBeanDao.Properties.Id.eq(1)).unique();
        if (allNote != null) {
            topList.add(allNote);
        }
        List<TopBean> bList = DatabaseManager.getInstance().getTopBeanDao().queryBuilder().where(TopBeanDao.Properties.Top.eq(true)).list();
        if (bList != null) {
            topList.addAll(bList);
        }
        List<TopBean> aList = DatabaseManager.getInstance().getTopBeanDao().queryBuilder().where(TopBeanDao.Properties.Top.eq(false), TopBeanDao.Properties.Id.notEq(1)).list();
        if (aList != null) {
            topList.addAll(aList);
        }

        // topAdapter gets the same list object and then redraws all items.
        topAdapter.types = topList;
        topAdapter.notifyDataSetChanged();
    }

    /**
     * Shares this app's own installed package file. The file at sourceDir is copied under share/
     * in the cache with an 8 KiB buffer, overwriting any earlier copy, and is sent as a
     * FileProvider content URI with read permission through a chooser.
     */
    public final void shareApp() {
        File file;
        PackageManager pm = getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(getPackageName(), 0);
            file = new File(info.sourceDir);
            // Another app reads a copy in the cache through the file provider, not the path.
            file = FilesKt.copyTo(file, new File(getCacheDir(), "share/" + file.getName()), true, 8 * 1024);
            Uri uri = FileProvider.getUriForFile(this, "com.norladex.note.fileProvider", file);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String type;
            // The MIME type comes from the URI's file extension. When no type is known, it falls
            // back to any type.
            String temp = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(temp);
            if (type == null) {
                type = "*/*";
            }
            intent.setType(type);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "发送至"));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 with RESULT_DATA true means categories changed. The strip is reloaded,
        // the selection resets to the first entry in both currentTop and the adapter, and that
        // entry's notes are loaded. Other request codes, and a false or missing flag, change
        // nothing.
        switch (requestCode) {
            case 3:
                if (data != null) {
                    boolean isUpdate = data.getBooleanExtra("RESULT_DATA", false);
                    if (isUpdate) {
                        refreshTopList();
                        currentTop = topList.get(0);
                        topAdapter.selectedPosition = 0;
                        topAdapter.notifyDataSetChanged();
                        refreshNoteList();
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Install a blank VM policy so that file:// URIs can be handed to other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Registration pairs with unregister in onDestroy, so RecreateEvent reaches this instance
        // only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen drops select mode and reloads both lists. setSelectMode runs
        // after refreshNoteList so that it reaches the newly built adapter.
        binding.llOptions.setVisibility(View.GONE);
        binding.llSelectBar.setVisibility(View.GONE);
        binding.ivSelectMode.setVisibility(View.VISIBLE);
        refreshTopList();
        refreshNoteList();
        dataAdapter.setSelectMode(false);
    }
}
