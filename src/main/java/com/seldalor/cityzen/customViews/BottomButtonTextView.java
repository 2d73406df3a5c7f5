/*
 * Shows text in Comfortaa Bold: every constructor hands the view to Fonts.set, which loads the
 * face from assets once and reuses it.
 */
package com.seldalor.cityzen.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text of a bottom button, in Comfortaa Bold.
 */
public class BottomButtonTextView extends TextView {

    public BottomButtonTextView(Context context) {
        super(context);
        Fonts.set(this, "Comfortaa-Bold.ttf");
    }

    public BottomButtonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called after super, so this face replaces any typeface the XML attributes set.
        Fonts.set(this, "Comfortaa-Bold.ttf");
    }

    public BottomButtonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Fonts.set(this, "Comfortaa-Bold.ttf");
    }
}
