/*
 * Animated launch screen: a full-screen layout whose icon and child views animate once the window
 * first gains focus. The animationStarted flag keeps later focus changes from replaying the
 * sequence.
 */
package com.nordaria.pukangbao.home.splash;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.nordaria.hhm.R;

public class SplashAnimate extends AppCompatActivity {
    private boolean animationStarted = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the window is built with
        // it.
        setTheme(R.style.AppTheme);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_animate);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Starting on the first focus gain rather than in onCreate means the views are already
        // laid out and on screen when the animation runs.
        if (!hasFocus || animationStarted) {
            return;
        }

        animationStarted = true;
        startAnimations();
        super.onWindowFocusChanged(hasFocus);
    }

    private void startAnimations() {
        //动画效果实现
        ImageView icon = findViewById(R.id.icon);
        final ViewGroup container = findViewById(R.id.container);
        // The icon moves 250 px upward, starting after 300 ms and lasting 1000 ms.
        ViewCompat.animate(icon)
                .translationY(-250)
                .setStartDelay(300)
                .setDuration(1000)
                .setInterpolator(new DecelerateInterpolator(1.2f))
                .start();
        // Children start in 300 ms steps by index, beginning at 500 ms, so the child at index 2
        // starts at 1100 ms. Non-button views slide to a translation of 50 and fade to full
        // opacity over 1000 ms, while buttons scale to full size over 500 ms. The layout must
        // therefore give them their starting alpha and scale.
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            boolean isButton = v instanceof Button;
            ViewPropertyAnimatorCompat viewAnimator =
                    ViewCompat.animate(v);
            //start the animation after some delay.
            if (!isButton) {
                viewAnimator = viewAnimator.translationY(50).alpha(1)
                        .setStartDelay((500 + i * 300)).setDuration(1000);
            } else {
                viewAnimator.scaleY(1).scaleX(1)
                        .setStartDelay((500 + i * 300)).setDuration(500);
            }
            viewAnimator.setInterpolator(new DecelerateInterpolator()).start();
        }
    }
}
