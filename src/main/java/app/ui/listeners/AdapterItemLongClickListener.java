/*
 * Long-click handler for one list item that passes the event and the fixed position to the
 * adapter's optional long-click listener.
 */
package app.ui.listeners;

import android.view.View;

import com.norladex.note.base.BaseListAdapter;

public final class AdapterItemLongClickListener implements View.OnLongClickListener {

   public final BaseListAdapter adapter;
   public final int position;

   @Override
   public final boolean onLongClick(View view) {
      BaseListAdapter baseListAdapter = this.adapter;
      int position = this.position;
      // With no listener the method returns false, so the long press is not consumed and normal
      // handling continues.
      boolean handled = false;
      BaseListAdapter.ItemLongClickListener itemLongClickListener = baseListAdapter.longClickListener;
      if (itemLongClickListener != null) {
         handled = itemLongClickListener.onItemLongClick(view, position);
      }

      return handled;
   }

   public AdapterItemLongClickListener(BaseListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
