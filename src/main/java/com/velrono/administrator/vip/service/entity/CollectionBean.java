package com.velrono.administrator.vip.service.entity;

/**
 * Response to adding or removing a collection entry; data is the id of a new entry.
 */
public class CollectionBean {

    private String result;
    private int data;

    public String getResult() {
        return result;
    }

    public int getData() {
        return data;
    }
}
