/*
 * Mutable pair of a selected count and a total count; no check ties selectSize to allSize, so any
 * two ints are accepted as given.
 */
package com.norladex.note.data.event;

public class SelectEvent {
    private int selectSize;
    private int allSize;

    public SelectEvent(int selectSize, int allSize) {
        this.selectSize = selectSize;
        this.allSize = allSize;
    }

    public int getAllSize() {
        return allSize;
    }

    public int getSelectSize() {
        return selectSize;
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }

    public void setSelectSize(int selectSize) {
        this.selectSize = selectSize;
    }
}
