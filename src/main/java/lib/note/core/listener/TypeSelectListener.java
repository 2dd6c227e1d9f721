/*
 * Handles the buttons of the create screen's add-category dialog, held in typeDialog. Confirm
 * inserts a TopBean stamped with the current time and reloads the activity's topList. It then
 * finds the new row in that list, selects it both in the strip adapter and in the activity, and
 * redraws the input area before closing the dialog.
 */
package lib.note.core.listener;

import android.view.View;

import app.note.module.dialog.TypeSelectDialog;

import com.norladex.note.activity.CreateActivity;
import com.norladex.note.bean.TopBean;
import com.norladex.note.dao.DatabaseManager;

/**
 * A category added while creating a note: it is stored (unpinned) and becomes the new note's
 * category.
 */
public class TypeSelectListener implements TypeSelectDialog.TypeSelectListener {

    private final CreateActivity activity;

    public TypeSelectListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View view) {
        activity.typeDialog.dismiss();
    }

    @Override
    public void onConfirm(View view, String type) {
        TopBean topBean = new TopBean();
        topBean.setType(type);
        topBean.setTime(System.currentTimeMillis());
        topBean.setTop(false);
        // The insert gives topBean the id that the loop below looks up in the reloaded topList.
        DatabaseManager.getDaoSession().getTopBeanDao().insert(topBean);
        activity.loadTopBeans();
        for (TopBean bean : activity.topList) {
            if (bean.getId().equals(topBean.getId())) {
                activity.topBean = bean;
                activity.topAdapter.selectedPosition = activity.topList.indexOf(bean);
                activity.topAdapter.notifyDataSetChanged();
                break;
            }
        }
        activity.updateTypeViews();
        activity.typeDialog.dismiss();
    }
}
