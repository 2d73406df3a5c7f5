// Stand-in for Braintree's CardForm: an empty layout; the app only holds it.
package com.braintreepayments.cardform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardForm extends LinearLayout {

    public CardForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
