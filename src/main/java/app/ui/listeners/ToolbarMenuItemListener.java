/*
 * Toolbar menu handler that hands each clicked item to the fragment.
 */
package app.ui.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.norladex.note.base.BaseFragment;

public final class ToolbarMenuItemListener implements Toolbar.OnMenuItemClickListener {

   public final BaseFragment fragment;

   @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
      BaseFragment baseFragment = this.fragment;
      baseFragment.handleMenuItem(menuItem);
      // It always returns true, so every item counts as handled even if the fragment ignores it.
      return true;
   }

   public ToolbarMenuItemListener(BaseFragment fragment) {
      this.fragment = fragment;
   }

}
