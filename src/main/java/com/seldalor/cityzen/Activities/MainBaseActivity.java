/*
 * Base for the main screen, adding a car icon hook that does nothing by default.
 */
package com.seldalor.cityzen.Activities;

public class MainBaseActivity extends LocationServiceActivity {

    public void changeCarcolor(int icon){
    }

}
