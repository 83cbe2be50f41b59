/*
 * Circular check box drawn entirely on a canvas: a circle plus a hook-shaped check mark, colored
 * by the checked state. Attributes set the colors, line width, initial state and one of two
 * drawing styles, FillStyle or RingStyle. onDraw moves the origin to the view's center and then
 * calls the style's drawCircle and drawHook in turn. Every click listener is wrapped, so a click
 * first flips checked, redraws and notifies the OnCheckChangeListener, then runs the caller's
 * listener.
 */
package com.nordaria.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class HookCheckBoxView extends View {
    private Paint paint;
    private int viewWidth;
    private int viewHeight;
    private float circleRadius;
    private float hookLength;

    private int checkedCircleColor;
    private int uncheckedCircleColor;
    private int checkedHookColor;
    private int uncheckedHookColor;
    private boolean checked;

    /**
     * Chosen from the style attribute in initAttributes. Both styles draw relative to the center,
     * because onDraw translates there first.
     */
    private BaseStyle style;
    private OnCheckChangeListener listener;
    private PorterDuffXfermode xferMode;
    private float lineWidth;

    /**
     * Shares the view's single paint and sets its color on each call. drawHook sets STROKE, so
     * each subclass sets the paint style before delegating to keep the previous draw's style from
     * leaking in.
     */
    private class BaseStyle {

        protected void drawCircle(Canvas canvas) {
            paint.setColor(checked ? checkedCircleColor : uncheckedCircleColor);
            canvas.drawCircle(0, 0, circleRadius, paint);
        }

        protected void drawHook(Canvas canvas) {
            paint.setColor(checked ? checkedHookColor : uncheckedHookColor);
            paint.setStyle(Paint.Style.STROKE);

            canvas.save();
            // Shifts slightly left and down from the center, then rotates by -45 degrees. The L
            // drawn below, a horizontal arm of hookLength and a vertical arm half that length,
            // then appears as a tilted check mark.
            canvas.translate(-(circleRadius/8), circleRadius / 3);
            canvas.rotate(-45);
            Path path = new Path();
            path.reset();
            path.moveTo(0, 0);
            path.lineTo(hookLength, 0);
            path.moveTo(0, 0);
            path.lineTo(0, -hookLength / 2);
            canvas.drawPath(path, paint);
            canvas.restore();
        }
    }


    private class FillStyle extends BaseStyle {

        @Override
        protected void drawCircle(Canvas canvas) {
            paint.setStyle(Paint.Style.FILL);
            super.drawCircle(canvas);
        }
    }

    private class RingStyle extends BaseStyle {

        @Override
        protected void drawCircle(Canvas canvas) {
            // When unchecked, only the ring outline is drawn; when checked, the circle is filled.
            paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
            super.drawCircle(canvas);
        }

        @Override
        protected void drawHook(Canvas canvas) {
            if (checked) {
                // XOR clears the pixels where the hook overlaps the filled circle, so the hook
                // appears as a transparent cut-out. The mode is cleared afterwards because the
                // paint is shared.
                paint.setXfermode(xferMode);
                super.drawHook(canvas);
                paint.setXfermode(null);
            }
        }
    }


    public HookCheckBoxView(Context context) {
        this(context, null);
    }

    public HookCheckBoxView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HookCheckBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 1.5 dp at density 3 gives 4.5 + 0.5, which truncates to 5
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private int measureSize(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            // The default size is 80 px: AT_MOST 200 gives 80, AT_MOST 50 gives 50, and
            // UNSPECIFIED gives 80.
            result = Math.min(80, specSize);
        } else {
            result = 80;
        }
        return result;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read first because the paint setup below uses lineWidth and
        // uncheckedCircleColor.
        initAttributes(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(uncheckedCircleColor);
        paint.setStrokeWidth(lineWidth);

        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        xferMode = new PorterDuffXfermode(PorterDuff.Mode.XOR);

        // An empty listener is registered so the click wrapper is installed even when no caller
        // sets one, which makes clicks toggle the state by default.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        int defaultCheckedCircleColor = Color.argb(255, 0xFE, 0xC9, 0x4D);
        int defaultUncheckedCircleColor = Color.argb(255, 0xEA, 0xEA, 0xEA);
        int defaultCheckedHookColor = Color.argb(255, 0x35, 0x28, 0x21);
        int defaultUncheckedHookColor = Color.argb(255, 0xFF, 0xFF, 0xFF);
        int defaultCheckStyle = 1;
        float defaultLineWidth =dpToPx(context, 1.5f);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    StyleableIds.HookCheckBoxView, defStyleAttr, 0);
            checkedCircleColor = typedArray.getColor(StyleableIds.HookCheckBoxView_check_circle_color, defaultCheckedCircleColor);
            uncheckedCircleColor = typedArray.getColor(StyleableIds.HookCheckBoxView_uncheck_circle_color, defaultUncheckedCircleColor);
            checkedHookColor = typedArray.getColor(StyleableIds.HookCheckBoxView_check_hook_color, defaultCheckedHookColor);
            uncheckedHookColor = typedArray.getColor(StyleableIds.HookCheckBoxView_uncheck_hook_color, defaultUncheckedHookColor);
            checked = typedArray.getBoolean(StyleableIds.HookCheckBoxView_is_check, false);
            defaultCheckStyle = typedArray.getInt(StyleableIds.HookCheckBoxView_hook_check_style, defaultCheckStyle);
            lineWidth = typedArray.getDimension(StyleableIds.HookCheckBoxView_line_width, defaultLineWidth);
            typedArray.recycle();
        } else {
            checkedCircleColor = defaultCheckedCircleColor;
            uncheckedCircleColor = defaultUncheckedCircleColor;
            checkedHookColor = defaultCheckedHookColor;
            uncheckedHookColor = defaultUncheckedHookColor;
            checked = false;
            lineWidth = defaultLineWidth;
        }

        // A style value of 1 selects FillStyle and 2 selects RingStyle; without attrs, the default
        // of 1 applies.
        switch (defaultCheckStyle) {
            case 1:
                style = new FillStyle();
                break;
            case 2:
                style = new RingStyle();
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The off-screen layer keeps the XOR cut-out within this view's own pixels, so it clears
        // circle pixels and not content the parent drew earlier. restoreToCount then composites
        // the layer back.
        int layerId = canvas.saveLayer(-viewWidth / 2.0f, -viewHeight / 2.0f, getWidth(),
                getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.translate(viewWidth / 2, viewHeight / 2);
        style.drawCircle(canvas);
        style.drawHook(canvas);
        canvas.restoreToCount(layerId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The super call's result is replaced at once; measureSize applies the 80 px default to
        // each dimension separately.
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // For an 80 by 80 view, the radius is 0.9 * 80 / 2 = 36 px and the hook length is 0.8 * 80
        // / 2 = 32 px.
        circleRadius = 0.9f * Math.min(w, h) / 2;
        hookLength = 0.8f * Math.min(viewWidth, viewHeight) / 2;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Notifies the listener on every call, even when the value does not change, and returns this
     * for chaining.
     */
    public HookCheckBoxView setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
        if (listener != null){
            listener.onCheckChanged(checked);
        }
        return this;
    }

    public interface OnCheckChangeListener {

        void onCheckChanged(boolean isCheck);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }


    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Every listener, null included, is wrapped, so a click always toggles checked before it
        // reaches the caller's listener.
        super.setOnClickListener(new ClickListenerWrapper(l));
    }

    private class ClickListenerWrapper implements OnClickListener{

        private OnClickListener delegate;

        public ClickListenerWrapper(OnClickListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View view) {
            // Toggles before the caller's listener runs, so isChecked() inside that listener
            // already returns the new state.
            checked = !checked;
            invalidate();
            if (listener != null){
                listener.onCheckChanged(checked);
            }

            if (delegate != null){
                delegate.onClick(view);
            }
        }
    }



}
