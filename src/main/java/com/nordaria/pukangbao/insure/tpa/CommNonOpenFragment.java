/*
 * Placeholder screen for a policy feature that is not available. newInstance stores a title under
 * "titleInfo" and onCreate reads it back. CommNonOpenViewModel then uses getTitle for the toolbar
 * and the message text.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentCommNonOpenLayoutBinding;

/**
 * 公共没有开启的fragment
 */
public class CommNonOpenFragment extends BaseFragment<FragmentCommNonOpenLayoutBinding, CommNonOpenViewModel> {

    /**
     * Stays null when no arguments or no "titleInfo" key were supplied.
     */
    private String title;

    public static CommNonOpenFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("titleInfo", title);
        CommNonOpenFragment fragment = new CommNonOpenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comm_non_open_layout;
    }

    @Override
    protected CommNonOpenViewModel bindViewModel(Bundle savedInstanceState) {
        CommNonOpenViewModel viewModel = new CommNonOpenViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void bindData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("titleInfo");
        }
    }

    /**
     * Returns the title read in onCreate, or null before that or without arguments.
     */
    public String getTitle() {
        return title;
    }
}
