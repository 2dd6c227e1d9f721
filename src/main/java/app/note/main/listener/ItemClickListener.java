package app.note.main.listener;

import android.view.View;

import com.norladex.note.bean.NoteBean;

/**
 * Taps on a note of a note list: a tap opens it, a long press starts select mode, and a tap in
 * select mode checks or unchecks it.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position, NoteBean bean);

    void onItemLongClick(View view, int position, NoteBean bean);

    void onItemCheck(View view, int position, NoteBean bean);
}
