/*
 * Expandable-list view holder for a hand-drawn signature pad. The tip shows until the first stroke
 * starts, then gives way to a re-sign button; re-signing wipes the drawing and restores the tip.
 * checkSignature and createSignFile both require at least one drawn path, and createSignFile
 * delivers the image through the listener passed in rather than returning it, showing a toast
 * asking for a signature when the pad is empty.
 */
package com.nordaria.pukangbao.insure.tpa.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.nordaria.pukangbao.R;
import com.nordaria.utils.ToastUtil;
import com.rm.freedrawview.FreeDrawView;
import com.rm.freedrawview.PathDrawnListener;

public class SignatureGroupViewHolder extends AbstractExpandableItemViewHolder {
    private FreeDrawView drawView;
    private View resignView;
    private View tipView;


    public SignatureGroupViewHolder(View itemView) {
        super(itemView);
        drawView = itemView.findViewById(R.id.draw_view);
        resignView = itemView.findViewById(R.id.sign_again);
        tipView = itemView.findViewById(R.id.drawing_view_tip);
        tipView.setVisibility(View.VISIBLE);
        resignView.setVisibility(View.GONE);
        drawView.setOnPathDrawnListener(new PathDrawnListener() {
            @Override
            public void onNewPathDrawn() {

            }

            @Override
            public void onPathStart() {
                // Swapping the views on the first stroke means the re-sign button only appears
                // once there is something to clear.
                tipView.setVisibility(View.GONE);
                resignView.setVisibility(View.VISIBLE);
            }
        });
        resignView.setOnClickListener(v -> {
            // History is cleared along with the drawing, so the path count falls back to zero and
            // checkSignature becomes false again.
            drawView.clearDrawAndHistory();
            resignView.setVisibility(View.GONE);
            tipView.setVisibility(View.VISIBLE);
        });
    }


    public static View createView(Context parent, ViewGroup grandParent) {
        return LayoutInflater.from(parent).inflate(R.layout.item_sign_photo, grandParent, false);
    }

    public boolean checkSignature() {
      // A non-zero path count is the only test for whether the user has signed.
      return  drawView != null && drawView.getPathCount(false) != 0;
    }

    public void createSignFile(FreeDrawView.DrawCreatorListener challengerCall) {

        if (drawView != null && drawView.getPathCount(false) != 0) {
            // The screenshot reaches the caller through the listener, so code that needs the file
            // must continue inside that callback.
            drawView.getDrawScreenshot(challengerCall);
        }else {
            ToastUtil.show("请完成签名授权");
        }
    }
}
