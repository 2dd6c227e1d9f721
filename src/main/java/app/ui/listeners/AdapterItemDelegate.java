/*
 * Contract for building, binding, clicking and releasing a list item's view.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;

public interface AdapterItemDelegate<T> {

   View createView(ViewGroup viewGroup);

   void bindView(T arg1, int arg2);

   void onClick();

   void release();
}
