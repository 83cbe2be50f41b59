/*
 * Draws a loading spinner that plays once: a circle in primaryColor, an arc in secondaryColor
 * circling it, then a check mark traced along a path. The constructor builds the paints and three
 * ValueAnimators and chains them in one AnimatorSet. onSizeChanged then derives the circle, arc
 * box and check path from the view size and starts the set on first layout. Each update listener
 * writes a field (start angle, sweep or dash effect) and calls invalidate, and onDraw reads those
 * fields. When the whole set ends, the registered LoadingListener is notified.
 */
package com.nordaria.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class LoadingView extends View {
    private Paint circlePaint, arcPaint, pathPaint;
    // 圆心
    private int centerX, centerY;
    private RectF arcRect = new RectF();
    // 半径
    private float radius;
    // 画笔颜色
    private int primaryColor = 0xffe1e5e8;
    private int secondaryColor = 0xfff66b12;
    // 动画时长
    private int duration = 800;
    // 动画开始前的延时
    private int startDelay = 0;
    //弧的起始角度
    private float arcStartAngle = 0;
    //弧扫过的角度
    private float arcSweep = 20;
    /**
     * These run in sequence: startAngleAnimator first, then sweepAnimator, then pathAnimator, as
     * chained in setupAnimations.
     */
    private ValueAnimator startAngleAnimator, sweepAnimator, pathAnimator;
    private Path path = new Path();
    //动画路径
    private PathMeasure pathMeasure;
    private PathEffect pathEffect;
    // 路径是否显示
    private boolean pathVisible = false;
    //画笔粗细
    private int strokeWidth;
    private AnimatorSet animatorSet = new AnimatorSet();
    private LoadingListener listener;


    //---------------------View的宽高------------------------
    private int viewWidth, viewHeight;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // strokeWidth must be set before initPaints, because createPaint copies the width into
        // each Paint when it is made.
        strokeWidth = dpToPx(3);
        initPaints();
        setupAnimations();
    }

    private Paint createPaint(int width, int color, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(style);
        return paint;
    }

    private void setupAnimations() {
        createStartAngleAnimator();
        createSweepAnimator();
        createPathAnimator();
        //使用AnimatorSet.after(Animator)表示在某个动画开始之前执行该动画
        //同理,使用before,表示在某个动画执行完之后,再执行该动画
        animatorSet.play(sweepAnimator).before(pathAnimator).after(startAngleAnimator);
        // The set's end callback fires only after the last child, pathAnimator, finishes, when the
        // check mark is fully drawn.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null)
                    listener.onLoadingFinished();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void createSweepAnimator() {
        // The start value is arcSweep as it stands at creation, which is the initial 20. It is not
        // whatever the start-angle phase left in the field, so the sweep snaps to 20 and grows
        // linearly to a full 360-degree ring over one duration.
        sweepAnimator = ValueAnimator.ofFloat(arcSweep, 360);
        sweepAnimator.setDuration(duration);
        sweepAnimator.setStartDelay(0);
        sweepAnimator.setInterpolator(new LinearInterpolator());
        sweepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                arcSweep = animatedValue;
                invalidate();
            }
        });
    }

    private void createStartAngleAnimator() {
        // A repeat count of 2 means three passes from 0 to 360 degrees. With the 800 ms duration,
        // this phase lasts 2400 ms after startDelay before the sweep phase begins.
        startAngleAnimator = ValueAnimator.ofFloat(0, 360);
        startAngleAnimator.setDuration(duration);
        startAngleAnimator.setStartDelay(startDelay);//延时执行
        startAngleAnimator.setRepeatCount(2);//重复次数
        startAngleAnimator.setInterpolator(new LinearInterpolator());
        startAngleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                arcStartAngle = animatedValue;
                // The sweep changes by 5 degrees per frame, not per unit of time. It grows while
                // the start angle is in the first half-turn and shrinks in the second, so how far
                // it moves depends on the frame rate.
                if (arcStartAngle <= 180)
                    arcSweep += 5;
                else
                    arcSweep -= 5;
                invalidate();
            }
        });
    }

    private void initPath() {
        path.reset();
        // Integer division runs before each multiply, so the points snap to whole pixels. For a
        // 200 by 200 view the check goes from (75, 100) down to (100, 120) and then up to (132,
        // 80).
        path.moveTo(viewWidth / 8 * 3, viewHeight / 2);
        path.lineTo(viewWidth / 2, viewHeight / 5 * 3);
        path.lineTo(viewWidth / 3 * 2, viewHeight / 5 * 2);

        // forceClosed is true, so the measured length also counts the closing segment from the
        // last point back to the first. The drawn open path does not include that segment.
        pathMeasure = new PathMeasure(path, true);
    }

    private void createPathAnimator() {
        pathAnimator = ValueAnimator.ofFloat(1, 0);
        pathAnimator.setDuration(duration);
        pathAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The check stays hidden through the earlier phases and, once shown, stays
                // visible.
                pathVisible = true;
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                // Dash and gap are each the measured length L, and the phase falls from L to 0. At
                // phase L the pattern starts in the gap and nothing shows; as the phase shrinks,
                // the dash extends from the path's start until the whole check is drawn.
                // pathMeasure is built in onSizeChanged, which is also what starts the set, so it
                // exists before this runs.
                pathEffect = new DashPathEffect(new float[]{pathMeasure.getLength(), pathMeasure.getLength()}, animatedValue * pathMeasure.getLength());
                pathPaint.setPathEffect(pathEffect);
                invalidate();
            }
        });
    }

    private void initPaints() {
        circlePaint = createPaint(strokeWidth, primaryColor, Paint.Style.STROKE);
        arcPaint = createPaint(strokeWidth, secondaryColor, Paint.Style.STROKE);
        pathPaint = createPaint(strokeWidth, secondaryColor, Paint.Style.STROKE);
    }

    // dp转像素
    protected int dpToPx(int value) {
        // The result is truncated, not rounded: 3 dp at density 2.75 gives 8.25, stored as 8 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        // useCenter is false, so only the curved stroke is drawn, with no lines to the center.
        canvas.drawArc(arcRect, arcStartAngle, arcSweep, false, arcPaint);
        if (pathVisible)
            canvas.drawPath(path, pathPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //获取到组建的宽度和高度
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        centerX = w / 2;
        centerY = h / 2;
        // Insetting by strokeWidth keeps the stroke, which straddles the circle line, inside the
        // view. For a 100 by 120 px view with 8 px strokes, the radius is 50 - 8 = 42.
        radius = Math.min(w, h) / 2 - strokeWidth;

        arcRect.left = centerX - radius;
        arcRect.top = centerY - radius;
        arcRect.right = centerX + radius;
        arcRect.bottom = centerY + radius;

        initPath();
        // Only the first layout, when the old size is 0 by 0, starts the set. Later resizes just
        // recompute the geometry and path, so the animation plays once per view.
        if (oldw == 0 && oldh == 0)
            animatorSet.start();
    }

    public void setLoadingViewListener(LoadingListener listener) {
        this.listener = listener;
    }

    /**
     * 动画结束监听
     */
    public interface LoadingListener {
        void onLoadingFinished();
    }
}
