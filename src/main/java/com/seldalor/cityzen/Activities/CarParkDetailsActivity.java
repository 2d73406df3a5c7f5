/*
 * Shows the details of the car park held as selected in DataManager: its name, badges, facilities,
 * service icons, a photo pager with parallax, and two price tables that are fetched
 * asynchronously. onCreate reads the selected car park and closes the screen at once if there is
 * none. It then calls setUpViews, which fills the static fields, adds the service icons and starts
 * both price requests, followed by setUpPager. The price callbacks store their results in the
 * parkPriceGroups and washPriceGroups fields and build the tables by inflating one row layout per
 * entry into the price containers. Clicks go either to anonymous listeners or to onClick, which
 * handles the close, booking and directions buttons.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Helpers.Utils;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.Models.DaysRange;
import com.seldalor.cityzen.Models.Group;
import com.seldalor.cityzen.Models.HoursRange;
import com.seldalor.cityzen.Models.Photo;
import com.seldalor.cityzen.Models.PriceGroups;
import com.seldalor.cityzen.Models.PriceListEntry;
import com.seldalor.cityzen.Models.PriceWashGroups;
import com.seldalor.cityzen.Models.PricingStep;
import com.seldalor.cityzen.Models.WashGroup;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityCarParkDetailsBinding;

import java.util.ArrayList;

public class CarParkDetailsActivity extends BaseActivity {
    private ActivityCarParkDetailsBinding binding;
    CarPark carPark;
    /**
     * Null until the park price request succeeds; fixPriceGroupsLayout dereferences it, so it is
     * only called from that success callback.
     */
    PriceGroups parkPriceGroups;
    PriceWashGroups washPriceGroups;
/**
 * True while the park prices container has its collapsed height; each dropdown click flips it.
 */
boolean carPricesClosed = true;
/**
 * Height of the park prices container, read just before expanding and written back on collapse; it
 * stays 0 until the first expand.
 */
int carPricesClosedheight = 0;
    boolean washPricesClosed = true;
    int washPricesClosedheight = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any listener or view setup below, since every later step
        // goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_park_details);

        // These three views share onClick below, which tells them apart by comparing view
        // identity.
        binding.closebtn.setOnClickListener(this);
        binding.bottomBtn.setOnClickListener(this);
        binding.drivebebtn.setOnClickListener(this);
        carPark = DataManager.getInstance().getSelectedCarPark();
        // Finishing and returning here keeps every later use of carPark from running on null; the
        // overridden finish still plays the closing animation.
        if (carPark == null) {
            finish();
            return;
        }

