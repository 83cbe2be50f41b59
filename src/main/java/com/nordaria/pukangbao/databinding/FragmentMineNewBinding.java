/*
 * Holds typed references to the personal-centre screen's views: background and settings icons, a
 * menu container and menu list, a circular avatar, a header, a name label, an edit icon and an
 * order list. It also keeps the view model a subclass applies to them. All of these are plain
 * views with no included bindings, so the constructor only stores each reference.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.personal.MineFragmentViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final LinearLayout menuContainer;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final RecyclerView orderList;

    @Bindable
    protected MineFragmentViewModel viewModel;

    /**
     * The parameter order must match the casts in the subclass constructor. Each argument comes
     * from a fixed index in the mapped bindings array, and two of them share the ImageView type.
     */
    protected FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView topIcon, LinearLayout menuContainer, RecyclerView menuList,
        ImageView settingsIcon, CircleImageView avatarImage, ConstraintLayout headerLayout,
        TextView nameText, ImageView editIcon, RecyclerView orderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topIcon = topIcon;
        this.menuContainer = menuContainer;
        this.menuList = menuList;
        this.settingsIcon = settingsIcon;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.editIcon = editIcon;
        this.orderList = orderList;
    }

    public abstract void setViewModel(@Nullable MineFragmentViewModel viewModel);
}
