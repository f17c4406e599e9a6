package com.velrono.administrator.vip.service.entity;

/**
 * Whether a title is in the user's collection: message "未收藏" means it is not; otherwise id is
 * the collection entry's id.
 */
public class FavriteBean {

    private String message;
    private int id;

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }
}