// Three outcomes: with pre-bookings off and a type other than aia_airport the button is hidden;
// for aia_airport it is relabelled with the book string whatever the pre-booking flag says;
// otherwise it stays visible with its layout label.
if (!carPark.getPreBookingsEnabled() && !carPark.getLocationType().equals("aia_airport")){
    binding.bottomBtn.setVisibility(View.GONE);
}else if (carPark.getLocationType().equals("aia_airport")){
    binding.bottomBtnTxt.setText(getString(R.string.bookbtn));
}

        setUpViews();
        setUpPager();

        // parallax effect: photos scroll slower than the content
        binding.mainscroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The offset is two thirds of the scroll, not integer division: scrollY 300 gives
                // 200, and 301 gives about 200.67.
                int scrollY = binding.mainscroll.getScrollY();

            binding.photopager.setTranslationY((float) (scrollY / 1.5));
                // Moved by the same amount as the pager so the two stay aligned.
                binding.fakeimageforpagersize.setTranslationY( (float)(scrollY/1.5));
            }
        });

        // When checkouts are enabled, a parked user gets this screen closed and the current main
        // activity's left panel opened, while an unparked user gets the tutorial popup for
        // PARKPAYBTN.
        if (carPark.getParkCheckOutsEnabled()) {
            binding.zenparkingbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CityzenApp.getInstance().getIsParked()) {
                        finish();
                        CityzenApp.getInstance().getCurrentMainActivity().opeLeft();
                    } else {
                        ActivitiesNavigationManager.getInstannce().startTutorialPopUp(CarParkDetailsActivity.this, PopUpTutorialActivity.PARKPAYBTN);
                    }
                }
            });
        } else {
            binding.zenparkingbtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rather than reusing this instance, it closes and starts a fresh one, whose onCreate
        // reads the selected car park again.
        finish();
        ActivitiesNavigationManager.getInstannce().startPopUpActivity(this, CarParkDetailsActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen under the name "Car Park Details" and the class's simple name on
        // every resume.
        CityzenApp.setCurrentScreen(this, "Car Park Details", this.getClass().getSimpleName());
    }


    private void setUpViews() {


        binding.parkTitle.setText(carPark.getName());

        // Only null hides the message; an empty string still leaves the view visible.
        if (carPark.getOverstayMessage() != null) {
            binding.overstaymsg.setVisibility(View.VISIBLE);
            binding.overstaymsg.setText(carPark.getOverstayMessage());
        }else {
            binding.overstaymsg.setVisibility(View.GONE);

        }

        if (carPark.getBadges().getAllDay()) {
            binding.twentyfour.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the badge keeps its space in the layout.
            binding.twentyfour.setVisibility(View.INVISIBLE);
        }


        // The distance is always cleared here and not filled anywhere in this class.
        binding.parkDistance.setText("");
        // Prefixed with the "from" string and a space, so a minimum price of 2 reads as that word,
        // a space and 2.
        binding.minprice.setText(getString(R.string.from) + " " + carPark.getMinimumPrice());
        binding.parkDescription.setText(carPark.getDescription());

        binding.phonetext.setText(carPark.getContactPhone());

        binding.sitetext.setText("www.carparkapp.example");

        binding.addresstext.setText(carPark.getStreet());
        // Tapping the address opens a map at the car park's latitude and longitude.
        binding.addresstext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openMap(carPark.getLatitude(), carPark.getLongitude());
            }
        });
        binding.phonetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.telephoneCall(carPark.getContactPhone());
            }
        });
        binding.sitetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openSite("http://www.carparkapp.example");
            }
        });

        // Each facility icon is only swapped for its inactive drawable when the facility is
        // absent; when it is present, the icon from the layout is left as it is.
        if (!carPark.getFacilities().getDisabledParkingBays()) {
            binding.disabledicon.setImageResource(R.drawable.inactive_disabled);
        }

        if (!carPark.getFacilities().getGuidanceSystem()) {
            binding.guidanceicon.setImageResource(R.drawable.inactive_guidance);
        }

        if (!carPark.getFacilities().getCctv()) {
            binding.surveillanceicon.setImageResource(R.drawable.inactive_surveillance);
        }

        if (!carPark.getFacilities().getRoofed()) {
            binding.roofedicon.setImageResource(R.drawable.inactive_roofed);
        }

        if (!carPark.getFacilities().getPublicRestrooms()) {
            binding.wcicon.setImageResource(R.drawable.inactive_wc);
        }

        if (!carPark.getFacilities().getElevator()) {
            binding.elevetoricon.setImageResource(R.drawable.inactive_elevator);
        }

        // These two labels are built by string concatenation in code, not from string resources.
        binding.heighttext.setText("Height: " + carPark.getMaxHeight());
        binding.spacestext.setText("Spaces: " + carPark.getParkingSpacesTotal());

        // The six services each add exactly one ImageView to servicesLayout, in a fixed order:
        // bicycle, bill payment, charging, wash, priceless and recycling. Each view gets the
        // active or inactive drawable, and its popup receives the same availability flag. The
        // padding is 10 pixels on the left and right.
        if (carPark.getServices().getBicycleParking()) {
            ImageView imageView = new ImageView(CarParkDetailsActivity.this);
            imageView.setPadding(10,0,10,0);
            imageView.setImageResource(R.drawable.active_bicycle_parking);
            binding.servicesLayout.addView(imageView);
setListenerServicePopUp(imageView,PopUpCarParkServicesActivity.BICYCLE,true);

        }else {
            ImageView imageView = new ImageView(CarParkDetailsActivity.this);
            imageView.setPadding(10,0,10,0);

            imageView.setImageResource(R.drawable.inactive_bicycle_parking);
            binding.servicesLayout.addView(imageView);
            setListenerServicePopUp(imageView,PopUpCarParkServicesActivity.BICYCLE,false);


        }

        if (carPark.getServices().getBillPayment()) {

            ImageView imageView = new ImageView(CarParkDetailsActivity.this);
            imageView.setPadding(10,0,10,0);
            imageView.setImageResource(R.drawable.active_bill_payment);
            binding.servicesLayout.addView(imageView);
            setListenerServicePopUp(imageView,PopUpCarParkServicesActivity.BILL,true);


        }else {

            ImageView imageView = new ImageView(CarParkDetailsActivity.this);
            imageView.setPadding(10,0,10,0);
            imageView.setImageResource(R.drawable.inactive_bill_payment);
            binding.servicesLayout.addView(imageView);
setListenerServicePopUp(imageView,PopUpCarParkServicesActivity.BILL,false);
        }

        if (carPark.getServices().getCarCharging()) {


            ImageView imageView = new ImageView(CarParkDetailsActivity.this);
            imageView.setPadding(10,0,10,0);
            imageView.setImageResource(R.drawable.active_car_charging);
            binding.servicesLayout.addView(imageView);
setListenerServicePopUp(imageView,PopUpCarParkServicesActivity.CHARGING,true);
        }else {
            ImageView imageView = new ImageView(CarParkDetailsActivity.this);
            imageView.setPadding(10,0,10,0);

            imageView.setImageResource(R.drawable.inactive_car_charging);
            binding.servicesLayout.addView(imageView);
            setListenerServicePopUp(imageView,PopUpCarParkServicesActivity.CHARGING,false);
        }

        // The wash icon counts as active when either the bio or the simple wash is offered.
        if (carPark.getServices().getCarWashBio() || carPark.getServices().getCarWashSimple()) {
            ImageView imageView = new ImageView(CarParkDetailsActivity.this);
            imageView.setPadding(10,0,10,0);
            imageView.setImageResource(R.drawable.active_car_wash);
            binding.servicesLayout.addView(imageView);
setListenerServicePopUp(imageView,PopUpCarParkServicesActivity.CARWASH,true);
        }else {
            ImageView imageView = new ImageView(CarParkDetailsActivity.this);
            imageView.setPadding(10,0,10,0);
            imageView.setImageResource(R.drawable.inactive_car_wash);
            binding.servicesLayout.addView(imageView);
    setListenerServicePopUp(imageView,PopUpCarParkServicesActivity.CARWASH,false);


        }


        // The Close2You flag drives the priceless drawables and the PRICELESS popup key.
        if (carPark.getServices().getClose2You()) {
            ImageView imageView = new ImageView(CarParkDetailsActivity.this);
            imageView.setPadding(10,0,10,0);
            imageView.setImageResource(R.drawable.active_priceless);
            binding.servicesLayout.addView(imageView);
setListenerServicePopUp(imageView,PopUpCarParkServicesActivity.PRICELESS,true);

        }else {
            ImageView imageView = new ImageView(CarParkDetailsActivity.this);
            imageView.setPadding(10,0,10,0);
            imageView.setImageResource(R.drawable.inactive_priceless);
            binding.servicesLayout.addView(imageView);
setListenerServicePopUp(imageView,PopUpCarParkServicesActivity.PRICELESS,false);

        }

        if (carPark.getServices().getDeviceRecycling()) {
            ImageView imageView = new ImageView(CarParkDetailsActivity.this);
            imageView.setPadding(10,0,10,0);
            imageView.setImageResource(R.drawable.active_device_recycling);
            binding.servicesLayout.addView(imageView);
    setListenerServicePopUp(imageView,PopUpCarParkServicesActivity.RECYCLE,true);

        }else {
            ImageView imageView = new ImageView(CarParkDetailsActivity.this);
            imageView.setPadding(10,0,10,0);
            imageView.setImageResource(R.drawable.inactive_device_recycling);
            binding.servicesLayout.addView(imageView);
            setListenerServicePopUp(imageView,PopUpCarParkServicesActivity.RECYCLE,false);

        }

        // Both outcomes hide the loader. Success casts the result to PriceGroups and builds the
        // table, while an error hides the whole park prices container and shows the message.
        RequestsHelper.getInstance().getParkPricesRequest(carPark.getId(), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object result) {
                binding.parkpricesLoader.setVisibility(View.GONE);

                parkPriceGroups = (PriceGroups) result;
                fixPriceGroupsLayout();


            }

            @Override
            public void onError(String msg) {
                binding.parkpricesLoader.setVisibility(View.GONE);
                    binding.parkPrices.setVisibility(View.GONE);

                showWarningMsg(msg);

            }
        });

        // Wash prices are only requested when the car park has a car wash; otherwise the wash
        // table and its booking button are hidden straight away.
        if (carPark.getCarWash() != null) {
            RequestsHelper.getInstance().getParkWashPricesRequest(carPark.getId(), new RequestsHelper.GenericRequestInterface() {
                @Override
                public void onRequestReady(Object result) {
                    binding.washPricesLoader.setVisibility(View.GONE);

                    washPriceGroups = (PriceWashGroups) result;
                    // A null result leaves the wash section as laid out, because
                    // fixWashPriceGroupsLayout dereferences washPriceGroups at once.
                    if (washPriceGroups != null) {
                        fixWashPriceGroupsLayout();
                    }

                }

                @Override
                public void onError(String msg) {
                    // An error hides both the wash table and its booking button, then shows the
                    // message.
                    binding.washPrices.setVisibility(View.GONE);
                    binding.bookNowWash.setVisibility(View.GONE);

                    showWarningMsg(msg);

                }
            });
        }else {
            binding.washPrices.setVisibility(View.GONE);
            binding.bookNowWash.setVisibility(View.GONE);
        }

    }

    /**
     * The parameters are final so that the anonymous listener can capture them and pass them to
     * the services popup.
     */
    private void setListenerServicePopUp(View v,final String service, final boolean available){
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitiesNavigationManager.getInstannce().starCarparkServicesActivity(CarParkDetailsActivity.this,service,available);
            }
        });
    }
    private void fixWashPriceGroupsLayout() {
        // With no groups there is nothing to book or show, so both the button and the table are
        // hidden.
        if (washPriceGroups.getGroups() == null) {
            binding.bookNowWash.setVisibility(View.GONE);
            binding.washPrices.setVisibility(View.GONE);

            return;
        }

        // When booking is enabled, a click resets the pending wash reservation in UserManager
        // before setting the wash id on it, so the id lands on a fresh reservation. When it is
        // disabled, no listener is attached and the button only turns gray.
        if (carPark.getCarWash().getPreBookingEnabled()) {
            binding.bookNowWash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserManager.getInstance().resetNewWashReservetion();
                    UserManager.getInstance().getNewWashReservetion().setCarWashId(carPark.getCarWash().getId());
                    ActivitiesNavigationManager.getInstannce().startPopUpActivity(CarParkDetailsActivity.this, WashReservationSettingsPopupActivity.class);

                }
            });
        }else {
            binding.bookNowWash.setBackground(ContextCompat.getDrawable(CarParkDetailsActivity.this, R.drawable.round_bg_gray));
        }
        // Each wash group adds a title row, a header row with fixed column names (service, car
        // park, app) and one three-column row per price list entry, all appended to washPrices in
        // that order.
        for (int i = 0; i < washPriceGroups.getGroups().size(); i++) {
            WashGroup group = washPriceGroups.getGroups().get(i);
            View groupview = getLayoutInflater().inflate(R.layout.group_price_title, null);
            ((TextView) groupview.findViewById(R.id.title)).setText(group.getGroupLabel());
            binding.washPrices.addView(groupview);

            View hoursrangeview = getLayoutInflater().inflate(R.layout.hours_range_title, null);
            ((TextView) hoursrangeview.findViewById(R.id.title)).setText(R.string.service);

            ((TextView) hoursrangeview.findViewById(R.id.col2)).setText(R.string.car_park_col_name);
            ((TextView) hoursrangeview.findViewById(R.id.col3)).setText(R.string.app_col_name);
            binding.washPrices.addView(hoursrangeview);
            for (int m = 0; m < group.getPriceListEntries().size(); m++) {
                PriceListEntry priceListEntry = group.getPriceListEntries().get(m);
                View pricingStepsView = getLayoutInflater().inflate(R.layout.pricing_step_layout, null);

                ((TextView) pricingStepsView.findViewById(R.id.col1)).setText(priceListEntry.getColumn1Label());
                ((TextView) pricingStepsView.findViewById(R.id.col2)).setText(priceListEntry.getColumn2Label());
                ((TextView) pricingStepsView.findViewById(R.id.col3)).setText(priceListEntry.getColumn3Label());
                binding.washPrices.addView(pricingStepsView);
            }
        }
    }

    private void fixPriceGroupsLayout() {
        // Returning here also skips attaching the dropdown listener at the end, so the park prices
        // can then never be expanded.
        if (parkPriceGroups.getGroups() == null) {
            return;
        }

        // The table is a flat vertical list built by walking group, days range, hours range and
        // pricing step, with one row per level in traversal order. For example, one group with two
        // day ranges, each holding one hours range of three steps, adds 1 + 2 + 2 + 6 = 11 rows.
        for (int i = 0; i < parkPriceGroups.getGroups().size(); i++) {
            Group group = parkPriceGroups.getGroups().get(i);
            View groupview = getLayoutInflater().inflate(R.layout.group_price_title, null);
            ((TextView) groupview.findViewById(R.id.title)).setText(group.getGroupLabel());
            binding.parkPrices.addView(groupview);
            for (int j = 0; j < group.getDaysRanges().size(); j++) {
                DaysRange range = group.getDaysRanges().get(j);
                View rangeview = getLayoutInflater().inflate(R.layout.days_range_title, null);
                ((TextView) rangeview.findViewById(R.id.title)).setText(range.getDaysLabel());
                binding.parkPrices.addView(rangeview);

                for (int k = 0; k < range.getHoursRanges().size(); k++) {
                    HoursRange hoursRange = range.getHoursRanges().get(k);
                    View hoursrangeview = getLayoutInflater().inflate(R.layout.hours_range_title, null);
                    ((TextView) hoursrangeview.findViewById(R.id.title)).setText(hoursRange.getHoursRangeLabel());
                    // Groups with two pricing columns hide col3 both in the hours header and in
                    // every step row.
                    if (group.getPricingColumnsCount() == 2) {
                        hoursrangeview.findViewById(R.id.col3).setVisibility(View.GONE);
                    }
                    binding.parkPrices.addView(hoursrangeview);
                    for (int m = 0; m < hoursRange.getPricingSteps().size(); m++) {
                        PricingStep pricingStep = hoursRange.getPricingSteps().get(m);
                        View pricingStepsView = getLayoutInflater().inflate(R.layout.pricing_step_layout, null);

                        ((TextView) pricingStepsView.findViewById(R.id.col1)).setText(pricingStep.getColumn1Label());
                        ((TextView) pricingStepsView.findViewById(R.id.col2)).setText(pricingStep.getColumn2Label());
                        ((TextView) pricingStepsView.findViewById(R.id.col3)).setText(pricingStep.getColumn3Label());
                        if (group.getPricingColumnsCount() == 2) {
                            pricingStepsView.findViewById(R.id.col3).setVisibility(View.GONE);
                        }
                        // a paid price with an app price: show the car park price as crossed out
                        if (!pricingStep.getColumn2Label().isEmpty() && !pricingStep.getColumn3Label().isEmpty() && !pricingStep.getColumn2Label().equals("free") && !pricingStep.getColumn2Label().equals("δωρεάν")) {
                            ((TextView) pricingStepsView.findViewById(R.id.col2)).setTextColor(ContextCompat.getColor(CarParkDetailsActivity.this, R.color.newgray));
                            // Reached only when both columns are non-empty and column 2 matches
                            // neither of the two literals; a step with col2 "5" and col3 "4" is
                            // grayed and slashed, while one whose col2 is "free" keeps its normal
                            // look.
                            pricingStepsView.findViewById(R.id.slashimg).setVisibility(View.VISIBLE);

                        }
                        binding.parkPrices.addView(pricingStepsView);

                    }
                }

            }
        }

       // Attached only after all rows have been added. Expanding records the current height,
       // switches to WRAP_CONTENT, fades the container in and turns the arrow 180 degrees;
       // collapsing restores the recorded height and turns the arrow back, without a fade.
       binding.dropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
if (carPricesClosed){

    // The height must be read before the switch to WRAP_CONTENT; otherwise the collapse would have
    // nothing to restore and the container would stay fully open.
    carPricesClosedheight = binding.parkPrices.getHeight();
    ViewGroup.LayoutParams params =  binding.parkPrices.getLayoutParams();
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    binding.parkPrices.setLayoutParams(params);
    carPricesClosed = false;
    binding.parkPrices.setAlpha(0);
    binding.parkPrices.animate().alpha(1);
    binding.dropdown.animate().rotation(180);
    }else {
    ViewGroup.LayoutParams params =  binding.parkPrices.getLayoutParams();
    params.height = carPricesClosedheight;
    binding.parkPrices.setLayoutParams(params);
    carPricesClosed = true;
    binding.dropdown.animate().rotation(0);

}


            }
        });
    }


    private void setUpPager() {
        // The list is captured as final for the adapter; its size is the page count, so an empty
        // list gives an empty pager.
        final ArrayList<Photo> photos = (ArrayList<Photo>) this.carPark.getPhotos();
        binding.photopager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a new center-cropped ImageView loaded from the photo's medium
                // image. It is added to the container and returned as its own key, which
                // isViewFromObject matches by identity.
                ImageView imageView = new ImageView(CarParkDetailsActivity.this);
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                CityzenApp.getInstance().loadImage(imageView, photos.get(position).getImage().getMedium());
                container.addView(imageView);

                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object view) {
                // Removes the same view that instantiateItem returned as the key for this
                // position.
                container.removeView((ImageView) view);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first; then three separate checks follow, and any one view
        // matches at most one of them.
        super.onClick(v);

        if (v == binding.closebtn) {
            finish();
        }
        if (v == binding.bottomBtn) {
            // Stores this car park's id on the pending pre-booking held by UserManager, then opens
            // the booking settings popup.
            UserManager.getInstance().getNewPreBooking().setCarParkId(carPark.getId());
            ActivitiesNavigationManager.getInstannce().startPopUpActivity(CarParkDetailsActivity.this, BuySettingsPopupActivity.class);
        }
        if (v == binding.drivebebtn) {
            // Puts this car park back as the selected one before DriveMeActivity starts.
            DataManager.getInstance().setSelectedCarPark(carPark);

            ActivitiesNavigationManager.getInstannce().startSimpleActivity(CarParkDetailsActivity.this, DriveMeActivity.class);

        }

    }


    @Override
    public void finish() {
        super.finish();
        // Every path that closes the screen goes through here, including the close button, a
        // missing car park and onNewIntent, so each plays the stay and center_to_bottom
        // transition.
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);

    }

}
