/*
 * Drives the app's main screen. It wires the bottom tab bar, the top car icon, the bell and the
 * park/wash buttons to one click handler, and swaps tab fragments into the main content frame
 * through a FragmentNavigationManager. After startup it loads the main data through DataManager.
 * Only when that succeeds does it select the offers tab, show the tutorial and act on any pending
 * deeplink held in CityzenApp. The left and right drawer fragments are refreshed when the data
 * arrives, when a drawer opens and on every resume after the first. Results from the login,
 * profile, plate and card screens come back through onActivityResult and refresh the matching
 * part.
 */
package com.seldalor.cityzen.Activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.Fragments.LeftDrawerFragment;
import com.seldalor.cityzen.Fragments.ProfileFragment;
import com.seldalor.cityzen.Fragments.RightDrawerFragment;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.AnalyticsManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.FragmentNavigationManager;
import com.seldalor.cityzen.Managers.FragmentsEnum;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.Models.CarWash;
import com.seldalor.cityzen.Models.Claim;
import com.seldalor.cityzen.Models.Offer;
import com.seldalor.cityzen.Models.PendingDeeplink;
import com.seldalor.cityzen.databinding.ActivityMainBinding;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Handles clicks for its own buttons itself, since each of those listeners is set to this
 * activity; onClick tells them apart by comparing the clicked view against the binding's views.
 */
public class MainActivity extends MainBaseActivity {
    /**
     * View binding for activity_main, created in onCreate; every method that touches views goes
     * through it, so none of them may run before setContentView.
     */
    private ActivityMainBinding binding;
    /**
     * Places tab fragments into main_content_frame; every tab selection and refreshCurrentScreen
     * go through this one instance.
     */
    FragmentNavigationManager fragmentNavigationManager;

    /**
     * The binding must exist before the listeners are set. getData is posted to the drawer layout,
     * so it runs on a later main-thread turn after onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Any exception while creating the Mixpanel instance is ignored, so the screen still
            // opens.
            MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        } catch (Exception ex) {

        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        fixBottomBarListeners();
        binding.topcaricon.setOnClickListener(this);
        binding.bell.setOnClickListener(this);
        binding.iwantpark.setOnClickListener(this);
        binding.iwantwash.setOnClickListener(this);

        fragmentNavigationManager = new FragmentNavigationManager(this, R.id.main_content_frame);

        startGetLocation();

        // The pay-here badge stays visible only until the user has pressed it once. While shown,
        // it grows from zero to full size and becomes clickable, and onClick records the press so
        // the badge stays hidden afterwards.
        if (CityzenApp.getInstance().hasPressedThepayHereBadge()) {
            binding.payherebadge.setVisibility(View.GONE);
        } else {
            binding.payherebadge.setVisibility(View.VISIBLE);
            binding.payherebadge.setScaleX(0);
            binding.payherebadge.setScaleY(0);
            binding.payherebadge.animate().scaleX(1).scaleY(1);
            binding.payherebadge.setOnClickListener(this);
        }

        binding.drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Each open refreshes that drawer's fragment, so its content is current whenever
                // it slides in; opening the left drawer also requests the left tutorial popup.
                if (drawerView.getId() == R.id.right_drawer) {
                    Log.d("eee", "right opened");
                    getRightFragment().refresh();
                }

                if (drawerView.getId() == R.id.left_drawer) {
                    Log.d("eee", "left opened");
                    getLeftFragment().refresh();
                    ActivitiesNavigationManager.getInstannce().startTutorialPopUp(MainActivity.this, PopUpTutorialActivity.LEFTTUT);
                }

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Registers this instance as the app's current main activity.
        CityzenApp.getInstance().setCurrentMainActivity(this);

        binding.drawerlayout.post(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        });


        // The one-time overlay is added now, before any data arrives, and it removes itself on
        // tap.
        showTutNowParkAIA();

        rateHandling();

        fixScrollBtns();

        // Calendar.MONTH counts from 0, so month>9 means November or December with day 19 or
        // later, and month<1 means January 1 to 7. For example, 20 December gives month 11 and day
        // 20 and swaps in the seasonal logo, while 5 December does not.
        Calendar cal=Calendar.getInstance();
        int day =cal.get(Calendar.DATE);
        int month = cal.get(Calendar.MONTH);

        if((day>18 && month >9) || (day<8 && month < 1))
        {
            ImageView logo = findViewById(R.id.logo);
            logo.setImageResource(R.drawable.cityzen_xmas_logo);
        }

    }
    boolean loginTab=true;
    /**
     * Becomes false after the first onResume, so that resume skips the drawer refresh and leaves
     * it to getData's success path.
     */
    private boolean firstTime=true;
    // AppRate keeps its button listener only weakly, so the screen holds it
    private OnClickButtonListener rateListener;

