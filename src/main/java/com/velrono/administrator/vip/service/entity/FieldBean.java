package com.velrono.administrator.vip.service.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A top-level field with its sub-fields, built by the app from AllFieldBean and passed between
 * screens as an intent extra. status marks a subscribed field.
 */
public class FieldBean implements Serializable {

    private int id;
    private String title;
    private List<AllFieldBean.DataBean> data;
    private boolean status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AllFieldBean.DataBean> getData() {
        return data;
    }

    public void setData(List<AllFieldBean.DataBean> data) {
        this.data = data;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
