/*
 * Holds a list response of video summaries: an outer object with a result string, a total kept as
 * text and a list of nested DataBean entries, each carrying thirty-five per-video fields.
 * Accessors read or write their field directly with one exception. The title getter runs the
 * stored value through UrlUtils.decode on each call, while its setter stores whatever it is given.
 * No field is validated, parsed or cached, and unset fields stay 0 for ints and null for objects.
 */
package com.velrono.administrator.vip.service.entity;

import com.velrono.administrator.vip.utils.UrlUtils;

import java.util.List;

/**
 * The outer fields are independent; setting data does not update total or result, and none of the
 * three is checked against the others.
 */
public class VideoListBean {

    private String result;
    /**
     * Held as a String that the bean never parses or compares with data.size(), so the two can
     * disagree and the caller must convert it before using it as a count.
     */
    private String total;

    /**
     * Stays null until setData is called, so looping over getData() on a fresh instance throws
     * NullPointerException unless the caller checks for null first.
     */
    private List<DataBean> data;

    /**
     * Returns the list held in the field, not a copy, so adding or removing entries through the
     * result changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list are
     * seen here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Separate type from VideoDetailsBean.DataBean with the same simple name; it lacks CostVb2,
     * FileID, Preview, TEProjectId, AboutDocument2 and AboutVideo, so code moving values between
     * the two must map fields one by one.
     */
    public static class DataBean {
        /**
         * The int fields default to 0 when never set, so a 0 read back can mean either unset or a
         * real zero.
         */
        private int CostVb;
        private int DownCount;
        private int IsCanDown;
        private int IsRecommend;
        private String PlayTimes;
        private String PublishTime;
        private String VideoEditor;
        private String VideoFileUrl;
        private int VideoID;
        private String VideoIntro;
        private String VideoKeyword;
        private int VideoLang;
        private String VideoLength;
        private int VideoLevel;
        /**
         * Holds the title exactly as passed to setVideoTitle; decoding happens only on read, in
         * getVideoTitle.
         */
        private String VideoTitle;
        private int VideoType;
        private String VipField;
        private int VipType;
        private int ViewCounts;
        private String VelronoPicUrl;
        private String RecommendPicUrl;
        private String UploadTime;
        private String VideoSource;
        private String VideoPicUrl;
        private String VideoDocument;
        private String VideoCompany;
        private String VideoAuthor;
        private String AboutField;
        private String AboutTrade;
        private String AboutDocument;
        private String AboutDocumentUrl;
        private String VideoCode;
        private String VideoPageUrl;
        private String VideoProduct;
        private String VideoYear;

        /**
         * Apart from getVideoTitle, each getter returns its field unchanged, including null for
         * strings never set.
         */
        public String getAboutDocument() {
            return AboutDocument;
        }

        public String getAboutDocumentUrl() {
            return AboutDocumentUrl;
        }

        public String getAboutField() {
            return AboutField;
        }

        public String getAboutTrade() {
            return AboutTrade;
        }

        public int getCostVb() {
            return CostVb;
        }

        public int getDownCount() {
            return DownCount;
        }

        public String getVelronoPicUrl() {
            return VelronoPicUrl;
        }

        public int getIsCanDown() {
            return IsCanDown;
        }

        public int getIsRecommend() {
            return IsRecommend;
        }

