package com.norladex.note.data.bean;

/** The remote Update.json: the newest version and where to get it. */
public class UpdateBean {
    /** The newest version code, as text. */
    private String lastVersion;
    private int forceDiff;
    /** A forced update hides the cancel button. */
    private boolean force;
    /** The APK's download URL. */
    private String url;
    private String title;
    private String detail;

    public String getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public int getForceDiff() {
        return forceDiff;
    }

    public void setForceDiff(int forceDiff) {
        this.forceDiff = forceDiff;
    }

    public boolean getForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
