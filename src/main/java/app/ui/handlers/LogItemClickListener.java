/*
 * Handles a click on one row of the log dialog's list. It looks up the row's entry from the
 * adapter at click time. If the entry holds an error, it opens a text dialog on the log dialog
 * showing that error's stack trace.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.base.adapter.ItemViewHolder;
import com.norladex.note.ui.about.AppLogDialog;
import com.norladex.note.ui.widget.dialog.TextDialog;

import errors.ThrowableExtensions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;

import util.FragmentExtensions;

public final class LogItemClickListener implements View.OnClickListener {
    public final AppLogDialog dialog;

    public final AppLogDialog.LogAdapter adapter;

    /**
     * The holder is kept instead of a fixed position, so a click after rows shift still resolves
     * to the row now shown.
     */
    public final ItemViewHolder holder;

    public LogItemClickListener(AppLogDialog.LogAdapter logAdapter, ItemViewHolder itemViewHolder, AppLogDialog appLogDialog) {
        this.adapter = logAdapter;
        this.holder = itemViewHolder;
        this.dialog = appLogDialog;
    }

    // Shows the stack trace of the clicked log entry, if it has one.
    @Override
    public final void onClick(View view) {
        AppLogDialog.LogAdapter logAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        AppLogDialog appLogDialog = this.dialog;
        Intrinsics.checkNotNullParameter(logAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(appLogDialog, "this$1");
        // Each log entry is a Triple whose third element is the error; a missing item or a null
        // error means no dialog opens.
        Triple item = (Triple) logAdapter.getItem(viewHolder.getLayoutPosition());
        if (item != null) {
            Throwable error = (Throwable) item.getThird();
            if (error != null) {
                FragmentExtensions.showDialog(appLogDialog, new TextDialog(ThrowableExtensions.getStackTraceString(error), 0, 0L, false, 14));
            }
        }
    }
}
