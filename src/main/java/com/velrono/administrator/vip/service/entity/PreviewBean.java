/*
 * Holds one preview item's id, title, type, CostVb, myVb and the two text fields pirce and _pirce,
 * and is Serializable so a whole instance can be passed through Java serialization.
 */
package com.velrono.administrator.vip.service.entity;

import java.io.Serializable;

public class PreviewBean implements Serializable{

    private int id;
    private String title;
    private int CostVb;
    private int type;
    private String pirce;
    private String _pirce;
    private int myVb;

    public int getCostVb() {
        return CostVb;
    }

    public int getId() {
        return id;
    }

    public int getMyVb() {
        return myVb;
    }

    public String getPirce() {
        return pirce;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String get_pirce() {
        return _pirce;
    }

    public void setCostVb(int costVb) {
        // The parameter is named costVb, so the bare CostVb here names the field and the
        // assignment needs no this.
        CostVb = costVb;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMyVb(int myVb) {
        this.myVb = myVb;
    }

    public void setPirce(String pirce) {
        this.pirce = pirce;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void set_pirce(String _pirce) {
        this._pirce = _pirce;
    }
}
