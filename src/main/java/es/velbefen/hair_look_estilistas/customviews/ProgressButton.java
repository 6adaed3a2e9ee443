/*
 * Button-like layout that swaps its label for a progress bar while work runs. init inflates
 * progress_btn into this view, finds the bar and the label, and reads the normal and loading texts
 * from XML attributes. setLoading then shows or hides the bar and switches the label between those
 * two texts with fade animations.
 */
package es.velbefen.hair_look_estilistas.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.velbefen.hair_look_estilistas.R;

public class ProgressButton extends RelativeLayout {

    private ProgressBar pbProgressButton;
    private TextView btProgressButton;
    private boolean loading = false;
    private String text;
    private String loadingText;
    private Animation fadeIn, fadeOut;
    private final Context context;


    public ProgressButton(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        loading = false;
        // With this view as root the layout is attached under it, and the returned v is this view.
        View v = inflate(context, R.layout.progress_btn, this);
        fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        pbProgressButton = v.findViewById(R.id.pbProgressButton);
        btProgressButton = v.findViewById(R.id.btProgressButton);

        if (attrs != null) {
            // Without attributes both texts stay null.
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0);

            try {
                text = ta.getString(R.styleable.ProgressButton_pbText);
                loadingText = ta.getString(R.styleable.ProgressButton_pbLoadingText);
                btProgressButton.setText(text);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading fails.
                ta.recycle();
            }
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        // Stored before the null check, so isLoading follows the call even without views.
        this.loading = loading;
        if (pbProgressButton == null || btProgressButton == null) {
            return;
        }

        // Stops any fade still running from the previous call.
        pbProgressButton.clearAnimation();
        btProgressButton.clearAnimation();

        if (isLoading()) {
            pbProgressButton.setAnimation(fadeIn);
            pbProgressButton.setVisibility(View.VISIBLE);

            btProgressButton.setAnimation(fadeOut);
            btProgressButton.setText(loadingText);
            btProgressButton.setAnimation(fadeIn);
        } else {
            pbProgressButton.setAnimation(fadeOut);
            pbProgressButton.setVisibility(View.GONE);

            btProgressButton.setAnimation(fadeOut);
            btProgressButton.setText(text);
            btProgressButton.setAnimation(fadeIn);
        }
    }

    /**
     * Changes only the shown label, not the stored text, so after setText("B") and
     * setLoading(false) the pbText value shows again.
     */
    public void setText(String text) {
        if (btProgressButton == null) {
            return;
        }

        btProgressButton.setText(text);
    }
}
