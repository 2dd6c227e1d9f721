/*
 * Reloads the book on the book info screen after a launched activity returns RESULT_OK (-1). The
 * current book's URL is looked up again in the database, and the fresh row, if one is found, is
 * posted to the view model's LiveData.
 */
package app.bookinfo.tasks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.norladex.note.data.AppDatabaseKt;
import com.norladex.note.data.entities.Book;
import com.norladex.note.ui.book.info.BookInfoActivity;
import com.norladex.note.ui.book.info.BookInfoViewModel;

public final class BookRefreshResultCallback implements ActivityResultCallback {
  public final BookInfoActivity activity;

  public BookRefreshResultCallback(BookInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object obj) {
    BookInfoActivity host = activity;
    ActivityResult result = (ActivityResult) obj;
    if (result.getResultCode() == -1) {
      BookInfoViewModel viewModel = host.getViewModel();
      Book oldBook = viewModel.bookData.getValue();
      // If there is no current book, or no row for its URL, the displayed book stays as it was.
      if (oldBook != null) {
        // 从数据库重新读取书籍并刷新
        Book newBook = AppDatabaseKt.getAppDb().getBookDao().getBook(oldBook.getBookUrl());
        if (newBook != null) {
          viewModel.bookData.postValue(newBook);
        }
      }
    }
  }
}
