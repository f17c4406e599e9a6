package com.velrono.administrator.vip.service.entity;

import java.util.List;

/**
 * One page of comments. total is the number of comments, held as text.
 */
public class CommentListBean {

    private String result;
    private String total;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String username;
        private String commenttime;
        private String commentdesc;
        /**
         * Path of the commenter's avatar on the community site.
         */
        private String headpic;

        public String getUsername() {
            return username;
        }

        public String getCommenttime() {
            return commenttime;
        }

        public String getCommentdesc() {
            return commentdesc;
        }

        public String getHeadpic() {
            return headpic;
        }
    }
}
