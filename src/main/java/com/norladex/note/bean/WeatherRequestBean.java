/*
 * Mutable holder for a response made of a message, an integer status and one nested result. The
 * result carries several text fields, an integer id and a list of entries, and each entry holds
 * only a time string. Every member is a plain getter or setter with no validation or defaults, so
 * any field left unset reads back as null.
 */
package com.norladex.note.bean;

import java.util.List;

public class WeatherRequestBean {

    private String msg;
    private ResultBean result;
    /**
     * Boxed Integer rather than int, so a missing status stays null instead of becoming 0.
     */
    private Integer status;

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    /**
     * Nested payload under result, with text fields, the integer id jieqiid and the list of
     * ListBean entries.
     */
    public static class ResultBean {
        private String date;
        private String jianjie;
        private Integer jieqiid;
        private String name;
        private String pic;
        private String xisu;
        private String yangsheng;
        private String youlai;
        /**
         * Null until setList is called; the setter stores whatever list it is given, so callers
         * should check for null before iterating.
         */
        private List<ListBean> list;

        public String getDate() {
            return date;
        }

        public String getJianjie() {
            return jianjie;
        }

        public Integer getJieqiid() {
            return jieqiid;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getXisu() {
            return xisu;
        }

        public String getYangsheng() {
            return yangsheng;
        }

        public String getYoulai() {
            return youlai;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public void setJieqiid(Integer jieqiid) {
            this.jieqiid = jieqiid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setXisu(String xisu) {
            this.xisu = xisu;
        }

        public void setYangsheng(String yangsheng) {
            this.yangsheng = yangsheng;
        }

        public void setYoulai(String youlai) {
            this.youlai = youlai;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Innermost entry type of the result list, holding a single time string.
         */
        public static class ListBean {
            private String time;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