    /**
     * Runs at most once each time SHOWRATE is set, because it clears the flag first. The button
     * listener stores a per-year count in CityzenApp. Negative writes 1, 2 and 3 in turn, so the
     * value ends at 3. Neutral adds one, for example from 0 to 1. Positive stores -1. The dialog
     * is only offered while the stored count is below 3.
     */
    private void rateHandling() {
        if(!ActivitiesNavigationManager.SHOWRATE)
            return;

        ActivitiesNavigationManager.SHOWRATE=false;
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(1)
                .setRemindInterval(0)
                .setShowLaterButton(true)
                .setDebug(true)
                .setOnClickButtonListener(rateListener = new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        if(which==DialogInterface.BUTTON_POSITIVE) //positive
                        {
                            CityzenApp.instance.setTimeShownThisYear(-1);
                        }

                        if(which==DialogInterface.BUTTON_NEGATIVE) // negative
                        {
                            CityzenApp.instance.setTimeShownThisYear(1);
                            CityzenApp.instance.setTimeShownThisYear(2);
                            CityzenApp.instance.setTimeShownThisYear(3);
                        }

                        if(which==DialogInterface.BUTTON_NEUTRAL) //neutral
                        {
                            CityzenApp.instance.setTimeShownThisYear(CityzenApp.instance.getTimeShownThisYear()+1);
                        }
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        if(CityzenApp.instance.getTimeShownThisYear()<3) {
            AppRate.showRateDialogIfMeetsConditions(this);
        }
    }

    /**
     * Looks the drawer fragment up through the framework fragment manager; the cast expects
     * right_drawer to hold a RightDrawerFragment.
     */
    RightDrawerFragment getRightFragment() {
        return (RightDrawerFragment) getFragmentManager().findFragmentById(R.id.right_drawer);
    }

    LeftDrawerFragment getLeftFragment() {
        return (LeftDrawerFragment) getFragmentManager().findFragmentById(R.id.left_drawer);
    }

    /**
     * Keeps the base class handling, then stores each non-null fix as the user's last location; a
     * null location leaves the stored one unchanged.
     */
    @Override
    public void locationReady(Location location) {
        super.locationReady(location);

        if (location != null)
            UserManager.getInstance().setLastLocation(location);
    }

    /**
     * Shows the loader and asks DataManager for the main data. On success the drawers are filled
     * and the offers tab becomes the only selected tab. Only then are the tutorial and the
     * deeplink handled, since deeplink targets are looked up by id in the loaded data. On error a
     * warning is shown whose button calls getData again, so retries can repeat any number of
     * times.
     */
    private void getData() {
        showLoadingDialog();

        DataManager.getInstance().getMainData(new DataManager.GetDataInterface() {
            @Override
            public void onDataReady(Object data) {
                hideLoader();
                getLeftFragment().fetch();
                getRightFragment().refresh();
                clearAllTabs();
                offersTabClicked();

                showTutorial();

                checkForDeeplink();

            }

            @Override
            public void onError(String error) {
                hideLoader();
                showWarningMsgInternet(getString(R.string.generic_internet_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }
        });
    }

    /**
     * Acts on the pending deeplink by its type. Types that name an item look it up by id and do
     * nothing if it is absent. Tab types reset the bar and select one tab. A buy-now link also
     * needs the car park to allow pre-bookings: the details popup opens first, then the new
     * pre-booking gets the car park id before the buy settings popup opens over it.
     */
    private void checkForDeeplink() {
        if (CityzenApp.pendingDeeplink != null) {
            if (CityzenApp.pendingDeeplink.getType() == PendingDeeplink.TYPEMAP) {
                ActivitiesNavigationManager.getInstannce().startSimpleActivity(MainActivity.this, MapActivity.class);
            } else if (CityzenApp.pendingDeeplink.getType() == PendingDeeplink.TYPECARPARK) {
                CarPark carPark = DataManager.getInstance().getCarParkById(CityzenApp.pendingDeeplink.getId());
                if (carPark != null) {
                    DataManager.getInstance().setSelectedCarPark(carPark);
                    ActivitiesNavigationManager.getInstannce().startPopUpActivity(MainActivity.this, CarParkDetailsActivity.class);
                }
            } else if (CityzenApp.pendingDeeplink.getType() == PendingDeeplink.TYPECARPARKS) {
                clearAllTabs();
                parkingTabClicked();
            } else if (CityzenApp.pendingDeeplink.getType() == PendingDeeplink.TYPECARWASHES) {
                clearAllTabs();
                washTabClicked();
            } else if (CityzenApp.pendingDeeplink.getType() == PendingDeeplink.TYPENEWS) {

                clearAllTabs();
                newsTabClicked();
            } else if (CityzenApp.pendingDeeplink.getType() == PendingDeeplink.TYPECURRENTSTATE) {
                // Current-state links show the left drawer, with the right one closed so only one
                // drawer is open.
                binding.drawerlayout.openDrawer(Gravity.LEFT);
                binding.drawerlayout.closeDrawer(Gravity.RIGHT);
            } else if (CityzenApp.pendingDeeplink.getType() == PendingDeeplink.TYPEBUYNOW) {
                CarPark carPark = DataManager.getInstance().getCarParkById(CityzenApp.pendingDeeplink.getId());
                if (carPark != null && carPark.getPreBookingsEnabled()) {
                    DataManager.getInstance().setSelectedCarPark(carPark);
                    ActivitiesNavigationManager.getInstannce().startPopUpActivity(MainActivity.this, CarParkDetailsActivity.class);

                    UserManager.getInstance().getNewPreBooking().setCarParkId(carPark.getId());
                    ActivitiesNavigationManager.getInstannce().startPopUpActivity(MainActivity.this, BuySettingsPopupActivity.class);
                }
            } else if (CityzenApp.pendingDeeplink.getType() == PendingDeeplink.TYPEBOOKWASH) {
                CarWash carWash = DataManager.getInstance().getCarWashById(CityzenApp.pendingDeeplink.getId());
                if (carWash != null) {
                    UserManager.getInstance().getNewWashReservetion().setCarWashId(carWash.getId());
                    ActivitiesNavigationManager.getInstannce().startPopUpActivity(MainActivity.this, WashReservationSettingsPopupActivity.class);
                }
            } else if (CityzenApp.pendingDeeplink.getType() == PendingDeeplink.TYPECARPARKOFFER) {
                Offer offer = DataManager.getInstance().getParkOffersById(CityzenApp.pendingDeeplink.getId());
                if (offer != null) {
                    DataManager.getInstance().setSelectedOffer(offer);
                    ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtra(MainActivity.this, OfferDetailsActivity.class, "", "");
                }
            } else if (CityzenApp.pendingDeeplink.getType() == PendingDeeplink.TYPEWASHOFFER) {
                Offer offer = DataManager.getInstance().getWahOfferById(CityzenApp.pendingDeeplink.getId());
                if (offer != null) {
                    DataManager.getInstance().setSelectedOffer(offer);
                    ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtra(MainActivity.this, OfferDetailsActivity.class, "", "");
                }
            }

            // a claim-offer link is kept until the claims list arrives for a logged-in user
            if (CityzenApp.pendingDeeplink.getType() != PendingDeeplink.CLAIMOFFER || !UserManager.getInstance().isUserLogedIn()) {
                CityzenApp.pendingDeeplink = null;
            }
        }
    }

    /**
     * Completes a claim-offer deeplink once the claims list is known. Every claim whose id equals
     * the link id opens the claimed offer screen, so duplicate ids would open it more than once.
     * The pending link is cleared whenever one exists, whatever its type, whether a claim matched
     * and whether the list was null.
     */
    public void checkForOfferClaimDeeplink(ArrayList<Claim> claims) {
        if (CityzenApp.pendingDeeplink != null) {
            if (CityzenApp.pendingDeeplink.getType() == PendingDeeplink.CLAIMOFFER && UserManager.getInstance().isUserLogedIn()) {
                if (claims != null)
                    for (int i = 0; i < claims.size(); i++) {
                        // getId returns a boxed number, which is compared by intValue against the
                        // link id.
                        if (claims.get(i).getId().intValue() == CityzenApp.pendingDeeplink.getId()) {
                            DataManager.getInstance().setSelectedClaim(claims.get(i));

                            ActivitiesNavigationManager.getInstannce().startSimpleActivity(MainActivity.this, ClaimedOfferDetailsActivity.class);
                        }
                    }

            }

            CityzenApp.pendingDeeplink = null;
        }
    }

    private void showTutorial() {

        ActivitiesNavigationManager.getInstannce().startTutorialPopUp(this, PopUpTutorialActivity.MAINTUT);

    }

    /**
     * All five bottom tabs share this activity's onClick.
     */
    private void fixBottomBarListeners() {
        binding.offerstab.setOnClickListener(this);
        binding.washtab.setOnClickListener(this);
        binding.parkingstab.setOnClickListener(this);
        binding.newstab.setOnClickListener(this);
        binding.profiletab.setOnClickListener(this);
    }

    /**
     * Calls the base handler first, then checks each view in turn. The tab branches first reset
     * all tabs, so exactly one ends up highlighted. The profile tab is selectable only when logged
     * in. Otherwise the login screen opens for a result, and onActivityResult refreshes the
     * current screen when it returns OK.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == binding.offerstab) {
            clearAllTabs();
            offersTabClicked();
        }

        if (view == binding.washtab) {
            clearAllTabs();
            washTabClicked();
        }

        if (view == binding.parkingstab) {
            clearAllTabs();
            parkingTabClicked();
        }

        if (view == binding.newstab) {
            clearAllTabs();
            newsTabClicked();
        }

        if (view == binding.profiletab) {
            if (UserManager.getInstance().isUserLogedIn()) {
                clearAllTabs();
                profileTabClicked();
            } else
                ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtraForResult(this, LoginRegisterPREActivity.class, "isRegister", false, Constants.loginRegisterResultRequest);

        }

        // The badge shares the car icon's action. Pressing either one shrinks the badge to nothing
        // and records the press, so the badge is hidden on later launches.
        if (view == binding.topcaricon || view == binding.payherebadge) {
            binding.drawerlayout.openDrawer(Gravity.LEFT);
            binding.drawerlayout.closeDrawer(Gravity.RIGHT);
            binding.payherebadge.animate().scaleX(0).scaleY(0);
            CityzenApp.getInstance().setPressedThepayHereBadge();
            AnalyticsManager.getInstance().carIconPressed();
        }

        if (view == binding.bell) {
            binding.drawerlayout.openDrawer(Gravity.RIGHT);
            binding.drawerlayout.closeDrawer(Gravity.LEFT);
        }

        // Both buttons open the same map screen and differ only in the isWash extra, false here
        // and true below.
        if (view == binding.iwantpark) {
            ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtra(this, MapActivity.class,"isWash",false);
        }

        if (view == binding.iwantwash) {
            ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtra(this, MapActivity.class,"isWash",true);
        }
    }

    /**
     * Each tab view holds its icon as child 0 and an indicator as child 1. A selected tab gets its
     * active icon and a yellow indicator, then its fragment is placed in the main frame.
     */
    private void profileTabClicked() {
        ((ImageView) binding.profiletab.getChildAt(0)).setImageResource(R.drawable.active_profile_icon);
        binding.profiletab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
        fragmentNavigationManager.addToMain(FragmentsEnum.ProfileFrag);
    }

    private void newsTabClicked() {
        ((ImageView) binding.newstab.getChildAt(0)).setImageResource(R.drawable.active_news_icon);
        binding.newstab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
        fragmentNavigationManager.addToMain(FragmentsEnum.NewsFrag);
    }

    private void parkingTabClicked() {
        ((ImageView) binding.parkingstab.getChildAt(0)).setImageResource(R.drawable.active_carpark_icon);
        binding.parkingstab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
        fragmentNavigationManager.addToMain(FragmentsEnum.ParkingFrag);
    }

    private void washTabClicked() {
        ((ImageView) binding.washtab.getChildAt(0)).setImageResource(R.drawable.active_carwash_icon);
        binding.washtab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
        fragmentNavigationManager.addToMain(FragmentsEnum.WashFrag);
    }

    private void offersTabClicked() {
        ((ImageView) binding.offerstab.getChildAt(0)).setImageResource(R.drawable.active_offer_icon);
        binding.offerstab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
        fragmentNavigationManager.addToMain(FragmentsEnum.OffersFrag);
    }

    /**
     * Resets all five tabs to inactive icons and white indicators; every tab selection calls this
     * first.
     */
    void clearAllTabs() {
        ((ImageView) binding.offerstab.getChildAt(0)).setImageResource(R.drawable.inactive_offer_icon);
        binding.offerstab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        ((ImageView) binding.washtab.getChildAt(0)).setImageResource(R.drawable.inactive_carwash_icon);
        binding.washtab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        ((ImageView) binding.parkingstab.getChildAt(0)).setImageResource(R.drawable.inactive_carpark_icon);
        binding.parkingstab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        ((ImageView) binding.newstab.getChildAt(0)).setImageResource(R.drawable.inactive_news_icon);
        binding.newstab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        ((ImageView) binding.profiletab.getChildAt(0)).setImageResource(R.drawable.inactive_profile_icon);
        binding.profiletab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(this, R.color.white));

    }

    /**
     * Reports the screen name. From the second resume on, it refetches the left drawer and
     * refreshes the right one, so changes made in screens opened from here show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this, "Main Screen", this.getClass().getSimpleName());

        if (!firstTime) {
            getLeftFragment().fetch();
            getRightFragment().refresh();
        }

        firstTime = false;
    }


    /**
     * Overrides the base hook. The overstayed icon triggers a tutorial that depends on whether the
     * left drawer is open at that moment. The AIA icon triggers the one-time booking overlay. The
     * icon itself is set last in every case.
     */
    @Override
    public void changeCarcolor(int icon) {
        if (icon == R.drawable.easypay_overstayed && binding.drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            ActivitiesNavigationManager.getInstannce().startTutorialPopUp(this, PopUpTutorialActivity.OVERSTAYMAINSCREEN);
        } else if (icon == R.drawable.easypay_overstayed)
            ActivitiesNavigationManager.getInstannce().startTutorialPopUp(this, PopUpTutorialActivity.OVERSTAYLEFTSCREEN);

        if (icon == R.drawable.car_icon_aia)
            showTutFirstAIABoking();

        binding.topcaricon.setImageResource(icon);
    }

    /**
     * Each branch acts only on RESULT_OK for its own request code; the profile refreshes go
     * through the static ProfileFragment.instance and are skipped when it is null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.loginRegisterResultRequest && resultCode == RESULT_OK) {
            fragmentNavigationManager.refreshCurrentScreen();
        }

        if (requestCode == Constants.editProfileResultRequest && resultCode == RESULT_OK) {
            fragmentNavigationManager.refreshCurrentScreen();
        }

        if (requestCode == Constants.addPlateResultRequest && resultCode == RESULT_OK) {
            if (ProfileFragment.instance != null)
                ProfileFragment.instance.refreshvehicles();
        }

        if (requestCode == Constants.addCardResultRequest && resultCode == RESULT_OK) {
            if (ProfileFragment.instance != null)
                ProfileFragment.instance.refreshCard();
        }

        // The returned extras are read directly, so an OK reply here must carry data; a missing
        // key gives an empty plate. The plate goes to the left drawer, its vehicle becomes the
        // temporary default, and the drawer refetches.
        if (requestCode == Constants.selevtedPlateRequest && resultCode == RESULT_OK) {
            String selectedPlate = data.getExtras().getString(EditDateTimeActivity.resultIntentKey, "");
            getLeftFragment().selectedPlate = selectedPlate;
            makePlateDefaultTemp(selectedPlate);
            getLeftFragment().fetch();
        }
    }

    /**
     * Opens the left drawer and closes the right one, so only one is open.
     */
    public void opeLeft() {
        binding.drawerlayout.openDrawer(Gravity.LEFT);
        binding.drawerlayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * Turns the plate number into a vehicle id through UserManager and stores it as the temporary
     * default.
     */
    private void makePlateDefaultTemp(String selectedPlate) {
        UserManager.getInstance().setDefaultPlateTemp(UserManager.getInstance().getVehicleIdByPlateNumber(selectedPlate));
    }

    /**
     * Shows the count badge for a positive count, so 3 shows the text "3"; zero or a negative
     * count hides it.
     */
    public void setRightNotification(int num) {
        if (num > 0) {
            binding.rightnotification.setVisibility(View.VISIBLE);
            binding.rightnotification.setText(num + "");
        } else
            binding.rightnotification.setVisibility(View.GONE);
    }

    /**
     * Pops up the success overlay with its icon growing from zero size; tapping the overlay hides
     * it. The tap listener is replaced on each call.
     */
    public void showSucc() {
        binding.success.setVisibility(View.VISIBLE);
        binding.successicon.setScaleX(0);
        binding.successicon.setScaleY(0);
        binding.successicon.animate().scaleY(1).scaleX(1);

        binding.success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.success.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the AIA parking overlay only while its flag in the app preferences is unset. commit
     * writes the flag before the overlay is added, so the overlay will not return even if the
     * screen is left without a tap. The overlay sits on top of the root layout and removes itself
     * when tapped.
     */
    public void showTutNowParkAIA() {

        SharedPreferences sharedPref = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        boolean alreadyShown = sharedPref.getBoolean(PopUpTutorialActivity.NOWYOUCANPARKONAIA, false);

        if (alreadyShown)
            return;

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PopUpTutorialActivity.NOWYOUCANPARKONAIA, true);
        editor.commit();

        final View v = getLayoutInflater().inflate(R.layout.tutorial_hole_layout2, null);
        binding.rootlayout.addView(v);


        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rootlayout.removeView(v);
            }
        });
    }

