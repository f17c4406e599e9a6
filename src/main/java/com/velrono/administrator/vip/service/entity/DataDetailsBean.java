/*
 * Holds one item's detail response: a result string and a single data object with many text and
 * integer attributes. Every accessor returns its field unchanged except getTitle and
 * getEditorTell, which pass the stored text through UrlUtils.decode on each read. Setters always
 * store the raw value. Compared with the DataListBean list entry, it adds Preview, AboutVideo,
 * CostVb2 and AboutDocument.
 */
package com.velrono.administrator.vip.service.entity;

import com.velrono.administrator.vip.utils.UrlUtils;

public class DataDetailsBean {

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

    /**
     * Not Serializable, unlike AllFieldBean.DataBean, so it cannot be passed as a Serializable
     * extra without changing its declaration.
     */
    public static class DataBean {

        /**
         * Int attributes read 0 and text attributes read null when never set, so a caller cannot
         * tell an unset int from a real 0.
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
         * FileSize is kept as text rather than a number, so any size arithmetic needs parsing
         * first.
         */
        private String FileSize;
        private int ViewCount;
        private String ImgUrl;
        private String FileUrl;
        private String HtmlUrl;
        /**
         * InsertTime, AddTime and Posttime are three separate text fields. No parsing happens
         * here; each getter returns the string as stored.
         */
        private String InsertTime;
        private String InterProduct;
        private String InterCompany;
        /**
         * CostVb and CostVb2 are independent ints; nothing in this class links one to the other.
         */
        private int CostVb;
        private int AutType;
        private int Declaration;
        private int PageViews;
        /**
         * Preview, like AboutVideo, CostVb2 and AboutDocument, exists only on the detail object,
         * so list code cannot read it from a DataListBean entry.
         */
        private String Preview;
        private int InfoType;
        private String AddEditor;
        private String EditorTell;
        private String AuthorAddress;
        private int IsVelronoExclusive;
        private int CompleteYear;
        private String AddTime;
        private String AboutVideo;
        private String AboutVideoTitle;
        private String AboutVideoUrl;
        /**
         * IsCanDown, IsVelronoExclusive and Declaration are ints rather than booleans, so callers
         * compare numbers instead of testing true or false.
         */
        private int IsCanDown;
        private int InfoContentType;
        /**
         * InfoLang is an int, while EnglishListBean entries carry language as a String named Lang.
         */
        private int InfoLang;
        private String Posttime;
        private String VipField;
        private int CostVb2;
        private String AboutDocument;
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
         * Decodes on every call rather than once when set, so the field keeps the form it was
         * given and each read repeats the work. Passing getTitle's result back into setTitle
         * stores decoded text, which the next read then decodes again.
         */
        public String getTitle() {

            return UrlUtils.decode(Title);
        }

        /**
         * Stores the value exactly as given; decoding happens only in getTitle.
         */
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

        public String getPreview() {
            return Preview;
        }

        public void setPreview(String Preview) {
            this.Preview = Preview;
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
         * Decoded the same way as the title. The DataListBean entry returns its EditorTell without
         * decoding, so the same source text can read differently from the list and from the detail
         * object.
         */
        public String getEditorTell() {

            return UrlUtils.decode(EditorTell);
        }

        /**
         * Stores the raw value; only getEditorTell decodes it.
         */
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

        public String getAboutVideo() {
            return AboutVideo;
        }

        public void setAboutVideo(String AboutVideo) {
            this.AboutVideo = AboutVideo;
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

        public int getCostVb2() {
            return CostVb2;
        }

        public void setCostVb2(int CostVb2) {
            this.CostVb2 = CostVb2;
        }

        public String getAboutDocument() {
            return AboutDocument;
        }

        public void setAboutDocument(String AboutDocument) {
            this.AboutDocument = AboutDocument;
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

        /**
         * The underscore in S_recommend carries into the accessor names getS_recommend and
         * setS_recommend.
         */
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
