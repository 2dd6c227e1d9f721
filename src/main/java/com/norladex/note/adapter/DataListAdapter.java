/*
 * Turns a caller-supplied list of NoteBean records into RecyclerView rows inflated from
 * item_datalist. Each row shows one of three content layouts, chosen by the note's type id, plus a
 * date and optional lock and selection icons. onCreateViewHolder and onBindViewHolder delegate to
 * createViewHolder and bindItem, which read the note at the holder's adapter position. Selection
 * mode, the selected set and the search keyword are shared adapter state, and each setter that
 * changes them calls notifyDataSetChanged so every visible row is rebound. Keyword matches in
 * titles and in unlocked content are wrapped in a colored font tag and rendered through
 * Html.fromHtml.
 */
package com.norladex.note.adapter;

import android.app.Activity;
import android.text.Html;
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
import app.note.main.listener.ItemClickWrapper;
import app.note.main.listener.ItemLongClickListener;
import app.note.main.listener.ItemSelectable;

import com.alibaba.fastjson.JSON;
import com.norladex.note.R;
import com.norladex.note.bean.NoteBean;
import com.norladex.note.bean.PwdBean;
import com.norladex.note.weight.FlikerProgressBar;

import java.util.HashSet;
import java.util.List;

public class DataListAdapter extends RecyclerView.Adapter implements  ItemSelectable {
    /**
     * Held by reference and not copied, so changes the caller makes to this list show up in
     * getItemCount and bindItem once the adapter is notified.
     */
    public List<NoteBean> notes;
    public Activity activity;
    /**
     * Assigned by setItemClickListener; bindItem does not read it, and instead hands the click
     * wrappers the whole adapter.
     */
    public ItemClickListener itemClickListener;
    /**
     * Search text: null or empty means no highlighting; otherwise bindItem highlights every
     * case-sensitive occurrence in titles and in unlocked content.
     */
    public String keyword;
    /**
     * Notes ticked in selection mode; membership follows NoteBean's equals and hashCode, and
     * setSelectMode empties the set each time it runs.
     */
    public HashSet<NoteBean> selectedNotes = new HashSet<>();
    /**
     * When true, every row shows its select icon; it is changed through setSelectMode, which also
     * resets the selection.
     */
    public boolean selectMode;
    /**
     * Only one view type exists, so viewType is ignored and every holder is a NoteViewHolder,
     * which the cast in onBindViewHolder relies on.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        return createViewHolder(parent);
    }

    /**
     * bindItem takes the note index from the holder rather than from the position argument.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,int position) {
        bindItem((NoteViewHolder) holder);
    }

    /**
     * The size is read from the shared list on every call, so it tracks additions and removals
     * made by the caller.
     */
    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * The activity is kept for the theme index, lock-support check and drawable lookups in
     * bindItem.
     */
    public DataListAdapter(Activity activity, List<NoteBean> noteBeanList) {
        this.activity = activity;
        notes =noteBeanList;
    }

    @Override
    public Boolean isSelectMode() {
        return this.selectMode;
    }

    /**
     * Adds the note if it is absent and removes it if it is present, then rebinds all rows so that
     * note's icon switches between the filled and empty variants.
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
     * Storing a new keyword rebinds every row so highlighting changes at once; passing null or an
     * empty string turns highlighting off.
     */
    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    /**
     * The selection is cleared before the flag changes, so both entering and leaving selection
     * mode start with nothing selected.
     */
    @Override
    public void setSelectMode(boolean isSelectMode) {
        this.selectedNotes.clear();
        this.selectMode = isSelectMode;
        notifyDataSetChanged();
    }

    /**
     * Returns the live set rather than a copy; a caller that edits it must rebind rows itself for
     * the icons to follow.
     */
    @Override
    public HashSet<NoteBean> getSelectedNotes() {
        return selectedNotes;
    }

