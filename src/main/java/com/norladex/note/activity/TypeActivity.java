/*
 * Lists the stored note types (TopBean rows) in a vertical RecyclerView, with pinned rows placed
 * before unpinned ones. initLayout must run before initView and initListener, because both read
 * views through binding. refreshList reloads both groups from the database into the shared
 * topBeans list that the adapter displays. The cancel button unpins every pinned row, and the add
 * button opens a TypeSelectDialog that saves the chosen type as a new unpinned row; each action
 * then calls refreshList.
 */
package com.norladex.note.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.utils.AppUtils;
import app.note.core.presenter.ActivityPresenter;
import app.note.module.dialog.TypeSelectDialog;
import com.norladex.note.dao.DatabaseManager;

import com.norladex.note.adapter.TypeAdapter;
import com.norladex.note.base.note.BaseActivity;
import com.norladex.note.bean.TopBean;
import com.norladex.note.dao.TopBeanDao;
import com.norladex.note.R;
import com.norladex.note.databinding.NoteActivityTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class TypeActivity extends BaseActivity<ActivityPresenter> {

    public NoteActivityTypeBinding binding;
    public TypeSelectDialog typeDialog;
    public TypeAdapter adapter;
    /**
     * The adapter is given this same list object, and refreshList clears and refills it in place,
     * so the adapter always reads the latest rows.
     */
    public List<TopBean> topBeans = new ArrayList<>();


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvCancelTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local list shadows the field, so the rows on screen are not touched until
                // refreshList runs.
                List<TopBean> topBeans = DatabaseManager.getDaoSession().getTopBeanDao().queryBuilder().where(TopBeanDao.Properties.Top.eq(true)).list();
                if (topBeans != null) {
                    for (TopBean topBean : topBeans) {
                        topBean.setTop(false);
                        // Each pinned row is written back with its flag set to false, replacing
                        // its stored copy.
                        DatabaseManager.getDaoSession().getTopBeanDao().insertOrReplace(topBean);
                    }
                }
                // After the reload, the rows that were pinned show up in the unpinned group.
                refreshList();
            }
        });

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click, and its listener dismisses it through this
                // field.
                typeDialog = new TypeSelectDialog(TypeActivity.this);
                typeDialog.setOnSelectListener(new TypeSelectDialog.TypeSelectListener() {
                    @Override
                    public void onCancel(View view) {
                        typeDialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View view, String type) {
                        // The new type is stored unpinned with the current time, so after the
                        // reload it appears in the second, unpinned group.
                        TopBean topBean = new TopBean();
                        topBean.setType(type);
                        topBean.setTime(System.currentTimeMillis());
                        topBean.setTop(false);
                        DatabaseManager.getDaoSession().getTopBeanDao().insertOrReplace(topBean);
                        refreshList();
                        typeDialog.dismiss();
                    }
                });
                typeDialog.show();
            }
        });
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvType.setLayoutManager(layoutManager);

        // The adapter shares the topBeans field, so later changes made by refreshList reach it
        // without building a new adapter.
        adapter = new TypeAdapter(this, topBeans);
        adapter.setOnClick(new TypeAdapter.OnClickListener() {
        });
        binding.rvType.setAdapter(adapter);

        // This first fill must come after the adapter is created, because refreshList dereferences
        // adapter.
        refreshList();
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.note_status_bar));
        AppUtils.setStatusBarLightMode(this);
    }

    @Override
    public ActivityPresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void initLayout() {
        binding = NoteActivityTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    // Pinned types come first, followed by the rest
    public final void refreshList() {
        // Clearing first means repeated refreshes do not duplicate rows: with 2 pinned and 3
        // unpinned rows, the list ends with 5 entries, and the pinned ones sit at indices 0 and 1.
        topBeans.clear();
        List<TopBean> topBeansTop = DatabaseManager.getDaoSession().getTopBeanDao().queryBuilder().where(TopBeanDao.Properties.Top.eq(true)).list();
        if (topBeansTop != null) {
            topBeans.addAll(topBeansTop);
        }
        // Neither query sets an order, so the order within each group is whatever the query
        // returns.
        List<TopBean> topBeans1 = DatabaseManager.getDaoSession().getTopBeanDao().queryBuilder().where(TopBeanDao.Properties.Top.eq(false)).list();

        if (topBeans1 != null) {
            topBeans.addAll(topBeans1);
        }
        // items already points to this list; notifyDataSetChanged redraws every row.
        adapter.items = topBeans;
        adapter.notifyDataSetChanged();
    }
}
