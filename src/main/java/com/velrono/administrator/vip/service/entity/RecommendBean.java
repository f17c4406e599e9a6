/*
 * Holds one response made of a result string and eight lists of item records, each list typed by
 * its own nested static class. The outer object only stores and returns the lists, without
 * copying, filtering or checking them. The item classes are plain field holders with a getter and
 * setter per field, except that every item class here passes its title through UrlUtils.text on
 * the way out while its setter stores the title as given. Any field left unset stays null for
 * strings and lists and 0 for ints, so callers must handle both before use.
 */
package com.velrono.administrator.vip.service.entity;

import com.velrono.administrator.vip.utils.UrlUtils;

import java.util.List;

/**
 * Fields keep their mixed capitalisation (Dynamic1 beside news), and any code that maps values
 * onto these classes by field or property name sees exactly those names, so renaming a field, even
 * only its case, changes what gets matched.
 */
public class RecommendBean {


    /**
     * result is kept as a raw string; no status value is parsed or compared here, so deciding
     * whether the response succeeded is left to whoever reads it.
     */
    private String result;
    /**
     * Dynamic1, Dynamic2 and Dynamic3 hold three separate item types with nearly the same fields;
     * Dynamic2Bean and Dynamic3Bean each add a lowercase infotype field beside InfoType.
     */
    private List<Dynamic1Bean> Dynamic1;
    private List<Dynamic2Bean> Dynamic2;
    private List<Dynamic3Bean> Dynamic3;
    private List<NewsBean> news;
    private List<PicBean> pic;
    private List<QwfbBean> qwfb;
    private List<VideoBean> video;
    private List<ZjjyBean> zjjy;

    /**
     * Returns the stored list reference itself, so changes the caller makes to it show up in this
     * object; it stays null until setDynamic1 is called.
     */
    public List<Dynamic1Bean> getDynamic1() {
        return Dynamic1;
    }

    /**
     * Stores the reference given, with no copy, null check or empty check, so an empty list and
     * null remain different states for readers; the other list setters below work the same way.
     */
    public void setDynamic1(List<Dynamic1Bean> Dynamic1) {
        this.Dynamic1 = Dynamic1;
    }

    public List<Dynamic2Bean> getDynamic2() {
        return Dynamic2;
    }

    public void setDynamic2(List<Dynamic2Bean> Dynamic2) {
        this.Dynamic2 = Dynamic2;
    }

    public List<Dynamic3Bean> getDynamic3() {
        return Dynamic3;
    }

    public void setDynamic3(List<Dynamic3Bean> Dynamic3) {
        this.Dynamic3 = Dynamic3;
    }

    /**
     * Like every list getter here, this hands back the held reference, or null if setNews was
     * never called.
     */
    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public List<PicBean> getPic() {
        return pic;
    }

    public void setPic(List<PicBean> pic) {
        this.pic = pic;
    }

    public List<QwfbBean> getQwfb() {
        return qwfb;
    }

