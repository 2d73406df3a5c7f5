package com.seldalor.cityzen.Fragments;

import android.app.Fragment;
import android.view.View;

/**
 * Base of the tab and drawer fragments: each keeps its root view in v and handles its own clicks.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Each subclass sets this in onCreateView to the view it returns.
     */
    protected View v;
}
