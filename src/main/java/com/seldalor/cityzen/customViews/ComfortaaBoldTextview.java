/*
 * Shows text in Comfortaa Bold: whichever of the three constructors builds the view, the face is
 * set right after super through Fonts.set, which caches one Typeface per file.
 */
package com.seldalor.cityzen.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text in Comfortaa Bold.
 */
public class ComfortaaBoldTextview extends TextView {

    public ComfortaaBoldTextview(Context context) {
        super(context);
        Fonts.set(this, "Comfortaa-Bold.ttf");
    }

    public ComfortaaBoldTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Fonts.set(this, "Comfortaa-Bold.ttf");
    }

    public ComfortaaBoldTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Fonts.set(this, "Comfortaa-Bold.ttf");
    }
}
