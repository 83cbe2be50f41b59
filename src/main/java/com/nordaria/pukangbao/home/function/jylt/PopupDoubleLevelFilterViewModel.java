/*
 * Backs a popup with two linked lists: first-level filter options, and the second-level entries of
 * the chosen option. A first-level click moves the highlight, stores the chosen option and feeds
 * its entries to the second list. A second-level click and the close action are posted as
 * ActionBeans on RxBus for the screen that opened the popup.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.databinding.PopupDoubleLevelFilterBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.DoubleLevelFilterBean;
import com.nordaria.pukangbao.model.eventModel.ActionBean;

public class PopupDoubleLevelFilterViewModel extends BaseItemViewModel {

    private final DoubleFilterFirstAdapter firstAdapter;
    private final DoubleFilterSecondAdapter secondAdapter;

    private DoubleLevelFilterBean filterBean;
    /**
     * Kept in step with firstAdapter's selected position, so a second-level click position is
     * resolved against the list actually shown.
     */
    private DoubleLevelFilterBean.FirstLevelBean selectedFirstLevel;

    public PopupDoubleLevelFilterViewModel(BaseActivity context, DoubleLevelFilterBean filterBean, PopupDoubleLevelFilterBinding binding) {
        super(context);
        this.filterBean = filterBean;
        // Index 0 is read here, so the filter bean must hold at least one first-level option; this
        // matches the first adapter's default selection of 0.
        this.selectedFirstLevel = filterBean.getFirstLevelBeans().get(0);
        firstAdapter = new DoubleFilterFirstAdapter(context,filterBean.getFirstLevelBeans());
        secondAdapter = new DoubleFilterSecondAdapter(context,filterBean.getFirstLevelBeans().get(0).getSecondContentList());
        firstAdapter.setOnItemClick(new FirstFilterClickListener());
        secondAdapter.setOnItemClick(new SecondFilterClickListener());
        binding.levelOneList.setLayoutManager(new LinearLayoutManager(context));
        binding.levelTwoList.setLayoutManager(new LinearLayoutManager(context));
        binding.levelOneList.setAdapter(firstAdapter);
        binding.levelTwoList.setAdapter(secondAdapter);
    }

    //点击关闭弹窗
    public void onDismissClick(View view) {
        ActionBean bean = new ActionBean();
        bean.setAction("dismissDoubleFilterPopup");
        RxBus.getDefault().post(bean);
    }

    //第二级筛选状态点击事件
    private class SecondFilterClickListener implements ItemClickListener{
        @Override
        public void onClick(View view, int position) {
            ActionBean bean = new ActionBean();
            bean.setAction("selectSecondFilter");
            // Posts the chosen string itself rather than its index.
            bean.setBean(selectedFirstLevel.getSecondContentList().get(position));
            RxBus.getDefault().post(bean);
        }
    }

    //第一级筛选点击事件
    private class FirstFilterClickListener implements ItemClickListener {
        @Override
        public void onClick(View view, int position) {
            firstAdapter.setSelectedPosition(position);
            selectedFirstLevel = filterBean.getFirstLevelBeans().get(position);
            secondAdapter.setContents(selectedFirstLevel.getSecondContentList());
            // Both adapters are refreshed: the second for its new entries, and the first so the
            // old and new rows swap their highlight.
            secondAdapter.notifyDataSetChanged();
            firstAdapter.notifyDataSetChanged();
        }
    }
}
