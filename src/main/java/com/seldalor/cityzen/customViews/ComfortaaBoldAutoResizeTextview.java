/*
 * Draws text in Comfortaa Bold and, after each layout or text change, uses the largest pixel size,
 * up to its starting size, at which the text fits the inner width.
 */
package com.seldalor.cityzen.customViews;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text in Comfortaa Bold that shrinks from its set size until the text fits its width.
 */
public class ComfortaaBoldAutoResizeTextview extends TextView {

    /**
     * Starting size in pixels, read after the superclass applied XML attributes; fit always counts
     * down from here, so shorter text can grow back.
     */
    private float maxSize;

    public ComfortaaBoldAutoResizeTextview(Context context) {
        super(context);
        init();
    }

    public ComfortaaBoldAutoResizeTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ComfortaaBoldAutoResizeTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Fonts.set(this, "Comfortaa-Bold.ttf");
        maxSize = getTextSize();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fit();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fit();
    }

    // Runs before the first layout too (width 0); then there is nothing to fit yet.
    private void fit() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            return;
        }
        // A copy, so trial sizes never alter the view's own paint.
        Paint paint = new Paint(getPaint());
        float size = maxSize;
        paint.setTextSize(size);
        // Steps down one pixel per try, stopping at 1 even if the text still overflows; e.g. from
        // 40, a text measuring 230 on width 200 goes to 39, 38 and on until it measures at most
        // 200.
        while (size > 1 && paint.measureText(getText().toString()) > width) {
            size--;
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
