/*
 * Mutable pair of a page index and a float height, set by the constructor and changeable through
 * setters, with no range check on either value.
 */
package com.norladex.note.data.event;

public class PageHeightEvent {
    private int index;
    private float height;

    public PageHeightEvent(int index, float height) {
        this.index = index;
        this.height = height;
    }

    public float getHeight() {
        return height;
    }

    public int getIndex() {
        return index;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
