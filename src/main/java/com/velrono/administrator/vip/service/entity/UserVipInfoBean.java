/*
 * Holds a result string, five int counters (ecoin, zsvb, ptvb, vcoin and vcount) and a date
 * string, each with a getter and setter that pass values through unchanged.
 */
package com.velrono.administrator.vip.service.entity;

public class UserVipInfoBean {



    private String result;
    private int ecoin;
    private int zsvb;
    private int ptvb;
    private int vcoin;
    /**
     * date is kept as text with no parsing; the int counters default to 0, so a missing counter
     * and a real zero look the same.
     */
    private String date;
    private int vcount;

    public String getDate() {
        return date;
    }

    public int getEcoin() {
        return ecoin;
    }

    public int getPtvb() {
        return ptvb;
    }

    public String getResult() {
        return result;
    }

    public int getVcoin() {
        return vcoin;
    }

    public int getVcount() {
        return vcount;
    }

    public int getZsvb() {
        return zsvb;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEcoin(int ecoin) {
        this.ecoin = ecoin;
    }

    public void setPtvb(int ptvb) {
        this.ptvb = ptvb;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVcoin(int vcoin) {
        this.vcoin = vcoin;
    }

    public void setVcount(int vcount) {
        this.vcount = vcount;
    }

    public void setZsvb(int zsvb) {
        this.zsvb = zsvb;
    }
}
