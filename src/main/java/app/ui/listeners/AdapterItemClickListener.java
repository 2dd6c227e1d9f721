/*
 * Click handler for one list item. It forwards the click to the adapter's optional item listener
 * and then to the item's delegate.
 */
package app.ui.listeners;

import android.view.View;

import com.norladex.note.base.BaseListAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {

   public final BaseListAdapter adapter;
   public final AdapterItemDelegate delegate;
   public final int position;

   @Override
   public final void onClick(View view) {
      BaseListAdapter baseListAdapter = this.adapter;
      int position = this.position;
      AdapterItemDelegate delegate = this.delegate;
      // The listener is read when the click happens, not when this handler is built, so a listener
      // set later still receives clicks.
      BaseListAdapter.ItemClickListener itemClickListener = baseListAdapter.itemClickListener;
      if (itemClickListener != null) {
         itemClickListener.onItemClick(view, position);
      }

      // The delegate runs after the listener, and it also runs when no listener is set.
      delegate.onClick();
   }

   public AdapterItemClickListener(BaseListAdapter adapter, int position, AdapterItemDelegate delegate) {
      this.adapter = adapter;
      this.position = position;
      this.delegate = delegate;
   }
}
