/*
 * Shows text in Comfortaa Bold exactly as BottomButtonTextView does; the three constructors differ
 * only in how the superclass is built, and each then sets the shared face through Fonts.set.
 */
package com.seldalor.cityzen.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text of a white bottom button, in Comfortaa Bold.
 */
public class BottomButtonWhiteTextView extends TextView {

    public BottomButtonWhiteTextView(Context context) {
        super(context);
        Fonts.set(this, "Comfortaa-Bold.ttf");
    }

    public BottomButtonWhiteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super so it overrides any XML typeface.
        Fonts.set(this, "Comfortaa-Bold.ttf");
    }

    public BottomButtonWhiteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Fonts.set(this, "Comfortaa-Bold.ttf");
    }
}
