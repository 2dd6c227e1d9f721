package com.norladex.note.bean;

/**
 * Table TYPE_BEAN. Registered in DaoMaster and DaoSession but unused, so it holds only its id.
 */
public class TypeBean {

    private Long id;

    public TypeBean() {
    }

    public TypeBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
