/*
 * Adds a checked state to a CardView so its background, taken from the selector_card_view_colors
 * color state list, follows selection. setChecked stores the flag and refreshes the drawable
 * state, and onCreateDrawableState then adds state_checked when the flag is set, which is what the
 * selector reacts to.
 */
package es.velbefen.hair_look_estilistas.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import es.velbefen.hair_look_estilistas.R;

public class CheckableCardView extends CardView implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean checked = false;

    public CheckableCardView(Context context) {
        super(context);
        init();
    }

    public CheckableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckableCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so state_checked can be merged into the returned array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    public void init() {
        setCardBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.selector_card_view_colors));
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // El fondo sigue a la marca en cuanto cambia
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        // Goes through setChecked so the background updates as well.
        setChecked(!isChecked());
    }
}
