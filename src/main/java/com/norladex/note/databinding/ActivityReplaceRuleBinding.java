/*
 * Inflates the replace-rule screen and collects its top bar, selection tool bar, tab headers,
 * pager, new/import rows and delete button into one binding. Calls run from inflate to bind to the
 * private constructor, so a binding exists only after bind has found every looked-up child.
 * Several names do not match their types: tvSelectAll and ivTabAll are LinearLayouts, and the
 * v-prefixed tab fields are plain Views. Code that expects a TextView or ImageView from those
 * names will not compile against them.
 */
package com.norladex.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norladex.note.R;
import com.norladex.note.widget.NoScrollViewPager;

/**
 * The replace-rule screen (activity_replace_rule): top bar, select tool bar, the three tabs and
 * their pager, the add/import bar and the delete button; llRoot is the root.
 */
public final class ActivityReplaceRuleBinding implements ViewBinding {
  /**
   * This field is private, unlike every other field here, so outside code reaches it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llAddRule;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * This is a LinearLayout despite the tv prefix, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvSelectAll;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final TextView tvAll;

  /**
   * This is also a LinearLayout despite the iv prefix.
   */
  @NonNull
  public final LinearLayout ivTabAll;

  /**
   * The tab fields come in groups of container, label and View: ivTabAll with tvQuanbu and
   * vQuanbu, llTabReplace with tvTihuan and vTihuan, and llTabForbidden with tvPinbi and vPinbi.
   */
  @NonNull
  public final TextView tvQuanbu;

  /**
   * This is typed as plain View, so only View methods such as setVisibility apply to it; the same
   * holds for vTihuan and vPinbi.
   */
  @NonNull
  public final View vQuanbu;

  @NonNull
  public final LinearLayout llTabReplace;

  @NonNull
  public final TextView tvTihuan;

  @NonNull
  public final View vTihuan;

  @NonNull
  public final LinearLayout llTabForbidden;

  @NonNull
  public final TextView tvPinbi;

  @NonNull
  public final View vPinbi;

  /**
   * This is a NoScrollViewPager from the app's own widget package, not a stock ViewPager type.
   */
  @NonNull
  public final NoScrollViewPager tabVpMain;

  @NonNull
  public final LinearLayout llNewRule;

  @NonNull
  public final LinearLayout llImportRule;

  @NonNull
  public final TextView tvDelete;

  /**
   * rootView and llRoot are separate parameters, but bind passes the same object for both.
   */
  private ActivityReplaceRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot, @NonNull LinearLayout llTop, @NonNull LinearLayout llEdit, @NonNull LinearLayout llAddRule, @NonNull RelativeLayout rlTool, @NonNull TextView tvCancel, @NonNull TextView tvSelectCount, @NonNull LinearLayout tvSelectAll, @NonNull ImageView ivAll, @NonNull TextView tvAll, @NonNull LinearLayout ivTabAll, @NonNull TextView tvQuanbu, @NonNull View vQuanbu, @NonNull LinearLayout llTabReplace, @NonNull TextView tvTihuan, @NonNull View vTihuan, @NonNull LinearLayout llTabForbidden, @NonNull TextView tvPinbi, @NonNull View vPinbi, @NonNull NoScrollViewPager tabVpMain, @NonNull LinearLayout llNewRule, @NonNull LinearLayout llImportRule, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.llEdit = llEdit;
    this.llAddRule = llAddRule;
    this.rlTool = rlTool;
    this.tvCancel = tvCancel;
    this.tvSelectCount = tvSelectCount;
    this.tvSelectAll = tvSelectAll;
    this.ivAll = ivAll;
    this.tvAll = tvAll;
    this.ivTabAll = ivTabAll;
    this.tvQuanbu = tvQuanbu;
    this.vQuanbu = vQuanbu;
    this.llTabReplace = llTabReplace;
    this.tvTihuan = tvTihuan;
    this.vTihuan = vTihuan;
    this.llTabForbidden = llTabForbidden;
    this.tvPinbi = tvPinbi;
    this.vPinbi = vPinbi;
    this.tabVpMain = tabVpMain;
    this.llNewRule = llNewRule;
    this.llImportRule = llImportRule;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout; it returns the same object as llRoot whenever
    // the binding came from bind.
    return rootView;
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching; addView attaches it only on request.
    // A true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceRuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing child.
    int id;
    // id always holds the lookup in progress, so the error names the first of the 22 children that
    // is absent. For example, if tv_cancel and tv_delete are both missing, the five lookups from
    // ll_top to tv_cancel run, the fifth breaks, and the message names tv_cancel.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_add_rule;
      LinearLayout llAddRule = ViewBindings.findChildViewById(rootView, id);
      if (llAddRule == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      LinearLayout tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.iv_tab_all;
      LinearLayout ivTabAll = ViewBindings.findChildViewById(rootView, id);
      if (ivTabAll == null) {
        break missingId;
      }

      id = R.id.tv_quanbu;
      TextView tvQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanbu == null) {
        break missingId;
      }

      id = R.id.v_quanbu;
      View vQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (vQuanbu == null) {
        break missingId;
      }

      id = R.id.ll_tab_replace;
      LinearLayout llTabReplace = ViewBindings.findChildViewById(rootView, id);
      if (llTabReplace == null) {
        break missingId;
      }

      id = R.id.tv_tihuan;
      TextView tvTihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvTihuan == null) {
        break missingId;
      }

      id = R.id.v_tihuan;
      View vTihuan = ViewBindings.findChildViewById(rootView, id);
      if (vTihuan == null) {
        break missingId;
      }

      id = R.id.ll_tab_forbidden;
      LinearLayout llTabForbidden = ViewBindings.findChildViewById(rootView, id);
      if (llTabForbidden == null) {
        break missingId;
      }

      id = R.id.tv_pinbi;
      TextView tvPinbi = ViewBindings.findChildViewById(rootView, id);
      if (tvPinbi == null) {
        break missingId;
      }

      id = R.id.v_pinbi;
      View vPinbi = ViewBindings.findChildViewById(rootView, id);
      if (vPinbi == null) {
        break missingId;
      }

      id = R.id.tab_vp_main;
      // The generic result is cast on assignment, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      NoScrollViewPager tabVpMain = ViewBindings.findChildViewById(rootView, id);
      if (tabVpMain == null) {
        break missingId;
      }

      id = R.id.ll_new_rule;
      LinearLayout llNewRule = ViewBindings.findChildViewById(rootView, id);
      if (llNewRule == null) {
        break missingId;
      }

      id = R.id.ll_import_rule;
      LinearLayout llImportRule = ViewBindings.findChildViewById(rootView, id);
      if (llImportRule == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast root is passed twice, for rootView and llRoot; no ll_root id is looked up. The
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityReplaceRuleBinding((LinearLayout) rootView, (LinearLayout) rootView, llTop, llEdit, llAddRule, rlTool, tvCancel, tvSelectCount, tvSelectAll, ivAll, tvAll, ivTabAll, tvQuanbu, vQuanbu, llTabReplace, tvTihuan, vTihuan, llTabForbidden, tvPinbi, vPinbi, tabVpMain, llNewRule, llImportRule, tvDelete);
    }
    // This is reached only by a break, with id still set to the lookup that returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
