/*
 * Holds one response of history records as mutable JavaBean state: an outer object with a result
 * string, a total kept as text and a list of nested DataBean records. Callers fill it through the
 * setters and read it through the getters. Each getter returns the stored value, except the title
 * getter, which formats the title on every read.
 */
package com.velrono.administrator.vip.service.entity;

import com.velrono.administrator.vip.utils.UrlUtils;

import java.util.List;

public class HistoryListBean {

    private String result;
    /**
     * The total is kept as a String, not a number, so code that needs a count must parse it and
     * handle a null or non-numeric value itself.
     */
    private String total;
    /**
     * The list reference is stored and returned as given, with no copy, and stays null until
     * setData is called, so callers must check for null before iterating.
     */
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

    /**
     * The int fields start at 0, so a record with no Id, DataId, UserId, IsVelronoUser or VbChange
     * set reads the same as one set to 0.
     */
    public static class DataBean {

        /**
         * Holds the title exactly as passed to setDataTitle; formatting is applied only in the
         * getter.
         */
        private String DataTitle;
        private String DataType;
        private String DataAuthor;
        private int Id;
        private int DataId;
        private int IsVelronoUser;
        /**
         * The time is kept as text in whatever form it was set, with no parsing or validation
         * here.
         */
        private String AddTime;
        private String ActionType;
        private int UserId;
        private String UserName;
        private String RealName;
        private String EnterpriseName;
        private String Duty;
        private int VbChange;

        public String getDataTitle() {
            // Each call runs the stored title through UrlUtils.formatTitle instead of returning it
            // directly. The value read back is whatever that method returns, not necessarily the
            // text passed to setDataTitle, and a title that was never set reaches that method as
            // null.
            return UrlUtils.formatTitle(DataTitle);
        }

        public String getDataType() {
            return DataType;
        }

        public String getDataAuthor() {
            return DataAuthor;
        }

        public int getId() {
            return Id;
        }

        public int getDataId() {
            return DataId;
        }

        public int getIsVelronoUser() {
            return IsVelronoUser;
        }

        public String getAddTime() {
            return AddTime;
        }

        public String getActionType() {
            return ActionType;
        }

        public int getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getRealName() {
            return RealName;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public String getDuty() {
            return Duty;
        }

        public int getVbChange() {
            return VbChange;
        }

        public void setDataTitle(String DataTitle) {
            this.DataTitle = DataTitle;
        }

        public void setDataType(String DataType) {
            this.DataType = DataType;
        }

        public void setDataAuthor(String DataAuthor) {
            this.DataAuthor = DataAuthor;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setDataId(int DataId) {
            this.DataId = DataId;
        }

        public void setIsVelronoUser(int IsVelronoUser) {
            this.IsVelronoUser = IsVelronoUser;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setActionType(String ActionType) {
            this.ActionType = ActionType;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public void setEnterpriseName(String EnterpriseName) {
            this.EnterpriseName = EnterpriseName;
        }

        public void setDuty(String Duty) {
            this.Duty = Duty;
        }

        public void setVbChange(int VbChange) {
            this.VbChange = VbChange;
        }
    }
}
