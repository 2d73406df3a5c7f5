/*
 * Each of the three constructors runs the superclass constructor first and then passes the view
 * and the font file name to Fonts.set, so creation from code or from XML gets the same font.
 */
package com.seldalor.cityzen.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text in Arimo Bold.
 */
public class ArimoBoldTextview extends TextView {

    public ArimoBoldTextview(Context context) {
        super(context);
        Fonts.set(this, "Arimo-Bold.ttf");
    }

    /**
     * Used when the view is inflated from an XML layout.
     */
    public ArimoBoldTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Fonts.set(this, "Arimo-Bold.ttf");
    }

    public ArimoBoldTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Fonts.set(this, "Arimo-Bold.ttf");
    }
}
