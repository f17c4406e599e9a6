/*
 * Holds a reply made of a result string, a total kept as a string and a list of DataBean items,
 * each with an id, two links, an image html string, a title, a view count, an add time and editor
 * text. Every accessor passes values through unchanged.
 */
package com.velrono.administrator.vip.service.entity;

import java.util.List;

public class SpecialListBean {


    private String result;
    /**
     * total is a String, so it must be parsed before arithmetic, and nothing here ties it to
     * data.size().
     */
    private String total;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public String getTotal() {
        return total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class DataBean {

        private int Id;
        private String Url;
        private String MobileUrl;
        /**
         * Imghtml is stored as an opaque string; it is neither parsed nor escaped here.
         */
        private String Imghtml;
        private String Title;
        private int ViewCount;
        private String Addtime;
        private String EditorTell;

        public String getAddtime() {
            return Addtime;
        }

        public String getEditorTell() {
            return EditorTell;
        }

        public int getId() {
            return Id;
        }

        public String getImghtml() {
            return Imghtml;
        }

        public String getMobileUrl() {
            return MobileUrl;
        }

        /**
         * Unlike the item classes in RecommendBean, this returns Title as stored, without passing
         * it through UrlUtils.text.
         */
        public String getTitle() {
            return Title;
        }

        public String getUrl() {
            return Url;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setAddtime(String addtime) {
            Addtime = addtime;
        }

        public void setEditorTell(String editorTell) {
            EditorTell = editorTell;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setImghtml(String imghtml) {
            Imghtml = imghtml;
        }

        public void setMobileUrl(String mobileUrl) {
            MobileUrl = mobileUrl;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public void setViewCount(int viewCount) {
            ViewCount = viewCount;
        }
    }
}
