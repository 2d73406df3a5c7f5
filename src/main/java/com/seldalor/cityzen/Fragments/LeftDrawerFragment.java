/*
 * Draws the left drawer's parking status card for the user's default vehicle. The card can show a
 * buy-now prompt, a car wash reservation, a pre-purchased or overstayed booking, an airport
 * booking, or a car currently parked inside. refresh() picks the default plate and calls fetch(),
 * which asks for the abacus state. That call leads either to setUpViewsForAbacusInside() or,
 * through fetchActivities(), to setUpViewsForPreBookings(). Every view draws into the same
 * binding, so each path first resets the widgets that another path may have left visible. The
 * fields binding, selectedPlate, urgentActivity and mainActivity are shared across these calls,
 * and onCreateView() must run before any of them.
 */
package com.seldalor.cityzen.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Activities.BaseActivity;
import com.seldalor.cityzen.Activities.BuySettingsPopupActivity;
import com.seldalor.cityzen.Activities.ChoosePaymentmethodActivity;
import com.seldalor.cityzen.Activities.ChoosePaymentmethodForCheckoutActivity;
import com.seldalor.cityzen.Activities.EditMultiPickerActivity;
import com.seldalor.cityzen.Activities.HistoryDetailsPopUpActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Activities.MainBaseActivity;
import com.seldalor.cityzen.Activities.PopUpTutorialActivity;
import com.seldalor.cityzen.Activities.WashReservationSettingsPopupActivity;
import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Helpers.DateUtil;
import com.seldalor.cityzen.Helpers.OutgoingIntentsHelper;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.AnalyticsManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.ActivitiesResponse;
import com.seldalor.cityzen.Models.Activity;
import com.seldalor.cityzen.Models.InstantCheckoutModels.AbacusResponse;
import com.seldalor.cityzen.Models.PreBookingPriceCheck;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.LeftOfferLayoutBinding;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LeftDrawerFragment extends BaseFragment {

    /**
     * Layout binding created in onCreateView(); every other method reads it, so none of them may
     * run before the view exists.
     */
    private LeftOfferLayoutBinding binding;

    /**
     * Host activity cast to MainBaseActivity; it is assigned in fetch() and
     * setUpViewsForPreBookingsHistory() and must be set before setUpViewsForPreBookings() or
     * setUpViewsForAbacusInside() calls changeCarcolor on it.
     */
    private MainBaseActivity mainActivity;

    /**
     * Activity most recently returned by the urgent-activities call (or handed in from history);
     * setUpViewsForPreBookings() draws from it, and a failed fetch leaves the previous value in
     * place.
     */
    private Activity urgentActivity;

    ActivitiesResponse activitiesResponse;

    /**
     * Licence plate of the default vehicle, chosen in refresh(); it is mapped to a vehicle id for
     * both the abacus and activities requests, and starts empty until a default vehicle is found.
     */
    public String selectedPlate = "";

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * refreshAt() uses it to schedule a single delayed redraw.
     */
    final android.os.Handler handler = new android.os.Handler();

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container (false), since the fragment manager attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.left_offer_layout, container, false);
        v = binding.getRoot();

        // The fragment acts as the click listener for both buy-now and park-exit views, and
        // onClick() tells them apart by identity.
        binding.buynowimg.setOnClickListener(this);
        binding.buynowtxt.setOnClickListener(this);

        binding.parkexitimg.setOnClickListener(this);
        binding.parkexittext.setOnClickListener(this);


        //call us text
        SpannableString ss = new SpannableString(getString(R.string.callustext));
        // Makes part of the call-us text tappable so that it starts the help call instead of
        // acting as ordinary text.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {

                OutgoingIntentsHelper.CallForHelp(getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline so the clickable part looks like the rest of
                // the text.
                ds.setUnderlineText(false);
            }
        };
        // The clickable range depends on which wording the string resource holds: with "here"
        // present it covers characters 8 to 11 (end index 12 is exclusive), otherwise characters 8
        // to 10.
        if (getString(R.string.callustext).contains("here")) {
            ss.setSpan(clickableSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(clickableSpan, 8, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        binding.callustext.setText(ss);
        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod; without
        // this line the span would never fire.
        binding.callustext.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colored background that would otherwise flash on the
        // tapped span.
        binding.callustext.setHighlightColor(Color.TRANSPARENT);



        return v;
    }

    public void refresh() {

        // Reports the drawer opening as a screen view, using this class's simple name as the
        // screen class.
        CityzenApp.setCurrentScreen(getActivity(), "Left Drawer Opened", LeftDrawerFragment.this.getClass().getSimpleName());

        // A signed-in user with at least one vehicle gets the loading state and a fetch; anyone
        // else gets the static buy-now card and no network call.
        if (UserManager.getInstance().isUserLogedIn() && UserManager.getInstance().getVehicles().size() != 0) {

            // Hides every result view and shows the loader until a fetch callback draws one of the
            // states.
            binding.buynowlayout.setVisibility(View.GONE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.prebookinglay.setVisibility(View.GONE);
            binding.payexitbtn.setVisibility(View.GONE);

            // Scans every vehicle, and the last one flagged default wins; if none is flagged,
            // selectedPlate keeps its earlier value.
            for (int i = 0; i < UserManager.getInstance().getVehicles().size(); i++) {
                if (UserManager.getInstance().getVehicles().get(i).getDefault()) {

                    selectedPlate = UserManager.getInstance().getVehicles().get(i).getLicencePlate();

                }
            }
            //When user logged in
            fetch();

        } else {
            binding.buynowlayout.setVisibility(View.VISIBLE);
            binding.prebookinglay.setVisibility(View.GONE);
            binding.loader.setVisibility(View.GONE);
            binding.payexitbtn.setVisibility(View.GONE);

        }


    }

    private void setUpViews() {

    }

    @Override
    public void onClick(View v) {

        // Buy now clears any car park id left on the shared new pre-booking, so the purchase popup
        // opens without a preselected car park.
        if (v == binding.buynowimg || v == binding.buynowtxt) {
            UserManager.getInstance().getNewPreBooking().setCarParkId(null);
            ActivitiesNavigationManager.getInstannce().startPopUpActivity(getActivity(), BuySettingsPopupActivity.class);
        }

        // Park-and-exit only opens the tutorial popup for the pay button and does not start a
        // payment.
        if (v == binding.parkexitimg || v == binding.parkexittext) {
            ActivitiesNavigationManager.getInstannce().startTutorialPopUp(getActivity(), PopUpTutorialActivity.PARKPAYBTN);
        }


    }


    /**
     * Entry point for a caller that already holds the activity to show, for example a history
     * detail screen; it skips the network fetch and draws straight from the given activity.
     */
    public void setUpViewsForPreBookingsHistory(Activity _activity) {
        // Sets mainActivity here because setUpViewsForPreBookings() calls changeCarcolor on it,
        // and this path never goes through fetch().
        mainActivity = (MainBaseActivity) getActivity();
        urgentActivity = _activity;
        binding.loader.setVisibility(View.GONE);

        setUpViewsForPreBookings();


    }

    /**
     * Chooses which card to draw from urgentActivity's model type. Type 4 gives the car wash card.
     * Any other non-null type except 2 gives the pre-purchased card, including overstay and
     * airport handling. A null activity, a null type or type 2 gives the empty buy-now card.
     */
    private void setUpViewsForPreBookings() {

        binding.prebookinglay.setVisibility(View.VISIBLE);
        binding.overstaylay2.setVisibility(View.VISIBLE);
        binding.overstaylay1.setVisibility(View.VISIBLE);
        binding.durationtext.setVisibility(View.VISIBLE);
        binding.durationtexttitle.setVisibility(View.VISIBLE);
        // Resets shared widgets to their pre-booking defaults, because the abacus view may have
        // changed the title text, the unpaid text or the exit banner.
        binding.prepaidtitle.setText(getString(R.string.prepaid));
        binding.payexitbtn.setVisibility(View.GONE);
        binding.overstaytext.setVisibility(View.VISIBLE);
        binding.overstaytitle.setVisibility(View.VISIBLE);
        binding.overstaylay2.setVisibility(View.VISIBLE);
        // Shows a dash for the unpaid amount until the overstay price call, if any, fills it in.
        binding.unpaidtext.setText("-");
        binding.exitin10mins.setVisibility(View.GONE);
        // Copies urgentActivity into a local so that the listeners created below keep the activity
        // from this drawing, even if a later fetch replaces the field.
        Activity mActivity = urgentActivity;

        // Tapping the plate opens the plate picker for a result, but only when the host is
        // MainActivity; in any other host the tap does nothing.
        binding.plateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity() instanceof MainActivity) {
                    ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(getActivity(), EditMultiPickerActivity.class, EditMultiPickerActivity.intentKey, getString(R.string.selectedplatenumbertitle), Constants.selevtedPlateRequest);
                }
            }
        });

        // See the method comment for how the three cards are chosen; the order of checks matters
        // because getModelType() is compared only after it is known to be non-null.
        if (mActivity != null && mActivity.getModelType() != null && mActivity.getModelType() != 2) {
            if (mActivity.getModelType() == 4){
                binding.title.setText(R.string.carwash_title);
                mainActivity.changeCarcolor(R.drawable.easypay_prebooked);

                // White plate text and a white plate image mark a vehicle with an active booking;
                // the empty card uses grey for both.
                binding.plateNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                binding.plateNumber.setText(mActivity.getModel().getLicencePlate());
                binding.plate.setImageResource(R.drawable.white_plate);
                binding.parkingarealay.setVisibility(View.VISIBLE);
                binding.buynowlayout.setVisibility(View.GONE);
                binding.prebookingtop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bluecarwash));
                binding.prebookingbottom.setVisibility(View.VISIBLE);
                // Car wash bookings never show overstay rows, even if an earlier overstayed
                // drawing left them visible.
                binding.overstaylay1.setVisibility(View.GONE);
                binding.overstaylay2.setVisibility(View.GONE);

                //top right info
                String startDate = DateUtil.getDateInFormatAndTimeZone(DateUtil.dateFromUtcToLocal(mActivity.getModel().getValidFrom()), "MMM dd yyyy hh:mm aa");
                // Both the start and end timestamps are converted from UTC to local time before
                // being formatted as month, day, year and 12-hour time.
                String endDate = DateUtil.getDateInFormatAndTimeZone(DateUtil.dateFromUtcToLocal(mActivity.getModel().getValidTo()), "MMM dd yyyy hh:mm aa");
                binding.exitdateandtime.setVisibility(View.VISIBLE);
                binding.exitdateandtimelay.setVisibility(View.VISIBLE);
                binding.entrydateandtime.setText(startDate);
                binding.exitdateandtime.setText(endDate);

                //middle right info
                binding.parkingtext.setText(mActivity.getModel().getCarWashName());
                // Price and currency are joined with no separator, so a price of 10 with currency
                // EUR displays as 10EUR.
                binding.prepaidtext.setText(mActivity.getModel().getPrice() + mActivity.getModel().getCurrency());
                // Only the "app_prepay" payment method gets the paid title; every other method is
                // shown as pay at the car park.
                if(mActivity.getModel().getPaymentMethod().equals("app_prepay")){
                    binding.prepaidtitle.setText(getString(R.string.paidcarwash));
                }else {
                    binding.prepaidtitle.setText(getString(R.string.payatacarpark));
                }

                //bottom right info;
                binding.durationtext.setText(DateUtil.getDaysHoursMinutesBySeconds(mActivity.getModel().getDurationSec()));

                /**
                 * MID LEFT
                 */
                binding.aiainfo.setVisibility(View.GONE);
                binding.carWashInfo.setVisibility(View.VISIBLE);
                binding.carwashtypelay.setVisibility(View.VISIBLE);
                String types = "";
                // Joins the product names of all services with dashes: services A, B and C give
                // "A-B-C", a single service gives just its name, and an empty list leaves the text
                // empty.
                for (int i = 0; i < mActivity.getModel().getServices().size(); i++) {
                    if (i == 0) {
                        types = types + mActivity.getModel().getServices().get(i).getProductName();
                    } else {
                        types = types + "-" + mActivity.getModel().getServices().get(i).getProductName();
                    }
                }

                binding.typetext.setText(types);
                /**
                 * END OF MID LEFT
                 */

                if (mActivity.getModel().isCanBeCancelled()) {

                    // Copies the id into a final local so the anonymous listeners can capture it.
                    final Integer carWashPreBookingId = mActivity.getModel().getId();

                    binding.cancelaiabtn.setVisibility(View.VISIBLE);
                    binding.cancelaiabtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Asks for confirmation first; the cancel request is sent only from
                            // the dialog's positive click listener.
                            mainActivity.showDialog(getString(R.string.cancelaia), getString(R.string.cancelbookingquest), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    binding.loader.setVisibility(View.VISIBLE);

                                    // Sends the car wash cancel request with the user's auth
                                    // token; the loader stays visible until one of the two
                                    // callbacks hides it.
                                    RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().cancelTheCarwahPreBooking(UserManager.getInstance().getTokenForAuth(), carWashPreBookingId), new RequestsHelper.GenericRequestInterface() {
                                        @Override
                                        public void onRequestReady(Object response) {

                                            binding.loader.setVisibility(View.GONE);
                                            // The success message goes to MainActivity when that
                                            // is the host; any other host is cast to
                                            // HistoryDetailsPopUpActivity.
                                            if(getActivity() instanceof  MainActivity){
                                                ((MainActivity)getActivity()).showSucc();
                                            }else {
                                                ((HistoryDetailsPopUpActivity)getActivity()).showSucc();
                                            }

                                            // Fetches the state again after a successful cancel so
                                            // the drawer redraws without the cancelled
                                            // reservation.
                                            fetch();


                                        }

                                        @Override
                                        public void onError(String error) {
                                            // On failure the loader is hidden and the error text
                                            // is shown as a warning, and the drawer keeps its
                                            // current state.
                                            binding.loader.setVisibility(View.GONE);
                                            ((BaseActivity)getActivity()).showWarningMsg(error);
                                        }
                                    });
                                }
                            });


                        }
                    });
                } else {
                    binding.cancelaiabtn.setVisibility(View.GONE);

                }


                // Clears the info text first so that no text from an earlier drawing remains when
                // none of the branches below sets one.
                binding.carWashInfo.setText("");
                /**
                 * FOR MID LEFT Free Parking While Car Wash Reservation
                 */
                if(mActivity.getModel().isCanbeEdited()){
                    binding.editaiabtn.setVisibility(View.VISIBLE);
                    binding.carWashInfo.setText(R.string.free_parking_while_wash);
                    binding.editaiabtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Stores the reservation in DataManager before opening the wash
                            // settings popup in edit mode, with request code 0 and the "isEdit"
                            // flag set to true.
                            DataManager.getInstance().setSelectedForEditCarWashBooking(mActivity);
                            ActivitiesNavigationManager.getInstannce().startPopUpActivityForResultsWithBooleanExtra(getActivity(), WashReservationSettingsPopupActivity.class, 0 , "isEdit", true);

                        }
                    });
                }else {
                    binding.editaiabtn.setVisibility(View.GONE);
                    /**
                     * FOR MID LEFT for Pay at car park
                     */
                    if(mActivity.getModel().getPaymentMethod().equals("app_pay_cash")){
                        binding.carWashInfo.setText(R.string.edit_cancel_carwash_info);
                    }else {
                        /**
                         * FOR MID LEFT for other payment methods
                         */
                        binding.carWashInfo.setText(R.string.edit_carwash_info);
                    }

                }
            } else {
                // The pre-purchased card starts with a yellow top bar and the prebooked car icon;
                // the overstayed and airport checks below may replace both.
                binding.title.setText(getString(R.string.pre_purchased_title));
                mainActivity.changeCarcolor(R.drawable.easypay_prebooked);

                binding.plateNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                binding.plateNumber.setText(mActivity.getModel().getLicencePlate());
                binding.plate.setImageResource(R.drawable.white_plate);
                binding.prebookingbottom.setVisibility(View.VISIBLE);
                binding.prebookingtop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.yellow));
                binding.parkingarealay.setVisibility(View.VISIBLE);
                binding.buynowlayout.setVisibility(View.GONE);
                // An "overstayed" display state switches to a red top bar, the overstay rows and
                // the overstayed car icon.
                if (mActivity.getModel().getDisplayState().equals("overstayed")) {
                    binding.prebookingtop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));
                    binding.overstaylay1.setVisibility(View.VISIBLE);
                    binding.overstaylay2.setVisibility(View.VISIBLE);

                    mainActivity.changeCarcolor(R.drawable.easypay_overstayed);
                } else {
                    binding.overstaylay1.setVisibility(View.GONE);
                    binding.overstaylay2.setVisibility(View.GONE);
                }

                String startDate = DateUtil.getDateInFormatAndTimeZone(DateUtil.dateFromUtcToLocal(mActivity.getModel().getValidFrom()), "MMM dd yyyy hh:mm aa");
                String endDate = DateUtil.getDateInFormatAndTimeZone(DateUtil.dateFromUtcToLocal(mActivity.getModel().getValidTo()), "MMM dd yyyy hh:mm aa");
                binding.exitdateandtime.setVisibility(View.VISIBLE);
                binding.exitdateandtimelay.setVisibility(View.VISIBLE);
                binding.entrydateandtime.setText(startDate);
                binding.exitdateandtime.setText(endDate);

                binding.parkingtext.setText(mActivity.getModel().getCarParkName());
                // The pre-purchased card shows the amount paid, whereas the airport branch below
                // replaces it with the booking price.
                binding.prepaidtext.setText(mActivity.getModel().getAmountPaid() + mActivity.getModel().getCurrency());
                binding.durationtext.setText(DateUtil.getDaysHoursMinutesBySeconds(mActivity.getModel().getDurationSec()));

                // The overstay duration is written only when the server sends one; otherwise the
                // row keeps whatever text it had before.
                if (mActivity.getModel().getOverstayedSec() != null) {
                    binding.overstaytext.setText(DateUtil.getDaysHoursMinutesBySeconds(mActivity.getModel().getOverstayedSec()));
                }


                if (mActivity.getModel().getDisplayState().equals("overstayed")) {
                    // Records the overstayed pre-booking id in UserManager before asking for its
                    // overstay price.
                    UserManager.getInstance().setOverStayPreBookingId(mActivity.getModel().getId());
                    //Call overStay API
                    RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().calculateOverstayPrice(UserManager.getInstance().getTokenForAuth(), mActivity.getModel().getId()), new RequestsHelper.GenericRequestInterface() {
                        @Override
                        public void onRequestReady(Object response) {
                            // The generic callback returns an Object, so the response is cast to
                            // the overstay price type expected from this call.
                            final PreBookingPriceCheck priceCheck = (PreBookingPriceCheck) response;
                            binding.unpaidtext.setText(priceCheck.getAmountDue() + " " + priceCheck.getCurrency());
                            // A zero amount due means the overstay is settled, so the normal
                            // pre-purchased look is restored. The pay button shows only when
                            // something is due.
                            if (priceCheck.getAmountDueCents() == 0) {
                                // This runs when the response arrives, after the synchronous
                                // airport block below has already run, so a zero amount puts back
                                // the yellow pre-purchased look over any airport styling.
                                restorePrePurchasedLook();


                            } else {
                                binding.payexitbtn.setVisibility(View.VISIBLE);
                            }

                            // The pay listener is attached even when nothing is due, but in that
                            // case restorePrePurchasedLook() has hidden the button, so it cannot
                            // be tapped.
                            binding.payexitbtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    AnalyticsManager.getInstance().payAndExitPressed();

                                    payOverStay(priceCheck);
                                }
                            });


                        }

                        @Override
                        public void onError(String error) {

                            // If the price call fails, the unpaid amount shows a spaced dash and
                            // the pay button stays hidden.
                            binding.unpaidtext.setText(" - ");

                        }
                    });
                }

                //AIA MODE
                if (DataManager.getInstance().getCarParkById(mActivity.getModel().getCarParkId()).getLocationType().equals("aia_airport")) {

                    binding.title.setText(getString(R.string.booked));

                    // A cancelled airport booking is titled as cancelled instead of booked.
                    if (mActivity.getModel().getDisplayState().equals("cancelled")) {
                        binding.title.setText(getString(R.string.canceled));
                    }
                    binding.prebookingtop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blueaia));
                    // Airport bookings show the full booking price with the total label, not the
                    // amount paid.
                    binding.prepaidtext.setText(mActivity.getModel().getPrice() + mActivity.getModel().getCurrency());
                    binding.prepaidtitle.setText(getString(R.string.totalaia));
                    binding.aiainfo.setVisibility(View.VISIBLE);
                    binding.editaiabtn.setVisibility(View.VISIBLE);
                    binding.cancelaiabtn.setVisibility(View.VISIBLE);


                    //handle cancelation here for hide cancel and edit
                    Date validFromDate = DateUtil.dateFromUtcToLocal(mActivity.getModel().getValidFrom());
                    Date currentDate = DateUtil.getToday();
                    long diff = validFromDate.getTime() - currentDate.getTime();
                    long diffInDays = TimeUnit.MILLISECONDS.toDays(diff);
                    if (diffInDays < 1) {
                        binding.editaiabtn.setVisibility(View.GONE);
                        binding.cancelaiabtn.setVisibility(View.GONE);
                        binding.cancel24txt.setVisibility(View.VISIBLE);
                    } else {
                        //Show edit and cancel
                        binding.cancel24txt.setVisibility(View.GONE);
                    }

                    mainActivity.changeCarcolor(R.drawable.car_icon_aia);

                    binding.editaiabtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Stores the booking in DataManager as the one being edited before
                            // opening the buy settings popup.
                            DataManager.getInstance().setSelectedForEditBooking(mActivity);
                            ActivitiesNavigationManager.getInstannce().startPopUpActivity(getActivity(), BuySettingsPopupActivity.class);
                        }
                    });

                    // Copies the id into a final local for the cancel callbacks below.
                    final int preBookingId = mActivity.getModel().getId();
                    binding.cancelaiabtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mainActivity.showDialog(getString(R.string.cancelaia), getString(R.string.cancelbookingquest), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    binding.loader.setVisibility(View.VISIBLE);
                                    // Same flow as the car wash cancel, but it calls the
                                    // pre-booking cancel endpoint; a success refetches the state
                                    // so the drawer redraws.
                                    RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().cancelThePreBooking(UserManager.getInstance().getTokenForAuth(), preBookingId), new RequestsHelper.GenericRequestInterface() {
                                        @Override
                                        public void onRequestReady(Object response) {
                                            binding.loader.setVisibility(View.GONE);
                                             if(getActivity() instanceof  MainActivity){
                                                ((MainActivity)getActivity()).showSucc();
                                            }else {
                                                ((HistoryDetailsPopUpActivity)getActivity()).showSucc();
                                            }

                                            fetch();
                                        }

                                        @Override
                                        public void onError(String error) {
                                            binding.loader.setVisibility(View.GONE);
                                            ((BaseActivity)getActivity()).showWarningMsg(error);
                                        }
                                    });
                                }
                            });


                        }
                    });

                    //if cancelled hide
                    if (mActivity.getModel().getDisplayState().equals("cancelled")) {
                        binding.editaiabtn.setVisibility(View.GONE);
                        binding.cancelaiabtn.setVisibility(View.GONE);
                        binding.cancel24txt.setVisibility(View.GONE);
                    }

                } else {
                    // Non-airport car parks hide all airport-only controls, which an earlier
                    // airport drawing may have left visible.
                    binding.aiainfo.setVisibility(View.GONE);
                    binding.editaiabtn.setVisibility(View.GONE);
                    binding.cancelaiabtn.setVisibility(View.GONE);
                    binding.cancel24txt.setVisibility(View.GONE);

                }
            }


        } else {
            // Writes selectedPlate in grey once for each vehicle flagged default; with no default
            // vehicle, the plate text is left unchanged.
            for (int i = 0; i < UserManager.getInstance().getVehicles().size(); i++) {
                if (UserManager.getInstance().getVehicles().get(i).getDefault()) {
                    binding.plateNumber.setText(selectedPlate);
                    binding.plateNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.grayLight));
                }

            }
            // The empty state is a grey plate, a white top bar, the buy-now layout and the
            // no-action car icon, with the pay button hidden.
            binding.plate.setImageResource(R.drawable.grey_plate);
            binding.prebookingbottom.setVisibility(View.GONE);
            binding.prebookingtop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            binding.parkingarealay.setVisibility(View.GONE);
            binding.buynowlayout.setVisibility(View.VISIBLE);
            binding.payexitbtn.setVisibility(View.GONE);

            mainActivity.changeCarcolor(R.drawable.easypay_no_action);

        }

    }

    /**
     * Puts the card back into the plain pre-purchased look after an overstay turns out to be fully
     * paid. It changes only visibility, colors and the title, and leaves the texts already filled
     * in.
     */
    private void restorePrePurchasedLook() {
        binding.payexitbtn.setVisibility(View.GONE);

        binding.overstaylay1.setVisibility(View.GONE);
        binding.overstaylay2.setVisibility(View.GONE);
        binding.title.setText(getString(R.string.pre_purchased_title));
        mainActivity.changeCarcolor(R.drawable.easypay_prebooked);

        binding.plateNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        binding.plate.setImageResource(R.drawable.white_plate);
        binding.prebookingbottom.setVisibility(View.VISIBLE);
        binding.prebookingtop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.yellow));
        binding.parkingarealay.setVisibility(View.VISIBLE);
        binding.buynowlayout.setVisibility(View.GONE);
    }

    /**
     * Starts a full state reload; it is also what the cancel callbacks call to redraw after a
     * successful cancel.
     */
    public void fetch() {
        // Refreshes mainActivity so that later drawing calls changeCarcolor on the current host.
        mainActivity = (MainBaseActivity) getActivity();

        // Clears the parked flag before the fetch; only setUpViewsForAbacusInside() sets it back
        // to true, so every other result leaves it false.
        CityzenApp.getInstance().setParked(false);

        // Without a signed-in user or a vehicle no request is made, and the drawer stays as
        // refresh() left it.
        if (UserManager.getInstance().isUserLogedIn() && UserManager.getInstance().getVehicles().size() != 0) {
            //When user logged in we fetch the parking state to update the left side drawer
            fetchAbacusForSelectedCar();
        }
    }

    /**
     * Fetch activities call for only choosed vehicle in the profile
     */
    public void fetchActivities() {
        // The activities request is sent for the vehicle id that matches selectedPlate.
        binding.loader.setVisibility(View.VISIBLE);
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getActivitiesUrgent(UserManager.getInstance().getTokenForAuth(), UserManager.getInstance().getVehicleIdByPlateNumber(selectedPlate)), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object response) {
                binding.loader.setVisibility(View.GONE);
                // Replaces urgentActivity with the response, and setUpViewsForPreBookings() draws
                // from it.
                urgentActivity = (Activity) response;

                // Any exception thrown while drawing is caught and ignored, so the drawer may stay
                // partly drawn instead of crashing the host.
                try {

                    setUpViewsForPreBookings();

                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String error) {

                binding.loader.setVisibility(View.GONE);
                // On error, the views are redrawn from the urgentActivity already held, which is
                // either the previous result or null, and null gives the empty card.
                setUpViewsForPreBookings();
            }
        });

    }

    /**
     * Fetch abacus for selected car
     */
    public void fetchAbacusForSelectedCar() {
        // The abacus state tells whether the selected vehicle is currently inside a car park and
        // what it owes.
        binding.loader.setVisibility(View.VISIBLE);
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getAbacusState(UserManager.getInstance().getTokenForAuth(), UserManager.getInstance().getVehicleIdByPlateNumber(selectedPlate)), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object response) {
                binding.loader.setVisibility(View.GONE);
                AbacusResponse abacus = (AbacusResponse) response;

                // The car counts as inside only when the card id and status are both present and
                // the status is not "outside"; anything else falls through to the activities
                // request.
                if (abacus.getAbacusCardId() != null && abacus.getStatus() != null && !abacus.getStatus().equals("outside")) {

                    // While the leave window has not yet passed, the live response is replaced by
                    // the last paid response stored in preferences, with its amount due forced to
                    // zero, so the card shows the paid state.
                    if (!CityzenApp.getInstance().get20minutesToLeaveHasPassed()) {
                        //Still within the time to leave: show the last paid state with nothing due
                        abacus = CityzenApp.getInstance().getLastAbacusPaidFromPrefs();
                        abacus.getCurrentCost().setAmountDueCents(0);
                    }

                    // With nothing due and an overlapping pre-booking that has an id, the
                    // pre-booking card is shown instead of the parked card.
                    if (abacus.getCurrentCost().getAmountDueCents() == 0 && abacus.getOverlappingPreBooking() != null && abacus.getOverlappingPreBooking().getId() != null) {
                        fetchActivities();
                    } else if (abacus.getCurrentCost().getAmountDueCents() == 0) {
                        setUpViewsForAbacusInside(abacus);
                    } else {
                        setUpViewsForAbacusInside(abacus);
                    }
                } else {
                    fetchActivities();
                    // When the car is outside, the leave-window timer is reset as well as loading
                    // the activities.
                    CityzenApp.getInstance().reset20minutesToLeave();
                }


            }

            @Override
            public void onError(String error) {
                binding.loader.setVisibility(View.GONE);
                // A failed abacus call still falls back to the activities request, so the drawer
                // can show a booking or the empty state.
                fetchActivities();

            }
        });
    }

    /**
     * Draws the card for a car parked inside. It first hides every pre-booking, car wash and
     * airport widget, then shows the entry time, cost and pay button. Three cases then change the
     * card: free time still left, a checkout already made, or nothing due. If none of them
     * applies, the card stays PARKED with the pay button showing.
     */
    private void setUpViewsForAbacusInside(AbacusResponse abacus) {
        binding.aiainfo.setVisibility(View.GONE);
        binding.carWashInfo.setVisibility(View.GONE);
        binding.carwashtypelay.setVisibility(View.GONE);
        binding.editaiabtn.setVisibility(View.GONE);
        binding.cancelaiabtn.setVisibility(View.GONE);
        binding.cancel24txt.setVisibility(View.GONE);
        binding.exitin10mins.setVisibility(View.GONE);
        binding.prepaidtitle.setVisibility(View.VISIBLE);
        binding.prepaidtext.setVisibility(View.VISIBLE);
        binding.prebookinglay.setVisibility(View.VISIBLE);
        binding.title.setText("PARKED");
        // Same plate-picker behaviour as on the pre-booking card, and only when MainActivity hosts
        // the fragment.
        binding.plateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity() instanceof MainActivity ) {
                    ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(getActivity(), EditMultiPickerActivity.class, EditMultiPickerActivity.intentKey, getString(R.string.selectedplatenumbertitle), Constants.selevtedPlateRequest);
                }
            }
        });
        binding.plateNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        binding.plateNumber.setText(abacus.getPlate());
        binding.plate.setImageResource(R.drawable.white_plate);
        binding.prebookingbottom.setVisibility(View.VISIBLE);
        binding.prebookingtop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.yellow));
        binding.parkingarealay.setVisibility(View.VISIBLE);
        binding.buynowlayout.setVisibility(View.GONE);

        binding.parkingtext.setText(abacus.getCarParkName());
        // Amount due and currency are joined with no separator, as on the other cards.
        binding.prepaidtext.setText(abacus.getCurrentCost().getAmountDue() + abacus.getCurrentCost().getCurrency());

        // Rewrites a +00:00 offset into a milliseconds-and-Z suffix before the UTC conversion, so
        // 2020-01-01T10:00:00+00:00 becomes 2020-01-01T10:00:00.000Z.
        String startDate = abacus.getTimeOfEntry().replace("+00:00", ".000Z");
        startDate = DateUtil.getDateInFormatAndTimeZone(DateUtil.dateFromUtcToLocal(startDate), "MMM dd yyyy hh:mm aa");

        binding.entrydateandtime.setText(startDate);
        binding.exitdateandtime.setVisibility(View.GONE);
        binding.exitdateandtimelay.setVisibility(View.GONE);
        binding.overstaylay2.setVisibility(View.GONE);
        binding.overstaylay1.setVisibility(View.GONE);

        binding.durationtext.setText(DateUtil.getDaysHoursMinutesBySeconds(abacus.getDurationSec()));

        binding.prepaidtitle.setText(getString(R.string.total));

        //Exit and pay button
        binding.payexitbtn.setVisibility(View.VISIBLE);

        // The pay listener keeps this abacus response and passes it to the checkout payment popup
        // when tapped.
        binding.payexitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getInstance().payAndExitPressed();
                payParkCheckOut(abacus);
            }
        });
        // This blue replaces the yellow set a few lines earlier, so a plain parked car shows a
        // blue top bar.
        binding.prebookingtop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blueparked));
        mainActivity.changeCarcolor(R.drawable.easypay_ready_to_exit);

        // Marks the car as parked for the rest of the app and opens the parked tutorial popup on
        // every draw of this card.
        CityzenApp.getInstance().setParked(true);
        ActivitiesNavigationManager.getInstannce().startTutorialPopUp(getActivity(), PopUpTutorialActivity.INTERNEGPARKED);

        binding.exitdateandtime.setVisibility(View.GONE);
        binding.exitdateandtimelay.setVisibility(View.GONE);
        // While free time remains, cost and pay are hidden and a redraw is scheduled for when the
        // free time ends. For example, 900 free seconds and 600 seconds parked schedule a refresh
        // in 300 seconds.
        if (abacus.getFreeTimeSecs() > abacus.getDurationSec()) {
            binding.overstaylay2.setVisibility(View.GONE);
            binding.overstaylay1.setVisibility(View.GONE);
            binding.payexitbtn.setVisibility(View.GONE);
            binding.prepaidtitle.setVisibility(View.INVISIBLE);
            binding.prepaidtext.setVisibility(View.INVISIBLE);

            refreshAt(abacus.getFreeTimeSecs() - abacus.getDurationSec());


        } else if (abacus.getParkCheckout() != null && abacus.getParkCheckout().getId() != null) {
            binding.overstaylay2.setVisibility(View.VISIBLE);
            binding.overstaylay1.setVisibility(View.VISIBLE);
            binding.prepaidtitle.setText(getString(R.string.paid));
            binding.overstaytext.setText(DateUtil.getDaysHoursMinutesBySeconds(abacus.getDurationSec() - abacus.getParkCheckout().getDurationSec()));
            binding.durationtext.setText(DateUtil.getDaysHoursMinutesBySeconds(abacus.getParkCheckout().getDurationSec()));
            binding.prepaidtext.setText(abacus.getParkCheckout().getActualPaidAmount().getAmountDue() + abacus.getParkCheckout().getActualPaidAmount().getCurrency());
            binding.unpaidtext.setText(abacus.getCurrentCost().getAmountDue() + abacus.getCurrentCost().getCurrency());
            binding.prebookingtop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.redoverstay));
            binding.title.setText("OVERSTAYED");
            // After a checkout, nothing due means the car is inside its exit window, so the
            // overstay rows and pay button are hidden and the green ready-to-exit banner is shown.
            if (abacus.getCurrentCost().getAmountDueCents() == 0) {
                //Show ready to exit
                binding.overstaylay2.setVisibility(View.GONE);
                binding.overstaylay1.setVisibility(View.GONE);
                binding.title.setText("READY TO EXIT");
                binding.prebookingtop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.green10mins));
                binding.exitin10mins.setVisibility(View.VISIBLE);
                binding.payexitbtn.setVisibility(View.GONE);
                mainActivity.changeCarcolor(R.drawable.easypay_parked);
            } else {
                mainActivity.changeCarcolor(R.drawable.easypay_overstayed);

            }

            //exit visible
            String exitDate = DateUtil.getDateInFormatAndTimeZone(DateUtil.dateFromUtcToLocal(abacus.getParkCheckout().getTimeExit()), "MMM dd yyyy hh:mm aa");
            binding.exitdateandtime.setVisibility(View.VISIBLE);
            binding.exitdateandtimelay.setVisibility(View.VISIBLE);
            binding.exitdateandtime.setText(exitDate);

        } else if (abacus.getCurrentCost().getAmountDueCents() == 0) {
            binding.overstaylay2.setVisibility(View.GONE);
            binding.overstaylay1.setVisibility(View.GONE);
            binding.title.setText("READY TO EXIT");
            binding.prebookingtop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.green10mins));
            binding.exitin10mins.setVisibility(View.VISIBLE);
            binding.payexitbtn.setVisibility(View.GONE);
            mainActivity.changeCarcolor(R.drawable.easypay_parked);
            binding.prepaidtitle.setVisibility(View.INVISIBLE);
            binding.prepaidtext.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Removing all pending callbacks first keeps at most one scheduled refresh. The delay is
     * seconds times 1000 plus 5 milliseconds, so 300 seconds waits 300005 ms.
     */
    private void refreshAt(int totalSeconds) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When the callback fires, it redraws only if the fragment still has an activity
                // and that activity reports itself active.
                if (getActivity() != null && ((BaseActivity) getActivity()).isActive())
                    refresh();

            }
        }, totalSeconds * 1000 + 5);
    }

    /**
     * Hands the abacus response over through UserManager before opening the checkout payment
     * method popup.
     */
    private void payParkCheckOut(AbacusResponse abacus) {

        UserManager.getInstance().setLastAbacusResponse(abacus);
        ActivitiesNavigationManager.getInstannce().startPopUpActivity(getActivity(), ChoosePaymentmethodForCheckoutActivity.class);

    }

    /**
     * Hands the overstay price over through UserManager before opening the payment method popup.
     */
    private void payOverStay(PreBookingPriceCheck priceCheck) {
        UserManager.getInstance().setOverStayPrice(priceCheck);
        ActivitiesNavigationManager.getInstannce().startPopUpActivity(getActivity(), ChoosePaymentmethodActivity.class);

    }


}
