package com.norladex.note.data.bean;

/** The remote Drainage.json: the notice the drainage screen shows. */
public class DrainageBean {
    /** Raised when the notice changes. */
    public int version;
    public String title;
    public String content;
}
