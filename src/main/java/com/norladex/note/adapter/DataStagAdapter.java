/*
 * Renders the caller's NoteBean list into rows inflated from item_datalist_stag, using the same
 * type-id switch between note, password and normal layouts. onCreateViewHolder and
 * onBindViewHolder delegate to createViewHolder and bindItem, which read the note at the holder's
 * adapter position. Selection state is a shared set plus a mode flag, and the setters rebind all
 * rows through notifyDataSetChanged. Each row hides its title or content view when that text is
 * empty, and text is set without keyword highlighting.
 */
package com.norladex.note.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.utils.AppUtils;
import app.note.main.listener.ItemClickListener;
import app.note.main.listener.ItemSelectable;
import app.note.main.listener.StagItemClickWrapper;
import app.note.main.listener.StagItemLongClickListener;

import com.alibaba.fastjson.JSON;
import com.norladex.note.R;
import com.norladex.note.bean.NoteBean;
import com.norladex.note.bean.PwdBean;
import com.norladex.note.weight.FlikerProgressBar;

import java.util.HashSet;
import java.util.List;

public class DataStagAdapter extends RecyclerView.Adapter implements ItemSelectable {

    /**
     * Assigned by setItemClickListener; bindItem hands the click wrappers this adapter rather than
     * this field.
     */
    public ItemClickListener itemClickListener;
    /**
     * Selected notes; membership follows NoteBean's equals and hashCode, and setSelectMode empties
     * the set.
     */
    public HashSet<NoteBean> selectedNotes = new HashSet<>();
    public boolean selectMode;
    /**
     * The caller's list, kept by reference, so getItemCount and bindItem see the caller's changes
     * once the adapter is notified.
     */
    public List<NoteBean> notes;
    public Activity activity;

    /**
     * There is a single view type, so every holder is a StagNoteViewHolder, which the cast in
     * onBindViewHolder depends on.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * bindItem reads the note index from the holder rather than from the position argument.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((StagNoteViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * Caches the child views of item_datalist_stag; bindItem leaves exactly one of the four
     * content layouts visible.
     */
    public class StagNoteViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout normalLayout;
        public LinearLayout noteLayout;
        public LinearLayout emptyLayout;
        public LinearLayout passwordLayout;
        public TextView normalTitle;
        public TextView normalContent;
        public TextView noteTitle;
        public TextView passwordTitle;
        public TextView passwordContent;
        public TextView noteContent;
        public TextView timeText;
        public ImageView selectIcon;
        public ImageView lockIcon;