    public void setQwfb(List<QwfbBean> qwfb) {
        this.qwfb = qwfb;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    public List<ZjjyBean> getZjjy() {
        return zjjy;
    }

    public void setZjjy(List<ZjjyBean> zjjy) {
        this.zjjy = zjjy;
    }

    /**
     * Null if no result was ever set, since nothing here supplies a default.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * One item of the first dynamic list; ints default to 0 and strings to null when never set, so
     * a zero Id or RankNum cannot be told apart from a missing one by this class alone.
     */
    public static class Dynamic1Bean {

        private int Id;
        private String Title;
        private int InfoType;
        private int ViewCount;
        private String Addtime;
        private String EditorTell;
        private String Url;
        private String MobileUrl;
        private String PicSrc;
        private int RankNum;
        private int Infolevel;
        private String KeyWord;
        private int TopicId;
        private String TopicName;
        private int videolevel;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * The title is passed through UrlUtils.text on every read, while setTitle stores it
         * untouched, so getTitle can return something other than what was set; when Title was
         * never set, whatever UrlUtils.text does with null decides the result.
         */
        public String getTitle() {
            return UrlUtils.text(Title);
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getInfoType() {
            return InfoType;
        }

        public void setInfoType(int InfoType) {
            this.InfoType = InfoType;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        /**
         * Addtime is kept as the string it was set with; there is no date parsing or format check,
         * so any ordering or date arithmetic has to parse it first.
         */
        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }

        public String getEditorTell() {
            return EditorTell;
        }

        public void setEditorTell(String EditorTell) {
            this.EditorTell = EditorTell;
        }

        /**
         * Url and MobileUrl are two independent strings; neither getter falls back to the other
         * when one is null.
         */
        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getMobileUrl() {
            return MobileUrl;
        }

        public void setMobileUrl(String MobileUrl) {
            this.MobileUrl = MobileUrl;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        /**
         * Plain int with no range check; 0 is both the default and a storable value.
         */
        public int getRankNum() {
            return RankNum;
        }

        public void setRankNum(int RankNum) {
            this.RankNum = RankNum;
        }

        public int getInfolevel() {
            return Infolevel;
        }

        public void setInfolevel(int Infolevel) {
            this.Infolevel = Infolevel;
        }

        public String getKeyWord() {
            return KeyWord;
        }

        public void setKeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
        }

        public int getTopicId() {
            return TopicId;
        }

        public void setTopicId(int TopicId) {
            this.TopicId = TopicId;
        }

        public String getTopicName() {
            return TopicName;
        }

        public void setTopicName(String TopicName) {
            this.TopicName = TopicName;
        }

        public int getVideolevel() {
            return videolevel;
        }

        public void setVideolevel(int videolevel) {
            this.videolevel = videolevel;
        }
    }

    /**
     * Same fields as Dynamic1Bean plus a lowercase infotype; because Java names are case
     * sensitive, InfoType and infotype are two separate ints with their own accessors, and setting
     * one leaves the other at 0.
     */
    public static class Dynamic2Bean {

        private int Id;
        private String Title;
        private int InfoType;
        private int ViewCount;
        private String Addtime;
        private String EditorTell;
        private String Url;
        private String MobileUrl;
        private String PicSrc;
        private int RankNum;
        private int Infolevel;
        private String KeyWord;
        private int TopicId;
        private String TopicName;
        private int videolevel;
        private int infotype;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * As in Dynamic1Bean, the stored title is transformed only on read, by UrlUtils.text.
         */
        public String getTitle() {
            return UrlUtils.text(Title);
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        /**
         * Reads the capitalised InfoType field; getInfotype further down reads the other one, so
         * calling the wrong accessor quietly yields 0 rather than an error.
         */
        public int getInfoType() {
            return InfoType;
        }

        public void setInfoType(int InfoType) {
            this.InfoType = InfoType;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }

        public String getEditorTell() {
            return EditorTell;
        }

        public void setEditorTell(String EditorTell) {
            this.EditorTell = EditorTell;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getMobileUrl() {
            return MobileUrl;
        }

        public void setMobileUrl(String MobileUrl) {
            this.MobileUrl = MobileUrl;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        public int getRankNum() {
            return RankNum;
        }

        public void setRankNum(int RankNum) {
            this.RankNum = RankNum;
        }

        public int getInfolevel() {
            return Infolevel;
        }

        public void setInfolevel(int Infolevel) {
            this.Infolevel = Infolevel;
        }

        public String getKeyWord() {
            return KeyWord;
        }

        public void setKeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
        }

        public int getTopicId() {
            return TopicId;
        }

        public void setTopicId(int TopicId) {
            this.TopicId = TopicId;
        }

        public String getTopicName() {
            return TopicName;
        }

        public void setTopicName(String TopicName) {
            this.TopicName = TopicName;
        }

        public int getVideolevel() {
            return videolevel;
        }

        public void setVideolevel(int videolevel) {
            this.videolevel = videolevel;
        }

        /**
         * Reads the lowercase infotype field, which is distinct from InfoType above; for example,
         * after setInfoType(3) alone this still returns 0.
         */
        public int getInfotype() {
            return infotype;
        }

        public void setInfotype(int infotype) {
            this.infotype = infotype;
        }
    }

    /**
     * Holds the same sixteen fields as Dynamic2Bean, declared in a different order; field order
     * has no effect on the accessors here.
     */
    public static class Dynamic3Bean {

        private int Id;
        private String Title;
        private int InfoType;
        private int ViewCount;
        private String Addtime;
        private String EditorTell;
        private String Url;
        private String MobileUrl;
        private String PicSrc;
        private int RankNum;
        private int Infolevel;
        private String KeyWord;
        private int videolevel;
        private int infotype;
        private int TopicId;
        private String TopicName;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * Same read-time pass through UrlUtils.text as the other item titles.
         */
        public String getTitle() {
            return UrlUtils.text(Title);
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getInfoType() {
            return InfoType;
        }

        public void setInfoType(int InfoType) {
            this.InfoType = InfoType;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }

        public String getEditorTell() {
            return EditorTell;
        }

        public void setEditorTell(String EditorTell) {
            this.EditorTell = EditorTell;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getMobileUrl() {
            return MobileUrl;
        }

        public void setMobileUrl(String MobileUrl) {
            this.MobileUrl = MobileUrl;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        public int getRankNum() {
            return RankNum;
        }

        public void setRankNum(int RankNum) {
            this.RankNum = RankNum;
        }

        public int getInfolevel() {
            return Infolevel;
        }

        public void setInfolevel(int Infolevel) {
            this.Infolevel = Infolevel;
        }

        public String getKeyWord() {
            return KeyWord;
        }

        public void setKeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
        }

        public int getVideolevel() {
            return videolevel;
        }

        public void setVideolevel(int videolevel) {
            this.videolevel = videolevel;
        }

        public int getInfotype() {
            return infotype;
        }

        public void setInfotype(int infotype) {
            this.infotype = infotype;
        }

        public int getTopicId() {
            return TopicId;
        }

        public void setTopicId(int TopicId) {
            this.TopicId = TopicId;
        }

        public String getTopicName() {
            return TopicName;
        }

        public void setTopicName(String TopicName) {
            this.TopicName = TopicName;
        }
    }

    /**
     * A slimmer item that uses a lowercase id instead of Id and carries htmlurl and fileformat
     * rather than Url and MobileUrl, so code handling several item types must call each class's
     * own accessors.
     */
    public static class NewsBean {

        private String Title;
        private int id;
        private int type;
        private String publishtime;
        private String htmlurl;
        private String fileformat;

        /**
         * Title is read through UrlUtils.text, like the other item classes, and stored raw by
         * setTitle.
         */
        public String getTitle() {
            return UrlUtils.text(Title);
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * publishtime is an unparsed string, named differently from the Addtime of the dynamic
         * items.
         */
        public String getPublishtime() {
            return publishtime;
        }

        public void setPublishtime(String publishtime) {
            this.publishtime = publishtime;
        }

        public String getHtmlurl() {
            return htmlurl;
        }

        public void setHtmlurl(String htmlurl) {
            this.htmlurl = htmlurl;
        }

        public String getFileformat() {
            return fileformat;
        }

        public void setFileformat(String fileformat) {
            this.fileformat = fileformat;
        }
    }

    /**
     * Its picture, link and keyword fields are lowercase (picsrc, url, keyword), so the accessors
     * are getPicsrc, getUrl and getKeyword rather than the getPicSrc and getKeyWord of the dynamic
     * items.
     */
    public static class PicBean {

        private String EditorTell;
        private String Title;
        private int Id;
        private int infolevel;
        private String keyword;
        private String picsrc;
        private String url;
        private int videolevel;
        private String addtime;
        private int infotype;

        public String getEditorTell() {
            return EditorTell;
        }

        public void setEditorTell(String EditorTell) {
            this.EditorTell = EditorTell;
        }

        /**
         * Returns the title after UrlUtils.text, not the raw stored value.
         */
        public String getTitle() {
            return UrlUtils.text(Title);
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getInfolevel() {
            return infolevel;
        }

        public void setInfolevel(int infolevel) {
            this.infolevel = infolevel;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getPicsrc() {
            return picsrc;
        }

        public void setPicsrc(String picsrc) {
            this.picsrc = picsrc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getVideolevel() {
            return videolevel;
        }

        public void setVideolevel(int videolevel) {
            this.videolevel = videolevel;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getInfotype() {
            return infotype;
        }

        public void setInfotype(int infotype) {
            this.infotype = infotype;
        }
    }

    /**
     * QwfbBean and ZjjyBean below declare the same nine fields and accessors, yet they are
     * separate types, so a list of one cannot be passed to the other's setter.
     */
    public static class QwfbBean {

        private String EditorTell;
        private String addtime;
        private String title;
        private int Id;
        private int infolevel;
        private String picsrc;
        private String htmlurl;
        private String fileformat;
        private int infotype;

        public String getEditorTell() {
            return EditorTell;
        }

        public void setEditorTell(String EditorTell) {
            this.EditorTell = EditorTell;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        /**
         * The lowercase title field is read through UrlUtils.text; setTitle stores it as given.
         */
        public String getTitle() {
            return UrlUtils.text(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getInfolevel() {
            return infolevel;
        }

        public void setInfolevel(int infolevel) {
            this.infolevel = infolevel;
        }

        public String getPicsrc() {
            return picsrc;
        }

        public void setPicsrc(String picsrc) {
            this.picsrc = picsrc;
        }

        public String getHtmlurl() {
            return htmlurl;
        }

        public void setHtmlurl(String htmlurl) {
            this.htmlurl = htmlurl;
        }

        public String getFileformat() {
            return fileformat;
        }

        public void setFileformat(String fileformat) {
            this.fileformat = fileformat;
        }

        public int getInfotype() {
            return infotype;
        }

        public void setInfotype(int infotype) {
            this.infotype = infotype;
        }
    }

    /**
     * Field for field the same as QwfbBean, so a change meant for both has to be made in each.
     */
    public static class ZjjyBean {

        private String EditorTell;
        private String addtime;
        private String title;
        private int Id;
        private int infolevel;
        private String picsrc;
        private String htmlurl;
        private String fileformat;
        private int infotype;

        public String getEditorTell() {
            return EditorTell;
        }

        public void setEditorTell(String EditorTell) {
            this.EditorTell = EditorTell;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        /**
         * Same read-time pass through UrlUtils.text as QwfbBean.getTitle.
         */
        public String getTitle() {
            return UrlUtils.text(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getInfolevel() {
            return infolevel;
        }

        public void setInfolevel(int infolevel) {
            this.infolevel = infolevel;
        }

        public String getPicsrc() {
            return picsrc;
        }

        public void setPicsrc(String picsrc) {
            this.picsrc = picsrc;
        }

        public String getHtmlurl() {
            return htmlurl;
        }

        public void setHtmlurl(String htmlurl) {
            this.htmlurl = htmlurl;
        }

        public String getFileformat() {
            return fileformat;
        }

        public void setFileformat(String fileformat) {
            this.fileformat = fileformat;
        }

        public int getInfotype() {
            return infotype;
        }

        public void setInfotype(int infotype) {
            this.infotype = infotype;
        }
    }

    /**
     * CostVb is a plain int with no sign or range check, VideoPageUrl is the only link field this
     * item carries, and PublishTime is stored as an unparsed string.
     */
    public static class VideoBean {

        private int Id;
        private String title;
        private int infotype;
        private int infolevel;
        private int CostVb;
        private String VideoKeyword;
        private String VideoPageUrl;
        private String VideoIntro;
        private String VideoAuthor;
        private String PublishTime;
        private String picsrc;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * The title goes through UrlUtils.text on read, as in every other item class here.
         */
        public String getTitle() {
            return UrlUtils.text(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getInfotype() {
            return infotype;
        }

        public void setInfotype(int infotype) {
            this.infotype = infotype;
        }

        public int getInfolevel() {
            return infolevel;
        }

        public void setInfolevel(int infolevel) {
            this.infolevel = infolevel;
        }

        public int getCostVb() {
            return CostVb;
        }

        public void setCostVb(int CostVb) {
            this.CostVb = CostVb;
        }

        public String getVideoKeyword() {
            return VideoKeyword;
        }

        public void setVideoKeyword(String VideoKeyword) {
            this.VideoKeyword = VideoKeyword;
        }

        public String getVideoPageUrl() {
            return VideoPageUrl;
        }

        public void setVideoPageUrl(String VideoPageUrl) {
            this.VideoPageUrl = VideoPageUrl;
        }

        public String getVideoIntro() {
            return VideoIntro;
        }

        public void setVideoIntro(String VideoIntro) {
            this.VideoIntro = VideoIntro;
        }

        public String getVideoAuthor() {
            return VideoAuthor;
        }

        public void setVideoAuthor(String VideoAuthor) {
            this.VideoAuthor = VideoAuthor;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }

        public String getPicsrc() {
            return picsrc;
        }

        public void setPicsrc(String picsrc) {
            this.picsrc = picsrc;
        }
    }
}
