/*
 * Holds two-level filter data. The outer list holds first-level entries, and each FirstLevelBean
 * pairs its own content text with a list of second-level strings.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * 二级分类 筛选数据
 */

public class DoubleLevelFilterBean extends ErrorResponse {

    private List<FirstLevelBean> firstLevelBeans;

    public List<FirstLevelBean> getFirstLevelBeans() {
        return firstLevelBeans;
    }

    public void setFirstLevelBeans(List<FirstLevelBean> firstLevelBeans) {
        this.firstLevelBeans = firstLevelBeans;
    }

    public static class FirstLevelBean {
        private String content;
        /**
         * Null until set, and nothing here removes duplicates or checks that the list fits the
         * content.
         */
        private List<String> secondContentList;

        public String getContent() {
            return content;
        }

        public List<String> getSecondContentList() {
            return secondContentList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSecondContentList(List<String> secondContentList) {
            this.secondContentList = secondContentList;
        }
    }
}
