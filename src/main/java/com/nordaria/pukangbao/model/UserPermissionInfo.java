/*
 * Holds two lists of per-function flags, openList and myInfoList, and answers "is this function
 * open or shown" by its name. The static and instance lookups scan one list linearly and return
 * the flags of the first entry whose functionName equals the given name; otherwise they return the
 * caller's default. listToMap copies both lists into the public allFunMap, which stays empty until
 * it is called. openListToMap builds a separate map from openList alone. The public myInfoListUp
 * and myInfoListDown lists are not filled by any method in this class.
 */
package com.nordaria.pukangbao.model;

import android.content.Intent;

import com.nordaria.utils.ListUtil;
import com.nordaria.utils.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPermissionInfo extends ErrorResponse {
    /**
     * Filled only by listToMap. setOpenList and setMyInfoList do not refresh it, so listToMap must
     * be called again after either list changes.
     */
    public Map<String, OpenListBean> allFunMap = new HashMap<>();
    private List<OpenListBean> myInfoList;//"我的页面"信息集合
    private List<OpenListBean> openList;//各个功模块的权限

    public List<OpenListBean> myInfoListDown;//我的页面非热点功能
    public List<OpenListBean> myInfoListUp;//我的页面热点功能

    /**
     * Static, so it also tolerates a null info object. It returns def when the info is null,
     * myInfoList is empty, or StringUtil.isNull reports funName. Only isOpen is checked, not
     * isShow. For example, with entries [{"a", open=false}], myInfoFunIsOpen(info, "a", true)
     * returns false.
     */
    public static boolean myInfoFunIsOpen(UserPermissionInfo userPermissionInfo, String funName, boolean def) {
        if (userPermissionInfo == null || ListUtil.isEmpty(userPermissionInfo.getMyInfoList()) || StringUtil.isNull(funName)) {
            return def;
        }
        for (OpenListBean item : userPermissionInfo.getMyInfoList()) {
            if (funName.equals(item.getFunctionName())) {
                return item.isOpen();
            }
        }
        return def;
    }

    public List<OpenListBean> getMyInfoList() {
        return myInfoList;
    }

    public List<OpenListBean> getOpenList() {
        return openList;
    }

    public UserPermissionInfo listToMap() {
        // Clearing first removes names left from an earlier call that are no longer in either
        // list.
        allFunMap.clear();
        if (ListUtil.isNotEmpty(openList)) {
            for (OpenListBean item : openList) {
                allFunMap.put(item.getFunctionName(), item);
            }
        }
        // Runs after the openList loop, so when a name appears in both lists the map ends up
        // holding the myInfoList entry.
        if (ListUtil.isNotEmpty(myInfoList)) {
            for (OpenListBean item : myInfoList) {
                allFunMap.put(item.getFunctionName(), item);
            }
        }
        // Returns this so the call can be chained, for example right after parsing.
        return this;
    }

    /**
     * Requires both isOpen and isShow on the first matching entry. def is used only when the list
     * is empty, funName is null, or no entry matches.
     */
    public boolean myInfoFunIsOpenAndShow(String funName, boolean def) {
        if (ListUtil.isEmpty(myInfoList) || StringUtil.isNull(funName)) {
            return def;
        }
        for (OpenListBean item : myInfoList) {
            if (funName.equals(item.getFunctionName())) {
                return item.isOpen() && item.isShow();
            }
        }
        return def;
    }

    /**
     * Same scan as the static myInfoFunIsOpen, but over openList and checking isOpen only.
     */
    public boolean openFunIsOpen(String funName, boolean def) {
        if (ListUtil.isEmpty(openList) || StringUtil.isNull(funName)) {
            return def;
        }
        for (OpenListBean item : openList) {
            if (funName.equals(item.getFunctionName())) {
                return item.isOpen();
            }
        }
        return def;
    }

    public boolean openFunIsOpenAndShow(String funName, boolean def) {
        if (ListUtil.isEmpty(openList) || StringUtil.isNull(funName)) {
            return def;
        }
        for (OpenListBean item : openList) {
            if (funName.equals(item.getFunctionName())) {
                return item.isOpen() && item.isShow();
            }
        }
        return def;
    }

    /**
     * Builds a new map on each call and leaves allFunMap untouched. A later entry with a duplicate
     * name replaces an earlier one.
     */
    public Map<String, OpenListBean> openListToMap() {
        Map<String, OpenListBean> result = new HashMap<>();
        if (ListUtil.isNotEmpty(openList)) {
            for (OpenListBean item : openList) {
                result.put(item.getFunctionName(), item);
            }
        }
        return result;
    }

    public void setMyInfoList(List<OpenListBean> myInfoList) {
        this.myInfoList = myInfoList;
    }

    public void setOpenList(List<OpenListBean> openList) {
        this.openList = openList;
    }

    public static class OpenListBean implements Serializable {
        private String functionName;//"solution" 功能名称
        private boolean isOpen;//true　　        是否开放
        private boolean isShow;//false           是否显示

        /**
         * Unlike the three flags above, intent, resource, showName and action are only ever filled
         * through their setters here.
         */
        private Intent intent;
        private Integer resource;//资源id
        private String showName;//展示的名称
        private Runnable action;//动作

        /**
         * 执行动作action
         */
        public void doAction() {
            // The null check makes doAction do nothing for beans that never had an action set.
            if (action != null) {
                action.run();
            }
        }

        public String getFunctionName() {
            return functionName;
        }

        public Intent getIntent() {
            return intent;
        }

        public Integer getResource() {
            return resource;
        }

        public String getShowName() {
            return showName;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setAction(Runnable action) {
            this.action = action;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public void setIntent(Intent intent) {
            this.intent = intent;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setResource(Integer resource) {
            this.resource = resource;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        /**
         * Leaves out intent, resource and action.
         */
        @Override
        public String toString() {
            return "OpenListBean{" +
                    "functionName='" + functionName + '\'' +
                    ", isOpen=" + isOpen +
                    ", isShow=" + isShow +
                    ", showName='" + showName + '\'' +
                    '}';
        }
    }

}
