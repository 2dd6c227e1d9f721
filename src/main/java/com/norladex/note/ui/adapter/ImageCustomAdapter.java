/*
 * Feeds a banner with one full-size, center-cropped image page per book, and loads each book's img
 * into it; the default cover shows while loading and when loading fails.
 */
package com.norladex.note.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.norladex.note.R;
import com.norladex.note.data.bean.CustomBookBean;
import com.norladex.note.ui.holder.ImageHolder;
import com.norladex.note.widget.NiceImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import image.ImageLoader;

/**
 * Banner pages: the cover image of each book.
 */
public class ImageCustomAdapter extends BannerAdapter<CustomBookBean, ImageHolder> {

    public ImageCustomAdapter(List<CustomBookBean> books) {
        super(books);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code, with no layout file.
        NiceImageView image = new NiceImageView(parent.getContext());
        // the banner's pages must fill it
        image.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page at the image's aspect ratio and crops what overflows.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(image);
    }

    @Override
    public void onBindView(ImageHolder holder, CustomBookBean data, int position, int size) {
        // Loads through the holder's context into holder.image.
        ImageLoader.load(holder.itemView.getContext(), data.getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .into(holder.image);
    }
}
