package com.velrono.administrator.vip.service.entity;

import java.util.List;

/**
 * News list. Items have the keys of EnglishListBean's items; status is set by the app to mark
 * items from the user's subscribed fields.
 */
public class NewBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int ID;
        private String Title;
        private String PublishTime;
        /**
         * 1 = VIP only.
         */
        private int Level;
        /**
         * 1 = video, otherwise a document.
         */
        private int Type;
        private String FileUrl;
        private String FileFormat;
        private boolean status;

        public int getID() {
            return ID;
        }

        public String getTitle() {
            return Title;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public int getLevel() {
            return Level;
        }

        public int getType() {
            return Type;
        }

        public String getFileUrl() {
            return FileUrl;
        }

        public String getFileFormat() {
            return FileFormat;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
