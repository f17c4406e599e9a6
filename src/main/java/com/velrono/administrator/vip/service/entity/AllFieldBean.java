/*
 * Holds a result string and a list of entries. Each entry carries an integer id, a name, a logo
 * string, several integer flags and orders, and a local boolean status. Both classes are
 * Serializable, so a whole response or a single entry can be placed in a Bundle or Intent extra.
 */
package com.velrono.administrator.vip.service.entity;

import java.io.Serializable;
import java.util.List;

public class AllFieldBean implements Serializable {

    private String result;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must be Serializable as well, because serializing the outer object also serializes each list
     * element. A non-serializable element would fail when written.
     */
    public static class DataBean implements Serializable {

        /**
         * Field names keep their capitalization. Reflection-based mapping that matches keys by
         * field name uses these exact spellings, so renaming a field changes which key fills it.
         */
        private int FieldID;
        private String FieldName;
        private String FieldLogo;
        private int FieldType;
        private int FstRmd;
        private int FstRmdOrd;
        private int IsShow;
        private int ParentId;
        private int Orders;
        /**
         * Starts false for each new entry. Within this class only setStatus changes it.
         */
        private boolean status = false;

        public int getFieldID() {
            return FieldID;
        }

        public void setFieldID(int FieldID) {
            this.FieldID = FieldID;
        }

        public String getFieldName() {
            return FieldName;
        }

        public void setFieldName(String FieldName) {
            this.FieldName = FieldName;
        }

        public String getFieldLogo() {
            return FieldLogo;
        }

        public void setFieldLogo(String FieldLogo) {
            this.FieldLogo = FieldLogo;
        }

        public int getFieldType() {
            return FieldType;
        }

        public void setFieldType(int FieldType) {
            this.FieldType = FieldType;
        }

        public int getFstRmd() {
            return FstRmd;
        }

        public void setFstRmd(int FstRmd) {
            this.FstRmd = FstRmd;
        }

        public int getFstRmdOrd() {
            return FstRmdOrd;
        }

        public void setFstRmdOrd(int FstRmdOrd) {
            this.FstRmdOrd = FstRmdOrd;
        }

        public int getIsShow() {
            return IsShow;
        }

        public void setIsShow(int IsShow) {
            this.IsShow = IsShow;
        }

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int ParentId) {
            this.ParentId = ParentId;
        }

        public int getOrders() {
            return Orders;
        }

        public void setOrders(int Orders) {
            this.Orders = Orders;
        }



        public boolean getStatus() {
            return status;
        }



        public void setStatus(boolean status) {
            this.status = status;
        }


    }
}
