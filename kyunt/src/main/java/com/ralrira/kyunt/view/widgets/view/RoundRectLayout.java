/*
 * A RelativeLayout that clips all of its drawing, background included, to a rectangle whose
 * rounded corners are chosen by roundMode. initPath sets a white background, an even-odd path and
 * a 40 px radius. draw rebuilds the cached clipPath only when the size, radius or mode has
 * changed, then clips the canvas, draws and restores it.
 */
package com.ralrira.kyunt.view.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRectLayout extends RelativeLayout {
    public Path clipPath;
    public int cornerRadius;
    public int lastWidth;
    public int lastHeight;
    public int lastRadius;
    /**
     * Mode 0 draws without clipping; 1 rounds all four corners; 2 the left pair; 3 the top pair; 4
     * the right pair; 5 the bottom pair. Any other value leaves the path empty after reset.
     */
    public int roundMode = 1;

    public final void initPath() {
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.clipPath = new Path();
        this.clipPath.setFillType(Path.FillType.EVEN_ODD);
        setCornerRadius(40);
    }

    public RoundRectLayout(Context context) {
        super(context);
        initPath();
    }

    public RoundRectLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPath();
    }

    /**
     * Does not invalidate; the new radius takes effect at the next draw, where the lastRadius
     * comparison triggers a rebuild.
     */
    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
    }

    public void setRoundMode(int mode) {
        this.roundMode = mode;
        this.lastWidth = -1;
    }

    @Override
    public final void draw(Canvas canvas) {
        int mode = this.roundMode;
        if (mode == 0) {
            super.draw(canvas);
            return;
        }
        // Restoring to this count keeps the clip from reaching anything drawn after this view on
        // the same canvas.
        int save = canvas.save();
        // The path is rebuilt when width, height or radius changes; setRoundMode clears lastWidth
        // so a new mode also forces a rebuild.
        if (!(getWidth() == this.lastWidth && getHeight() == this.lastHeight && this.lastRadius == this.cornerRadius)) {
            this.lastWidth = getWidth();
            this.lastHeight = getHeight();
            this.lastRadius = this.cornerRadius;
            this.clipPath.reset();
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        if (mode != 4) {
                            if (mode == 5) {
                                // The eight values are x and y radii for the top-left, top-right,
                                // bottom-right and bottom-left corners in that order, so this
                                // array rounds only the bottom two.
                                this.clipPath.addRoundRect(new RectF(0.0f, 0.0f, this.lastWidth, this.lastHeight), new float[]{0.0f, 0.0f, 0.0f, 0.0f, this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius}, Path.Direction.CW);
                            }
                        } else {
                            this.clipPath.addRoundRect(new RectF(0.0f, 0.0f, this.lastWidth, this.lastHeight), new float[]{0.0f, 0.0f, this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, 0.0f, 0.0f}, Path.Direction.CW);
                        }
                    } else {
                        this.clipPath.addRoundRect(new RectF(0.0f, 0.0f, this.lastWidth, this.lastHeight), new float[]{this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f}, Path.Direction.CW);
                    }
                } else {
                    this.clipPath.addRoundRect(new RectF(0.0f, 0.0f, this.lastWidth, this.lastHeight), new float[]{this.cornerRadius, this.cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, this.cornerRadius, this.cornerRadius}, Path.Direction.CW);
                }
            } else {
                // Mode 1 uses one radius for all four corners.
                this.clipPath.addRoundRect(new RectF(0.0f, 0.0f, this.lastWidth, this.lastHeight), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            }
        }
        canvas.clipPath(this.clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
