/*
 * Edits the name of the tapped category through a TypeSelectDialog, which opens prefilled with the
 * current name. Confirm saves the renamed TopBean, then loads every NoteBean whose TypeId equals
 * the category's id. It copies the new name into each note, writes them back in one transaction,
 * redraws the list and closes the dialog. Cancel only dismisses.
 */
package app.note.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.note.module.dialog.TypeSelectDialog;

import com.norladex.note.adapter.TypeAdapter;
import com.norladex.note.bean.NoteBean;
import com.norladex.note.bean.TopBean;
import com.norladex.note.dao.DatabaseManager;
import com.norladex.note.dao.NoteBeanDao;

import java.util.List;

/**
 * The edit button of a category row: renames the category in the name dialog, and the copy of
 * the name that each of its notes keeps.
 */
public class TypeEditClickListener implements View.OnClickListener {

    private final TypeAdapter adapter;
    private final TypeAdapter.ItemHolder holder;

    public TypeEditClickListener(TypeAdapter adapter, TypeAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // The dialog needs an Activity, but the view's context may wrap one, so activityOf unwraps
        // it. The click is dropped when no Activity is found or the row is unbound.
        Activity activity = activityOf(view.getContext());
        if (position == RecyclerView.NO_POSITION || activity == null) {
            return;
        }
        final TopBean topBean = adapter.items.get(position);
        final TypeSelectDialog dialog = new TypeSelectDialog(activity);
        dialog.binding.firstText.setText("修改分类");
        dialog.binding.nameInput.setText(topBean.getType());
        // Places the cursor after the prefilled name so typing continues it.
        dialog.binding.nameInput.setSelection(dialog.binding.nameInput.length());
        dialog.setOnSelectListener(new TypeSelectDialog.TypeSelectListener() {
            @Override
            public void onCancel(View v) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(View v, String type) {
                topBean.setType(type);
                DatabaseManager.getDaoSession().getTopBeanDao().update(topBean);
                // Notes keep their own copy of the category name, so the rename has to be repeated
                // on each one; otherwise they would keep showing the old name.
                List<NoteBean> notes = DatabaseManager.getDaoSession().getNoteBeanDao().queryBuilder()
                        .where(NoteBeanDao.Properties.TypeId.eq(topBean.getId())).list();
                for (NoteBean note : notes) {
                    note.setType(type);
                }
                // updateInTx writes all the matching notes within a single transaction.
                DatabaseManager.getDaoSession().getNoteBeanDao().updateInTx(notes);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Follows getBaseContext down the ContextWrapper chain until an Activity appears. It returns
     * null once the chain reaches a context that is not a wrapper.
     */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
