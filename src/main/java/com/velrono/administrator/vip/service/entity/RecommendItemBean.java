/*
 * Plain mutable holder for one home page row, filled field by field through setters. Every field
 * except type has both a getter and a setter; type can only be set. None of the fields carries a
 * JSON name mapping here, so values arrive through the setters rather than by direct parsing into
 * this class.
 */
package com.velrono.administrator.vip.service.entity;

/**
 * One row of the home page lists, filled by the app from RecommendBean.
 */
public class RecommendItemBean {

    private int id;
    private String title;
    private String img;
    private int type;
    private String url;
    private int infolevel;
    private String logo;
    /**
     * 0 = a row with an image.
     */
    private int isDiy;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getInfolevel() {
        return infolevel;
    }

    public void setInfolevel(int infolevel) {
        this.infolevel = infolevel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIsDiy() {
        return isDiy;
    }

    public void setIsDiy(int isDiy) {
        this.isDiy = isDiy;
    }
}