    /**
     * Same one-time pattern as showTutNowParkAIA, with its own flag and layout; changeCarcolor
     * calls it when the AIA car icon is set.
     */
    public void showTutFirstAIABoking() {

        SharedPreferences sharedPref = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        boolean alreadyShown = sharedPref.getBoolean(PopUpTutorialActivity.FIRSTTIMEAIABOOK, false);

        if (alreadyShown)
            return;

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PopUpTutorialActivity.FIRSTTIMEAIABOOK, true);
        editor.commit();

        final View v = getLayoutInflater().inflate(R.layout.tutorial_hole_layout1, null);
        binding.rootlayout.addView(v);


        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rootlayout.removeView(v);
            }
        });
    }

    /**
     * Posted so the buttons have been measured. Each side of the strip is padded by half the
     * screen width minus half the nearer button's width, so either button can sit centred. For
     * example, a 1080-pixel screen and a 400-pixel park button give 540 - 200 = 340 pixels on the
     * left.
     */
    private void fixScrollBtns() {
        binding.iwantwash.post(new Runnable() {
            @Override
            public void run() {
                int screeHalf = CityzenApp.screenWidth / 2;
                binding.parkwashbtnslayout.setPadding(screeHalf - binding.iwantpark.getWidth() / 2, 0, screeHalf - binding.iwantwash.getWidth() / 2, 0);
            }
        });

        // snaps the park/wash buttons strip to whichever end is nearer when the touch ends or is
        // cancelled
        binding.btnsscrollview.setOnTouchListener(new View.OnTouchListener() {
            // The threshold is half the scroll range. With a 2000-pixel strip in a 1080-pixel view
            // the range is 920 and the threshold 460, so a release at 500 goes to the end and one
            // at 400 returns to 0. The scroll is posted so it runs after this event, and returning
            // false leaves normal touch handling to the scroll view.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (binding.btnsscrollview.getScrollX() > (binding.parkwashbtnslayout.getWidth() - binding.btnsscrollview.getWidth()) / 2) {
                        binding.btnsscrollview.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.btnsscrollview.smoothScrollTo( binding.parkwashbtnslayout.getWidth(), 0);
                            }
                        });
                    }
                    else
                    {
                        binding.btnsscrollview.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.btnsscrollview.smoothScrollTo(0, 0);
                            }
                        });
                    }


                }
                return false;
            }
        });
    }

}
