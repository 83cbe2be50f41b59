/*
 * Shows a full-width bottom dialog holding a four-column grid of more-function entries and a close
 * button. The caller creates it, then passes the entries and a click listener through setItems,
 * which wraps them in a FuncAdapter. Tapping any cell calls the caller's listener and then closes
 * the dialog.
 */
package com.galmenix.android.sdk.module.home.right;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.log.core.Logger;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.video.comment.HHBaseBottomDialog;
import com.galmenix.android.sdk.uikit.adapter.BaseAdapter;

import java.util.List;

public final class MoreFuncDialog extends HHBaseBottomDialog {
    private RecyclerView recyclerView;

    public MoreFuncDialog(@NonNull Context context) {
        super(context);
        setContentView(LayoutRes2.hh_sdk_more_function_dialog_layout);
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }

    /**
     * Views are looked up here. setItems depends on this having assigned recyclerView, and a
     * failed lookup is only logged.
     */
    @Override
    protected void initUI() {
        try {
            recyclerView = findViewById(IdRes2.hh_sdk_more_list);
            recyclerView.setLayoutManager(
                    new GridLayoutManager(getContext(), 4));
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            findViewById(IdRes2.hh_close_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } catch (Exception e) {
            Logger.log("MoreFuncDialog initUI error:" + e.getMessage());
        }
    }

    /**
     * A null list leaves the grid without an adapter. It returns this so that calls can be
     * chained, such as setting items and then showing the dialog.
     */
    public MoreFuncDialog setItems(List<FuncItemInfo> items,
                                   final BaseAdapter.OnItemClickListener listener) {
        if (items != null) {
            FuncAdapter adapter = new FuncAdapter(items);
            // The dialog is dismissed after every click, even when no listener was supplied.
            adapter.addOnItemClickListener((adapter1, view, position) -> {
                if (listener != null) listener.onItemClick(adapter1, view, position);
                dismiss();
            });
            recyclerView.setAdapter(adapter);
        }
        return this;
    }
}
