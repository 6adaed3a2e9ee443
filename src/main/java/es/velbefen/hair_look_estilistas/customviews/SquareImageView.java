/*
 * Measuring runs as usual, then the measured width is copied into the height. Each draw resets a
 * reused path to a rounded rectangle of the current size and clips the canvas to it before the
 * image is drawn, so the image is cut at the corners.
 */
package es.velbefen.hair_look_estilistas.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import es.velbefen.hair_look_estilistas.R;

/**
 * An image view forced square by its width, with content clipped to rounded corners of
 * corner_radius_velbefen.
 */
public class SquareImageView extends AppCompatImageView {

    private float radius;
    private Path path;
    private RectF rect;

    public SquareImageView(Context context) {
        super(context);
        init();
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // getDimension gives the radius in pixels for this screen.
        radius = getContext().getResources().getDimension(R.dimen.corner_radius_velbefen);
        path = new Path();
        // Width and height are still 0 at construction; onDraw sets the real bounds before use.
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = getMeasuredWidth();
        // A 200 px wide measure yields 200 by 200, whatever height the parent offered.
        setMeasuredDimension(measuredWidth, measuredWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, this.getWidth(), this.getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
