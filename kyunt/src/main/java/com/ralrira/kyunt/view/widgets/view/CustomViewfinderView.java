/*
 * Draws a barcode scanner overlay on top of the library viewfinder: corner brackets around the
 * framing rectangle, a mask outside it, a gradient line sliding down the frame, and dots for
 * candidate result points. onDraw reads the framing rectangle and preview size that refreshSizes
 * fills in, and draws nothing until both exist. Each drawn frame moves the scan line on and posts
 * another redraw 16 ms later, which keeps the animation running.
 */
package com.ralrira.kyunt.view.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

import com.journeyapps.barcodescanner.Size;

public class CustomViewfinderView extends ViewfinderView {
    /**
     * Fraction of the frame's width and height used for each corner arm; a 600 by 400 px frame
     * gets 60 px horizontal and 40 px vertical arms.
     */
    public float cornerRatio = 0.1f;
    /**
     * 4 dp becomes 4 × density pixels, which is 12 px at density
     * 3.
     */
    public float cornerThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
    public int cornerColor = Color.WHITE;
    public int scanLineY = 0;
    public float scanLineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
    public float scanLineStep = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, getResources().getDisplayMetrics());
    public float[] gradientPositions = {0.0f, 0.5f, 1.0f};
    /**
     * 0xFFFFFF has zero alpha, so the line fades from transparent at both ends to opaque white
     * in the middle.
     */
    public int[] gradientColors = {0xFFFFFF, Color.WHITE, 0xFFFFFF};

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        refreshSizes();
        if (framingRect != null && previewSize != null) {

            cameraPreview.getFramingRectSize();
            Rect frame = this.framingRect;
            Size size = this.previewSize;

            int width = canvas.getWidth();
            int height = canvas.getHeight();

            // Draw corners with custom color
            paint.setColor(cornerColor);
            // Top-left corner
            canvas.drawRect(frame.left, frame.top, frame.left + frame.width() * cornerRatio, frame.top + cornerThickness, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness, frame.top + frame.height() * cornerRatio, paint);
            // Top-right corner
            canvas.drawRect(frame.right - frame.width() * cornerRatio, frame.top, frame.right, frame.top + cornerThickness, paint);
            canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right, frame.top + frame.height() * cornerRatio, paint);
            // Bottom-left corner
            canvas.drawRect(frame.left, frame.bottom - cornerThickness, frame.left + frame.width() * cornerRatio, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - frame.height() * cornerRatio, frame.left + cornerThickness, frame.bottom, paint);
            // Bottom-right corner
            canvas.drawRect(frame.right - frame.width() * cornerRatio, frame.bottom - cornerThickness, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - cornerThickness, frame.bottom - frame.height() * cornerRatio, frame.right, frame.bottom, paint);

            // Draw the darkened area outside the frame
            paint.setColor(maskColor);
            // The four mask rectangles cover the bands above, left of, right of and below the
            // frame, leaving the frame interior and its corner brackets undimmed.
            canvas.drawRect(0, 0, width, frame.top, paint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
            canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
            canvas.drawRect(0, frame.bottom + 1, width, height, paint);

            // Draw the sliding scan line
            scanLineY += scanLineStep;
            // Past the frame height the line wraps to the top; with a 400 px frame and a 9 px step
            // it resets on the 45th frame, when the offset reaches 405.
            if (scanLineY > frame.height()) {
                scanLineY = 0;
            }
            // The gradient runs across the frame width at the line's y. The shader is cleared
            // afterwards because the same paint draws the result points next.
            LinearGradient shader = new LinearGradient(frame.left, frame.top + scanLineY, frame.right, frame.top + scanLineY, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            canvas.drawRect(frame.left, frame.top + scanLineY, frame.right, frame.top + scanLineY + scanLineHeight, paint);
            paint.setShader(null);

            // Draw the result points
            float scaleX = (float) getWidth() / size.width;
            float scaleY = (float) getHeight() / size.height;

            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            // Points gathered since the last frame are drawn as 6 px dots and moved to
            // lastPossibleResultPoints while a fresh list collects new ones. The previous frame's
            // points are drawn fainter at 3 px, and they disappear after a frame with no new
            // points.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setColor(resultPointColor);
                paint.setAlpha(160);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle((int) (point.getX() * scaleX), (int) (point.getY() * scaleY), 6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setColor(resultPointColor);
                paint.setAlpha(80);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle((int) (point.getX() * scaleX), (int) (point.getY() * scaleY), 3.0f, paint);
                }
            }

            // Request another update at the frame rate
            postInvalidateDelayed(16, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
