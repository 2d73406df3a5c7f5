/*
 * Shows top-level screens as Fragments inside one container of a host Activity. It either replaces
 * the container's content or pops the back stack until a fragment of the same class is on top. The
 * most recently constructed manager is published as a static instance. The last requested screen
 * is remembered so refreshCurrentScreen can rebuild it.
 */
package com.seldalor.cityzen.Managers;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class FragmentNavigationManager {

    private Activity activity;
    int mainFrId;
    static FragmentNavigationManager instance;

    private Boolean forceRefresh = false;
    private FragmentsEnum lastFragmentAdded;

    /**
     * Registers this object as the shared instance. getInstance returns null before any
     * construction, and each later construction replaces the instance.
     */
    public FragmentNavigationManager(Activity activity, int mainFrId){

        this.activity = activity;
        this.mainFrId = mainFrId;
        instance = this;
    }

    public static  FragmentNavigationManager getInstance(){
        return instance;
    }

    public Fragment addToMain(FragmentsEnum fragmentEnum){

        lastFragmentAdded = fragmentEnum;
        Fragment fr = null;
        try {
            // Requires an accessible no-arg constructor. A fresh instance is created even when it
            // is not shown, and that fresh instance is what the method returns.
            fr = (Fragment) fragmentEnum.fragClass.newInstance();
            String tag = fr.getClass().getName();

            if (!forceRefresh &&( activity.getFragmentManager().findFragmentByTag(tag)!= null)) {
                // Already on the stack: pop back until it is the current screen
                if (activity.getFragmentManager().findFragmentByTag(tag) != null) {
                    while (!getCurrentScreen().getTag().equals(tag))
                    {
                        activity.getFragmentManager().popBackStackImmediate();
                    }
                }
            }
            else{
                FragmentManager fragmentManager = activity.getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(mainFrId, fr ,tag);

                // Allows the commit after the activity has saved its state, at the cost of the
                // change possibly being lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            }



            activity.invalidateOptionsMenu();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return fr;

    }

    /**
     * forceRefresh makes addToMain replace the container even when a fragment with that tag
     * exists. lastFragmentAdded must already be set by an earlier addToMain call.
     */
    public void refreshCurrentScreen(){
        this.forceRefresh = true;
        this.addToMain(lastFragmentAdded);
        this.forceRefresh = false;
    }

    public Fragment getCurrentScreen(){
        return activity.getFragmentManager().findFragmentById(mainFrId);
    }



}
