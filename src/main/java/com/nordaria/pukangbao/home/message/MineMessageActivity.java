/*
 * Hosts the my-messages list and a menu action that marks every loaded message as read. The
 * options menu item opens a popup below the divider. Tapping the popup's message text calls the
 * view model's onReadClick, and either tap target closes the popup. The popup is built on first
 * use and then reused, so its listeners and settings are applied only once.
 */
package com.nordaria.pukangbao.home.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityMineMessageBinding;
import com.nordaria.pukangbao.databinding.PopupMarkReadBinding;

/**
 * 我的消息
 */

public class MineMessageActivity extends BaseActivity<ActivityMineMessageBinding,MineMessageViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, MineMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created lazily in showPopupMarkReadWindow and kept for reuse; it stays null until the
     * mark-all item is first chosen.
     */
    private PopupWindow popupMardReadWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_message;
    }

    @Override
    protected MineMessageViewModel bindData() {
        final MineMessageViewModel mineMessageViewModel=new MineMessageViewModel(this,binding);
        binding.setViewModel(mineMessageViewModel);
        return mineMessageViewModel;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_message, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_mark_all) {
            showPopupMarkReadWindow();
        }
        // The base class result is returned for every item, including the handled mark-all item.
        return super.onOptionsItemSelected(item);
    }


    public void showPopupMarkReadWindow(){
        if (popupMardReadWindow == null) {
            PopupMarkReadBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_mark_read, null, false);
            popupMardReadWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            popupBinding.iconView.setOnClickListener(view -> dismissPopupWindow());

            popupBinding.messageText.setOnClickListener(view -> {
                // viewModel may still be null here; in that case the popup just closes.
                if (viewModel != null)
                    viewModel.onReadClick();
                dismissPopupWindow();
            });

            popupMardReadWindow.setFocusable(true);
            // A non-null background together with focusability lets the popup close on an outside
            // touch or the back key.
            popupMardReadWindow.setBackgroundDrawable(new ColorDrawable());
            popupMardReadWindow.setTouchable(true);
        }
        popupMardReadWindow.showAsDropDown(binding.divider);
    }

    public void dismissPopupWindow(){
        // Does nothing if the popup was never created.
        if (popupMardReadWindow != null){
            popupMardReadWindow.dismiss();
        }
    }
}
