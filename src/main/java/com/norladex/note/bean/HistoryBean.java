/*
 * Holds one translation history entry as plain fields, filled either by the three-argument
 * constructor or by the empty one followed by the setters.
 */
package com.norladex.note.bean;

/**
 * A translation history row (table HISTORY_BEAN); origin is the primary key.
 */
public class HistoryBean {

    private String origin;
    private String translate;
    /**
     * A long, so an entry built with the empty constructor has time 0 until setTime is called.
     */
    private long time;

    public HistoryBean() {
    }

    public HistoryBean(String origin, String translate, long time) {
        this.origin = origin;
        this.translate = translate;
        this.time = time;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
