/*
 * Drives a side drawer whose three tabs, history, car wash and coupons, all share one ListView.
 * For a logged-in user, refresh loads data through a chain of server calls that fill claims,
 * activitiesResponse and carWashPrebookings in turn, and the last call redraws whichever tab
 * selection names. For a logged-out user it clears those fields and redraws the selected tab,
 * which then shows its placeholder. Each tab method recolors the tab underlines, sets selection,
 * fills the total line and either installs an adapter for its list or shows a placeholder. onClick
 * sends taps on the tabs to those methods.
 */
package com.seldalor.cityzen.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Activities.BaseActivity;
import com.seldalor.cityzen.Activities.ClaimedOfferDetailsActivity;
import com.seldalor.cityzen.Activities.HistoryDetailsPopUpActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Helpers.DateUtil;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.ActivitiesResponse;
import com.seldalor.cityzen.Models.Activity;
import com.seldalor.cityzen.Models.Claim;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.RightDrawerLayoutBinding;

import java.util.ArrayList;
import java.util.Date;

public class RightDrawerFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding a layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.right_drawer_layout, container, false);
        // v comes from BaseFragment and must be the binding root, since onCreateView returns it as
        // the fragment's view.
        v = binding.getRoot();

        // Initialize layout variables
        listview = binding.listview;

        // Set up UI elements
        setupTabs();

        // setupTabs has already drawn the history tab by now; with no data loaded yet, it shows
        // the history placeholder.
        return v;

    }

    /**
     * Holds the full activity list and its amount meta for the history tab; it stays null until
     * the history call succeeds or the user is found logged out.
     */
    ActivitiesResponse activitiesResponse;
    /**
     * Holds only the car wash prebooking activities for the car wash tab, with the same null rule
     * as activitiesResponse.
     */
    ActivitiesResponse carWashPrebookings;
    ListView listview;
    /**
     * Tells which tab is shown: 0 is history, 1 is car wash and 2 is coupons, as the tab methods
     * set it and refresh reads it.
     */
    int selection = 0;
    /**
     * Starts empty rather than null, so the coupons adapter and its placeholder check can read the
     * size before any load.
     */
    ArrayList<Claim> claims = new ArrayList<>();

    public void refresh() {

        // Reports the drawer screen through CityzenApp on every refresh, whether or not the user
        // is logged in.
        CityzenApp.setCurrentScreen(getActivity(), "Right Drawer Opened", getClass().getSimpleName());
        // The logged-out branch clears all three data sets, so whichever tab is selected falls
        // into its placeholder branch.
        if(!UserManager.getInstance().isUserLogedIn()){
            //just display placeholders
            claims = new ArrayList<>();
            activitiesResponse = null;
            carWashPrebookings = null;

            if(selection == 0){
                // Passing true here changes nothing, because activitiesResponse was just set to
                // null and historyClicked returns early with the placeholder.
                historyClicked(true);
            }else if(selection == 1){
                carWashClicked(true);
            }else{
                couponsClicked();
            }

            // No request runs on this branch, so the loader is hidden at once.
            binding.loader.setVisibility(View.GONE);
        }else{
            //get all coupons
            binding.loader.setVisibility(View.VISIBLE);
            // Loading runs as a chain: coupons, then history (refreshHistory), then car wash
            // prebookings (refreshCarWashBookings). Only the last step redraws the selected tab.
            // A failure at any step stops the chain, so the tabs that come later keep their
            // previous data.
            RequestsHelper.getInstance().sendTheCall(
                    RequestManager.getInstance().getCityzenApi().getCoupons(UserManager.getInstance().getTokenForAuth()),
                    new RequestsHelper.GenericRequestInterface() {
                        @Override
                        public void onRequestReady(Object result) {
                            binding.loader.setVisibility(View.GONE);
                            // The helper hands back an untyped Object, and this cast relies on
                            // getCoupons returning a list of Claim.
                            claims = ((ArrayList<Claim>) result);
                            // This starts the history call before the notification and deeplink
                            // work below, so those run while the next request is already in
                            // flight.
                            refreshHistory();
                            ((MainActivity) getActivity()).setRightNotification((claims).size());

                            ((MainActivity) getActivity()).checkForOfferClaimDeeplink(claims);

                            //Display number of coupons
                            if (claims.size() > 0) {
                                // Shows the count as plain text, so three claims give "3"; an
                                // empty list hides the badge.
                                binding.rightnotification.setVisibility(View.VISIBLE);
                                binding.rightnotification.setText("" + claims.size());
                            } else {
                                binding.rightnotification.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // Shows the server error through the host BaseActivity; the later
                            // history and car wash calls are never made.
                            binding.loader.setVisibility(View.GONE);
                            ((BaseActivity) getActivity()).showWarningMsg(error);
                        }
                    }
            );
        }

    }

    public void refreshHistory() {
        //get history from server
        binding.loader.setVisibility(View.VISIBLE);
        // Fetches all activities for the token, with a limit argument of 1000 passed to the API.
        RequestsHelper.getInstance().sendTheCall(
                RequestManager.getInstance().getCityzenApi().getActivities(UserManager.getInstance().getTokenForAuth(), 1000), new RequestsHelper.GenericRequestInterface() {
                    @Override
                    public void onRequestReady(Object result) {
                        binding.loader.setVisibility(View.GONE);
                        activitiesResponse = ((ActivitiesResponse) result);
                        // This must run after activitiesResponse is set, because the tab redraw at
                        // the end of refreshCarWashBookings reads it.
                        refreshCarWashBookings();
                    }

                    @Override
                    public void onError(String error) {
                        // A history failure also skips the car wash call, so carWashPrebookings
                        // keeps its previous value.
                        binding.loader.setVisibility(View.GONE);
                        ((BaseActivity) getActivity()).showWarningMsg(error);
                    }
                }
        );
    }

    public void refreshCarWashBookings() {
        //get car wash prebookings history from server
        binding.loader.setVisibility(View.VISIBLE);
        // Fetches the same kind of activity list, filtered to the single type string given in the
        // array.
        RequestsHelper.getInstance().sendTheCall(
                RequestManager.getInstance().getCityzenApi().getActivitiesByType(UserManager.getInstance().getTokenForAuth(), 1000, new String[]{"car_wash_pre_bookings"}), new RequestsHelper.GenericRequestInterface() {
                    @Override
                    public void onRequestReady(Object result) {
                        binding.loader.setVisibility(View.GONE);
                        carWashPrebookings = ((ActivitiesResponse) result);

                        // Redraws the tab the user has open with refreshAdapter true, so a history
                        // or car wash adapter that is already set is only redrawn, not replaced.
                        if (selection == 0) {
                            historyClicked(true);
                        }else if(selection == 1) {
                            carWashClicked(true);
                        }else{
                            couponsClicked();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        binding.loader.setVisibility(View.GONE);
                        ((BaseActivity) getActivity()).showWarningMsg(error);
                    }
                }
        );
    }

    /**
     * The fragment itself is the listener for all three tabs; the onClick below tells them apart
     * by view identity.
     */
    private void setupTabs() {
        binding.historyTab.setOnClickListener(this);
        binding.couponsTab.setOnClickListener(this);
        binding.carwashTab.setOnClickListener(this);
        // Passing false forces the history tab to be built fresh as the starting tab.
        historyClicked(false);
    }


    private void couponsClicked() {
        binding.totaltxtlay.setVisibility(View.GONE);

        // Child 1 of each tab gets black when that tab is selected and yellow otherwise, and every
        // tab method sets all three, so only one tab is black at a time.
        binding.couponsTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
        binding.historyTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.yellow));
        binding.carwashTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.yellow));

        selection = 2;

        // The coupons adapter is always replaced, unlike the other two tabs, so it picks up the
        // current claims list each time this runs.
        listview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return claims.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated for every position, and the row's fields are read from
                // claims by position.
                View view = getActivity().getLayoutInflater().inflate(R.layout.coupons_item_layout, null);
                ((TextView) view.findViewById(R.id.title)).setText(claims.get(position).getOffer().getDescrHeader());
                ((TextView) view.findViewById(R.id.code)).setText(claims.get(position).getCode());
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse, so each offer must carry a valid color.
                view.findViewById(R.id.claimbgcolor).setBackgroundColor(Color.parseColor(claims.get(position).getOffer().getColor()));
                // The claim is held in a local so the click listener keeps the claim for this row.
                Claim claim = claims.get(position);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The selected claim is passed through DataManager before
                        // ClaimedOfferDetailsActivity starts, so it is set ahead of the screen
                        // that reads it.
                        DataManager.getInstance().setSelectedClaim(claim);
                        ActivitiesNavigationManager.getInstannce().startSimpleActivity(getActivity(), ClaimedOfferDetailsActivity.class);

                    }
                });
                return view;
            }
        });

        // Checked after the adapter is set, so an empty list shows the coupons placeholder over an
        // adapter with zero rows.
        if (claims.size() == 0) {
            binding.noitemesplaceholder.setVisibility(View.VISIBLE);
            binding.noitemesplaceholderimg.setImageResource(R.drawable.coupons_default);
            binding.noitemesplaceholdertext.setText(R.string.no_offers_right_drawer);
        } else {
            binding.noitemesplaceholder.setVisibility(View.GONE);
        }

    }

    private void historyClicked(boolean refreshAdapter) {
        binding.historyTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
        binding.couponsTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.yellow));
        binding.carwashTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.yellow));

        selection = 0;

        // Shown by default and hidden again in the null branch below.
        binding.totaltxtlay.setVisibility(View.VISIBLE);

        if (activitiesResponse != null) {
            binding.noitemesplaceholder.setVisibility(View.GONE);
            // Builds an HTML string with the amount and currency joined with no space between
            // them, so an amount of 12.50 and a currency of EUR give the label followed by a bold
            // "12.50EUR".
            String totalSpent = getString(R.string.total_spent) + "<b> " + activitiesResponse.getMeta().getAmount().getAmountDue() + activitiesResponse.getMeta().getAmount().getCurrency() + "</b>";
            binding.totaltxt.setText(Html.fromHtml(totalSpent));
        } else {
            binding.totaltxtlay.setVisibility(View.GONE);
            binding.noitemesplaceholder.setVisibility(View.VISIBLE);
            binding.noitemesplaceholderimg.setImageResource(R.drawable.history_default);
            binding.noitemesplaceholdertext.setText(R.string.no_history_text);
            // No rows are left for a null response, so no adapter reads it.
            listview.setAdapter(null);
            return;
        }

        // A new adapter is built when none is set, or when a tab was tapped (refreshAdapter
        // false). Otherwise the existing adapter stays in place and only its views are redrawn.
        // That adapter is this tab's own: coupons, history and car wash all share this one list,
        // but each tab either sets its adapter or clears the list when it is selected.
        if (listview.getAdapter() == null || !refreshAdapter) {
            // getCount and getView read the activitiesResponse field on each call, so a newer
            // response stored in that field shows up when the views are invalidated, without a new
            // adapter.
            listview.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return activitiesResponse.getActivitiesAll().size();
                }

                @Override
                public Object getItem(int i) {
                    return null;
                }

                @Override
                public long getItemId(int i) {
                    return 0;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = getActivity().getLayoutInflater().inflate(R.layout.history_item_layout, null);

                    // Each row is one Activity; its model supplies every value shown below.
                    Activity activityItem = activitiesResponse.getActivitiesAll().get(position);
                    ((TextView) view.findViewById(R.id.plate_number)).setText(activityItem.getModel().getLicencePlate());
                    ((TextView) view.findViewById(R.id.statetext)).setText(activityItem.getModel().getCurrentState());

                    // model type 2 uses entry/exit times instead of validity period
                    Date from = DateUtil.dateFromUtcToLocal(activityItem.getModel().getValidFrom());
                    if (activityItem.getModelType() == 2) {
                        from = DateUtil.dateFromUtcToLocal(activityItem.getModel().getTimeEntry());
                    }
                    // The entry line shows the local date and time in the given pattern.
                    String entryTime = DateUtil.getDateInFormatAndTimeZone(from, "MMM dd yyyy hh:mm aa");

                    Date to = DateUtil.dateFromUtcToLocal(activityItem.getModel().getValidTo());
                    if (activityItem.getModelType() == 2) {
                        to = DateUtil.dateFromUtcToLocal(activityItem.getModel().getTimeExit());
                    }
                    String exitTime = DateUtil.getDateInFormatAndTimeZone(to, "MMM dd yyyy hh:mm aa");


                    ((TextView) view.findViewById(R.id.entrydatestext)).setText(entryTime);
                    ((TextView) view.findViewById(R.id.exitdatestext)).setText(exitTime);

                    ((TextView) view.findViewById(R.id.locationtext)).setText(activityItem.getModel().getCarParkName());
                    // Price text is chosen in order: model type 2 shows the actual paid amount,
                    // then a coupon usage shows a from and only pair, else the plain amount paid;
                    // an aia_pre_booking subtype then overwrites any of these with the price.
                    if (activityItem.getModelType() == 2) {
                        ((TextView) view.findViewById(R.id.pricetext)).setText(activityItem.getModel().getActualPaidAmount().getAmountDue() + activityItem.getModel().getActualPaidAmount().getCurrency());
                    } else if (activityItem.getModel().getCouponUsage() != null) {
                        ((TextView) view.findViewById(R.id.pricetext)).setText(getString(R.string.fromprice) + " " + activityItem.getModel().getCouponUsage().getAmountBefore() + getString(R.string.only) + activityItem.getModel().getCouponUsage().getAmountAfter());
                    } else {
                        ((TextView) view.findViewById(R.id.pricetext)).setText(activityItem.getModel().getAmountPaid() + activityItem.getModel().getCurrency());
                    }
                    if (activityItem.getModel().getSubType().equals("aia_pre_booking")) {
                        ((TextView) view.findViewById(R.id.pricetext)).setText(activityItem.getModel().getPrice() + activityItem.getModel().getCurrency());
                    }

                    // The plate badge depends on three cases: black when
                    // DateUtil.isNotPastDate(from) holds, red with overstay time for an overstayed
                    // item whose model type is not 2, and gray otherwise; the checks further down
                    // can still override it.
                    if (DateUtil.isNotPastDate(from)) {
                        view.findViewById(R.id.overstaylay).setVisibility(View.GONE);
                        ((ImageView) view.findViewById(R.id.plate)).setImageResource(R.drawable.black_notif_label);
                    } else if (activityItem.getModelType() != 2 && activityItem.getModel().getDisplayState().equals("overstayed")) {
                        view.findViewById(R.id.overstaylay).setVisibility(View.VISIBLE);
                        ((ImageView) view.findViewById(R.id.plate)).setImageResource(R.drawable.red_notif_label);

                        // Splits the overstay seconds into parts, so 93784 seconds give 4 seconds,
                        // 3 minutes, 2 hours and 1 day, shown as "01:02:03:04" after the exit
                        // time.
                        long overstayedSeconds = activityItem.getModel().getOverstayedSec();
                        int seconds = (int) (overstayedSeconds / 1) % 60;
                        int minutes = (int) ((overstayedSeconds / 60) % 60);
                        int hours = (int) ((overstayedSeconds / 3600) % 24);
                        // The day count is taken modulo 10, so it can only show 0 to 9; 11 days
                        // show as 01.
                        int days = (int) ((overstayedSeconds / (3600 * 24)) % 10);

                        (view.findViewById(R.id.overstaylay)).setVisibility(View.VISIBLE);
                        // The day part is left out when the day count is zero, so 3725 seconds
                        // show as "01:02:05".
                        if (days > 0) {
                            ((TextView) view.findViewById(R.id.overstaytext)).setText(DateUtil.getDateInFormatAndTimeZone(to, "hh:mm aa") + " - " + String.format("%02d", days) + ":" + String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                        } else {
                            ((TextView) view.findViewById(R.id.overstaytext)).setText(DateUtil.getDateInFormatAndTimeZone(to, "hh:mm aa") + " - " + String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                        }

                    } else {
                        view.findViewById(R.id.overstaylay).setVisibility(View.GONE);
                        ((ImageView) view.findViewById(R.id.plate)).setImageResource(R.drawable.gray_notif_label);
                    }

                    // Model type 1 items that are cancelled or completed always end gray with no
                    // overstay line, even if the red branch above ran.
                    if (activityItem.getModelType() == 1 && (activityItem.getModel().getDisplayState().equals("cancelled") || activityItem.getModel().getDisplayState().equals("completed"))) {
                        view.findViewById(R.id.overstaylay).setVisibility(View.GONE);
                        ((ImageView) view.findViewById(R.id.plate)).setImageResource(R.drawable.gray_notif_label);
                    }

                    // A type 1 aia_pre_booking that is not cancelled, whose window has started and
                    // not yet ended per DateUtil, gets a yellow badge and the state text from
                    // R.string.now; it runs last, so it overrides the earlier badge choices.
                    if (activityItem.getModelType() == 1 && !activityItem.getModel().getDisplayState().equals("cancelled") && activityItem.getModel().getSubType().equals("aia_pre_booking") && !DateUtil.isFutureDateWithTime(from) && DateUtil.isFutureDateWithTime(to)) {
                        ((ImageView) view.findViewById(R.id.plate)).setImageResource(R.drawable.yellow_notif_label);
                        ((TextView) view.findViewById(R.id.statetext)).setText(getString(R.string.now));
                    }

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The details popup opens only when DataManager knows the row's car
                            // park; otherwise the tap does nothing.
                            if (DataManager.getInstance().getCarParkById(activityItem.getModel().getCarParkId()) != null) {
                                UserManager.getInstance().setSelectedHistoryActivity(activityItem);
                                ActivitiesNavigationManager.getInstannce().startPopUpActivity(getActivity(), HistoryDetailsPopUpActivity.class);
                            }
                        }
                    });

                    return view;
                }
            });
        }else{
            // Keeps the same adapter and asks the list to redraw its rows, which makes the adapter
            // read the current field again.
            listview.deferNotifyDataSetChanged();
            listview.invalidateViews();
        }
    }

    /**
     * Follows the same steps as historyClicked, but for carWashPrebookings, with time-only ranges
     * and car wash service text.
     */
    private void carWashClicked(boolean refreshAdapter) {
        binding.historyTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.yellow));
        binding.carwashTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
        binding.couponsTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.yellow));

        selection = 1;

        // Shown by default and hidden again in the null branch.
        binding.totaltxtlay.setVisibility(View.VISIBLE);
        if (carWashPrebookings != null) {
            binding.noitemesplaceholder.setVisibility(View.GONE);
            String totalSpent = getString(R.string.total_spent) + "<b> " + carWashPrebookings.getMeta().getAmount().getAmountDue() + carWashPrebookings.getMeta().getAmount().getCurrency() + "</b>";
            binding.totaltxt.setText(Html.fromHtml(totalSpent));
        } else {
            binding.totaltxtlay.setVisibility(View.GONE);
            binding.noitemesplaceholder.setVisibility(View.VISIBLE);
            binding.noitemesplaceholderimg.setImageResource(R.drawable.history_default);
            binding.noitemesplaceholdertext.setText(R.string.no_history_text);
            // Clearing the adapter means no car wash row can read the null carWashPrebookings.
            listview.setAdapter(null);
            return;
        }

        // The same adapter rule applies as for history. With refreshAdapter true and an adapter
        // already set, the list keeps the car wash adapter it already has.
        if (listview.getAdapter() == null || !refreshAdapter) {
            listview.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return carWashPrebookings.getActivitiesAll().size();
                }

                @Override
                public Object getItem(int i) {
                    return null;
                }

                @Override
                public long getItemId(int i) {
                    return 0;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = getActivity().getLayoutInflater().inflate(R.layout.history_item_layout, null);

                    Activity activityItem = carWashPrebookings.getActivitiesAll().get(position);
                    ((TextView) view.findViewById(R.id.plate_number)).setText(activityItem.getModel().getLicencePlate());
                    ((TextView) view.findViewById(R.id.statetext)).setText(activityItem.getModel().getCurrentState());

                    Date from = DateUtil.dateFromUtcToLocal(activityItem.getModel().getValidFrom());
                    // The date and the time range are formatted apart: the entry line holds only
                    // the date, and the exit line holds "from - to" in hours and minutes.
                    String entryTime = DateUtil.getDateInFormatAndTimeZone(from, "MMM dd yyyy");

                    Date to = DateUtil.dateFromUtcToLocal(activityItem.getModel().getValidTo());

                    String fromTime = DateUtil.getDateInFormatAndTimeZone(from, "hh:mm aa");
                    String toTime = DateUtil.getDateInFormatAndTimeZone(to, "hh:mm aa");

                    ((TextView) view.findViewById(R.id.entrydatestext)).setText(entryTime);
                    ((TextView) view.findViewById(R.id.exitdatestext)).setText(fromTime + " - " + toTime);

                    ((ImageView) view.findViewById(R.id.exiticon)).setImageResource(R.drawable.timecarwashicon);

                    // Joins the car wash name with each service's product name using dashes, so a
                    // wash named Wash with services Polish and Wax reads "Wash-Polish-Wax".
                    String services = activityItem.getModel().getCarWashName();
                    for (int i = 0; i < activityItem.getModel().getServices().size(); i++) {
                        services += "-" + activityItem.getModel().getServices().get(i).getProductName();
                    }
                    ((TextView) view.findViewById(R.id.locationtext)).setText(services);

                    ((TextView) view.findViewById(R.id.pricetext)).setText(activityItem.getModel().getPrice() + activityItem.getModel().getCurrency());

                    (view.findViewById(R.id.pricetextdesc)).setVisibility(View.VISIBLE);
                    // Only the payment method app_prepay gets the paid text; any other method gets
                    // the pay-at-car-park text.
                    if (activityItem.getModel().getPaymentMethod().equals("app_prepay")) {
                        ((TextView) view.findViewById(R.id.pricetextdesc)).setText(getString(R.string.paidcarwash));
                    } else {
                        ((TextView) view.findViewById(R.id.pricetextdesc)).setText(getString(R.string.payatacarpark));
                    }

                    // Both branches hide the overstay line; only the plate image changes, with the
                    // car wash background when DateUtil.isNotPastDate(from) holds and gray
                    // otherwise.
                    if (DateUtil.isNotPastDate(from)) {
                        view.findViewById(R.id.overstaylay).setVisibility(View.GONE);
                        ((ImageView) view.findViewById(R.id.plate)).setImageResource(R.drawable.carwash_plate_bg);
                    } else {
                        view.findViewById(R.id.overstaylay).setVisibility(View.GONE);
                        ((ImageView) view.findViewById(R.id.plate)).setImageResource(R.drawable.gray_notif_label);
                    }

                    // Unlike the history rows, this opens the popup for every row, with no car
                    // park lookup first.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UserManager.getInstance().setSelectedHistoryActivity(activityItem);
                            ActivitiesNavigationManager.getInstannce().startPopUpActivity(getActivity(), HistoryDetailsPopUpActivity.class);
                        }
                    });

                    return view;
                }
            });
        }else{
            // Same redraw path as the history tab, relying on this adapter reading the
            // carWashPrebookings field each time.
            listview.deferNotifyDataSetChanged();
            listview.invalidateViews();
        }
    }

    /**
     * Set in onCreateView, so the refresh methods and callbacks depend on the view having been
     * created first.
     */
    private RightDrawerLayoutBinding binding;

    @Override
    public void onClick(View v) {

        // Each check compares the tapped view with a tab by identity; a tap on a tab rebuilds its
        // adapter because false is passed.
        if (v == binding.couponsTab) {
            couponsClicked();
        }
        if (v == binding.historyTab) {
            historyClicked(false);
        }
        if (v == binding.carwashTab) {
            carWashClicked(false);
        }
    }
}
