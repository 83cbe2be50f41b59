/*
 * Fills the placeholder screen from the fragment's title. The toolbar shows the title, and the
 * back arrow is handled by OnNavigationBackPressFinish.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentCommNonOpenLayoutBinding;

/**
 * 公共没有开启功能模块的 viewmodel
 */
public class CommNonOpenViewModel extends BaseFragmentViewModel<CommNonOpenFragment, FragmentCommNonOpenLayoutBinding> {

    public CommNonOpenViewModel(CommNonOpenFragment fragment, FragmentCommNonOpenLayoutBinding binding) {
        super(fragment, binding);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(fragment.getTitle());
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationBackPressFinish());

        // A title X gives "客官，您的保单暂未提供X的功能哦", which says the policy does not yet offer X; a null
        // title is printed as "null".
        binding.textView.setText("客官，您的保单暂未提供" + fragment.getTitle() + "的功能哦");
    }

    /**
     * No data is loaded for this screen.
     */
    @Override
    public void requestNet() {

    }
}