        public StagNoteViewHolder(View itemView) {
            super(itemView);
            LinearLayout contentLayout = itemView.findViewById(R.id.layout_content);
            normalLayout = itemView.findViewById(R.id.layout_normal);
            noteLayout = itemView.findViewById(R.id.layout_note);
            emptyLayout = itemView.findViewById(R.id.layout_empty);
            passwordLayout = itemView.findViewById(R.id.layout_password_text);
            normalTitle = itemView.findViewById(R.id.text_normal_title);
            normalContent = itemView.findViewById(R.id.text_normal_content);
            noteTitle = itemView.findViewById(R.id.text_note_title);
            TextView labelText = itemView.findViewById(R.id.text_label);
            passwordTitle = itemView.findViewById(R.id.text_password_title);
            passwordContent = itemView.findViewById(R.id.text_password_content);
            noteContent = itemView.findViewById(R.id.text_note_content);
            FlikerProgressBar recordProgress = itemView.findViewById(R.id.progress_record);
            timeText = itemView.findViewById(R.id.text_time);
            lockIcon = itemView.findViewById(R.id.img_list_lock);
            selectIcon = itemView.findViewById(R.id.img_list_select_mode);
        }
    }
    /**
     * The activity is used for the theme index, the lock-support check and drawable lookups in
     * bindItem.
     */
    public DataStagAdapter(Activity activity, List<NoteBean> noteBeanList) {
        this.activity = activity;
        notes =noteBeanList;
    }

    @Override
    public Boolean isSelectMode() {
        return this.selectMode;
    }

    /**
     * Flips the note's membership in the selected set and rebinds every row so its select icon
     * image updates.
     */
    @Override
    public void toggleSelect(NoteBean note) {
        if (this.selectedNotes.contains(note)) {
            this.selectedNotes.remove(note);
        } else {
            this.selectedNotes.add(note);
        }
        notifyDataSetChanged();
    }

    /**
     * The keyword argument is not stored; the call only rebinds the rows, and bindItem here sets
     * plain text.
     */
    @Override
    public void setKeyword(String keyword) {
        notifyDataSetChanged();
    }

    /**
     * The selection is cleared before the mode changes, so each switch starts with nothing
     * selected.
     */
    @Override
    public void setSelectMode(boolean isSelectMode) {
        this.selectedNotes.clear();
        this.selectMode = isSelectMode;
        notifyDataSetChanged();
    }

    /**
     * Returns the live set rather than a copy.
     */
    @Override
    public HashSet<NoteBean> getSelectedNotes() {
        return selectedNotes;
    }
    @Override
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Fills one row: select or lock icon, the theme-colored select image, type-specific content
     * with empty fields hidden, the date, then click handlers. The note index is re-read from
     * holder.getAdapterPosition() at each access.
     */
    public void bindItem(@NonNull StagNoteViewHolder holder) {
        // The select and lock icons never show together: in selection mode the lock icon is
        // hidden; otherwise it shows only for a locked note when AppUtils.isLockSupported returns
        // true.
        if (selectMode) {
            holder.selectIcon.setVisibility(View.VISIBLE);
            holder.lockIcon.setVisibility(View.GONE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
            if (notes.get(holder.getAdapterPosition()).getIsLock() && AppUtils.isLockSupported(activity)) {
                holder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
            }
        }
        // Same theme mapping as for the filled icons: 2 black, 3 blue, 4 green, and anything else
        // red; unselected rows get the matching empty icon, or the plain empty one by default.
        if (selectedNotes.contains(notes.get(holder.getAdapterPosition()))) {
            if (AppUtils.getThemeColorIndex(activity) == 2) {
                holder.selectIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_select_black));
            } else if (AppUtils.getThemeColorIndex(activity) == 3) {
                holder.selectIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_select_blue));
            } else if (AppUtils.getThemeColorIndex(activity) == 4) {
                holder.selectIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_select_green));
            } else {
                holder.selectIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_select_red));
            }
        } else {
            if (AppUtils.getThemeColorIndex(activity) == 2) {
                holder.selectIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_select_empty_black));
            } else if (AppUtils.getThemeColorIndex(activity) == 3) {
                holder.selectIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_select_empty_blue));
            } else if (AppUtils.getThemeColorIndex(activity) == 4) {
                holder.selectIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_select_empty_green));
            } else {
                holder.selectIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_select_empty));
            }
        }

        // Type id 3 uses the note layout; text is set as is, with six asterisks in place of the
        // content when the note is locked.
        if (notes.get(holder.getAdapterPosition()).getTypeId() == 3) {
            holder.noteTitle.setText(notes.get(holder.getAdapterPosition()).getTitle());
            if (notes.get(holder.getAdapterPosition()).getIsLock()) {
                holder.noteContent.setText("******");
            } else {
                holder.noteContent.setText(notes.get(holder.getAdapterPosition()).getContent());
            }
            holder.normalLayout.setVisibility(View.GONE);
            holder.noteLayout.setVisibility(View.VISIBLE);
            holder.emptyLayout.setVisibility(View.GONE);
            holder.passwordLayout.setVisibility(View.GONE);
            // Title and content views are hidden one by one when empty, instead of toggling a
            // divider; content visibility tests the raw content, so a locked note with empty
            // content shows no asterisks.
            if (TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getTitle())) {
                holder.noteTitle.setVisibility(View.GONE);
            } else {
                holder.noteTitle.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getContent())) {
                holder.noteContent.setVisibility(View.GONE);
            } else {
                holder.noteContent.setVisibility(View.VISIBLE);
            }

        } else if (notes.get(holder.getAdapterPosition()).getTypeId() ==4) {
            // 密码类型的内容是PwdBean的JSON数组，列表中只显示第一条
            String content = "";
            // Empty content leaves the preview empty; otherwise each empty account, password or
            // tip of the first parsed entry becomes 无.
            if (!TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getContent())) {
                List<PwdBean> beanList = JSON.parseArray(notes.get(holder.getAdapterPosition()).getContent(), PwdBean.class);
                content = new StringBuilder("账号：")
                        .append(TextUtils.isEmpty(beanList.get(0).getAccount()) ? "无" : beanList.get(0).getAccount())
                        .append("\t密码：")
                        .append(TextUtils.isEmpty(beanList.get(0).getPassword()) ? "无" : beanList.get(0).getPassword())
                        .append("\t备注：")
                        .append(!TextUtils.isEmpty(beanList.get(0).getTip()) ? beanList.get(0).getTip() : "无")
                        .toString();
            }
            holder.passwordTitle.setText(notes.get(holder.getAdapterPosition()).getTitle());
            if (notes.get(holder.getAdapterPosition()).getIsLock()) {
                holder.passwordContent.setText("******");
            } else {
                holder.passwordContent.setText(content);
            }
            holder.normalLayout.setVisibility(View.GONE);
            holder.noteLayout.setVisibility(View.GONE);
            holder.emptyLayout.setVisibility(View.GONE);
            holder.passwordLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getTitle())) {
                holder.passwordTitle.setVisibility(View.GONE);
            } else {
                holder.passwordTitle.setVisibility(View.VISIBLE);
            }
            // Visibility checks the raw JSON content, not the composed preview.
            if (TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getContent())) {
                holder.passwordContent.setVisibility(View.GONE);
            } else {
                holder.passwordContent.setVisibility(View.VISIBLE);
            }
        } else {
            // 其余类型按普通文本显示
            holder.normalTitle.setText(notes.get(holder.getAdapterPosition()).getTitle());
            // Other types apply the same lock masking, here in a single conditional expression.
            holder.normalContent.setText(notes.get(holder.getAdapterPosition()).getIsLock() ? "******" : notes.get(holder.getAdapterPosition()).getContent());
            holder.normalLayout.setVisibility(View.VISIBLE);
            holder.noteLayout.setVisibility(View.GONE);
            holder.emptyLayout.setVisibility(View.GONE);
            holder.passwordLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getTitle())) {
                holder.normalTitle.setVisibility(View.GONE);
            } else {
                holder.normalTitle.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getContent())) {
                holder.normalContent.setVisibility(View.GONE);
            } else {
                holder.normalContent.setVisibility(View.VISIBLE);
            }
        }

        // Formats the time with the pattern MM月dd日; the lock icon needs no step here because it
        // was set together with the select icon at the top.
        holder.timeText.setText(AppUtils.formatDate(notes.get(holder.getAdapterPosition()).getTime(), "MM月dd日"));
        // Handlers are rebuilt on every bind, each given this adapter and the holder now being
        // bound.
        holder.itemView.setOnClickListener(new StagItemClickWrapper(this, holder));
        holder.itemView.setOnLongClickListener(new StagItemLongClickListener(this, holder));
    }

    /**
     * Inflates item_datalist_stag with attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    @NonNull
    public StagNoteViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new StagNoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_datalist_stag, parent, false));
    }
}
