package es.velbefen.hair_look_estilistas.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with its content clipped to rounded corners. The radius starts at 0 and is set
 * from code with setCornerRadius.
 */
public class RoundedCornersImageView extends AppCompatImageView {

    private float radius;
    private Path path;
    private RectF rect;

    public RoundedCornersImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        path = new Path();
        rect = new RectF();
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Recomputed on every draw so the clip matches the current size, as in SquareImageView.
        rect.set(0, 0, this.getWidth(), this.getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
