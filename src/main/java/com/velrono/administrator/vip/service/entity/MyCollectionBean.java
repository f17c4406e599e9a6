/*
 * Holds a collection list response made of a result string, a total kept as text, and DataBean
 * records. Each record gives a catalog id and name, an item id, title and url, a user id and an
 * isvip value. All values are stored and returned as set, except the title, which is formatted on
 * each read.
 */
package com.velrono.administrator.vip.service.entity;

import com.velrono.administrator.vip.utils.UrlUtils;

import java.util.List;

public class MyCollectionBean {
    private String result;
    /**
     * The total is text, not a number, so it must be parsed before use.
     */
    private String total;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The int fields catalogID, id, userid and isvip start at 0, so an unset value reads the
         * same as an explicit 0.
         */
        private int catalogID;
        private String catalogName;
        private int id;
        private String title;
        private String url;
        private int userid;
        private int isvip;

        public int getCatalogID() {
            return catalogID;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            // The getter passes the raw title to UrlUtils.formatTitle on every call, while
            // setTitle stores the text unchanged.
            return UrlUtils.formatTitle(title);
        }

        public String getUrl() {
            return url;
        }

        public int getUserid() {
            return userid;
        }

        public int getIsvip() {
            return isvip;
        }

        public void setCatalogID(int catalogID) {
            this.catalogID = catalogID;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }
    }
}
