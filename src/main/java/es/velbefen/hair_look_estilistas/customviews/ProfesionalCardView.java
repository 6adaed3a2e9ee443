/*
 * CardView subclass with the three usual view constructors and no behavior of its own, acting
 * exactly like a CardView.
 */
package es.velbefen.hair_look_estilistas.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class ProfesionalCardView extends CardView {

    public ProfesionalCardView(Context context) {
        super(context);
    }

    public ProfesionalCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfesionalCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
