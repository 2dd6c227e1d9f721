/*
 * Holds two lists of named categories, one per audience, each starting empty so a reply missing a
 * list still gives an empty list; each entry can cross a Parcel as one string.
 */
package com.norladex.note.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The catalogue's categories for male and female readers. */
public class CategoryListBean {
    public List<MaleBean> male = new ArrayList<>();
    public List<MaleBean> female = new ArrayList<>();

    /** One category; passed to the category pages in their arguments. */
    public static class MaleBean implements Parcelable {
        public String name;

        /**
         * Rebuilds an entry by reading back the one string that writeToParcel wrote; reads must
         * match writes in order and type, so adding a field means changing both sides together.
         */
        public static final Creator<MaleBean> CREATOR = new Creator<MaleBean>() {
            @Override
            public MaleBean createFromParcel(Parcel in) {
                MaleBean bean = new MaleBean();
                bean.name = in.readString();
                return bean;
            }

            @Override
            public MaleBean[] newArray(int size) {
                return new MaleBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
