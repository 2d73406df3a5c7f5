/*
 * Each of the three constructors runs the superclass constructor first and then passes the view
 * and the font file name to Fonts.set, so every creation path gets the same font.
 */
package com.seldalor.cityzen.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text in Arimo Regular.
 */
public class ArimoRegularTextview extends TextView {

    public ArimoRegularTextview(Context context) {
        super(context);
        Fonts.set(this, "Arimo-Regular.ttf");
    }

    /**
     * Used when the view is inflated from an XML layout.
     */
    public ArimoRegularTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Fonts.set(this, "Arimo-Regular.ttf");
    }

    public ArimoRegularTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Fonts.set(this, "Arimo-Regular.ttf");
    }
}
