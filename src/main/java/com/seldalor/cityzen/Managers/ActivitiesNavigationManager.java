/*
 * Starts app screens and popups through Intents and pairs each launch with a fixed animation.
 * Normal screens slide right-to-left, popups and error dialogs fade in, sheet-style popups rise
 * bottom-to-center, and one variant uses no animation. Every method casts the passed Context to
 * Activity to apply the transition, so callers must pass an Activity. Extras are attached only
 * when the given key is non-empty. Some variants launch for a result, so the caller gets the reply
 * in onActivityResult. Tutorial popups are gated by flags in the app's shared preferences and by
 * one in-memory flag kept on the singleton.
 */
package com.seldalor.cityzen.Managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.seldalor.cityzen.Activities.GenericErrorpopupActivity;
import com.seldalor.cityzen.Activities.PopUpCarParkServicesActivity;
import com.seldalor.cityzen.Activities.PopUpPaymentResultActivity;
import com.seldalor.cityzen.Activities.PopUpTutorialActivity;
import com.seldalor.cityzen.Activities.PopUpTutorialPayExitActivity;
import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.R;

public class ActivitiesNavigationManager {

    /**
     * Single shared instance, created lazily by getInstannce on its first call.
     */
    private static ActivitiesNavigationManager sActivitiesNavigationManager;

    public static ActivitiesNavigationManager getInstannce(){
        if (sActivitiesNavigationManager == null){
            sActivitiesNavigationManager = new ActivitiesNavigationManager();
        }

        return sActivitiesNavigationManager;

    }
    
    public static boolean SHOWRATE = false;

    public void startSimpleActivity(Context context, Class activity){
        // Passing an empty key makes the shared helper skip putExtra, so the intent carries no
        // extras.
        startSimpleActivityWithStringExtra(context, activity, "", "");
    }

