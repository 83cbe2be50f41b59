/*
 * Drives the tag popup: a TagFlowLayout shows one tag per option item. Every selection change and
 * every handled button tap is published on RxBus as an ActionBean whose action string names the
 * event, and lastAction keeps the latest one built here. Reset clears the checked state and
 * colours of the current tag views, then installs a fresh adapter over the same options.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.view.View;
import android.widget.TextView;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.databinding.PopupInquireStoreTagBinding;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.StoreTagListInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;
import java.util.Set;

public class PopupStoreTagViewModel extends BaseItemViewModel {
    private PopupInquireStoreTagBinding tagBinding;
    private ActionBean lastAction;
    private List<StoreTagListInfo.OptionItemsBean> optionItemList;

    public PopupStoreTagViewModel(BaseActivity activity, PopupInquireStoreTagBinding popupInquireStoreTagBinding, List<StoreTagListInfo.OptionItemsBean> optionItemList) {
        super(activity);
        tagBinding = popupInquireStoreTagBinding;
        this.optionItemList = optionItemList;
        popupInquireStoreTagBinding.tagLayout.setAdapter(new StoreTagAdapter(activity, optionItemList));
        popupInquireStoreTagBinding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Recolours the tapped tag from the checked state of the child at that position: white
            // text when checked, dark grey otherwise. Returning true marks the tap as handled.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ((TextView) view).setTextColor(((TagView) parent.getChildAt(position)).isChecked() ? 0xFFFFFFFF : 0xFF4A4A4A);
                return true;
            }
        });
        popupInquireStoreTagBinding.tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The whole set of selected positions is posted on each change, so an empty set
                // means no tag is selected.
                lastAction = new ActionBean();
                lastAction.setAction("selectTagChange");
                lastAction.setBean(selectPosSet);
                RxBus.getDefault().post(lastAction);
            }
        });
    }

    /**
     * Dispatches on the clicked view's id; an id outside the three cases still creates a new
     * lastAction but posts nothing.
     */
    public void onClick(View view) {
        lastAction = new ActionBean();
        switch (view.getId()) {
            case R.id.back_layout:
                lastAction.setAction("dismissTag");
                RxBus.getDefault().post(lastAction);
                break;
            case R.id.reset_layout:
                // The reset event is posted before the tag views are cleared.
                lastAction.setAction("reSetTag");
                RxBus.getDefault().post(lastAction);
                // Each tag is unchecked and its text set back to the same grey the tag click
                // handler uses for unchecked tags.
                for (int i = 0; i < tagBinding.tagLayout.getChildCount(); i++) {
                    TagView tagView = (TagView) tagBinding.tagLayout.getChildAt(i);
                    tagView.setChecked(false);
                    ((TextView) tagView.getChildAt(0)).setTextColor(0xFF4A4A4A);
                }
                // A new adapter also clears the layout's own record of the selected tags.
                tagBinding.tagLayout.setAdapter(new StoreTagAdapter(context, optionItemList));
                break;
            case R.id.select_layout:
                lastAction.setAction("selectTag");
                RxBus.getDefault().post(lastAction);
                break;
        }
    }
}
