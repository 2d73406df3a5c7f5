/*
 * Each constructor runs the EditText constructor first and then hands the view and the font file
 * name to Fonts.set, so fields created in code, from XML or with a default style all get it.
 */
package com.seldalor.cityzen.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field in Arimo Regular.
 */
public class ArimoRegularEditTextview extends EditText {

    public ArimoRegularEditTextview(Context context) {
        super(context);
        Fonts.set(this, "Arimo-Regular.ttf");
    }

    /**
     * Used when the field is inflated from an XML layout.
     */
    public ArimoRegularEditTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Fonts.set(this, "Arimo-Regular.ttf");
    }

    public ArimoRegularEditTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Fonts.set(this, "Arimo-Regular.ttf");
    }
}
