/*
 * Lists offers under two tabs, parking and washing, and draws each list from DataManager. One
 * adapter renders whichever list the offers field currently holds. Rows with a non-negative id are
 * regular offers, styled by their type and colour, and open a detail popup. Negative ids stand for
 * fixed promotional rows that open an external page instead. The same onClick serves both tab
 * headers and the regular offer rows, and the list state is shared only through the offers field
 * and the adapter.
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
import com.seldalor.cityzen.databinding.FragmentOfferLayoutBinding;

import java.util.ArrayList;

public class OffersFragment extends BaseFragment {


    private FragmentOfferLayoutBinding binding;
    ListView listview;
    /**
     * Replaced as a whole by parkClicked and washClicked; because the adapter reads this field on
     * every call, a swap followed by notifyDataSetChanged is enough to change what the list shows.
     */
    ArrayList<Offer> offers = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_layout,container,false);
        v = binding.getRoot();
        listview = binding.listview;
        // setupAdapter must run first: setupTabs selects the parking tab, which casts
        // listview.getAdapter() and calls notifyDataSetChanged on it, so with no adapter installed
        // that call would throw a NullPointerException.
        setupAdapter();
        setupTabs();
        CityzenApp.setCurrentScreen(getActivity(),"Offers Tab",getClass().getSimpleName());
        return v;
    }

    private void setupAdapter(){

        // getCount and getView use the fragment's current offers field rather than a list captured
        // at creation, so the same adapter object serves both tabs.
        listview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return offers.size();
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
                // A non-negative id marks a regular offer; a negative id selects one of the fixed
                // promotional layouts in the else branch.
                if(offers.get(position).getId()>=0) {
                    View view = getActivity().getLayoutInflater().inflate(R.layout.offer_item_layout, null);
                    ((TextView) view.findViewById(R.id.offer_title)).setText(offers.get(position).getDescrHeader());
                    ((TextView) view.findViewById(R.id.offer_desc)).setText(offers.get(position).getDescrStations());
                    ((TextView) view.findViewById(R.id.price_text)).setText(offers.get(position).getOfferText());

                    // The offer type picks only the background drawable: types 1 to 5 map to five
                    // images, and any other value, for example 0 or 7, falls back to the same
                    // image as type 5. The frame image, button colour and title colour are set the
                    // same way in every branch.
                    if(offers.get(position).getOfferType() == 1){
                        ((ImageView)view.findViewById(R.id.price_bg_image)).setImageResource(R.drawable.offerframe);
                        // getColor must return a string Color.parseColor accepts, such as
                        // "#RRGGBB"; otherwise parseColor throws IllegalArgumentException while
                        // the row is being built.
                        view.findViewById(R.id.offerbtn).setBackgroundColor(Color.parseColor(offers.get(position).getColor()));
                        ((TextView) view.findViewById(R.id.offer_title)).setTextColor(Color.parseColor(offers.get(position).getColor()));
                        ((ImageView)view.findViewById(R.id.offerbg)).setImageResource(R.drawable.inout_1);

                    }else if(offers.get(position).getOfferType() == 2){
                        ((ImageView)view.findViewById(R.id.price_bg_image)).setImageResource(R.drawable.offerframe);
                        view.findViewById(R.id.offerbtn).setBackgroundColor(Color.parseColor(offers.get(position).getColor()));
                        ((TextView) view.findViewById(R.id.offer_title)).setTextColor(Color.parseColor(offers.get(position).getColor()));
                        ((ImageView)view.findViewById(R.id.offerbg)).setImageResource(R.drawable.local);

                    }else if(offers.get(position).getOfferType() == 3){
                        ((ImageView)view.findViewById(R.id.price_bg_image)).setImageResource(R.drawable.offerframe);
                        view.findViewById(R.id.offerbtn).setBackgroundColor(Color.parseColor(offers.get(position).getColor()));
                        ((TextView) view.findViewById(R.id.offer_title)).setTextColor(Color.parseColor(offers.get(position).getColor()));
                        ((ImageView)view.findViewById(R.id.offerbg)).setImageResource(R.drawable.daily);

                    }else if(offers.get(position).getOfferType() == 4){
                        ((ImageView)view.findViewById(R.id.price_bg_image)).setImageResource(R.drawable.offerframe);
                        view.findViewById(R.id.offerbtn).setBackgroundColor(Color.parseColor(offers.get(position).getColor()));
                        ((TextView) view.findViewById(R.id.offer_title)).setTextColor(Color.parseColor(offers.get(position).getColor()));
                        ((ImageView)view.findViewById(R.id.offerbg)).setImageResource(R.drawable.weekly);

                    }else if(offers.get(position).getOfferType() == 5){
                        ((ImageView)view.findViewById(R.id.price_bg_image)).setImageResource(R.drawable.offerframe);
                        view.findViewById(R.id.offerbtn).setBackgroundColor(Color.parseColor(offers.get(position).getColor()));
                        ((TextView) view.findViewById(R.id.offer_title)).setTextColor(Color.parseColor(offers.get(position).getColor()));
                        ((ImageView)view.findViewById(R.id.offerbg)).setImageResource(R.drawable.monthly);
                    }else{
                        ((ImageView)view.findViewById(R.id.price_bg_image)).setImageResource(R.drawable.offerframe);
                        view.findViewById(R.id.offerbtn).setBackgroundColor(Color.parseColor(offers.get(position).getColor()));
                        ((TextView) view.findViewById(R.id.offer_title)).setTextColor(Color.parseColor(offers.get(position).getColor()));
                        ((ImageView)view.findViewById(R.id.offerbg)).setImageResource(R.drawable.monthly);
                    }

                    // Applied after the type branch, so this area takes the offer colour whatever
                    // the type is.
                    view.findViewById(R.id.romvosbg).setBackgroundColor(Color.parseColor(offers.get(position).getColor()));


                    // Only the first photo is used, loaded at medium size and centre-cropped into
                    // the overlay image; a null or empty photo list leaves the overlay as it was
                    // inflated.
                    if (offers.get(position).getPhotos()!=null && offers.get(position).getPhotos().size()>0){
                        ImageView imageView = view.findViewById(R.id.offerbgover);
                        imageView.setAdjustViewBounds(false);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        CityzenApp.getInstance().loadImage(imageView, offers.get(position).getPhotos().get(0).getImage().getMedium());
                    }

                    // The Offer itself is the tag; onClick casts it back and stores it as the
                    // selected offer.
                    view.setTag(offers.get(position));
                    view.setOnClickListener(OffersFragment.this);
                    return view;
                }else{
                    // Each special id opens a URL taken from a string resource. Ids -3, -4, -1 and
                    // -5 have their own layouts and addresses, and any other negative id, for
                    // example -2, falls through to the last layout with its fixed address.
                    if(offers.get(position).getId() == -3){
                        View view = getActivity().getLayoutInflater().inflate(R.layout.offer_item_layout_germanos, null);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = getString(R.string.germanosurl);
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                // ACTION_VIEW with a web URI is resolved by the system to an app
                                // that can show it; if no app handles it, startActivity throws
                                // ActivityNotFoundException.
                                startActivity(i);
                            }
                        });
                        return view;
                    }
                    if(offers.get(position).getId() == -4){
                        View view = getActivity().getLayoutInflater().inflate(R.layout.offer_item_layout_greencity, null);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = getString(R.string.greencityurl);
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            }
                        });
                        return view;
                    }
                    if(offers.get(position).getId() == -1){
                        View view = getActivity().getLayoutInflater().inflate(R.layout.offer_item_layout_your_opinion, null);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = getString(R.string.opinionurl);
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            }
                        });
                        return view;
                    }

                    if(offers.get(position).getId() == -5){
                        View view = getActivity().getLayoutInflater().inflate(R.layout.offer_item_layout_eep, null);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = getString(R.string.eepurl);
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            }
                        });
                        return view;
                    }

                    // Reached by every negative id not matched by the checks above.
                    View view = getActivity().getLayoutInflater().inflate(R.layout.offer_item_layout_your_insurance, null);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = "https://www.insurance-partner.example/";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    return view;
                }
            }
        });
    }

    private void setupTabs(){
        // Both tab headers share the fragment's onClick, which compares the clicked view against
        // each header.
        binding.parkTab.setOnClickListener(this);
        binding.washTab.setOnClickListener(this);
        // Selects the parking tab at start, so parking offers are what the list shows on first
        // display.
        parkClicked();
    }

    private void parkClicked(){
        // Child 1 of each tab layout serves as its indicator: black for the selected tab, light
        // gray for the other.
        binding.parkTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.black));
        binding.washTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.grayLighter));
        // The new list is taken first, then the adapter is notified so the ListView asks again for
        // the count and the rows.
        offers = DataManager.getInstance().getParkOffers();
        ((BaseAdapter)listview.getAdapter()).notifyDataSetChanged();
        // With an empty parking list only the parking placeholder is shown; otherwise both are
        // hidden, so neither remains visible after a tab switch.
        if (offers.size()==0){
            binding.noitemesplaceholder.setVisibility(View.VISIBLE);
            binding.noitemesplaceholderwash.setVisibility(View.GONE);
        }else{
            binding.noitemesplaceholder.setVisibility(View.GONE);
            binding.noitemesplaceholderwash.setVisibility(View.GONE);
        }
    }
    private void washClicked(){
        binding.washTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.black));
        binding.parkTab.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.grayLighter));
        // Same steps as parkClicked with the tabs reversed and the wash list from getWahOffers.
        offers = DataManager.getInstance().getWahOffers();
        ((BaseAdapter)listview.getAdapter()).notifyDataSetChanged();
        if (offers.size()==0){
            binding.noitemesplaceholder.setVisibility(View.GONE);
            binding.noitemesplaceholderwash.setVisibility(View.VISIBLE);
            // The wash placeholder gets its click action only here; when no wash offers exist,
            // tapping it opens the reservation settings popup, and the listener is set again on
            // each switch to an empty list.
            binding.noitemesplaceholderwash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivitiesNavigationManager.getInstannce().startPopUpActivity(getActivity(), WashReservationSettingsPopupActivity.class);
                }
            });
        }else{
            binding.noitemesplaceholder.setVisibility(View.GONE);
            binding.noitemesplaceholderwash.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        // The three checks are separate ifs rather than else-if, so every click passes through all
        // of them; a view with a non-null tag has that tag cast to Offer.
        if (v == binding.parkTab){
            parkClicked();
        }if (v==binding.washTab){
            washClicked();
        }if(v.getTag() != null)
        {
            DataManager.getInstance().setSelectedOffer((Offer) v.getTag());
            // The chosen offer reaches the detail screen through DataManager, while the intent
            // itself gets empty string extras.
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtra(getActivity(), OfferDetailsActivity.class,"","");
        }
    }
}
