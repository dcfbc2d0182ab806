/*
 * Loads the asset font lazily into static fields that every screen shares, then walks a view tree
 * and sets that font on each text view it finds. The fields stay null until getTypeface first runs
 * with a context, and applyStyle makes that call itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Gives every text of a screen the app's font, from assets/font.
 */
public class ScreenStyler {

    public static final String FONT = "font/Roboto-Italic_0.ttf";

    /** The font read once from the assets, and its bold style. */
    public static Typeface regular, bold;

    /**
     * The app's font; "bold" gives its bold style, anything else the regular one.
     */
    public static Typeface getTypeface(Context context, String style) {
        // The first call loads and caches both faces; later calls ignore the context.
        if (regular == null) {
            regular = Typeface.createFromAsset(context.getAssets(), FONT);
            bold = Typeface.create(regular, Typeface.BOLD);
        }
        // A null or unknown style, such as the empty string applyStyle passes, gives the regular
        // face.
        return "bold".equalsIgnoreCase(style) ? bold : regular;
    }

    /**
     * Sets the regular font on every TextView (buttons and fields included) under the view.
     */
    public static void applyStyle(Context context, View view) {
        applyStyle(getTypeface(context, ""), view);
    }

    public static void applyStyle(Typeface font, View view) {
        // TextView subclasses end the descent here; other leaf views are left as they are.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(font);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyStyle(font, group.getChildAt(i));
            }
        }
    }
}
