package es.velbefen.hair_look_estilistas.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Fonts shipped in the app's assets, e.g. "fonts/fa_solid_900.ttf".
 */
public class FontManager {

    public static Typeface getTypeface(Context context, String asset) {
        return Typeface.createFromAsset(context.getAssets(), asset);
    }
}
