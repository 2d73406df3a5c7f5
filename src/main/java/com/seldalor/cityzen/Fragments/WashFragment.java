/*
 * Runs a car-wash screen with three tabs. The simple and bio tabs fill a shared scroll layout with
 * a title, a description, an image, a price and the station names from DataManager. The offers tab
 * instead shows a list of offers. onCreateView inflates the binding, then setUpListeners routes
 * tab clicks to this fragment's onClick, selects the simple tab and installs the offers adapter.
 * onClick handles tab clicks by comparing view identity. For a row tagged with an Offer, it stores
 * that offer as the selected offer in DataManager and opens the details screen.
 */
package com.seldalor.cityzen.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Activities.OfferDetailsActivity;
import com.seldalor.cityzen.Activities.WashReservationSettingsPopupActivity;
import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Models.Offer;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.FragmentWashLayoutBinding;

import java.util.ArrayList;

public class WashFragment extends BaseFragment{

    /**
     * Set in onCreateView and used for every view lookup afterwards, so no tab method may run
     * before onCreateView.
     */
    private FragmentWashLayoutBinding binding;
    /**
     * Shortcut to the offers list. The tab methods keep exactly one of listView and scrollView
     * visible.
     */
    ListView listView;
    /**
     * Shortcut to the scroll layout shared by the simple and bio tabs.
     */
    ScrollView scrollView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the returned root is attached to the container by the
        // fragment machinery, not here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wash_layout, container, false);
        // v is an inherited field that holds the root view returned below.
        v=binding.getRoot();
        listView=binding.listview;
        scrollView=binding.scrollview;

        CityzenApp.setCurrentScreen(getActivity(),"Washes Tab",getClass().getSimpleName());

