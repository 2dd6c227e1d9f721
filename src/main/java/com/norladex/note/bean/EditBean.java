package com.norladex.note.bean;

import android.view.View;

/**
 * One undo step of an editor: the field and the text it held.
 */
public class EditBean {

    private final View view;
    private final String content;

    public EditBean(View view, String content) {
        this.view = view;
        this.content = content;
    }

    public View getView() {
        return view;
    }

    public String getContent() {
        return content;
    }
}
