/*
 * Shows text in Comfortaa Light, set by every constructor after super through Fonts.set, so the
 * view shares one cached Typeface with the light text field and overrides any XML typeface.
 */
package com.seldalor.cityzen.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text in Comfortaa Light.
 */
public class ComfortaaLightTextview extends TextView {

    public ComfortaaLightTextview(Context context) {
        super(context);
        Fonts.set(this, "Comfortaa-Light.ttf");
    }

    public ComfortaaLightTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Fonts.set(this, "Comfortaa-Light.ttf");
    }

    public ComfortaaLightTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Fonts.set(this, "Comfortaa-Light.ttf");
    }
}
