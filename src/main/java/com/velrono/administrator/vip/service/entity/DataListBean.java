/*
 * Holds one page of a list response: a result string, a total kept as text, and a list of entries.
 * The entries have the same attribute set as the DataDetailsBean detail object, minus Preview,
 * AboutVideo, CostVb2 and AboutDocument. Only getTitle decodes its field through UrlUtils.decode
 * on each read. getEditorTell, which the detail object decodes, returns the stored text here
 * unchanged. Every other accessor returns its field as set.
 */
package com.velrono.administrator.vip.service.entity;

import com.velrono.administrator.vip.utils.UrlUtils;

import java.util.List;

public class DataListBean {

    private String result;
    /**
     * total is a String. Comparing it with the size of data needs a parse such as
     * Integer.parseInt, which throws on null or non-numeric text.
     */
    private String total;
    /**
     * data stays null until setData is called, so a caller must check for null before iterating.
     */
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
     * Entries are not Serializable and share no type with DataDetailsBean.DataBean, even though
     * most field names match. Moving values between the two means copying field by field.
     */
    public static class DataBean {

        /**
         * Int attributes read 0 and text attributes read null when never set.
         */
        private int Id;
        private int InfoLevel;
        private String Title;
        private String Trade;
        private String Source;
        private String Author;
        private int PageCount;
        private String KeyWord;
        private String FileFormat;
        /**
         * FileSize is text here as well, so size comparisons need parsing.
         */
        private String FileSize;
        private int ViewCount;
        private String ImgUrl;
        private String FileUrl;
        private String HtmlUrl;
        private String InsertTime;
        private String InterProduct;
        private String InterCompany;
        /**
         * Only CostVb is present; the detail object's CostVb2 has no counterpart in the list
         * entry.
         */
        private int CostVb;
        private int AutType;
        private int Declaration;
        private int PageViews;
        private int InfoType;
        private String AddEditor;
        private String EditorTell;
        private String AuthorAddress;
        private int IsVelronoExclusive;
        private int CompleteYear;
        private String AddTime;
        /**
         * The list entry has AboutVideoTitle and AboutVideoUrl but no AboutVideo field, unlike the
         * detail object.
         */
        private String AboutVideoTitle;
        private String AboutVideoUrl;
        private int IsCanDown;
        private int InfoContentType;
        private int InfoLang;
        private String Posttime;
        private String VipField;
        private String Field;
        private String SourceUrl;
        private int S_recommend;
        private int VoteNum;
        private String SwfFileUrl;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getInfoLevel() {
            return InfoLevel;
        }

        public void setInfoLevel(int InfoLevel) {
            this.InfoLevel = InfoLevel;
        }

