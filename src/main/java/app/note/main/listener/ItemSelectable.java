package app.note.main.listener;

import com.norladex.note.bean.NoteBean;

import java.util.HashSet;

/**
 * A note list that can select notes (select mode) and highlight a search keyword.
 */
public interface ItemSelectable {
    Boolean isSelectMode();

    void toggleSelect(NoteBean note);

    void setKeyword(String keyword);

    void setSelectMode(boolean isSelectMode);

    HashSet<NoteBean> getSelectedNotes();

    void setItemClickListener(ItemClickListener listener);
}
