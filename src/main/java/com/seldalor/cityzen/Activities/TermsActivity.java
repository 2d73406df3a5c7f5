/*
 * A static screen: onCreate inflates activity_terms and wires only the close button.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityTermsBinding;

/**
 * Shows the terms of use; the close button ends the screen.
 */
public class TermsActivity extends BaseActivity {

    private ActivityTermsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        binding.closebtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The close button is the only view given this listener, so no other click reaches this
        // method.
        if (v == binding.closebtn) {
            finish();
        }
    }
}
