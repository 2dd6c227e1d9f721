/*
 * Banner adapter for book cards. onCreateHolder inflates item_sex_layout into a SexViewHolder,
 * which looks up the title, description, cover, author and tag views. onBindView casts the holder
 * and the data item to their concrete types and passes the book's cover URL to ImageLoader.load.
 * The constructor passes null as the BannerAdapter argument.
 */
package com.norladex.note.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norladex.note.R;
import com.norladex.note.data.bean.CustomBookBean;
import com.norladex.note.widget.NiceImageView;
import com.youth.banner.adapter.BannerAdapter;

import image.ImageLoader;

public class SexAdapter extends BannerAdapter {

    /**
     * Being protected, this constructor is reachable only from subclasses and code in this
     * package.
     */
    protected SexAdapter() {
        super(null);
    }

    /**
     * Set through setOnClick; SexItemClickListener declares no methods.
     */
    public SexItemClickListener listener;

    public interface SexItemClickListener {
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return new SexViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sex_layout, parent, false));
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // Data arrives as Object, so banner items must be CustomBookBean and holders must come
        // from onCreateHolder, or these casts throw ClassCastException.
        CustomBookBean customBookBean = (CustomBookBean) data;
        SexViewHolder viewHolder = (SexViewHolder) holder;
        ImageLoader.load(null, customBookBean.getImg());
        throw null;
    }
    public class SexViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;
        public NiceImageView coverView;
        public TextView authorView;
        public TextView tagView;

        public SexViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.sex_title);
            TextView subtitleView = (TextView) itemView.findViewById(R.id.title_tip);
            descView = (TextView) itemView.findViewById(R.id.sex_desc);
            coverView = (NiceImageView) itemView.findViewById(R.id.cover_view);
            authorView = (TextView) itemView.findViewById(R.id.author_view);
            tagView = (TextView) itemView.findViewById(R.id.tag_view);
            LinearLayout itemLayout = (LinearLayout) itemView.findViewById(R.id.book_layout);

        }

    }
    public void setOnClick(SexItemClickListener listener) {
        this.listener = listener;
    }
}
