package com.norladex.note.bean;

/**
 * One account row of an account note. A note of type 4 keeps a JSON array of these in its
 * content (fastjson reads them through the no-arg constructor and the setters).
 */
public class PwdBean {

    private String account;
    private String password;
    private String tip;

    public PwdBean() {
    }

    public PwdBean(String account, String password, String tip) {
        this.account = account;
        this.password = password;
        this.tip = tip;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
