/*
 * Holds a result string and a single data object with an int Id, a string FieldId and an int
 * UserId. Unlike AllFieldBean it is not Serializable, so it cannot go into a Bundle as a
 * Serializable extra.
 */
package com.velrono.administrator.vip.service.entity;

public class CustomizedFieldBean {

    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int Id;
        /**
         * FieldId is a String here, while AllFieldBean entries use an int FieldID, so matching the
         * two needs a conversion.
         */
        private String FieldId;
        private int UserId;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getFieldId() {
            return FieldId;
        }

        public void setFieldId(String FieldId) {
            this.FieldId = FieldId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }
    }
}
