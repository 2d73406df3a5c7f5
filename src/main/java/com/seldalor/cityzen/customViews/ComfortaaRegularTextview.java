/*
 * Shows text in Comfortaa Regular; every constructor calls Fonts.set after super, replacing any
 * XML typeface with the cached face, and the map, message popup, offer and payment result bindings
 * hold views of this type.
 */
package com.seldalor.cityzen.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text in Comfortaa Regular.
 */
public class ComfortaaRegularTextview extends TextView {

    public ComfortaaRegularTextview(Context context) {
        super(context);
        Fonts.set(this, "Comfortaa-Regular.ttf");
    }

    public ComfortaaRegularTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Fonts.set(this, "Comfortaa-Regular.ttf");
    }

    public ComfortaaRegularTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Fonts.set(this, "Comfortaa-Regular.ttf");
    }
}
