/*
 * A drawing pad that records finger strokes into an offscreen bitmap. onSizeChanged creates a
 * transparent bitmap of the view's size, with a canvas over it. onTouchEvent builds the current
 * stroke in path; on lift it paints the stroke into that bitmap and starts a new path. onDraw
 * shows the bitmap with the unfinished stroke on top. hasSignature turns true on the first move
 * and decides whether getCanvasBitmap hands out the bitmap.
 */
package com.ralrira.kyunt.view.widgets.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SignatureView extends View {
    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public Paint bitmapPaint;
    public float strokeWidth = 20f;
    public int paintColor = 0xFF000000;
    /**
     * Set only by a move event, so a tap without movement does not count as signing; it is reset
     * whenever the size changes.
     */
    public boolean hasSignature = false;

    public Paint paint;
    public Path path;

    public SignatureView(Context context) {
        super(context);
        initPaint();
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        path = new Path();
        paint = new Paint();
        paint.setColor(paintColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    /**
     * Affects the stroke in progress and later ones; strokes already painted into the bitmap keep
     * their colour.
     */
    public void setPaintColor(int color) {
        paintColor = color;
        if (paint != null) {
            paint.setColor(color);
        }
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        if (paint != null) {
            paint.setStrokeWidth(width);
        }
    }

    /**
     * Leaves hasSignature as it is, so getCanvasBitmap returns the new bitmap only if a stroke was
     * drawn earlier.
     */
    public void setCanvasBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.bitmapCanvas = new Canvas(bitmap);
    }

    public Bitmap getCanvasBitmap() {
        if (hasSignature) {
            return bitmap;
        } else {
            return null;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize replaces the bitmap, so earlier strokes are discarded along with the signature
        // flag.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        bitmapCanvas = new Canvas();
        bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        bitmapCanvas.setBitmap(bitmap);
        hasSignature = false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                hasSignature = true;
                break;
            case MotionEvent.ACTION_UP:
                bitmapCanvas.drawPath(path, paint);
                path.reset();
                break;
            // Other actions return false so the event is not consumed, and the path is neither
            // committed nor cleared.
            default:
                return false;
        }

        // Invalidate the view to trigger onDraw() and update the canvas
        invalidate();
        return true;
    }
}
