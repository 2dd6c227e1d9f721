package com.norladex.note.data.bean;

import java.util.ArrayList;
import java.util.List;

/** One group of the featured page's recommended books. */
public class CustomBookBeanList {
    /** How many books the group shows. */
    private int size;
    private List<CustomBookBean> customBookBeanList = new ArrayList<>();

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<CustomBookBean> getCustomBookBeanList() {
        return customBookBeanList;
    }

    public void setCustomBookBeanList(List<CustomBookBean> customBookBeanList) {
        this.customBookBeanList = customBookBeanList;
    }
}
