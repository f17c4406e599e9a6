/*
 * Holds one page of a list response whose entries use a different field set from DataListBean.
 * Each entry has an int ID, Type, SubType and Level, text fields for publish time, language and
 * view count, and an IsRecommend flag. Every accessor returns its field exactly as set; unlike
 * DataListBean, getTitle does no UrlUtils decoding. The total is kept as text, as in DataListBean.
 */
package com.velrono.administrator.vip.service.entity;

import java.util.List;

public class EnglishListBean {

    private String result;
    private String total;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not Serializable. ID is spelled in capitals here, while the other beans use Id or FieldID,
     * so any name-based mapping must match this exact spelling.
     */
    public static class DataBean {

        private int Type;
        private int SubType;
        private String Title;
        private int ID;
        private int Level;
        private String Author;
        private String EditorTell;
        /**
         * PublishTime is plain text; nothing here parses or checks its format.
         */
        private String PublishTime;
        private String FileFormat;
        private String FileUrl;
        private int IsRecommend;
        private String KeyWord;
        private String Field;
        /**
         * Lang is text here, while DataListBean and DataDetailsBean entries carry an int InfoLang,
         * so language checks cannot share code directly.
         */
        private String Lang;
        /**
         * ViewCounts is text, unlike the int ViewCount of DataListBean entries, so numeric sorting
         * or summing needs parsing first.
         */
        private String ViewCounts;

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getSubType() {
            return SubType;
        }

        public void setSubType(int SubType) {
            this.SubType = SubType;
        }

        /**
         * Returns Title unchanged; any decoding must be done by the caller.
         */
        public String getTitle() {

            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public String getEditorTell() {
            return EditorTell;
        }

        public void setEditorTell(String EditorTell) {
            this.EditorTell = EditorTell;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }

        public String getFileFormat() {
            return FileFormat;
        }

        public void setFileFormat(String FileFormat) {
            this.FileFormat = FileFormat;
        }

        public String getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(String FileUrl) {
            this.FileUrl = FileUrl;
        }

        public int getIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(int IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public String getKeyWord() {
            return KeyWord;
        }

        public void setKeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
        }

        public String getField() {
            return Field;
        }

        public void setField(String Field) {
            this.Field = Field;
        }

        public String getLang() {
            return Lang;
        }

        public void setLang(String Lang) {
            this.Lang = Lang;
        }

        public String getViewCounts() {
            return ViewCounts;
        }

        public void setViewCounts(String ViewCounts) {
            this.ViewCounts = ViewCounts;
        }
    }
}
