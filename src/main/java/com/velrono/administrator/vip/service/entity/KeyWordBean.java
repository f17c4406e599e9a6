/*
 * Holds a keyword response, a result string and a list of DataBean records each wrapping one
 * Keyword string, all set and read through plain accessors with no checks.
 */
package com.velrono.administrator.vip.service.entity;

import java.util.List;

public class KeyWordBean {

    private String result;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String Keyword;

        public String getKeyword() {
            return Keyword;
        }

        public void setKeyword(String Keyword) {
            this.Keyword = Keyword;
        }
    }
}
