package com.valvaria.qplandgrafpertz.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView cut to a circle (a head portrait). The radius is set with setCircleRadiu; -1 (the
 * default) uses the largest circle that fits.
 */
public class MyCircleView extends AppCompatImageView {

    private int circleRadius = -1;
    private final Path clipPath = new Path();

    public MyCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleRadiu(int radius) {
        this.circleRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = circleRadius < 0 ? Math.min(getWidth(), getHeight()) / 2f : circleRadius;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
