/*
 * An editable field whose text is drawn in Comfortaa Light; each constructor sets the face after
 * super through Fonts.set, so it replaces any typeface given in XML while keeping all EditText
 * input behaviour.
 */
package com.seldalor.cityzen.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field in Comfortaa Light.
 */
public class ComfortaaLightEditTextview extends EditText {

    public ComfortaaLightEditTextview(Context context) {
        super(context);
        Fonts.set(this, "Comfortaa-Light.ttf");
    }

    public ComfortaaLightEditTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Fonts.set(this, "Comfortaa-Light.ttf");
    }

    public ComfortaaLightEditTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Fonts.set(this, "Comfortaa-Light.ttf");
    }
}
