/*
 * Carries a response whose payload is a list of articles, on top of whatever ErrorResponse holds.
 * Each PkecArticlesBean is a plain holder with a getter and setter per field and no logic. The
 * list stays null until setPkecArticles is called or something else fills the field.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

public class HomeArticlesInfo extends ErrorResponse {

    /**
     * Not initialised, so getPkecArticles returns null rather than an empty list when no articles
     * were set.
     */
    private List<PkecArticlesBean> pkecArticles;

    public List<PkecArticlesBean> getPkecArticles() {
        return pkecArticles;
    }

    public void setPkecArticles(List<PkecArticlesBean> pkecArticles) {
        this.pkecArticles = pkecArticles;
    }

    /**
     * Static nested, so instances can be created without an enclosing HomeArticlesInfo.
     */
    public static class PkecArticlesBean {
        private int articleId;
        private String articleTitle;
        private String articleAuthor;
        /**
         * The remark, sort, discussion and amount fields are typed Object. Any kind of value fits
         * in them, so readers must check the runtime type before casting.
         */
        private Object articleRemark;
        private String articleContent;
        private String articleUrl;
        /**
         * Kept as a raw string; nothing here parses or checks its format.
         */
        private String articleUploadTime;
        /**
         * A plain int with no meaning enforced here; no method of this class filters articles on
         * it.
         */
        private int articleDeleted;
        private Object articleSort;
        private String articleImgUrl;
        private Object articleDiscussion;
        private Object articleAmount;

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getArticleAuthor() {
            return articleAuthor;
        }

        public void setArticleAuthor(String articleAuthor) {
            this.articleAuthor = articleAuthor;
        }

        public Object getArticleRemark() {
            return articleRemark;
        }

        public void setArticleRemark(Object articleRemark) {
            this.articleRemark = articleRemark;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }

        public String getArticleUrl() {
            return articleUrl;
        }

        public void setArticleUrl(String articleUrl) {
            this.articleUrl = articleUrl;
        }

        public String getArticleUploadTime() {
            return articleUploadTime;
        }

        public void setArticleUploadTime(String articleUploadTime) {
            this.articleUploadTime = articleUploadTime;
        }

        public int getArticleDeleted() {
            return articleDeleted;
        }

        public void setArticleDeleted(int articleDeleted) {
            this.articleDeleted = articleDeleted;
        }

        public Object getArticleSort() {
            return articleSort;
        }

        public void setArticleSort(Object articleSort) {
            this.articleSort = articleSort;
        }

        public String getArticleImgUrl() {
            return articleImgUrl;
        }

        public void setArticleImgUrl(String articleImgUrl) {
            this.articleImgUrl = articleImgUrl;
        }

        public Object getArticleDiscussion() {
            return articleDiscussion;
        }

        public void setArticleDiscussion(Object articleDiscussion) {
            this.articleDiscussion = articleDiscussion;
        }

        public Object getArticleAmount() {
            return articleAmount;
        }

        public void setArticleAmount(Object articleAmount) {
            this.articleAmount = articleAmount;
        }
    }
}