        /**
         * Decodes on each read while the field keeps the form it was set with. Writing the
         * getter's result back through setTitle makes the next read decode already decoded text.
         */
        public String getTitle() {

            return UrlUtils.decode(Title);
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTrade() {
            return Trade;
        }

        public void setTrade(String Trade) {
            this.Trade = Trade;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public String getKeyWord() {
            return KeyWord;
        }

        public void setKeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
        }

        public String getFileFormat() {
            return FileFormat;
        }

        public void setFileFormat(String FileFormat) {
            this.FileFormat = FileFormat;
        }

        public String getFileSize() {
            return FileSize;
        }



        public void setFileSize(String FileSize) {
            this.FileSize = FileSize;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(String FileUrl) {
            this.FileUrl = FileUrl;
        }

        public String getHtmlUrl() {
            return HtmlUrl;
        }

        public void setHtmlUrl(String HtmlUrl) {
            this.HtmlUrl = HtmlUrl;
        }

        public String getInsertTime() {
            return InsertTime;
        }

        public void setInsertTime(String InsertTime) {
            this.InsertTime = InsertTime;
        }

        public String getInterProduct() {
            return InterProduct;
        }

        public void setInterProduct(String InterProduct) {
            this.InterProduct = InterProduct;
        }

        public String getInterCompany() {
            return InterCompany;
        }

        public void setInterCompany(String InterCompany) {
            this.InterCompany = InterCompany;
        }

        public int getCostVb() {
            return CostVb;
        }

        public void setCostVb(int CostVb) {
            this.CostVb = CostVb;
        }

        public int getAutType() {
            return AutType;
        }

        public void setAutType(int AutType) {
            this.AutType = AutType;
        }

        public int getDeclaration() {
            return Declaration;
        }

        public void setDeclaration(int Declaration) {
            this.Declaration = Declaration;
        }

        public int getPageViews() {
            return PageViews;
        }

        public void setPageViews(int PageViews) {
            this.PageViews = PageViews;
        }

        public int getInfoType() {
            return InfoType;
        }

        public void setInfoType(int InfoType) {
            this.InfoType = InfoType;
        }

        public String getAddEditor() {
            return AddEditor;
        }

        public void setAddEditor(String AddEditor) {
            this.AddEditor = AddEditor;
        }

        /**
         * Returns the stored text without decoding, unlike DataDetailsBean.getEditorTell. The same
         * stored value therefore reads differently from the two classes.
         */
        public String getEditorTell() {

            return EditorTell;
        }

        public void setEditorTell(String EditorTell) {
            this.EditorTell = EditorTell;
        }

        public String getAuthorAddress() {
            return AuthorAddress;
        }

        public void setAuthorAddress(String AuthorAddress) {
            this.AuthorAddress = AuthorAddress;
        }

        public int getIsVelronoExclusive() {
            return IsVelronoExclusive;
        }

        public void setIsVelronoExclusive(int IsVelronoExclusive) {
            this.IsVelronoExclusive = IsVelronoExclusive;
        }

        public int getCompleteYear() {
            return CompleteYear;
        }

        public void setCompleteYear(int CompleteYear) {
            this.CompleteYear = CompleteYear;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAboutVideoTitle() {
            return AboutVideoTitle;
        }

        public void setAboutVideoTitle(String AboutVideoTitle) {
            this.AboutVideoTitle = AboutVideoTitle;
        }

        public String getAboutVideoUrl() {
            return AboutVideoUrl;
        }

        public void setAboutVideoUrl(String AboutVideoUrl) {
            this.AboutVideoUrl = AboutVideoUrl;
        }

        public int getIsCanDown() {
            return IsCanDown;
        }

        public void setIsCanDown(int IsCanDown) {
            this.IsCanDown = IsCanDown;
        }

        public int getInfoContentType() {
            return InfoContentType;
        }

        public void setInfoContentType(int InfoContentType) {
            this.InfoContentType = InfoContentType;
        }

        public int getInfoLang() {
            return InfoLang;
        }

        public void setInfoLang(int InfoLang) {
            this.InfoLang = InfoLang;
        }

        public String getPosttime() {
            return Posttime;
        }

        public void setPosttime(String Posttime) {
            this.Posttime = Posttime;
        }

        public String getVipField() {
            return VipField;
        }

        public void setVipField(String VipField) {
            this.VipField = VipField;
        }

        public String getField() {
            return Field;
        }

        public void setField(String Field) {
            this.Field = Field;
        }

        public String getSourceUrl() {
            return SourceUrl;
        }

        public void setSourceUrl(String SourceUrl) {
            this.SourceUrl = SourceUrl;
        }

        public int getS_recommend() {
            return S_recommend;
        }

        public void setS_recommend(int S_recommend) {
            this.S_recommend = S_recommend;
        }

        public int getVoteNum() {
            return VoteNum;
        }

        public void setVoteNum(int VoteNum) {
            this.VoteNum = VoteNum;
        }

        public String getSwfFileUrl() {
            return SwfFileUrl;
        }

        public void setSwfFileUrl(String SwfFileUrl) {
            this.SwfFileUrl = SwfFileUrl;
        }
    }
}
