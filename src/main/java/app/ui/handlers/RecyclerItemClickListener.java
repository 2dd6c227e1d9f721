/*
 * Routes a click on a list row to a coroutine, picking the adapter and host pair by the kind
 * number fixed at construction. Kind 0 treats the pair as a read-record list and its activity, and
 * launches a record coroutine for the clicked record. Any other kind treats them as a group list
 * and its dialog, and launches a group action in the dialog's book-source view model. The item is
 * looked up at click time from the holder's layout position, and nothing happens when the adapter
 * yields null for it.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.async.CoroutineLauncher;
import app.booksource.GroupItemAction;

import com.norladex.note.base.BaseViewModel;
import com.norladex.note.base.adapter.ItemViewHolder;
import com.norladex.note.base.adapter.RecyclerAdapter;
import com.norladex.note.data.entities.ReadRecord;
import com.norladex.note.ui.about.ReadRecordActivity;
import com.norladex.note.ui.about.RecordClickCoroutine;
import com.norladex.note.ui.book.source.manage.BookSourceViewModel;
import com.norladex.note.ui.book.source.manage.GroupManageDialog;

public final class RecyclerItemClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for read records, every other value for groups.
     */
    public final int kind;
    /**
     * Held as Object and cast in onClick to the type the kind requires, so a mismatched adapter or
     * host throws ClassCastException on the first click.
     */
    public final Object adapter;
    public final ItemViewHolder holder;
    public final Object host;

    public RecyclerItemClickListener(RecyclerAdapter adapter, ItemViewHolder holder, Object host, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ReadRecordActivity.RecordAdapter recordAdapter = (ReadRecordActivity.RecordAdapter) adapter;
                RecyclerView.ViewHolder $holder = holder;
                ReadRecordActivity this$1 = (ReadRecordActivity) host;
                // The layout position is read when the click happens, so it reflects where the row
                // is now rather than where it was bound.
                ReadRecord record = (ReadRecord) recordAdapter.getItem($holder.getLayoutPosition());
                if (record != null) {
                    CoroutineLauncher.launch$default(this$1, null, null, new RecordClickCoroutine(record, this$1, null), 3, null);
                    break;
                }
                break;
            }
            default: {
                GroupManageDialog.GroupAdapter groupAdapter = (GroupManageDialog.GroupAdapter) adapter;
                RecyclerView.ViewHolder $holder = holder;
                GroupManageDialog this$1 = (GroupManageDialog) host;
                String item = (String) groupAdapter.getItem($holder.getLayoutPosition());
                if (item != null) {
                    // The view model comes from the dialog's lazy delegate, so it is created on
                    // first use if no earlier access built it.
                    BookSourceViewModel viewModel = (BookSourceViewModel) this$1.viewModel$delegate.getValue();
                    BaseViewModel.launch$default(viewModel, null, null, new GroupItemAction(viewModel, item, null), 3, null);
                    break;
                }
                break;
            }
        }
    }
}
