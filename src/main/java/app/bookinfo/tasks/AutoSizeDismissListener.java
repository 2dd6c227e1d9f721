/*
 * Re-applies AutoSize's global density conversion to the book info activity each time the dialog
 * this listener is attached to is dismissed.
 */
package app.bookinfo.tasks;

import android.content.DialogInterface;

import com.norladex.note.ui.book.info.BookInfoActivity;

import me.jessyan.autosize.AutoSize;

public final class AutoSizeDismissListener implements DialogInterface.OnDismissListener {
  public final BookInfoActivity activity;

  public AutoSizeDismissListener(BookInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    BookInfoActivity host = activity;
    AutoSize.autoConvertDensityOfGlobal(host);
  }
}
