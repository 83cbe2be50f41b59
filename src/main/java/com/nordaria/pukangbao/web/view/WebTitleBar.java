/*
 * Static helpers that put a title bar on an AppCompatActivity, either by placing the
 * cm_actionbar_web layout into the existing support action bar as a custom view, or by inflating a
 * toolbar layout and making it the support action bar. The custom-view variants bind three
 * clickable views (a quit text, a setting text and a setting icon). initActionBar routes their
 * clicks to the activity when it implements View.OnClickListener, and initCustomBar routes them to
 * a listener passed in. The show and hide methods only toggle whichever support action bar is
 * currently installed. None of them return anything, and each silently does nothing when the
 * activity or its support action bar is null.
 */
package com.nordaria.pukangbao.web.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.databinding.CmActionbarWebBinding;
import com.nordaria.pukangbao.databinding.ToolbarBinding;

public class WebTitleBar {

    /**
     * 当前页面 显示/隐藏 新ActionBar
     *
     * @param activity 当前页面
     * @param title    标题内容
     * @param hideIcon 是否隐藏
     */
    public static void initActionBar(Activity activity, String title, boolean hideIcon) {
        if (activity == null) return;

        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar == null) return;

        //实例化自定义标题栏，并设置标题
        LayoutInflater mInflater = activity.getLayoutInflater();
        // Inflated without a parent because the action bar takes ownership of the view once
        // setCustomView is called below.
        View customView = mInflater.inflate(R.layout.cm_actionbar_web, null);

        TextView titleTV_ = customView.findViewById(R.id.cmTitleTV);
        titleTV_.setText(title);
        TextView quitTV_ = customView.findViewById(R.id.cmQuitTV);
        TextView settingTV_ = customView.findViewById(R.id.cmSettingTV);
        ImageView settingIV_ = customView.findViewById(R.id.cmSettingIV);
        // Only the setting icon is hidden; the setting text stays visible and clickable.
        if (hideIcon)
            settingIV_.setVisibility(View.GONE);

        //给左右按钮增加点击事件
        if (activity instanceof View.OnClickListener) {
            View.OnClickListener listener = (View.OnClickListener) activity;
            quitTV_.setOnClickListener(listener);
            settingTV_.setOnClickListener(listener);
            settingIV_.setOnClickListener(listener);
        }

        //使自定义的普通View能在title栏显示，actionBar本身是不占用以上各种Item的空间
        actionBar.show();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setCustomView(customView);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
    }

    /**
     * 隐藏当前ActionBar
     *
     * @param activity 当前页面
     */
    public static void hideActionBar(Activity activity) {
        if (activity != null && activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null)
                actionBar.hide();
        }
    }

    /**
     * 显示当前ActionBar
     *
     * @param activity 当前页面
     */
    public static void showActionBar(Activity activity) {
        if (activity != null && activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null)
                actionBar.show();
        }
    }

    /**
     * 不隐藏图标的简化调用
     *
     * @param activity 当前页面
     * @param title    标题内容
     */
    public static void initActionBar(Activity activity, String title) {
        // Same as the three-argument version with the setting icon left visible.
        initActionBar(activity, title, false);
    }

    /**
     * 自定义加入ToolBar
     *
     * @param activity      当前页面
     * @param title         标题内容
     * @param toolbarParent 父类
     */
    public static void initToolBar(Activity activity, String title, ViewGroup toolbarParent) {
        if (activity == null) return;

        //实例化ToolBar，并设置标题
        ToolbarBinding binding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.toolbar, toolbarParent, false));
        binding.textView.setText(title);
        if (toolbarParent != null)
            toolbarParent.addView(binding.getRoot());

        //使用ToolBar替代原有的Navigation Bar
        ((AppCompatActivity) activity).setSupportActionBar(binding.toolbar);

        //增加左上角的返回键
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar == null) return;
        // Shows the up arrow; its clicks reach the activity's options-item handling as
        // android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * ActionBar配套，设置标题并处理左右按钮的基本点击事件
     *
     * @param activity 接受当前页面
     * @param listener 点击事件回调
     * @param title    标题
     */
    public static void initCustomBar(Activity activity, View.OnClickListener listener, String title) {
        if (activity == null) return;

        // Unlike initActionBar, this neither calls show() nor disables the home area, so a hidden
        // bar stays hidden.
        CmActionbarWebBinding binding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.cm_actionbar_web, null));

        binding.cmTitleTV.setText(title);

        //给左右按钮增加点击事件
        if (listener != null) {
            binding.cmQuitTV.setOnClickListener(listener);
            binding.cmSettingTV.setOnClickListener(listener);
            binding.cmSettingIV.setOnClickListener(listener);
        }

        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setCustomView(binding.getRoot());
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
    }
}
