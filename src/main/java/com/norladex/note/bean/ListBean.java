package com.norladex.note.bean;

/**
 * Table LIST_BEAN. Registered in DaoMaster and DaoSession but unused, so it holds only its id.
 */
public class ListBean {

    private Long id;

    public ListBean() {
    }

    public ListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
