/*
 * Handles clicks on two kinds of list rows, chosen by kind. Kind 0 opens an edit dialog for the
 * group at the clicked row of a group-management list. Any other kind toggles a book's selection
 * in a bookshelf grid. The target, payload and extra fields hold the adapter, the row holder or
 * item, and the dialog or binding, and each is cast only at click time.
 */
package app.book.group;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.base.adapter.ItemViewHolder;
import com.norladex.note.base.adapter.RecyclerAdapter;
import com.norladex.note.data.entities.Book;
import com.norladex.note.data.entities.BookGroup;
import com.norladex.note.databinding.ItemBookshelfGridBinding;
import com.norladex.note.ui.book.group.GroupEditDialog;
import com.norladex.note.ui.book.group.GroupManageDialog;
import com.norladex.note.ui.main.bookshelf.style1.books.BooksAdapterGrid;

import app.dialog.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

/** Click listener for list items; {@code kind} selects group editing or bookshelf selection. */
public final class ItemClickHandler implements View.OnClickListener {
    /**
     * 0 selects group editing; every other value selects bookshelf toggling.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public ItemClickHandler(RecyclerView.Adapter target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    RecyclerAdapter adapter = (GroupManageDialog.GroupAdapter) target;
                    RecyclerView.ViewHolder holder = (ItemViewHolder) payload;
                    GroupManageDialog manageDialog = (GroupManageDialog) extra;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullParameter(manageDialog, "this$1");
                    // The position is read from the holder at click time, so the group matches the
                    // row's current place in the list; if getItem yields null, no dialog is shown.
                    BookGroup item = (BookGroup) adapter.getItem(holder.getLayoutPosition());
                    if (item != null) {
                        GroupEditDialog dialog = new GroupEditDialog();
                        Bundle bundle = new Bundle();
                        // The edit dialog receives the group through its arguments bundle under
                        // the key group.
                        bundle.putParcelable("group", item);
                        dialog.setArguments(bundle);
                        DialogUtils.showFragment(manageDialog, dialog);
                    }
                    return;
                }
            default:
                {
                    BooksAdapterGrid booksAdapter = (BooksAdapterGrid) target;
                    Book book = (Book) payload;
                    ItemBookshelfGridBinding binding = (ItemBookshelfGridBinding) extra;
                    Intrinsics.checkNotNullParameter(booksAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(book, "$item");
                    Intrinsics.checkNotNullParameter(binding, "$binding");
                    // Selection is tracked by book URL in selectedUrls; each click flips that
                    // URL's membership and sets this row's select icon to the new state.
                    if (booksAdapter.selectedUrls.contains(book.getBookUrl())) {
                        booksAdapter.selectedUrls.remove(book.getBookUrl());
                        ImageView gridSelect = binding.vwGridSelect;
                        Intrinsics.checkNotNullExpressionValue(gridSelect, "binding.vwGridSelect");
                        booksAdapter.updateSelectState(gridSelect, false);
                    } else {
                        booksAdapter.selectedUrls.add(book.getBookUrl());
                        ImageView gridSelect = binding.vwGridSelect;
                        Intrinsics.checkNotNullExpressionValue(gridSelect, "binding.vwGridSelect");
                        booksAdapter.updateSelectState(gridSelect, true);
                    }
                    return;
                }
        }
    }
}
