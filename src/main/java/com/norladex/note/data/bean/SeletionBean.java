package com.norladex.note.data.bean;

/** How many rules a list shows and how many of them are selected. */
public class SeletionBean {
    private final int allCount;
    private final int selectCount;

    public SeletionBean(int allCount, int selectCount) {
        this.allCount = allCount;
        this.selectCount = selectCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getSelectCount() {
        return selectCount;
    }
}