        setUpListeners();
        return v;

    }

    /**
     * Passing this as the listener relies on the fragment being a View.OnClickListener, so every
     * tab click ends up in onClick below.
     */
    private void setUpListeners(){
        binding.simpleTab.setOnClickListener(this);
        binding.bioTab.setOnClickListener(this);
        binding.offerTab.setOnClickListener(this);

        // Runs first so the screen opens with the simple tab selected and the scroll layout
        // showing.
        simpleClicked();
        // The adapter must be in place before the offers tab can be clicked, because offersClicked
        // calls getAdapter().getCount() with no null check.
        setupOffersAdapter();
    }

    /**
     * Marks the simple tab by painting its second child black and the other tabs' second children
     * light gray, then fills the shared layout with the simple-wash texts, image and price.
     */
    void simpleClicked(){
        binding.simpleTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
        binding.bioTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grayLighter));
        binding.offerTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grayLighter));
        binding.washTabLayout.title.setText(getString(R.string.simple_wash_title));
        binding.washTabLayout.desc.setText(getString(R.string.simple_wash_subtitlte));

        binding.washTabLayout.carwashbg.setImageResource(R.drawable.inout);

        // Joins the station names with a newline after each, so stations "A" and "B" give "A\nB\n"
        // and an empty list gives an empty string. The list getter is called again on every loop
        // pass.
        String avaliablestations="";
        for(int i=0;i<DataManager.getInstance().getCarWashesBioAndSimpleTempSolution().size();i++){
            avaliablestations+=DataManager.getInstance().getCarWashesBioAndSimpleTempSolution().get(i).getName()+"\n";
        }

        binding.washTabLayout.avaliablestations.setText(avaliablestations);
        binding.washTabLayout.pricetext.setText(R.string.simple_wash_price);
        // A new listener replaces the old one each time this tab is selected, so the button never
        // holds more than one listener.
        binding.washTabLayout.reservationbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitiesNavigationManager.getInstannce().startPopUpActivity(getActivity(), WashReservationSettingsPopupActivity.class);
            }
        });
        // Switches from the offers list to the scroll layout and hides the empty-offers
        // placeholder, which offersClicked may have left visible.
        listView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        binding.noitemesplaceholder.setVisibility(View.GONE);

    }


    /**
     * Mirrors simpleClicked with the bio strings, image and price. It lists the same stations,
     * from the same DataManager getter.
     */
    void bioClicked() {
        binding.simpleTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grayLighter));
        binding.bioTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
        binding.offerTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grayLighter));
        binding.washTabLayout.title.setText(getString(R.string.bio_wash_title));
        binding.washTabLayout.desc.setText(getString(R.string.bio_wash_subtitlte));

        binding.washTabLayout.carwashbg.setImageResource(R.drawable.detailing);

        String avaliablestations="";
        for(int i=0;i<DataManager.getInstance().getCarWashesBioAndSimpleTempSolution().size();i++){
            avaliablestations+=DataManager.getInstance().getCarWashesBioAndSimpleTempSolution().get(i).getName()+"\n";
        }

        binding.washTabLayout.avaliablestations.setText(avaliablestations);
        binding.washTabLayout.pricetext.setText(R.string.bio_wash_price);
        binding.washTabLayout.reservationbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitiesNavigationManager.getInstannce().startPopUpActivity(getActivity(), WashReservationSettingsPopupActivity.class);

            }
        });

        listView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);


        binding.noitemesplaceholder.setVisibility(View.GONE);
    }



    /**
     * Shows the offer list instead of the scroll layout. Unlike the other two tabs, it leaves the
     * texts, image and reservation listener of the shared layout untouched.
     */
    void offersClicked(){
        binding.simpleTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grayLighter));
        binding.bioTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grayLighter));
        binding.offerTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
        listView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);


        // With no offers, the placeholder appears and tapping it opens the reservation popup, the
        // same screen the other tabs' reservation button opens.
        if(listView.getAdapter().getCount()==0){
            binding.noitemesplaceholder.setVisibility(View.VISIBLE);
            binding.noitemesplaceholder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivitiesNavigationManager.getInstannce().startPopUpActivity(getActivity(), WashReservationSettingsPopupActivity.class);
                }
            });
        }
        else {
            binding.noitemesplaceholder.setVisibility(View.GONE);
        }
    }



    /**
     * The three tab checks compare view identity. The tag check runs independently afterwards, so
     * a tab view would also trigger it if it ever carried a tag.
     */
    @Override
    public void onClick(View view) {
        if(view==binding.simpleTab)
            simpleClicked();
        if(view==binding.bioTab)
            bioClicked();
        if(view==binding.offerTab)
            offersClicked();

        if(view.getTag()!=null){
            // The cast assumes any tagged view clicked here carries an Offer. Offer rows built by
            // the adapter set such a tag and route their clicks here.
            DataManager.getInstance().setSelectedOffer((Offer)view.getTag());
            // Opens the details screen with empty extras; the chosen offer travels through
            // DataManager instead.
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtra(getActivity(), OfferDetailsActivity.class,"", "");
        }

    }


    /**
     * The adapter captures the list returned at setup time, and getCount reads its size on each
     * call. getItem and getItemId return fixed values, so rows get their data straight from the
     * captured list by position.
     */
    private void setupOffersAdapter(){
        final ArrayList<Offer>offers=DataManager.getInstance().getWahOffers();
        listView.setAdapter(new BaseAdapter() {

            @Override
            public int getCount() {
                return offers.size();
            }

            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                return 0;
            }

            // Every branch inflates a new row, so the recycled view passed in is never reused.
            // Partner banner rows get a link listener and no tag, so clicking them never reaches
            // onClick.
            @Override
            public View getView(final int position, View view, ViewGroup viewGroup) {

                // Ids -3 and -4 are fixed partner banners that open an external link
                if(offers.get(position).getId()==-3){
                    view = getActivity().getLayoutInflater().inflate(R.layout.offer_item_layout_germanos, null);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The link comes from a string resource and opens in whatever app
                            // handles ACTION_VIEW for that URI.
                            String url =getString(R.string.germanosurl);
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                }

                else
                    if(offers.get(position).getId()==-4){
                    view = getActivity().getLayoutInflater().inflate(R.layout.offer_item_layout_greencity, null);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String url =getString(R.string.greencityurl);
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                }

                else {
                    // Regular offers fill the header, station description and offer text from the
                    // Offer model.
                    view = getActivity().getLayoutInflater().inflate(R.layout.offer_item_layout, null);
                    ((TextView) view.findViewById(R.id.offer_title)).setText(offers.get(position).getDescrHeader());
                    ((TextView) view.findViewById(R.id.offer_desc)).setText(offers.get(position).getDescrStations());
                    ((TextView) view.findViewById(R.id.price_text)).setText(offers.get(position).getOfferText());

                    // Offer types 1 to 5 each pick a preset color, and only type 1 also sets the
                    // background image. The else pairs only with the type-5 check, so every type
                    // except 5 also sets the frame again through it.
                    if (offers.get(position).getOfferType() == 1) {
                        ((ImageView) view.findViewById(R.id.price_bg_image)).setImageResource(R.drawable.offerframe);
                        view.findViewById(R.id.offerbtn).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.ofer1));
                        ((TextView) view.findViewById(R.id.offer_title)).setTextColor(ContextCompat.getColor(getActivity(), R.color.ofer1));
                        ((ImageView) view.findViewById(R.id.offerbg)).setImageResource(R.drawable.inout_1);
                    }
                    if (offers.get(position).getOfferType() == 2) {
                        ((ImageView) view.findViewById(R.id.price_bg_image)).setImageResource(R.drawable.offerframe);
                        view.findViewById(R.id.offerbtn).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.ofer2));
                        ((TextView) view.findViewById(R.id.offer_title)).setTextColor(ContextCompat.getColor(getActivity(), R.color.ofer2));
                    }
                    if (offers.get(position).getOfferType() == 3) {
                        ((ImageView) view.findViewById(R.id.price_bg_image)).setImageResource(R.drawable.offerframe);
                        view.findViewById(R.id.offerbtn).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.ofer3));
                        ((TextView) view.findViewById(R.id.offer_title)).setTextColor(ContextCompat.getColor(getActivity(), R.color.ofer3));
                    }
                    if (offers.get(position).getOfferType() == 4) {
                        ((ImageView) view.findViewById(R.id.price_bg_image)).setImageResource(R.drawable.offerframe);
                        view.findViewById(R.id.offerbtn).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.ofer4));
                        ((TextView) view.findViewById(R.id.offer_title)).setTextColor(ContextCompat.getColor(getActivity(), R.color.ofer4));
                    }
                    if (offers.get(position).getOfferType() == 5) {
                        ((ImageView) view.findViewById(R.id.price_bg_image)).setImageResource(R.drawable.offerframe);
                        view.findViewById(R.id.offerbtn).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.ofer5));
                        ((TextView) view.findViewById(R.id.offer_title)).setTextColor(ContextCompat.getColor(getActivity(), R.color.ofer5));
                    } else
                        ((ImageView) view.findViewById(R.id.price_bg_image)).setImageResource(R.drawable.offerframe);

                    // These lines run after the type checks and override the button and title
                    // colors with the offer's own color. For a type-2 offer with color "#FF0000",
                    // the ofer2 color is set first and then replaced by red. A string that
                    // Color.parseColor cannot read throws IllegalArgumentException.
                    view.findViewById(R.id.offerbtn).setBackgroundColor(Color.parseColor(offers.get(position).getColor()));
                    ((TextView) view.findViewById(R.id.offer_title)).setTextColor(Color.parseColor(offers.get(position).getColor()));
                    view.findViewById(R.id.romvosbg).setBackgroundColor(Color.parseColor(offers.get(position).getColor()));

                    // The first photo's medium image is loaded only when the photo list is
                    // non-null and non-empty. Otherwise the overlay keeps its layout default.
                    if (offers.get(position).getPhotos() != null && offers.get(position).getPhotos().size() > 0) {
                        ImageView imageView = view.findViewById(R.id.offerbgover);
                        imageView.setAdjustViewBounds(false);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        CityzenApp.getInstance().loadImage(imageView, offers.get(position).getPhotos().get(0).getImage().getMedium());
                    }

                    // The tag is what lets onClick tell an offer row from a tab and recover which
                    // offer was tapped.
                    view.setTag(offers.get(position));
                    view.setOnClickListener(WashFragment.this);
                }
                return view;
            }
        });
    }


}
