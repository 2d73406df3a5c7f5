package com.seldalor.cityzen.customViews;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Loads each font of assets/fonts once and gives the same Typeface to every view that uses it.
 */
class Fonts {

    private static final HashMap<String, Typeface> typefaces = new HashMap<>();

    static void set(TextView view, String file) {
        // Keyed by file name only; the first view's assets load it and every later view gets that
        // same Typeface.
        Typeface typeface = typefaces.get(file);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/" + file);
            typefaces.put(file, typeface);
        }
        view.setTypeface(typeface);
    }
}