        public String getPlayTimes() {
            return PlayTimes;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public String getRecommendPicUrl() {
            return RecommendPicUrl;
        }

        public String getUploadTime() {
            return UploadTime;
        }

        public String getVideoAuthor() {
            return VideoAuthor;
        }

        public String getVideoCode() {
            return VideoCode;
        }

        public String getVideoCompany() {
            return VideoCompany;
        }

        public String getVideoDocument() {
            return VideoDocument;
        }

        public String getVideoEditor() {
            return VideoEditor;
        }

        public String getVideoFileUrl() {
            return VideoFileUrl;
        }

        public int getVideoID() {
            return VideoID;
        }

        public String getVideoIntro() {
            return VideoIntro;
        }

        public String getVideoKeyword() {
            return VideoKeyword;
        }

        public int getVideoLang() {
            return VideoLang;
        }

        public String getVideoLength() {
            return VideoLength;
        }

        public int getVideoLevel() {
            return VideoLevel;
        }

        public String getVideoPageUrl() {
            return VideoPageUrl;
        }

        public String getVideoPicUrl() {
            return VideoPicUrl;
        }

        public String getVideoProduct() {
            return VideoProduct;
        }

        public String getVideoSource() {
            return VideoSource;
        }

        /**
         * Decodes on every call instead of once at set time, so repeated reads repeat the work and
         * the stored field itself never changes; the result for null or malformed input depends on
         * UrlUtils.decode.
         */
        public String getVideoTitle() {
            return UrlUtils.decode(VideoTitle);
        }

        public int getVideoType() {
            return VideoType;
        }

        public String getVideoYear() {
            return VideoYear;
        }

        public int getViewCounts() {
            return ViewCounts;
        }

        public String getVipField() {
            return VipField;
        }

        public int getVipType() {
            return VipType;
        }

        public void setAboutDocument(String aboutDocument) {
            AboutDocument = aboutDocument;
        }

        public void setAboutDocumentUrl(String aboutDocumentUrl) {
            AboutDocumentUrl = aboutDocumentUrl;
        }

        public void setAboutField(String aboutField) {
            AboutField = aboutField;
        }

        public void setAboutTrade(String aboutTrade) {
            AboutTrade = aboutTrade;
        }

        public void setCostVb(int costVb) {
            CostVb = costVb;
        }

        public void setDownCount(int downCount) {
            DownCount = downCount;
        }

        public void setVelronoPicUrl(String velronoPicUrl) {
            VelronoPicUrl = velronoPicUrl;
        }

        public void setIsCanDown(int isCanDown) {
            IsCanDown = isCanDown;
        }

        public void setIsRecommend(int isRecommend) {
            IsRecommend = isRecommend;
        }

        public void setPlayTimes(String playTimes) {
            PlayTimes = playTimes;
        }

        public void setPublishTime(String publishTime) {
            PublishTime = publishTime;
        }

        public void setRecommendPicUrl(String recommendPicUrl) {
            RecommendPicUrl = recommendPicUrl;
        }

        public void setUploadTime(String uploadTime) {
            UploadTime = uploadTime;
        }

        public void setVideoAuthor(String videoAuthor) {
            VideoAuthor = videoAuthor;
        }

        public void setVideoCode(String videoCode) {
            VideoCode = videoCode;
        }

        public void setVideoCompany(String videoCompany) {
            VideoCompany = videoCompany;
        }

        public void setVideoDocument(String videoDocument) {
            VideoDocument = videoDocument;
        }

        public void setVideoEditor(String videoEditor) {
            VideoEditor = videoEditor;
        }

        public void setVideoFileUrl(String videoFileUrl) {
            VideoFileUrl = videoFileUrl;
        }

        public void setVideoID(int videoID) {
            VideoID = videoID;
        }

        public void setVideoIntro(String videoIntro) {
            VideoIntro = videoIntro;
        }

        public void setVideoKeyword(String videoKeyword) {
            VideoKeyword = videoKeyword;
        }

        public void setVideoLang(int videoLang) {
            VideoLang = videoLang;
        }

        public void setVideoLength(String videoLength) {
            VideoLength = videoLength;
        }

        public void setVideoLevel(int videoLevel) {
            VideoLevel = videoLevel;
        }

        public void setVideoPageUrl(String videoPageUrl) {
            VideoPageUrl = videoPageUrl;
        }

        public void setVideoPicUrl(String videoPicUrl) {
            VideoPicUrl = videoPicUrl;
        }

        public void setVideoProduct(String videoProduct) {
            VideoProduct = videoProduct;
        }

        public void setVideoSource(String videoSource) {
            VideoSource = videoSource;
        }

        /**
         * Stores the value unchanged, so passing in text already returned by getVideoTitle makes
         * the next read decode it a second time.
         */
        public void setVideoTitle(String videoTitle) {
            VideoTitle = videoTitle;
        }

        public void setVideoType(int videoType) {
            VideoType = videoType;
        }

        public void setVideoYear(String videoYear) {
            VideoYear = videoYear;
        }

        public void setViewCounts(int viewCounts) {
            ViewCounts = viewCounts;
        }

        public void setVipField(String vipField) {
            VipField = vipField;
        }

        public void setVipType(int vipType) {
            VipType = vipType;
        }
    }
}
