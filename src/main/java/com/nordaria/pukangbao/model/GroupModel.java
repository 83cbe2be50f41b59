/*
 * Pairs an int group position with one ChildModel reference. The position defaults to 0 and the
 * child to null until their setters run.
 */
package com.nordaria.pukangbao.model;

public class GroupModel {
    private int groupPosition;
    private ChildModel mChildModel;

    public ChildModel getChildModel() {
        return mChildModel;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setChildModel(ChildModel mChildModel) {
        this.mChildModel = mChildModel;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }
}
