/*
 * Card view that shows a doctor's profile. The constructor inflates the card layout and sets a
 * fixed title, and bind later fills in the name, hospital, department, title and photo from an
 * ExpertInfoVM. bind ignores any other object, and also ignores a view model whose doctor info is
 * null, so the views keep whatever they showed before. The click listener on the main content area
 * is attached only when the view model supplies one, so a rebind without a listener keeps the
 * earlier one.
 */
package com.galmenix.android.sdk.module.card.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;
import com.galmenix.android.sdk.module.card.viewModel.CardBinder;
import com.galmenix.android.sdk.module.card.viewModel.ExpertInfoVM;

/**
 * 卡片 - 医生简介
 */
public class ExpertInfoView extends FrameLayout implements CardBinder {

    public ExpertInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout as children, which is what lets the
        // findViewById calls below find the title and the fields.
        FrameLayout.inflate(getContext(), LayoutRes2.hh_card_expert_info_layout, this);

        TitleView titleView = findViewById(IdRes2.card_title);
        if (titleView != null) {
            titleView.setTitle(getContext().getString(StringIds.hh_card_expert_title));
        }
    }

    @Override
    public void bind(Object o) {
        if (o instanceof ExpertInfoVM) {
            ExpertInfoVM vm = (ExpertInfoVM) o;
            HHDoctorInfo info = vm.getDoctorInfo();
            if (info != null) {
                TextView nameTv = findViewById(IdRes2.hh_name);
                TextView departInfo = findViewById(IdRes2.hh_departInfo);
                TextView hospitalTv = findViewById(IdRes2.hh_hospital);
                nameTv.setText(info.name);
                hospitalTv.setText(info.hospital);
                // Department and title are joined by two spaces; string concatenation turns a null
                // field into the text "null".
                departInfo.setText(info.department + "  " + info.title);

                ImageView imageView = findViewById(IdRes2.hh_icon);
                // Glide shows the default chat icon while the photo URL loads, and dontAnimate
                // drops the fade-in when the image arrives.
                Glide.with(imageView.getContext())
                        .load(info.photourl)
                        .apply(new RequestOptions().placeholder(DrawableIds.hh_chat_default_icon).dontAnimate())
                        .into(imageView);

                View.OnClickListener listener = vm.getOnClickListener();
                if (listener != null) {
                    View contentView = findViewById(IdRes2.main_content);
                    contentView.setOnClickListener(listener);
                }
            }
        }
    }
}
