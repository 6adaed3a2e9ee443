/*
 * Text view for icon glyphs: each constructor centers the text and sets a typeface read from a
 * font asset, so any text assigned later is drawn in that font.
 */
package es.velbefen.hair_look_estilistas.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class IconTextView extends AppCompatTextView {

    private Context context;

    public IconTextView(Context context) {
        super(context);
        this.context = context;
        createView();
    }

    public IconTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        createView();
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        createView();
    }

    private void createView(){
        setGravity(Gravity.CENTER);
        // The font is read from the app assets on every construction, once per view.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fa-solid-900.ttf"));
    }

}
