/*
 * Declares a FragmentPagerAdapter subtype whose protected constructor limits creation to this
 * package and subclasses, and whose overrides hold no page data of their own.
 */
package com.norladex.note.ui.main.fenlei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class BookTypeAdapter extends FragmentPagerAdapter {

    protected BookTypeAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        throw null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        throw null;
    }

    @Override
    public int getCount() {
        throw null;
    }
}
