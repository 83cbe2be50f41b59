package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for the unserved FlowLayout library (com.zhy:flowlayout-lib): a flow of tags made by a
 * TagAdapter, each in a TagView. A click checks or unchecks the tag, reports the positions now
 * checked to the select listener and then tells the tag click listener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            tagView.setLayoutParams(tag.getLayoutParams() != null ? generateLayoutParams(tag.getLayoutParams())
                    : generateDefaultLayoutParams());
            tagView.addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tagView.setOnClickListener(v -> onTagClicked(tagView, position));
            addView(tagView);
        }
    }

    /**
     * Every click toggles the clicked tag with no limit on how many stay checked. The library's
     * TagFlowLayout honours a max_select count and calls the adapter's select and unselect hooks;
     * this stub ignores that count and has no such hooks.
     */
    private void onTagClicked(TagView tagView, int position) {
        tagView.toggle();
        if (onSelectListener != null) {
            Set<Integer> selected = new TreeSet<>();
            for (int i = 0; i < getChildCount(); i++) {
                if (((TagView) getChildAt(i)).isChecked()) {
                    selected.add(i);
                }
            }
            onSelectListener.onSelected(selected);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tagView.getChildAt(0), position, this);
        }
    }
}
