package com.velrono.administrator.vip.service.entity;

import java.util.List;

/**
 * Video categories. The app puts its own "全部" entry (VideoType 0) in front of the list.
 */
public class VideoTypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String Name;
        private int VideoType;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getVideoType() {
            return VideoType;
        }

        public void setVideoType(int VideoType) {
            this.VideoType = VideoType;
        }
    }
}
