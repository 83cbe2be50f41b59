package com.rm.freedrawview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved FreeDrawView library (com.rm:freedrawview): a signature pad. Each touch stroke is
 * recorded as a path and drawn; the drawing can be cleared, counted and exported as a bitmap.
 */
public class FreeDrawView extends View {

    private final List<Path> mPaths = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mCurrentPath;
    private PathDrawnListener mPathDrawnListener;

    public FreeDrawView(Context context) {
        this(context, null);
    }

    public FreeDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke colour and width are fixed here, while the library reads them from layout
        // attributes and has setters for them.
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnPathDrawnListener(PathDrawnListener listener) {
        mPathDrawnListener = listener;
    }

    /** Finished strokes, plus the one being drawn if includeCurrentlyDrawingPath. */
    public int getPathCount(boolean includeCurrentlyDrawingPath) {
        return mPaths.size() + (includeCurrentlyDrawingPath && mCurrentPath != null ? 1 : 0);
    }

    /** Removes every stroke. */
    public void clearDrawAndHistory() {
        // This stub keeps no undo or redo history, which the library does, so only the strokes are
        // cleared.
        mPaths.clear();
        mCurrentPath = null;
        invalidate();
    }

    /** Draws the view (background and strokes) into a bitmap of its size and hands it to the listener. */
    public void getDrawScreenshot(DrawCreatorListener listener) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            listener.onDrawCreationError();
            return;
        }
        // The bitmap is built on the calling thread and the listener is called before this
        // returns, while the library renders it on a background task and calls back later.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        listener.onDrawCreated(bitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : mPaths) {
            canvas.drawPath(path, mPaint);
        }
        if (mCurrentPath != null) {
            canvas.drawPath(mCurrentPath, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                mCurrentPath = new Path();
                mCurrentPath.moveTo(x, y);
                // a tap alone leaves a dot
                mCurrentPath.lineTo(x + 0.1f, y);
                if (mPathDrawnListener != null) mPathDrawnListener.onPathStart();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentPath != null) mCurrentPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrentPath != null) {
                    mCurrentPath.lineTo(x, y);
                    mPaths.add(mCurrentPath);
                    mCurrentPath = null;
                    if (mPathDrawnListener != null) mPathDrawnListener.onNewPathDrawn();
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    public interface DrawCreatorListener {
        void onDrawCreated(Bitmap draw);

        void onDrawCreationError();
    }
}