    /**
     * Caches the child views of item_datalist; all four content layouts live in one row, and
     * bindItem leaves exactly one of them visible.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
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
        public View noteDivider;
        public View normalDivider;
        public View passwordDivider;

        /**
         * Every view is looked up once here, so binding a recycled row does not repeat the
         * findViewById calls.
         */
        public NoteViewHolder(View itemView) {
            super(itemView);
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
            normalDivider = itemView.findViewById(R.id.view_divider_h_normal);
            noteDivider = itemView.findViewById(R.id.view_divider_h_note);
            passwordDivider = itemView.findViewById(R.id.view_divider_h_password);
        }
    }
    @Override
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Fills one row in order: select icon, the type-specific content layout, the date, the lock
     * icon, and finally fresh click handlers. Each step re-reads the note through
     * holder.getAdapterPosition() instead of taking it from a parameter.
     */
    public void bindItem(@NonNull NoteViewHolder holder) {
        // Visibility follows selectMode alone; the icon image below is still chosen for every row,
        // whether or not the icon is shown.
        if (selectMode) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
        // Theme index 2, 3 and 4 pick the black, blue and green filled icons, and any other index
        // falls back to red; the empty variants in the else branch use the same mapping, with a
        // plain empty icon as the default.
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

        // Type id 3 uses the note layout, 4 the password layout, and every other id the normal
        // layout; all three branches follow the same order of divider, title, content and layout
        // visibility.
        if (notes.get(holder.getAdapterPosition()).getTypeId() == 3) {
            // The divider between title and content shows only when both are non-empty;
            // TextUtils.isEmpty treats null as empty.
            if (TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getTitle())  || TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getContent()) ) {
                holder.noteDivider.setVisibility(View.GONE);
            } else {
                holder.noteDivider.setVisibility(View.VISIBLE);
            }
            // Without a keyword, text is set as is; a locked note shows six asterisks in place of
            // its content, while its title stays readable.
            if (TextUtils.isEmpty(keyword)) {
                holder.noteTitle.setText(notes.get(holder.getAdapterPosition()).getTitle());
                if (notes.get(holder.getAdapterPosition()).getIsLock()) {
                    holder.noteContent.setText("******");
                } else {
                    holder.noteContent.setText(notes.get(holder.getAdapterPosition()).getContent());
                }
            } else {
                // Example: the title buy milk with keyword milk becomes buy <font
                // color='#E84747'>milk</font>, which Html.fromHtml renders with milk colored;
                // String.replace rewrites every occurrence, and contains is case-sensitive.
                if (notes.get(holder.getAdapterPosition()).getTitle().contains(keyword)) {
                    String title = notes.get(holder.getAdapterPosition()).getTitle().replace(keyword, new StringBuilder("<font color='#E84747'>").append(keyword).append("</font>").toString());
                    holder.noteTitle.setText(Html.fromHtml(title));
                } else {
                    holder.noteTitle.setText(notes.get(holder.getAdapterPosition()).getTitle());
                }
                // The lock is checked before matching, so a locked note never reveals its content
                // even when the keyword occurs in it.
                if (notes.get(holder.getAdapterPosition()).getIsLock()) {
                    holder.noteContent.setText("******");
                } else if (notes.get(holder.getAdapterPosition()).getContent().contains(keyword)) {
                    String content = notes.get(holder.getAdapterPosition()).getContent().replace(keyword, new StringBuilder("<font color='#E84747'>").append(keyword).append("</font>").toString());
                    holder.noteContent.setText(Html.fromHtml(content));
                } else {
                    holder.noteContent.setText(notes.get(holder.getAdapterPosition()).getContent());
                }
            }
            // Exactly one of the four layouts is left visible; this matters because a recycled
            // holder keeps the visibility set for its previous note.
            holder.normalLayout.setVisibility(View.GONE);
            holder.noteLayout.setVisibility(View.VISIBLE);
            holder.emptyLayout.setVisibility(View.GONE);
            holder.passwordLayout.setVisibility(View.GONE);
        } else if (notes.get(holder.getAdapterPosition()).getTypeId() ==4) {
            // 密码类型的内容是PwdBean的JSON数组，列表中只显示第一条
            String content = "";
            // With empty content the preview stays an empty string. Otherwise, empty account,
            // password or tip values become 无; for example, an entry with account a, password p
            // and no tip gives 账号：a, a tab, 密码：p, a tab, 备注：无.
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
            // The divider test uses the raw JSON content, not the composed preview.
            if (TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getTitle())  || TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getContent()) ) {
                holder.passwordDivider.setVisibility(View.GONE);
            } else {
                holder.passwordDivider.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(keyword)) {
                holder.passwordTitle.setText(notes.get(holder.getAdapterPosition()).getTitle());
                if (notes.get(holder.getAdapterPosition()).getIsLock()) {
                    holder.passwordContent.setText("******");
                } else {
                    holder.passwordContent.setText(content);
                }
            } else {
                if (notes.get(holder.getAdapterPosition()).getTitle().contains(keyword)) {
                    String title = notes.get(holder.getAdapterPosition()).getTitle().replace(keyword, new StringBuilder("<font color='#E84747'>").append(keyword).append("</font>").toString());
                    holder.passwordTitle.setText(Html.fromHtml(title));
                } else {
                    holder.passwordTitle.setText(notes.get(holder.getAdapterPosition()).getTitle());
                }
                // Matching runs on the composed preview, so a keyword can also hit the fixed
                // labels such as 密码, not only the stored values.
                if (notes.get(holder.getAdapterPosition()).getIsLock()) {
                    holder.passwordContent.setText("******");
                } else if (content.contains(keyword)) {
                    String finalContent = content.replace(keyword, new StringBuilder("<font color='#E84747'>").append(keyword).append("</font>").toString());
                    holder.passwordContent.setText(Html.fromHtml(finalContent));
                } else {
                    holder.passwordContent.setText(content);
                }
            }
            holder.normalLayout.setVisibility(View.GONE);
            holder.noteLayout.setVisibility(View.GONE);
            holder.emptyLayout.setVisibility(View.GONE);
            holder.passwordLayout.setVisibility(View.VISIBLE);
        } else {
            // 其余类型按普通文本显示
            if (TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getTitle())  || TextUtils.isEmpty(notes.get(holder.getAdapterPosition()).getContent()) ) {
                holder.normalDivider.setVisibility(View.GONE);
            } else {
                holder.normalDivider.setVisibility(View.VISIBLE);
            }
            // Same handling as the type 3 branch, but applied to the normal title, content and
            // divider views.
            if (TextUtils.isEmpty(keyword)) {
                holder.normalTitle.setText(notes.get(holder.getAdapterPosition()).getTitle());
                if (notes.get(holder.getAdapterPosition()).getIsLock()) {
                    holder.normalContent.setText("******");
                } else {
                    holder.normalContent.setText(notes.get(holder.getAdapterPosition()).getContent());
                }
            } else {
                if (notes.get(holder.getAdapterPosition()).getTitle().contains(keyword)) {

                    String title = notes.get(holder.getAdapterPosition()).getTitle().
                            replace(keyword, new StringBuilder("<font color='#E84747'>").append(keyword).append("</font>").toString());
                    holder.normalTitle.setText(Html.fromHtml(title));
                } else {
                    holder.normalTitle.setText(notes.get(holder.getAdapterPosition()).getTitle());
                }
                if (notes.get(holder.getAdapterPosition()).getIsLock()) {
                    holder.normalContent.setText("******");
                } else if (notes.get(holder.getAdapterPosition()).getContent().contains(keyword)) {
                    String content = notes.get(holder.getAdapterPosition()).getContent()
                            .replace(keyword, new StringBuilder("<font color='#E84747'>").append(keyword).append("</font>").toString());
                    holder.normalContent.setText(Html.fromHtml(content));
                } else {
                    holder.normalContent.setText(notes.get(holder.getAdapterPosition()).getContent());
                }
            }
            holder.normalLayout.setVisibility(View.VISIBLE);
            holder.noteLayout.setVisibility(View.GONE);
            holder.emptyLayout.setVisibility(View.GONE);
            holder.passwordLayout.setVisibility(View.GONE);
        }
        // Formats the note time with the pattern MM月dd日, which holds only month and day fields.
        holder.timeText.setText(AppUtils.formatDate(notes.get(holder.getAdapterPosition()).getTime(), "MM月dd日"));
        // The icon needs both a locked note and AppUtils.isLockSupported; when lock is
        // unsupported, a locked note still masks its content but shows no icon.
        if (notes.get(holder.getAdapterPosition()).getIsLock() && AppUtils.isLockSupported(activity)) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
        }
        // Both handlers are replaced on every bind, and each is built with this adapter and the
        // holder now being bound.
        holder.itemView.setOnClickListener(new ItemClickWrapper(this, holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
    }

    /**
     * Inflates item_datalist with attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    @NonNull
    public  NoteViewHolder createViewHolder(@NonNull ViewGroup parent) {

        return new NoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_datalist, parent, false));
    }

}