    public void startSimpleActivityWithStringExtra(Context context, Class activity, String extraKey, String extraValue){
        Intent intent = new Intent(context, activity);
        // An empty key means no extra is added. extraKey must not be null, because equals is
        // called on it.
        if (!extraKey.equals("")) {
            intent.putExtra(extraKey, extraValue);
        }
        // The transition override has to follow startActivity. Because the cast runs after the
        // launch, a non-Activity context throws only once the screen has already been started.
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left);
    }

    public void startSimpleActivityWithStringExtraFade(Context context, Class activity, String extraKey, String extraValue){
        Intent intent = new Intent(context, activity);
        if (!extraKey.equals("")) {
            intent.putExtra(extraKey, extraValue);
        }
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.fade_in, R.anim.stay);
    }

    /**
     * Builds, launches and animates the intent exactly as startSimpleActivityWithStringExtraFade
     * does.
     */
    public void startSimpleActivityWithStringExtraFadeAndMargin(Context context, Class activity, String extraKey, String extraValue){
        Intent intent = new Intent(context, activity);
        if (!extraKey.equals("")) {
            intent.putExtra(extraKey, extraValue);
        }
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.fade_in, R.anim.stay);
    }

    public void startSimpleActivityNoAnimations(Context context, Class activity){

        // The (0, 0) transition override below suppresses both the enter and the exit animation.
        Intent intent = new Intent(context, activity);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(0, 0);

    }

    /**
     * definir como constante em caso de ser activtiy destino e senao definir como "" caso for fragment intent key
     * @param context
     * @param activity
     * @param extraKey
     * @param extraValue
     */
    public void startSimpleActivityWithIntExtra(Context context, Class activity, String extraKey, int extraValue){
        Intent intent = new Intent(context, activity);
        if (!extraKey.equals("")) {
            intent.putExtra(extraKey, extraValue);
        }
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left);
    }

    public void startSimpleActivityWithBooleanExtra(Context context, Class activity, String extraKey, boolean extraValue){
        Intent intent = new Intent(context, activity);
        if (!extraKey.equals("")) {
            intent.putExtra(extraKey, extraValue);
        }
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left);
    }

    /**
     * The result returns to the calling Activity's onActivityResult under requestCode. The Context
     * must therefore be an Activity, since the launch itself goes through the cast.
     */
    public void startSimpleActivityWithBooleanExtraForResult(Context context, Class activity, String extraKey, boolean extraValue, int requestCode){
        Intent intent = new Intent(context, activity);
        if (!extraKey.equals("")) {
            intent.putExtra(extraKey, extraValue);
        }

        ((Activity)context).startActivityForResult(intent, requestCode);

        ((Activity)context).overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left);
    }

    public void startFadePopUpWithStringExtra(Context context, Class activity, String extraKey, String extraValue){
        Intent intent = new Intent(context, activity);
        if (!extraKey.equals("")) {
            intent.putExtra(extraKey, extraValue);
        }
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.fade_in, R.anim.stay);
    }

    public void startFadePopUpWithStringExtraForResults(Context context, Class activity, String extraKey, String extraValue, int requestCode){
        Intent intent = new Intent(context, activity);
        // The request code is copied into the extras only when extraKey is non-empty, which lets
        // the popup read which request opened it. With an empty key the intent carries no extras
        // at all.
        if (!extraKey.equals("")) {
            intent.putExtra(extraKey, extraValue);
            intent.putExtra(Constants.requestCode, requestCode);
        }
        ((Activity)context).startActivityForResult(intent, requestCode);
        ((Activity)context).overridePendingTransition(R.anim.fade_in, R.anim.stay);
    }

    public void startFadePopUpWithStringExtraForResults(Context context, Class activity, String extraKey, String extraValue, int requestCode, String extraKey2, Boolean extraValue2){
        Intent intent = new Intent(context, activity);
        if (!extraKey.equals("")) {
            intent.putExtra(extraKey, extraValue);
            // Both extras and the request code depend on extraKey alone. extraKey2 is not checked,
            // and a null extraValue2 is stored as null.
            intent.putExtra(extraKey2, extraValue2);
            intent.putExtra(Constants.requestCode, requestCode);
        }
        ((Activity)context).startActivityForResult(intent, requestCode);
        ((Activity)context).overridePendingTransition(R.anim.fade_in, R.anim.stay);
    }

    public void startPopUpActivity(Context context, Class activity){
        Intent intent= new Intent(context, activity);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.botom_to_center, R.anim.stay);

    }

    /**
     * Bottom-to-center popup launched for a result, with no extras attached.
     */
    public void startPopUpActivityForResults(Context context, Class activity, int requestCode){

        Intent intent = new Intent(context, activity);
        ((Activity)context).startActivityForResult(intent, requestCode);
        ((Activity)context).overridePendingTransition(R.anim.botom_to_center, R.anim.stay);

    }

    public void startPopUpActivityForResultsWithBooleanExtra(Context context, Class activity, int requestCode, String extraKey, boolean extraValue){
        Intent intent = new Intent(context, activity);
        if (!extraKey.equals("")) {
            intent.putExtra(extraKey, extraValue);
        }

        ((Activity)context).startActivityForResult(intent, requestCode);
        ((Activity)context).overridePendingTransition(R.anim.botom_to_center, R.anim.stay);

    }

    public void startPopUpActivityError(Context context, Class activity, String intentValue){
        Intent intent= new Intent(context, activity);
        // The error popup always receives intentValue under GenericErrorpopupActivity.intentkey,
        // even when it is empty.
        intent.putExtra(GenericErrorpopupActivity.intentkey, intentValue);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.fade_in, R.anim.stay);

    }

    public void startActivityClearBackStack(Context context, Class activity){
        Intent intent = new Intent(context, activity);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the existing task. The
        // target becomes the only screen, so Back will not return to the caller.
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.right_to_left, R.anim.center_to_left);
    }

    /**
     * Limits the INTERNEGPARKED tutorial to one display per manager instance, whatever the stored
     * preference says.
     */
    private boolean internetPopUpShown = false;

    public void startTutorialPopUp(Context context, String tutorialKey) {

        SharedPreferences prefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey,Context.MODE_PRIVATE);

        // Shows nothing when the key's preference flag is already true, unless the key is
        // PARKPAYBTN or INTERNEGPARKED, which pass this check on every call. For example, a
        // tutorial key seen before returns silently, but PARKPAYBTN opens its popup each time.
        if (prefs.getBoolean(tutorialKey, false) && !tutorialKey.equals(PopUpTutorialActivity.PARKPAYBTN) && !tutorialKey.equals(PopUpTutorialActivity.INTERNEGPARKED)){

        }else{

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(tutorialKey, true);
            // commit writes synchronously, so the flag is stored before the popup starts. It is
            // written even when the INTERNEGPARKED check below returns early.
            editor.commit();

            Intent intent = new Intent(context, PopUpTutorialActivity.class);
            // PARKPAYBTN opens a dedicated activity but still receives the same tutorial-key
            // extra.
            if (tutorialKey.equals(PopUpTutorialActivity.PARKPAYBTN)){
                intent = new Intent(context, PopUpTutorialPayExitActivity.class);
            }

            if (tutorialKey.equals(PopUpTutorialActivity.INTERNEGPARKED)){
                if (internetPopUpShown){
                    return;
                }else{
                    internetPopUpShown = true;
                }
            }
            // The popup reads this key to decide which tutorial to display.
            intent.putExtra(PopUpTutorialActivity.intentkey, tutorialKey);

            context.startActivity(intent);

            ((Activity)context).overridePendingTransition(R.anim.fade_in, R.anim.stay);

        }
    }

    public void startPayResultPopUp(Context context,boolean paymentResult) {
            Intent intent = new Intent(context, PopUpPaymentResultActivity.class);
            intent.putExtra(PopUpPaymentResultActivity.intentkey, paymentResult);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.stay);
    }

    /**
     * The service key and its enabled flag travel as separate extras to the popup.
     */
    public void starCarparkServicesActivity(Context context, String service, boolean available) {

        Intent intent = new Intent(context, PopUpCarParkServicesActivity.class);
        intent.putExtra(PopUpCarParkServicesActivity.intentkey, service);
        intent.putExtra(PopUpCarParkServicesActivity.enabledintentkey, available);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.fade_in, R.anim.stay);

    }

}
