/*
 * Builds and updates a three-part custom action bar from the rs_actionbar layout, with a left
 * button, a centred title and a right button. A side's icon and text are each shown only when
 * supplied, and a side with neither gets no click listener. Any exception is caught and logged
 * rather than thrown. updateCustomActionBarTitle later rewrites the centre text of whatever custom
 * view is installed, so it depends on wrapCustomActionBar having run first. The "PK" variants fill
 * in a fixed back label and the rs_back_icon drawable for the left side.
 */
package com.nordaria.pukangbao.widget;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.nordaria.hhm.R;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;

public class ActionBarUtil {
    public static final String TAG = "ActionBarUtil";

    /**
     * 更新自定义 ActionBar 的标题内容
     * @param activity  当前 Activity
     * @param text  文本内容
     */
    public static void updateCustomActionBarTitle(Activity activity, String text) {
        // If no custom view is installed, or it lacks the ActionBar_text view, the lookup fails
        // and the resulting exception is only logged.
        try {
            ActionBar mActionBar = ((AppCompatActivity)activity).getSupportActionBar();
            if (mActionBar == null) return;
            View mActionBarView = mActionBar.getCustomView();
            // 获取actionbar布局中的控件
            TextView title_text = mActionBarView.findViewById(R.id.ActionBar_text);
            title_text.setText(text);
        } catch (Exception e) {
            PKLogUtil.e(TAG, e.getMessage());
        }
    }

    /**
     * 自定义覆盖原有的 actionbar 为新样式
     * @param activity  当前 Activity
     * @param leftText  左按钮文字
     * @param leftDrawable  左按钮图标
     * @param centerText 中间标题
     * @param rightText 右按钮的文字
     * @param rightDrawable 右按钮的图标
     */
    public static void wrapCustomActionBar(Activity activity, String leftText, Drawable leftDrawable, CharSequence centerText, String rightText, Drawable rightDrawable) {
        try {
            ActionBar mActionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (mActionBar == null) return;
            //实例化自定义标题栏
            LayoutInflater mInflater = activity.getLayoutInflater();
            View mCustomView = mInflater.inflate(R.layout.rs_actionbar, null);
            RelativeLayout leftBtn = mCustomView.findViewById(R.id.ActionBar_left);
            ImageView leftImg = mCustomView.findViewById(R.id.ActionBar_leftImg);
            TextView leftTextV = mCustomView.findViewById(R.id.ActionBar_leftText);
            RelativeLayout rightBtn = mCustomView.findViewById(R.id.ActionBar_right);
            ImageView rightImg = mCustomView.findViewById(R.id.ActionBar_rightImg);
            TextView rightTextV = mCustomView.findViewById(R.id.ActionBar_rightText);
            TextView centerTextV = mCustomView.findViewById(R.id.ActionBar_text);
            // 左相关设置
            boolean leftSet = false;
            if (leftDrawable != null) {
                leftSet = true;
                leftImg.setVisibility(View.VISIBLE);
                leftImg.setImageDrawable(leftDrawable);
            } else leftImg.setVisibility(View.INVISIBLE);
            if (StringUtil.isNotNull(leftText)) {
                leftSet = true;
                leftTextV.setVisibility(View.VISIBLE);
                leftTextV.setText(leftText);
            } else leftTextV.setVisibility(View.INVISIBLE);
            // An empty left side has its listener cleared so the blank area ignores taps. A filled
            // side reports to the activity only when the activity implements View.OnClickListener,
            // which can identify it by the ActionBar_left id.
            if (!leftSet) leftBtn.setOnClickListener(null);
            else if (activity instanceof View.OnClickListener) leftBtn.setOnClickListener((View.OnClickListener) activity);
             // 右相关设置
            boolean rightSet = false;
            if (rightDrawable != null) {
                rightSet = true;
                rightImg.setVisibility(View.VISIBLE);
                rightImg.setImageDrawable(rightDrawable);
            } else rightImg.setVisibility(View.INVISIBLE);
            if (StringUtil.isNotNull(rightText)) {
                rightSet = true;
                rightTextV.setVisibility(View.VISIBLE);
                rightTextV.setText(rightText);
            } else rightTextV.setVisibility(View.INVISIBLE);
            // Same rule for the right side, identified by the ActionBar_right id.
            if (!rightSet) rightBtn.setOnClickListener(null);
            else if (activity instanceof View.OnClickListener) rightBtn.setOnClickListener((View.OnClickListener) activity);
            // 中部文字
            centerTextV.setText(centerText);
            // Posted so it runs after layout, when the buttons' measured widths are known. Both
            // sides of the title are padded by the wider button so the text stays visually
            // centred. For example, a 120 px left button and an 80 px right button give padding
            // 120 on each side.
            centerTextV.post(new Runnable() {
                @Override
                public void run() {
                    int padding = leftBtn.getMeasuredWidth();
                    if (rightBtn.getMeasuredWidth() > leftBtn.getMeasuredWidth())
                        padding = rightBtn.getMeasuredWidth();
                    centerTextV.setPadding(padding, 0, padding, 0);
                }
            });
            //使自定义的普通View能在title栏显示，actionBar本身是不占用以上各种Item的空间
            mActionBar.show();
            mActionBar.setDisplayShowHomeEnabled(false);
            mActionBar.setCustomView(mCustomView);
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setDisplayShowCustomEnabled(true);
        } catch (Exception e) {
            PKLogUtil.e(TAG, e.getMessage(), e);
        }
    }


    /**
     * 自定义覆盖原有的 actionbar 为新样式，只设置左侧按钮
     * @param activity  当前 Activity
     * @param leftText  左按钮文字
     * @param leftDrawable  左按钮的图标
     * @param centerText    中间文字内容
     */
    public static void wrapCustomActionBarLeft(Activity activity, String leftText, Drawable leftDrawable, CharSequence centerText) {
        // Passes an empty right text and a null right icon, so whether the right button appears
        // rests on StringUtil's handling of "".
        wrapCustomActionBar(activity, leftText, leftDrawable, centerText, "", null);
    }

    /**
     * 替换之前默认 ActionBar，中间文字 居中，右侧响应
     * @param activity 当前 Activity
     * @param centerText 中间文字内容
     * @param rightText 右侧文字内容
     */
    public static void wrapCustomPKActionBar(Activity activity, CharSequence centerText, String rightText) {
        // The null check is needed here because activity.getDrawable runs before
        // wrapCustomActionBar's try block could catch anything.
        if (activity == null) return;
        wrapCustomActionBar(activity, "返回", activity.getDrawable(R.mipmap.rs_back_icon), centerText, rightText, null);
    }

    /**
     * 替换之前默认 ActionBar，没有右侧响应
     * @param activity 当前 Activity
     * @param centerText 中间文字内容
     */
    public static void wrapCustomPKActionBarLeft(Activity activity, CharSequence centerText) {
        if (activity == null) return;
        wrapCustomActionBar(activity, "返回", activity.getDrawable(R.mipmap.rs_back_icon), centerText, "", null);
    }
}
