package common.note.app.listener;

import android.content.Intent;
import android.view.View;

import app.note.main.listener.ItemClickListener;

import com.norladex.note.activity.RiChangActivity;
import com.norladex.note.activity.SearchActivity;
import com.norladex.note.activity.ShengRiActivity;
import com.norladex.note.activity.ZhangHaoActivity;
import com.norladex.note.bean.NoteBean;

/**
 * A search result opens its note in the editor of its kind. The search screen has no select
 * mode, so long presses and checks do nothing.
 */
public class NoteItemClickListener implements ItemClickListener {

    private final SearchActivity activity;

    public NoteItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, NoteBean bean) {
        Intent intent = new Intent();
        intent.putExtra("DATA", bean);
        if (bean.getTypeId() == 3) {
            intent.setClass(activity, ShengRiActivity.class);
        } else if (bean.getTypeId() == 4) {
            intent.setClass(activity, ZhangHaoActivity.class);
        } else {
            intent.setClass(activity, RiChangActivity.class);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position, NoteBean bean) {
    }

    @Override
    public void onItemCheck(View view, int position, NoteBean bean) {
    }
}
