/*
 * Wraps an inflated claim-notice layout whose root is a ConstraintLayout and exposes eight of its
 * child views as final fields, including a FreeDrawView and an included toolbar. Callers get an
 * instance in one of two ways: from inflate, which inflates the layout and hands it to bind, or by
 * calling bind directly on a view that is already inflated. bind resolves every child by id and
 * throws as soon as one is absent, so a constructed instance never holds a null view.
 */
package com.nordaria.pukangbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rm.freedrawview.FreeDrawView;
import com.nordaria.pukangbao.R;

public final class FragmentClaimNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FreeDrawView drawView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView footerView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentClaimNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
            @NonNull ImageView imageView, @NonNull FrameLayout frameLayout,
            @NonNull FreeDrawView drawView, @NonNull TextView contentView,
            @NonNull ToolbarBinding toolbar, @NonNull FrameLayout containerLayout,
            @NonNull TextView footerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.drawView = drawView;
        this.contentView = contentView;
        this.toolbar = toolbar;
        this.containerLayout = containerLayout;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("UnnecessaryLocalVariable")
    public static FragmentClaimNoticeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed; the code after the block turns that id into the error message.
        int id;
        // Each lookup breaks out of this block on null, and the return inside it runs only when
        // all eight succeed. Example: if claim_notice_sign_fl is absent, the first two lookups
        // pass, id is left at that frame id, and the exception names it.
        missingId: {
            id = R.id.claim_notice_resign_tv;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.claim_notice_show_sign_iv;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.claim_notice_sign_fl;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.claim_notice_sign_freeDrawView;
            FreeDrawView drawView = rootView.findViewById(id);
            if (drawView == null) {
                break missingId;
            }

            id = R.id.claim_notice_sign_tip_tv;
            TextView contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.claim_notice_toolbar;
            View include_layout = rootView.findViewById(id);
            if (include_layout == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(include_layout);

            id = R.id.claim_notice_webview_container;
            FrameLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.fragment_claim_notice_ok_tv;
            TextView footerView = rootView.findViewById(id);
            if (footerView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentClaimNoticeBinding((ConstraintLayout) rootView, titleView, imageView,
                    frameLayout, drawView, contentView, toolbar, containerLayout, footerView);
        }
        // getResourceName turns the numeric id that failed into its resource name, so the message
        // shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentClaimNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root instead of
        // the parent, so bind receives the ConstraintLayout. Attaching is then done by hand with
        // addView, only when requested.
        View root = inflater.inflate(R.layout.fragment_claim_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
