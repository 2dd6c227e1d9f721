package com.norladex.note.bean;

/**
 * Table WEATHER_BEAN. Registered in DaoMaster and DaoSession but unused, so it holds only its id.
 */
public class WeatherBean {

    private Long id;

    public WeatherBean() {
    }

    public WeatherBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
