/*
 * Adapts TextWatcher to a one-method callback. onTextChanged forwards its four arguments
 * unchanged, and the before and after hooks do nothing.
 */
package com.seldalor.cityzen.Helpers;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that passes only onTextChanged on to the given listener.
 */
public class CustomTextWatcher implements TextWatcher {

    /**
     * The listener must not be null, since every text change calls it without a check.
     */
    private final OnTextChangedInterface listener;

    public interface OnTextChangedInterface {
        void onTextChanged(CharSequence charSequence, int start, int before, int count);
    }

    public CustomTextWatcher(OnTextChangedInterface listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        listener.onTextChanged(charSequence, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
