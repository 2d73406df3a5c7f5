/*
 * Shows the splash logo and then, based on a Firebase Dynamic Link lookup, either opens
 * MainActivity directly or plays the logo animation and moves to the usual start screen. Two paths
 * race to decide: a one-second timer that calls forceGo, and the link lookup started in onResume.
 * The startHandled flag lets only the first of them act. A recognized link path is stored in the
 * shared CityzenApp.pendingDeeplink before MainActivity is started with a cleared back stack.
 * Otherwise startAnimation chooses the next screen when the animation finishes.
 */
package com.seldalor.cityzen.Activities;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Configuration;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.PendingDeeplink;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivitySplashBinding;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class SplashActivity extends BaseActivity {

    /**
     * Set true in onCreate before super.onCreate runs; nothing in this class sets it back to
     * false.
     */
    public static boolean ISAPPALIVE = false;

    private ActivitySplashBinding binding;
    private boolean checked = false;
    /**
     * Set by the first of the timer, the lookup's success listener or its failure listener; the
     * others then return without acting. The Handler is created on the main thread and the
     * listeners are registered with the activity, so all of them run on the main thread and the
     * flag needs no locking.
     */
    private boolean startHandled = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ISAPPALIVE = true;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // The logo starts invisible at 80% scale so that startAnimation can fade it in and grow it
        // to full size.
        binding.logo.setAlpha(0);
        binding.logo.setScaleX(0.8f);
        binding.logo.setScaleY(0.8f);


        // Fall back to the normal start if the dynamic link lookup has not answered yet
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                forceGo();
            }
        },1000);

    }

    private void forceGo(){
        // Once either the success or failure listener has run, that listener has already started
        // the animation or navigated away, so this timer path does nothing. Otherwise the timer
        // takes over, and a lookup that answers later is ignored.
        if (!startHandled){
            startHandled = true;
            startAnimation();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        checked = true;
        // Runs on every resume, not only the first, so returning to this screen starts a new
        // lookup; its answer is ignored once the start has gone ahead.
        checkForDeepLink();
    }

    @Override
    public void cancelRequest() {

    }

    /**
     * Animates the logo to full scale and opacity over 1000 ms. On end, it opens CustomUrlActivity
     * when Configuration.CustomUrl is set, otherwise MainActivity for a logged-in user, otherwise
     * OnboardActivity. On cancel, the same choice is made without the CustomUrl check.
     */
    private void startAnimation(){
        binding.logo.animate().scaleX(1f).scaleY(1f).alpha(1).setDuration(1000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // finish only schedules the activity to close, so it can still serve as the
                // Context that starts the next screen on the following lines.
                SplashActivity.this.finish();
                if (Configuration.CustomUrl){
                    ActivitiesNavigationManager.getInstannce().startSimpleActivity(SplashActivity.this, CustomUrlActivity.class);
                }else if (UserManager.getInstance().isUserLogedIn()) {
                    ActivitiesNavigationManager.getInstannce().startSimpleActivity(SplashActivity.this, MainActivity.class);
                } else {
                    ActivitiesNavigationManager.getInstannce().startSimpleActivity(SplashActivity.this, OnboardActivity.class);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                SplashActivity.this.finish();
                if (UserManager.getInstance().isUserLogedIn()) {
                    ActivitiesNavigationManager.getInstannce().startSimpleActivity(SplashActivity.this, MainActivity.class);
                } else {
                    ActivitiesNavigationManager.getInstannce().startSimpleActivity(SplashActivity.this, OnboardActivity.class);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    private void checkForDeepLink(){
        // Reads the dynamic link carried by the launch intent. Because the listeners are bound to
        // this activity, they are dropped once the activity stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
            @Override
            public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                // Only the first answer, from this lookup, a repeated one or the timer, goes on.
                if (startHandled) {
                    return;
                }
                startHandled = true;
                // Null data means there is no link, so control falls through to the normal
                // animation.
                if (pendingDynamicLinkData != null) {

                    Uri deepLink = pendingDynamicLinkData.getLink();

                    String type = deepLink.getEncodedPath();
                    // Only the branches that carry an id use this; a non-numeric last segment
                    // gives id 0, which no lookup finds, so the link is dropped.
                    String objectIdStr = deepLink.getLastPathSegment();
                    // getLastPathSegment can also return null, and Integer.parseInt(null) throws
                    // NumberFormatException as well, which leaves the value at 0.
                    int objectId = 0;
                    try {
                        objectId = Integer.parseInt(objectIdStr);
                    } catch (NumberFormatException e) {
                    }


                    // These checks are separate ifs, not else-if. Each match overwrites the one
                    // before it, so the last match in this order wins. For example, the path
                    // "/map/news" matches "map" and then "news", and ends as TYPENEWS with id 0.
                    if (type.contains("map")){
                        CityzenApp.pendingDeeplink = new PendingDeeplink(PendingDeeplink.TYPEMAP, 0);
                    }

                    // "carpark" is a substring of "carparks", so paths containing "carparks" are
                    // excluded here. For example, "/carpark/12" gives TYPECARPARK with id 12, and
                    // "/carparks" gives only TYPECARPARKS.
                    if (type.contains("carpark") && !type.contains("carparks")){
                        CityzenApp.pendingDeeplink = new PendingDeeplink(PendingDeeplink.TYPECARPARK,objectId);
                    }

                    if (type.contains("carparks")){
                        CityzenApp.pendingDeeplink = new PendingDeeplink(PendingDeeplink.TYPECARPARKS,0);
                    }

                    if (type.contains("carwashes")){
                        CityzenApp.pendingDeeplink = new PendingDeeplink(PendingDeeplink.TYPECARWASHES,0);
                    }

                    if (type.contains("news")){
                        CityzenApp.pendingDeeplink = new PendingDeeplink(PendingDeeplink.TYPENEWS,0);
                    }

                    if (type.contains("current_state")){
                        CityzenApp.pendingDeeplink = new PendingDeeplink(PendingDeeplink.TYPECURRENTSTATE,0);
                    }

                    if (type.contains("buy_now")){
                        CityzenApp.pendingDeeplink = new PendingDeeplink(PendingDeeplink.TYPEBUYNOW,objectId);
                    }

                    if (type.contains("book_wash")){
                        CityzenApp.pendingDeeplink = new PendingDeeplink(PendingDeeplink.TYPEBOOKWASH,objectId);
                    }

                    if (type.contains("car_park_offer")){
                        CityzenApp.pendingDeeplink = new PendingDeeplink(PendingDeeplink.TYPECARPARKOFFER,objectId);
                    }

                    if (type.contains("car_wash_offer")){
                        CityzenApp.pendingDeeplink = new PendingDeeplink(PendingDeeplink.TYPEWASHOFFER,objectId);
                    }

                    if (type.contains("offer_claim")){
                        CityzenApp.pendingDeeplink = new PendingDeeplink(PendingDeeplink.CLAIMOFFER,objectId);
                    }

                    // This tests the shared static field rather than a local value. When it is
                    // set, the animation is skipped and MainActivity opens with the back stack
                    // cleared.
                    if (CityzenApp.pendingDeeplink != null){
                        SplashActivity.this.finish();
                        ActivitiesNavigationManager.getInstannce().startActivityClearBackStack(SplashActivity.this, MainActivity.class);
                        return;
                    }


                }

                // Reached when there is no link or when no branch above set a pending deep link.
                startAnimation();

            }
        })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed lookup also starts the normal animation, unless the timer or a
                        // success already took over.
                        if (startHandled) {
                            return;
                        }
                        startHandled = true;
                        startAnimation();
                    }
                });
    }

}
