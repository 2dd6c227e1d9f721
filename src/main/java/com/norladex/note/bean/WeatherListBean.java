package com.norladex.note.bean;

/**
 * Table WEATHER_LIST_BEAN. Registered in DaoMaster and DaoSession but unused, so it holds only its id.
 */
public class WeatherListBean {

    private Long id;

    public WeatherListBean() {
    }

    public WeatherListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
