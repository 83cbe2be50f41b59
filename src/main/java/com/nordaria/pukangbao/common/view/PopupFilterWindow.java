/*
 * Builds full-screen filter popups listing an "all" row followed by the given names through
 * HalfPopupFilterAdapter. The three factories differ only in the layout they inflate and the views
 * that close the popup. create closes on its top view; createLeft and createRight close on both
 * the top and bottom views around the list. Every popup is focusable, has a transparent background
 * and closes on outside touches. The item listener is passed to the adapter unchanged. Callers
 * must show the returned popup themselves.
 */
package com.nordaria.pukangbao.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemHalfPopupBinding;
import com.nordaria.pukangbao.databinding.PopupFilterLeftBinding;
import com.nordaria.pukangbao.databinding.PopupFilterRightBinding;
import com.nordaria.pukangbao.databinding.PopupItemFilterBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.view.PKPopup;

import java.util.List;

public class PopupFilterWindow {
    public static PKPopup create(final Activity context, List<String> names,
                                 final ItemClickListener listener) {

        PopupItemFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_item_filter, null, false);
        // Width and height of -1 match Android's MATCH_PARENT value, so the popup covers the
        // window; true makes it focusable.
        final PKPopup popupWindow = new PKPopup(binding.getRoot(), -1, -1, true);

        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        PKRecyclerViewAdapter<PKRecyclerViewHolder<ItemHalfPopupBinding>> adapter = new HalfPopupFilterAdapter(context,
                names);
        // Not wrapped, so the listener must allow for the "all" row at the top, which shifts every
        // name down by one position.
        adapter.setOnItemClick(listener);
        binding.listView.setAdapter(adapter);
        // The area above the list acts as a tap-to-close backdrop.
        binding.topView.setOnClickListener(view -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setFocusable(true);
        // The background is set together with setOutsideTouchable so that a touch outside the
        // content closes the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        return popupWindow;
    }

    /**
     * Same as create but with the left-side layout, which also has a bottom area that closes the
     * popup.
     */
    public static PKPopup createLeft(final BaseActivity context, List<String> names,
                                     final ItemClickListener listener) {
        PopupFilterLeftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_filter_left, null, false);
        final PKPopup popupWindow = new PKPopup(binding.getRoot(), -1, -1, true);
        PKRecyclerViewAdapter<PKRecyclerViewHolder<ItemHalfPopupBinding>> adapter = new HalfPopupFilterAdapter(context, names);

        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClick(listener);
        // Both empty areas around the list close the popup, so tapping anywhere but the list
        // dismisses it.
        binding.bottomView.setOnClickListener(view -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        binding.topView.setOnClickListener(view -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        return popupWindow;
    }

    /**
     * Mirrors createLeft apart from inflating the right-side layout.
     */
    public static PKPopup createRight(final BaseActivity context, List<String> names,
                                      final ItemClickListener listener) {
        PopupFilterRightBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_filter_right, null, false);
        final PKPopup popupWindow = new PKPopup(binding.getRoot(), -1, -1, true);
        PKRecyclerViewAdapter<PKRecyclerViewHolder<ItemHalfPopupBinding>> adapter = new HalfPopupFilterAdapter(context, names);

        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClick(listener);
        binding.bottomView.setOnClickListener(view -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        binding.topView.setOnClickListener(view -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        return popupWindow;
    }
}
