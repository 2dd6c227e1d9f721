/*
 * Shows a full-width, transparent search window that lists note types as horizontal tabs and
 * searches notes as the user types. loadTops fills topBeans in place (types with Top true first,
 * then those with Top false) and selects the first one. Each text edit calls queryNotes, which
 * queries note titles and contents and builds a new result adapter with a list or two-column grid
 * layout. initBinding must run before every other method here, because they all read binding.
 * topAdapter must exist before loadTops runs, because loadTops writes its types and refreshes it.
 */
package com.norladex.note.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import common.util.text.builder.EditTextUtil;
import app.base.common.utils.AppUtils;
import common.note.app.listener.NoteItemClickListener;
import common.note.app.listener.SearchBackClickListener;
import common.note.app.listener.SearchClearClickListener;
import common.note.app.listener.TopItemClickListener;
import app.note.main.listener.ItemSelectable;
import app.note.core.presenter.ActivityPresenter;
import com.norladex.note.dao.DatabaseManager;

import com.norladex.note.adapter.DataListAdapter;
import com.norladex.note.adapter.DataStagAdapter;
import com.norladex.note.adapter.TopAdapter;
import com.norladex.note.base.note.BaseActivity;
import com.norladex.note.bean.NoteBean;
import com.norladex.note.bean.TopBean;
import com.norladex.note.dao.NoteBeanDao;
import com.norladex.note.dao.TopBeanDao;
import com.norladex.note.R;
import com.norladex.note.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivityPresenter> {

  /**
   * Assigned only by initBinding; read by every other method, including the static queryNotes.
   */
  public ActivitySearchBinding binding;
  /**
   * The type that queryNotes filters by; loadTops resets it to the first loaded type and leaves it
   * unchanged when no types load.
   */
  public TopBean selectedTop;
  /**
   * The same list instance given to TopAdapter, so loadTops clears and refills it in place rather
   * than replacing it.
   */
  public List<TopBean> topBeans = new ArrayList<>();
  /**
   * Replaced with a fresh query result on each queryNotes call and handed to that call's new
   * adapter.
   */
  public List<NoteBean> noteBeans = new ArrayList<>();
  public TopAdapter topAdapter;
  /**
   * Typed as ItemSelectable so either the list adapter or the staggered adapter fits; queryNotes
   * casts it back to RecyclerView.Adapter when attaching it.
   */
  public ItemSelectable noteAdapter;

  /**
   * The screen uses no presenter.
   */
  @Override public ActivityPresenter createPresenter() {
    return null;
  }

  @Override public void initParams() {

  }

  @Override public void initViews() {
    // The width is first copied from the default display; setLayout below then makes both
    // dimensions match the parent.
    Display dm = getWindowManager().getDefaultDisplay();
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.width = dm.getWidth();

    getWindow().setAttributes(params);

    if (getWindow() != null) {
      // A transparent background with zero dim lets the screen underneath show through without
      // being darkened.
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      getWindow().setDimAmount(0f);
    }

    // Posted with a 100 ms delay on the view's queue; the focusable flags are set before
    // requestFocus, and only then is the keyboard asked for implicitly.
    binding.searchInput.postDelayed(new Runnable() {
      @Override public void run() {
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
      }
    }, 100);

    LinearLayoutManager ms = new LinearLayoutManager(this);
    // Type tabs scroll sideways in a single row.
    ms.setOrientation(LinearLayoutManager.HORIZONTAL);
    binding.historyList.setLayoutManager(ms);


    // The adapter shares topBeans with loadTops; tab taps go to TopItemClickListener, which
    // receives this activity.
    topAdapter = new TopAdapter(this, topBeans);
    topAdapter.setOnClick(new TopItemClickListener(this));
    binding.historyList.setAdapter(topAdapter);

    // Called after the adapter is created, because loadTops writes to topAdapter.
    loadTops();
  }

  @Override public void initListeners() {
    // Both listeners receive the activity so they can act on its binding and state.
    binding.searchIcon.setOnClickListener(new SearchBackClickListener(this));
    binding.emptyText.setOnClickListener(new SearchClearClickListener(this));
    binding.searchInput.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Empty text only hides the results and runs no query; any other text reruns the full query,
      // so typing "ab" queries once for "a" and again for "ab".
      @Override public void afterTextChanged(Editable s) {
        if (s.toString().length() == 0) {
          binding.resultList.setVisibility(View.GONE);
        } else {
          queryNotes(SearchActivity.this);
        }
      }
    });
  }

  @Override public void setStatusBar() {
    AppUtils.applyStatusBarStyle(this);
    AppUtils.setStatusBarColor(this, getResources().getColor(R.color.note_status_bar));
  }

  // Inflates the layout and reports the first required child view that is missing.
  @Override
  public void initBinding() {
    View root = getLayoutInflater().inflate(R.layout.activity_search, null, false);
    // id starts at search_input, so it names that view if the first lookup fails; each else branch
    // records the view whose lookup returned null.
    int id = R.id.search_input;
    EditText searchInput = (EditText) root.findViewById(R.id.search_input);
    if (searchInput != null) {
      FrameLayout rootLayout = (FrameLayout) root;
      ImageView searchIcon = (ImageView) root.findViewById(R.id.iv_back);
      if (searchIcon != null) {
        LinearLayout searchLayout = (LinearLayout) root.findViewById(R.id.search_actions);
        if (searchLayout != null) {
          RecyclerView resultList = (RecyclerView) root.findViewById(R.id.result_list);
          if (resultList != null) {
            RecyclerView historyList = (RecyclerView) root.findViewById(R.id.history_list);
            if (historyList != null) {
              TextView emptyText = (TextView) root.findViewById(R.id.empty_text);
              if (emptyText != null) {
                binding = new ActivitySearchBinding(rootLayout, searchInput, rootLayout, searchIcon,
                    searchLayout, resultList, historyList, emptyText);
                setContentView(rootLayout);
                return;
              }
              id = R.id.empty_text;
            } else {
              id = R.id.history_list;
            }
          } else {
            id = R.id.result_list;
          }
        } else {
          id = R.id.search_actions;
        }
      } else {
        id = R.id.iv_back;
      }
    }
    // getResourceName turns the numeric ID into its resource name, so the exception text names the
    // missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final void loadTops() {
    // Clearing first stops duplicate entries, because this runs from initViews and again on every
    // resume.
    topBeans.clear();

    // Topped types are added before the rest, so they lead the tab strip; order within each group
    // is whatever the query returns.
    List<TopBean> noteBeans1 = DatabaseManager.getDaoSession()
        .getTopBeanDao()
        .queryBuilder()
        .where(TopBeanDao.Properties.Top.eq(true))
        .list();

    if (noteBeans1 != null) {
      topBeans.addAll(noteBeans1);
    }

    noteBeans1 =
        DatabaseManager.getDaoSession().getTopBeanDao().queryBuilder().where(TopBeanDao.Properties.Top.eq(false)).list();
    if (noteBeans1 != null) {
      topBeans.addAll(noteBeans1);
    }

    if (topBeans != null && topBeans.size() > 0) {
      // Each reload resets the selection to the first type, so a choice made before leaving the
      // screen is not kept.
      selectedTop = topBeans.get(0);
    }
    // The same list instance is reassigned, followed by a full refresh because the contents may
    // have changed completely.
    topAdapter.types = topBeans;
    topAdapter.notifyDataSetChanged();
  }


  @Override
  public void onResume() {
    super.onResume();
    // Reloads types on every return to the screen so changes made elsewhere appear; this relies on
    // initViews having created topAdapter.
    loadTops();
  }

  // Searches titles and contents; type id 1 searches notes of every type.
  public static void queryNotes(SearchActivity activity) {

    // The text is wrapped in % on both sides to form a substring LIKE pattern, e.g. "ab" becomes
    // "%ab%" and matches "tab"; a % or _ that the user types also acts as a wildcard.
    if (activity.selectedTop.getId() == 1L) {
      activity.noteBeans =
          DatabaseManager.getDaoSession().getNoteBeanDao().queryBuilder().whereOr(NoteBeanDao.Properties.Title.like("%" + activity.binding.searchInput.getText().toString() + "%"),
              NoteBeanDao.Properties.Content.like("%" + activity.binding.searchInput.getText().toString() + "%")).list();
    } else {
      // For any other type, the TypeId equality and the title-or-content OR group are both
      // applied, so a note must belong to the selected type and match in either field.
      activity.noteBeans =
          DatabaseManager.getDaoSession().getNoteBeanDao().queryBuilder().where(NoteBeanDao.Properties.TypeId.eq(activity.selectedTop.getId())).whereOr(
              NoteBeanDao.Properties.Title.like("%" + activity.binding.searchInput.getText().toString() + "%"),
              NoteBeanDao.Properties.Content.like("%" + activity.binding.searchInput.getText().toString() + "%")).list();
    }

    // The list is hidden only when there are no results and the input is empty; with text present
    // it stays visible even when empty.
    if (activity.noteBeans == null || activity.noteBeans.size() <= 0) {
      if (EditTextUtil.isEmpty(activity.binding.searchInput)) {
        activity.binding.resultList.setVisibility(View.GONE);
      } else {
        activity.binding.resultList.setVisibility(View.VISIBLE);
      }
    } else {
      activity.binding.resultList.setVisibility(View.VISIBLE);
    }

    // A new layout manager and adapter are built on every query, so a change between list and grid
    // mode takes effect at the next edit.
    if (AppUtils.isListMode(activity)) {
      LinearLayoutManager manager = new LinearLayoutManager(activity);
      manager.setOrientation(LinearLayoutManager.VERTICAL);
      activity.binding.resultList.setLayoutManager(manager);
      activity.noteAdapter = new DataListAdapter(activity, activity.noteBeans);
    } else {
      StaggeredGridLayoutManager manager =
          new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
      activity.binding.resultList.setLayoutManager(manager);
      activity.noteAdapter = new DataStagAdapter(activity, activity.noteBeans);
    }

    NoteItemClickListener clickListener = new NoteItemClickListener(activity);
    activity.noteAdapter.setItemClickListener(clickListener);
    // The adapter gets the current input text as its keyword alongside the results.
    activity.noteAdapter.setKeyword(activity.binding.searchInput.getText().toString());
    // The cast is needed because the field's declared type is ItemSelectable.
    activity.binding.resultList.setAdapter((RecyclerView.Adapter) activity.noteAdapter);
  }

}
