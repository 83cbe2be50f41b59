/*
 * ViewHolder that caches child view lookups by id and offers setters that do nothing when the view
 * is missing. getView looks a view up, stores it in a SparseArray and returns it cast to the
 * caller's type; every setter goes through getView.
 */
package com.galmenix.android.sdk.uikit.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class BaseViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;

    BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int id) {
        // An id whose lookup returned null is also cached as null, so it is searched again on
        // every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        if (view == null) return null;
        return (T) view;
    }

    public void setImageResource(@IdRes int id, @DrawableRes int resId) {
        ImageView view = getView(id);
        if (view != null) view.setImageResource(resId);
    }

    public void setText(@IdRes int id, String text) {
        // Null or empty text is ignored, leaving whatever the view already shows.
        if (TextUtils.isEmpty(text)) return;
        TextView view = getView(id);
        if (view != null) view.setText(text);
    }

    public void setTextColor(@IdRes int id, @ColorRes int colorResId) {
        TextView view = getView(id);
        if (view != null) {
            // The color resource is resolved against the view's own context, so theme-dependent
            // colors follow that view.
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorResId));
        }
    }
}
