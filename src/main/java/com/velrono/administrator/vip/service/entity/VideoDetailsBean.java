/*
 * Holds one video's detail record as a plain mutable container. An outer object carries the
 * result, sign and signPreview strings plus one nested DataBean, and the nested class carries
 * forty-one per-video fields. Every field is private and has a getter and a setter that read or
 * write it unchanged, with no validation, conversion or copying. Nothing is computed or cached, so
 * the state is the last value set for each field. Until a field is set, int fields hold 0 and
 * String and object fields hold null.
 */
package com.velrono.administrator.vip.service.entity;

/**
 * The four outer fields are independent of each other; setting one never fills or checks another,
 * so callers must set and read each one on its own.
 */
public class VideoDetailsBean {

    /**
     * Kept as a String rather than a number or enum, so any check against an expected status is a
     * string comparison the caller has to make.
     */
    private String result;
    private String signPreview;
    private String sign;

    /**
     * Stays null until setData is called, so chaining getData().getVideoTitle() on a fresh
     * instance throws NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the DataBean reference held in the field, not a copy, so changes made through it are
     * seen by every holder of this outer bean.
     */
    public DataBean getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public String getSign() {
        return sign;
    }

    public String getSignPreview() {
        return signPreview;
    }

    /**
     * Accepts null, which leaves the bean with no DataBean again; the previous DataBean is
     * dropped, not merged.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignPreview(String signPreview) {
        this.signPreview = signPreview;
    }

    /**
     * Static nested class, so a DataBean can be created without an outer VideoDetailsBean and
     * swapped in through setData. It is a separate type from VideoListBean.DataBean despite the
     * shared simple name, and it has six fields that type lacks: CostVb2, FileID, Preview,
     * TEProjectId, AboutDocument2 and AboutVideo.
     */
    public static class DataBean {
        /**
         * The int fields default to 0 when never set, so a caller reading 0 cannot tell an unset
         * value from a real zero.
         */
        private int CostVb;
        private int CostVb2;
        private int DownCount;
        private String FileID;
        private int IsCanDown;
        private int IsRecommend;
        /**
         * PlayTimes, VideoLength, PublishTime, UploadTime and VideoYear are held as Strings, and
         * this class never parses them, so any numeric or date handling belongs to the caller.
         */
        private String PlayTimes;
        private int Preview;
        private String PublishTime;
        private int TEProjectId;
        private String UploadTime;
        private String VideoAuthor;
        private String VideoCode;
        private String VideoCompany;
        private String VideoDocument;
        private String VideoEditor;
        private String VideoFileUrl;
        private int VideoID;
        private String VideoIntro;
        private String VideoKeyword;
        private int VideoLang;
        private String VideoLength;
        private int VideoLevel;
        private String VideoPageUrl;
        private String VideoPicUrl;
        private String VideoProduct;
        private String VideoSource;
        private String VideoTitle;
        private int VideoType;
        private String VipField;
        private int VipType;
        private int ViewCounts;
        private String VelronoPicUrl;
        private String RecommendPicUrl;
        private String VideoYear;
        private String AboutDocument;
        private String AboutDocument2;
        private String AboutField;
        private String AboutTrade;
        private String AboutVideo;
        private String AboutDocumentUrl;

        /**
         * Each getter returns its field as stored, including null for strings that were never set.
         */
        public String getAboutDocument() {
            return AboutDocument;
        }

        public String getAboutDocument2() {
            return AboutDocument2;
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

        public String getAboutVideo() {
            return AboutVideo;
        }

        public int getCostVb() {
            return CostVb;
        }

        public int getCostVb2() {
            return CostVb2;
        }

        public int getDownCount() {
            return DownCount;
        }

        public String getVelronoPicUrl() {
            return VelronoPicUrl;
        }

        public String getFileID() {
            return FileID;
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

        public int getPreview() {
            return Preview;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public String getRecommendPicUrl() {
            return RecommendPicUrl;
        }

        public int getTEProjectId() {
            return TEProjectId;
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
         * Returns the stored title with no UrlUtils.decode step, unlike
         * VideoListBean.DataBean.getVideoTitle, so the same stored text is read back raw here but
         * decoded from a list entry.
         */
        public String getVideoTitle() {
            return VideoTitle;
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

        /**
         * Setters can assign without this. because each parameter name starts lower-case while the
         * field starts upper-case, so the bare name on the left refers to the field.
         */
        public void setAboutDocument(String aboutDocument) {
            AboutDocument = aboutDocument;
        }

        public void setAboutDocument2(String aboutDocument2) {
            AboutDocument2 = aboutDocument2;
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

        public void setAboutVideo(String aboutVideo) {
            AboutVideo = aboutVideo;
        }

        public void setCostVb(int costVb) {
            CostVb = costVb;
        }

        public void setCostVb2(int costVb2) {
            CostVb2 = costVb2;
        }

        public void setDownCount(int downCount) {
            DownCount = downCount;
        }

        public void setVelronoPicUrl(String velronoPicUrl) {
            VelronoPicUrl = velronoPicUrl;
        }

        public void setFileID(String fileID) {
            FileID = fileID;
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

        public void setPreview(int preview) {
            Preview = preview;
        }

        public void setPublishTime(String publishTime) {
            PublishTime = publishTime;
        }

        public void setRecommendPicUrl(String recommendPicUrl) {
            RecommendPicUrl = recommendPicUrl;
        }

        /**
         * The parameter has exactly the field's name, so this. is needed here; without it the
         * parameter would be assigned to itself and the field would stay 0.
         */
        public void setTEProjectId(int TEProjectId) {
            this.TEProjectId = TEProjectId;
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
