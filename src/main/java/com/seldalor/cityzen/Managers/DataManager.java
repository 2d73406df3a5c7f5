/*
 * Keeps one shared in-memory store of the app's data, plus the items picked on one screen and read
 * on another, reached through getInstance. getMainData runs a fixed chain of network calls, each
 * started from the previous call's success callback. The chain fills the offer, car park, car wash
 * and announcement lists, and also the customer, vehicles and cards when a user is logged in.
 * Filter and lookup methods then read those lists. The wash service list drives selection, price
 * totals and the service ids that loadTimeSlots sends, and loadTimeSlots groups the returned slots
 * by local day.
 */
package com.seldalor.cityzen.Managers;

import android.location.Location;
import android.os.Handler;
import android.widget.TextView;

import com.seldalor.cityzen.Helpers.DateUtil;
import com.seldalor.cityzen.Helpers.Utils;
import com.seldalor.cityzen.Models.Activity;
import com.seldalor.cityzen.Models.Announcement;
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.Models.CarParkAvaliableProduct;
import com.seldalor.cityzen.Models.CarWash;
import com.seldalor.cityzen.Models.CarWashServicesForPreebooking;
import com.seldalor.cityzen.Models.Claim;
import com.seldalor.cityzen.Models.Customer;
import com.seldalor.cityzen.Models.DaySlotsObject;
import com.seldalor.cityzen.Models.DaysRange;
import com.seldalor.cityzen.Models.Group;
import com.seldalor.cityzen.Models.HoursRange;
import com.seldalor.cityzen.Models.Offer;
import com.seldalor.cityzen.Models.PriceGroups;
import com.seldalor.cityzen.Models.PricingStep;
import com.seldalor.cityzen.Models.TimeSlot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All lists live on one instance, so every screen that calls getInstance reads and changes the
 * same data; a reload replaces or clears these lists in place.
 */
public class DataManager {


    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static DataManager instance;

    /**
     * Fetched park offers with placeholder entries of negative id inserted by setParkOffers.
     */
    ArrayList<Offer> parkOffers = new ArrayList<Offer>();
    ArrayList<Offer> wahOffers = new ArrayList<Offer>();
    ArrayList<CarPark> carParks = new ArrayList<CarPark>();
    ArrayList<Announcement> announcements = new ArrayList<Announcement>();
    /**
     * Has no initial list; it is assigned only by setCarWashes, so getCarWashById and
     * getCarWashesBioAndSimpleTempSolution need bringAllCarWashes to have succeeded first.
     */
    private ArrayList<CarWash> allCarWashes;

    /**
     * Filtered views of allCarWashes, rebuilt by setCarWashes; a wash with both reservation kinds
     * enabled appears in both lists.
     */
    ArrayList<CarWash> carWashesSimple = new ArrayList<CarWash>();
    ArrayList<CarWash> carWashesBio = new ArrayList<CarWash>();
    /**
     * Wash services of one car wash, each carrying its own selected flag; the price, id and
     * cash-rule methods below all read these flags.
     */
    ArrayList<CarWashServicesForPreebooking> washTypeModels = new ArrayList<CarWashServicesForPreebooking>();

    /**
     * slotsRaw holds the last time slot response, and datesAndTimes is that response grouped into
     * one entry per local day.
     */
    ArrayList<TimeSlot> slotsRaw = new ArrayList<TimeSlot>();
    ArrayList<DaySlotsObject> datesAndTimes = new ArrayList<DaySlotsObject>();

    /**
     * Selection holders: each is written by its setter and handed back unchanged by its getter,
     * with no other logic.
     */
    private CarPark selectedCarPark;
    private Offer selectedOffer;
    private Claim selectedClaim;
    private Activity selectedForEditBooking;
    private Activity selectedForEditCarWashBooking;
    private ArrayList<Claim> latestCoupons;

    public CarParkAvaliableProduct aiaBookingParking;

    public CarParkAvaliableProduct getAiaBookingParking() {
        return aiaBookingParking;
    }

    public void setAiaBookingParking(CarParkAvaliableProduct aiaBookingParking) {
        this.aiaBookingParking = aiaBookingParking;
    }



    /**
     * Lazy creation: the first call builds the instance and later calls return that same object.
     */
    public static DataManager getInstance() {
        if (instance == null){
            instance = new DataManager();
        }
        return instance;
    }

    /**
     * Entry point of the load chain. The order is park offers, wash offers, car parks, car washes,
     * announcements, then customer, vehicles and cards for a logged-in user. Each step starts the
     * next only on success. The first error goes to onError and ends the chain, and lists stored
     * by earlier steps stay in place.
     */
    public void getMainData(final GetDataInterface getDataInterface){
        bringParkOffers(getDataInterface);
    }

    public void bringParkOffers(final GetDataInterface getDataInterface){
        // The park offer and wash offer calls send the auth token, while the park, wash and
        // announcement calls do not.
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getParkOffers(UserManager.getInstance().getTokenForAuth()), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                // The response list is handed to setParkOffers, which prepends the placeholder
                // offers before storing it.
                setParkOffers((ArrayList<Offer>) object);
                bringWashOffers(getDataInterface);

            }

            @Override
            public void onError(String error) {
                getDataInterface.onError(error);
            }
        });
    }

    public void bringWashOffers(final GetDataInterface getDataInterface){
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getWashOffers(UserManager.getInstance().getTokenForAuth()), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                // setWahOffers appends two placeholder offers to the end of this list.
                setWahOffers((ArrayList<Offer>) object);
                bringAllCarParks(getDataInterface);

            }

            @Override
            public void onError(String error) {
                getDataInterface.onError(error);
            }
        });
    }

    public void bringAllCarParks(final GetDataInterface getDataInterface){
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getAllParks(), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                // setCarParks also fills distances and sorts the list by distance when location
                // permission allows it.
                setCarParks((ArrayList<CarPark>) object);
                bringAllCarWashes(getDataInterface);

            }

            @Override
            public void onError(String error) {
                getDataInterface.onError(error);
            }
        });
    }

    public void bringAllCarWashes(final GetDataInterface getDataInterface){
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getAllWashes(), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                // The wash list must be stored before the chain goes on, because the split into
                // simple and bio lists happens inside setCarWashes.
                setCarWashes((ArrayList<CarWash>) object);
                bringAnnouncements(getDataInterface);
            }

            @Override
            public void onError(String error) {
                getDataInterface.onError(error);
            }
        });
    }


    public void bringAnnouncements(final GetDataInterface getDataInterface){
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getAnnouncements(), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                setAnnouncements((ArrayList<Announcement>) object);
                // This branch ends the chain for a guest, so onDataReady then gets the
                // announcement list. For a logged-in user it gets the card list from bringCards.
                if(UserManager.getInstance().isUserLogedIn()){
                    bringCustomer(getDataInterface);
                } else {
                    getDataInterface.onDataReady(object);
                }
            }

            @Override
            public void onError(String error) {
                getDataInterface.onError(error);
            }
        });
    }

    public void bringCustomer(final GetDataInterface getDataInterface){
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getCustomer(UserManager.getInstance().getTokenForAuth(), UserManager.getInstance().getLoginUserId() ), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                // The customer, vehicles and cards are stored on UserManager, not on this class.
                UserManager.getInstance().setCurrentUser((Customer) object);

                bringVehicles(getDataInterface);
            }

            @Override
            public void onError(String error) {
                getDataInterface.onError(error);
            }
        });
    }

    public void bringVehicles(final GetDataInterface getDataInterface){
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getVehicles(UserManager.getInstance().getTokenForAuth()), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                UserManager.getInstance().setVehicles((ArrayList) object);

                bringCards(getDataInterface);
            }

            @Override
            public void onError(String error) {
                getDataInterface.onError(error);
            }
        });
    }

    public void bringCards(final GetDataInterface getDataInterface){
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getCards(UserManager.getInstance().getTokenForAuth()), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                UserManager.getInstance().setCards((ArrayList) object);
                // Final step for a logged-in user; onDataReady receives the card list just stored.
                getDataInterface.onDataReady(object);
            }

            @Override
            public void onError(String error) {
                getDataInterface.onError(error);
            }
        });
    }




    private void  startfetchingCarParkPrices(){
        for (final CarPark carPark : carParks) {
            RequestsHelper.getInstance().getParkPricesRequest(
                    carPark.getId(),
                    new RequestsHelper.GenericRequestInterface(){
                        @Override
                        public void onRequestReady(Object object) {
                            try{
                                PriceGroups priceGroups = (PriceGroups) object;
                                carPark.setMinimumPrice(getMinPrice(priceGroups));
                            }catch(Exception e){
                                carPark.setMinimumPrice("-");
                            }


                        }

                        @Override
                        public void onError(String error) {
                            carPark.setMinimumPrice("-");
                        }
                    }
            );
        }
    }


    /**
     * Sends one walking-directions request per park, from the user's last location as "lat,lng" to
     * the park's "lat,lng". Every response writes into the same TextView, so the view ends up
     * showing whichever answer arrives last. Parse errors and request errors leave the park and
     * the view unchanged.
     */
    public void startfetchingWalkingTime(final ArrayList<CarPark> carParks,final TextView textView){
        for (final CarPark carPark : carParks) {
            RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getDirections(
                    UserManager.getInstance().getLastLocation().getLatitude()+","+UserManager.getInstance().getLastLocation().getLongitude(),
                    carPark.getLatitude()+","+carPark.getLongitude(),
                    "walking"
                    ),new RequestsHelper.GenericRequestInterface(){
                        @Override
                        public void onRequestReady(Object object) {
                            try {
                                List<String> list = getDurationAndDistanceOfRoute((String) object);
                                // Index 0 of the parsed list is the duration text; index 1, the
                                // distance, is not used here.
                                carPark.setWalkingTime(list.get(0));
                                textView.setText(carPark.getWalkingTime());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    }
            );
        }
    }

    /**
     * Single-park form of the walking time lookup. It stores the duration on the park and shows it
     * in the given view. A failed request or unparsable response is ignored, so the view keeps its
     * earlier text.
     */
    public void startfetchingWalkingTimeForOnePark(final CarPark tempCarPark,final TextView textView){
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getDirections(
                UserManager.getInstance().getLastLocation().getLatitude()+","+UserManager.getInstance().getLastLocation().getLongitude(),
                tempCarPark.getLatitude()+","+tempCarPark.getLongitude(),
                "walking"
        ),new RequestsHelper.GenericRequestInterface(){
            @Override
            public void onRequestReady(Object object) {
                try {
                    List<String> list = getDurationAndDistanceOfRoute((String) object);
                    tempCarPark.setWalkingTime(list.get(0));
                    textView.setText(tempCarPark.getWalkingTime());
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String error) {

            }
        }
        );
    }


    /**
     * Reads routes[0].legs[0] of the directions JSON and returns a two-item list, the duration
     * text and then the distance text. A missing key or an empty array throws JSONException, which
     * the walking-time callers catch and drop.
     */
    public List<String> getDurationAndDistanceOfRoute(String jsonData) throws JSONException {
        List<String> outputList = new ArrayList<>();
        JSONObject jObject      = new JSONObject(jsonData);
        JSONArray mainArray     = jObject.getJSONArray("routes")
                .getJSONObject(0)
                .getJSONArray("legs");
        String duration         = mainArray
                .getJSONObject(0)
                .getJSONObject("duration")
                .getString("text");
        String distance         = mainArray
                .getJSONObject(0)
                .getJSONObject("distance")
                .getString("text");

        outputList.add(duration);
        outputList.add(distance);
        return outputList;
    }

    /**
     * Walks every pricing step of every hours range, days range and group, in that nesting order.
     * It keeps the column2 label of the first step whose label is not one of the two free labels
     * and not empty. It returns "-" when there are no groups, and an empty string when every step
     * is free or blank.
     */
    private String getMinPrice(PriceGroups priceGroups) {
        String min = "";

        if(priceGroups.getGroups() == null){
            return  "-";
        }

        for (int i = 0; i < priceGroups.getGroups().size(); i++) {
            Group pg =  priceGroups.getGroups().get(i);

            for (int j = 0; j <pg.getDaysRanges().size() ; j++) {
                DaysRange dr = pg.getDaysRanges().get(j);

                for (int k = 0; k < dr.getHoursRanges().size() ; k++) {
                    HoursRange hr = dr.getHoursRanges().get(k);

                    for (int l = 0; l < hr.getPricingSteps().size(); l++) {
                        PricingStep ps =  hr.getPricingSteps().get(l);

                        ps.getColumn2Label();


                        // Once min is filled, later steps are skipped. For example, the labels
                        // "free", "2.00", "1.50" yield "2.00".
                        if( !ps.getColumn2Label().equals("free") && !ps.getColumn2Label().equals("δωρεάν") && !ps.getColumn2Label().equals("")){
                            if(min .equals("")){
                                min = ps.getColumn2Label();
                            }
                        }

                    }//step loop
                }//hours range loop
            }//days range loop
        }//group loop
        return min;
    }

    /**
     * Both filtered lists are cleared before the loop, so calling this again with a new response
     * does not leave old washes in them.
     */
    private void setCarWashes(ArrayList<CarWash> allCarWashes) {
        this.allCarWashes = allCarWashes;
        this.carWashesBio.clear();
        this.carWashesSimple.clear();

        for (int i = 0; i <allCarWashes.size() ; i++) {
            if(allCarWashes.get(i).getBiologicalReservationsEnabled()){
                this.carWashesBio.add(allCarWashes.get(i));
            }
            if(allCarWashes.get(i).getSimpleReservationsEnabled()){
                this.carWashesSimple.add(allCarWashes.get(i));
            }

        }
    }

    public ArrayList<CarPark> getCarParks() {
        return carParks;
    }

    /**
     * Builds a new list on each call and keeps the order of carParks, which is the distance order
     * once distances have been computed.
     */
    public ArrayList<CarPark> getCarParksWithPreBooking() {
        ArrayList<CarPark> cps = new ArrayList<CarPark>();
        for (int i = 0; i <carParks.size() ; i++) {
            if(carParks.get(i).getPreBookingsEnabled() ){
                cps.add(carParks.get(i));
            }
        }
        return cps;
    }


    /**
     * Adds every pre-booking park, except that only the first park with location type
     * "aia_airport" is kept. For example, if parks A (aia_airport), B and C (aia_airport) all have
     * pre-booking, the result is [A, B]. Because carParks is distance sorted when permission
     * allows, the kept one is then the nearest.
     */
    public ArrayList<CarPark> getCarParksWithPreBookingHandlingAiaAsOne() {
        boolean aiaAddedOnce = false;
        ArrayList<CarPark> cps = new ArrayList<CarPark>();
        for (int i = 0; i <carParks.size() ; i++) {
            if(carParks.get(i).getPreBookingsEnabled()  ){
                if(carParks.get(i).getLocationType().equals("aia_airport")   ){
                    if(aiaAddedOnce == false){
                        cps.add(carParks.get(i));
                        aiaAddedOnce = true;
                    }
                } else {
                    cps.add(carParks.get(i));
                }
            }
        }
        return cps;
    }

    /**
     * Keeps every park that has any car wash attached, whether or not that wash takes
     * pre-bookings; getCarParksWithWash below also needs the wash's pre-booking flag.
     */
    public ArrayList<CarPark> getCarParksWithWashAll() {
        ArrayList<CarPark> cps = new ArrayList<CarPark>();
        for (int i = 0; i <carParks.size() ; i++) {
            if(carParks.get(i).getCarWash()!=null   ){
                cps.add(carParks.get(i));
            }
        }
        return cps;
    }

    public ArrayList<CarPark> getCarParksWithWash() {
        ArrayList<CarPark> cps = new ArrayList<CarPark>();
        for (int i = 0; i <carParks.size() ; i++) {
            if(carParks.get(i).getCarWash()!=null && carParks.get(i).getCarWash().getPreBookingEnabled() ){
                cps.add(carParks.get(i));
            }
        }
        return cps;
    }


    /**
     * The given list becomes the shared list itself, and recalculateDinstances then sorts it in
     * place.
     */
    public void setCarParks(ArrayList<CarPark> carParks) {
        this.carParks = carParks;

        //calculate distance from current location.
       recalculateDinstances();
    }

    public ArrayList<Offer> getParkOffers() {
        return parkOffers;
    }

    public void setParkOffers(ArrayList<Offer> parkOffers) {
        // entries with negative ids are placeholders put in front of the fetched offers
        Offer opinion= new Offer();
        opinion.setId(-1);

        Offer insurance= new Offer();
        insurance.setId(-2);

        Offer germanos= new Offer();
        germanos.setId(-3);

        Offer greenCity= new Offer();
        greenCity.setId(-4);

        Offer eep= new Offer();
        eep.setId(-5);

        // Each insert goes to index 0, so the last insert ends up first. The resulting front is
        // ids -1, -3, -4, -2, followed by the fetched offers. These inserts change the list passed
        // in, which then becomes the stored list.
        parkOffers.add(0,insurance);
        parkOffers.add(0,greenCity);
        parkOffers.add(0,germanos);
        parkOffers.add(0,opinion);

        this.parkOffers = parkOffers;


    }

    public ArrayList<Offer> getWahOffers() {
        return wahOffers;
    }

    /**
     * Unlike park offers, the placeholders are appended after the fetched wash offers, giving ids
     * -3 then -4 at the end.
     */
    public void setWahOffers(ArrayList<Offer> wahOffers) {
        Offer germanos= new Offer();
        germanos.setId(-3);
        wahOffers.add(germanos);

        Offer greenCity= new Offer();
        greenCity.setId(-4);
        wahOffers.add(greenCity);

        this.wahOffers = wahOffers;
    }

    public ArrayList<Announcement> getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(ArrayList<Announcement> announcements) {
        this.announcements = announcements;
    }

    public ArrayList<CarWash> getCarWashesSimple() {
        return carWashesSimple;
    }

    public ArrayList<CarWash> getCarWashesBio() {
        return carWashesBio;
    }

    /**
     * Filters the full wash list by the wash's own pre-booking flag, not by the simple or bio
     * reservation flags used for the two split lists.
     */
    public ArrayList<CarWash> getCarWashesBioAndSimpleTempSolution(){
        ArrayList<CarWash> cps = new ArrayList<CarWash>();
        for (int i = 0; i <allCarWashes.size() ; i++) {
            if(allCarWashes.get(i).getPreBookingEnabled()){
                cps.add(allCarWashes.get(i));
            }
        }
        return cps;

    }

    public void setSelectedCarPark(CarPark selectedCarPark) {
        this.selectedCarPark = selectedCarPark;
    }

    public CarPark getSelectedCarPark() {
        return selectedCarPark;
    }

    /**
     * Linear scan that returns the first park whose id equals the given one, or null when none
     * matches.
     */
    public CarPark getCarParkById(Integer id){
        for (int i = 0; i <carParks.size() ; i++) {
            if(id.equals(carParks.get(i).getId())){
                return carParks.get(i);
            }
        }
        return null;
    }


    public CarWash getCarWashById(Integer id){
        for (int i = 0; i <allCarWashes.size() ; i++) {
            if(id.equals(allCarWashes.get(i).getId())){
                return allCarWashes.get(i);
            }
        }
        return null;
    }


    /**
     * Region match is exact string equality on the park's region; getCarParksForRegionWithWash
     * below adds the condition that a car wash is attached.
     */
    public ArrayList<CarPark> getCarParksForRegion(String region){
        ArrayList<CarPark> cps = new ArrayList<CarPark>();
        for (int i = 0; i <carParks.size() ; i++) {
            if(region.equals(carParks.get(i).getRegion())){
                cps.add(carParks.get(i));
            }
        }
        return cps;
    }

    public ArrayList<CarPark> getCarParksForRegionWithWash(String region){
        ArrayList<CarPark> cps = new ArrayList<CarPark>();
        for (int i = 0; i <carParks.size() ; i++) {
            if(carParks.get(i).getCarWash()!=null && region.equals(carParks.get(i).getRegion())){
                cps.add(carParks.get(i));
            }
        }
        return cps;
    }

    public ArrayList<CarWashServicesForPreebooking> getWashTypeModels() {
        return washTypeModels;
    }

    /**
     * Clears the selected flag on every mandatory service, then selects the given one. For
     * example, if mandatory services 1 and 2 exist with 1 selected, passing 2 leaves only 2
     * selected. Passing a mandatory service keeps one main service selected, which
     * getMainSelectedServiceParams relies on.
     */
    public void setMainWashType(CarWashServicesForPreebooking carWashServicesForPreebooking) {
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(washTypeModels.get(i).getIsMandatory()){
                // getWashTypeModels returns this same list, so this changes the same item that the
                // condition checked.
                getWashTypeModels().get(i).setSelected(false);
            }
        }
        carWashServicesForPreebooking.setSelected(true);
    }

    /**
     * Returns new lists, but the items are the shared service objects, so changing their selected
     * flag changes the state read by the price methods.
     */
    public ArrayList<CarWashServicesForPreebooking> getWashTypeModelsMandatory() {
        ArrayList<CarWashServicesForPreebooking> cwp = new ArrayList<CarWashServicesForPreebooking>();
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(washTypeModels.get(i).getIsMandatory()){
                cwp.add(washTypeModels.get(i));
            }
        }
        return cwp;
    }

    public ArrayList<CarWashServicesForPreebooking> getWashTypeModeNotMandatory() {
        ArrayList<CarWashServicesForPreebooking> cwp = new ArrayList<CarWashServicesForPreebooking>();
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(!washTypeModels.get(i).getIsMandatory()){
                cwp.add(washTypeModels.get(i));
            }
        }
        return cwp;
    }

    /**
     * Leaves the mandatory selection as it is and clears only the extras.
     */
    public void deselectWashTypeModeNotMandatory() {

        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(!washTypeModels.get(i).getIsMandatory()){
                getWashTypeModels().get(i).setSelected(false);
            }
        }

    }

    public int getSelectWashTypeModeNotMandatoryCount(){
        int count =0;
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(!washTypeModels.get(i).getIsMandatory() && washTypeModels.get(i).getSelected()){
                count++;
            }
        }
        return count;
    }

    /**
     * Joins each selected extra as "-name (+amount currency)" using the cash price. For example,
     * two extras give "-Wax (+5EUR)-Polish (+3EUR)". No extras selected gives an empty string.
     */
    public String getSelectedWashTypeModeNotMandatoryNames(){
        String names ="";
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(!washTypeModels.get(i).getIsMandatory() && washTypeModels.get(i).getSelected()){
                names += "-"+washTypeModels.get(i).getName() + " (+"+washTypeModels.get(i).getAppCashPrice().getAmountDue()+washTypeModels.get(i).getAppCashPrice().getCurrency()+")";
            }
        }

        return names;
    }

    /**
     * Cash is refused as soon as any selected service, mandatory or extra, is prepay only; with no
     * selection, or an empty list, cash is allowed.
     */
    public boolean isCashAllowed(){

        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(washTypeModels.get(i).getSelected() && washTypeModels.get(i).getPrepay_only() ){
               return false;
            }
        }

        return true;
    }

    /**
     * Sums the in-app price cents of every selected service and takes the currency of the last
     * selected one. For example, 1250 + 300 = 1550 cents gives 15.50, formatted with the default
     * locale, so it may show as "15,50". With nothing selected the result is "0.00" with an empty
     * currency.
     */
    public String getInAppPriceString(boolean withCurrency){
        int priceCents =0;
        String currency = "";
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(washTypeModels.get(i).getSelected()){
                priceCents += washTypeModels.get(i).getPrice().getAmountDueCents();
                currency   = washTypeModels.get(i).getPrice().getCurrency();
            }
        }
        Float finalPrice = priceCents/(float)100;

        if(withCurrency) {
            return String.format(Locale.getDefault(), "%.2f", finalPrice) + currency;
        }else{
            return String.format(Locale.getDefault(), "%.2f", finalPrice) ;
        }
    }

    /**
     * Same sum as getInAppPriceString but over the cash price, always followed by the currency;
     * the two totals can differ for the same selection.
     */
    public String getCashPriceString(){
        int priceCents =0;
        String currency = "";
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(washTypeModels.get(i).getSelected()){
                priceCents += washTypeModels.get(i).getAppCashPrice().getAmountDueCents();
                currency   = washTypeModels.get(i).getAppCashPrice().getCurrency();
            }
        }
        Float finalPrice = priceCents/(float)100;
        return String.format(Locale.getDefault(),"%.2f",finalPrice)+currency;
    }

    /**
     * Cent totals for the same selection as the string methods, without division or formatting;
     * the in-app form below reads getPrice instead of the cash price.
     */
    public Integer getCashPriceCents(){
        int priceCents =0;
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(washTypeModels.get(i).getSelected()){
                priceCents += washTypeModels.get(i).getAppCashPrice().getAmountDueCents();
            }
        }

        return priceCents;
    }


    public Integer getInAppPriceCents(){
        int priceCents =0;
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(washTypeModels.get(i).getSelected()){
                priceCents += washTypeModels.get(i).getPrice().getAmountDueCents();
            }
        }

        return priceCents;
    }

    /**
     * Returns the id of the first selected mandatory service, or -1 when none is selected.
     * loadTimeSlots sends this value as the main service.
     */
    public int getMainSelectedServiceParams() {
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(washTypeModels.get(i).getSelected() && washTypeModels.get(i).getIsMandatory()){
                return washTypeModels.get(i).getId();
            }
        }
        return -1;
    }

    /**
     * Same search as getMainSelectedServiceParams but returns the product id; the two ids come
     * from separate getters on the service.
     */
    public int getMainSelectedServiceParamsProductIds() {
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(washTypeModels.get(i).getSelected() && washTypeModels.get(i).getIsMandatory()){
                return washTypeModels.get(i).getProductId();
            }
        }
        return -1;
    }

    /**
     * Collects the ids of selected extras in list order; loadTimeSlots converts this list to an
     * int array for the slot request.
     */
    public ArrayList<Integer> getExtraSelectedServiceList() {
        ArrayList<Integer> selectedIds = new ArrayList<Integer>();
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(washTypeModels.get(i).getSelected() && !washTypeModels.get(i).getIsMandatory()){
                selectedIds.add(washTypeModels.get(i).getId());
            }
        }
        return selectedIds;
    }

    public ArrayList<Integer> getExtraSelectedServiceListProductId() {
        ArrayList<Integer> selectedIds = new ArrayList<Integer>();
        for (int i = 0; i <washTypeModels.size() ; i++) {
            if(washTypeModels.get(i).getSelected() && !washTypeModels.get(i).getIsMandatory()){
                selectedIds.add(washTypeModels.get(i).getProductId());
            }
        }
        return selectedIds;
    }


public void resetWashTypes(){
washTypeModels.clear();
}

    /**
     * The list is cleared at once and then replaced by the response list on success. Any reference
     * taken earlier from getWashTypeModels keeps pointing at the old, cleared list, so callers
     * read the services again after onDataReady, which passes null.
     */
    public void loadWashTypesFor(final GetDataInterface getDataInterface,Integer id){
        washTypeModels.clear();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getCarWasheServices(id), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                washTypeModels =  (ArrayList<CarWashServicesForPreebooking>)object;
                getDataInterface.onDataReady(null);
            }

            @Override
            public void onError(String error) {
                getDataInterface.onError(error);
            }
        });

    }

    public void resetTimeSlots(){
        datesAndTimes.clear();
        slotsRaw.clear();
    }

    /**
     * The service ids sent come from the current selection, so the main service and any extras
     * must be selected before this call. On success, onDataReady is called with null once
     * datesAndTimes has been rebuilt.
     */
    public void loadTimeSlots(Integer carWashId, String date, String dateFrom, String dateTo, final GetDataInterface getDataInterface){
        datesAndTimes.clear();
        slotsRaw.clear();

        int selectedWashId = DataManager.getInstance().getMainSelectedServiceParams();
        int[] extraIds = Utils.convertIntegers(DataManager.getInstance().getExtraSelectedServiceList());

        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getCarWasheTimeSlots(carWashId,selectedWashId, extraIds,dateFrom,dateTo), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                datesAndTimes.clear();
                // The raw list is replaced right away, but grouping runs later in the posted task,
                // so datesAndTimes stays empty until that task runs.
                slotsRaw = (ArrayList<TimeSlot>) object;
                // Grouping is posted 100 ms later through a Handler on the looper of the thread
                // that runs this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A later answer's post regroups from an empty list, so no slot is added
                        // twice.
                        datesAndTimes.clear();
                        // group the slots by local day
                        for (int i = 0; i <slotsRaw.size() ; i++) {
                            Date fromDate = DateUtil.dateFromUtcToLocal(slotsRaw.get(i).getFrom());
                            Date toDate = DateUtil.dateFromUtcToLocal(slotsRaw.get(i).getTo());

                            // Day key and labels come from the slot start converted to local time,
                            // so a slot that crosses midnight is filed under its start day.
                            String dayKey = DateUtil.getDateInFormatAndTimeZone(fromDate,"MMM dd yyyy");
                            String stime = DateUtil.getDateInFormatAndTimeZone(fromDate,"HH:mm");
                            String etime = DateUtil.getDateInFormatAndTimeZone(toDate,"HH:mm");
                            // Days keep the order in which they first appear in the response, and
                            // slots are appended to their day in response order. For example, two
                            // slots at 08:00 and 09:00 on the same day form one day entry with the
                            // labels "08:00-08:30" and "09:00-09:30".
                            int index = dcontains(dayKey);
                            if(index == -1){
                                DaySlotsObject day= new DaySlotsObject();
                                day.setKey(dayKey);
                                // Each hour entry keeps the label together with the unconverted
                                // from and to values of the slot.
                                day.getHours().add(new DaySlotsObject.HoursObject(stime+"-"+etime,slotsRaw.get(i).getFrom(),slotsRaw.get(i).getTo()));
                                datesAndTimes.add(day);
                            }else{
                                datesAndTimes.get(index).getHours().add(new DaySlotsObject.HoursObject(stime+"-"+etime,slotsRaw.get(i).getFrom(),slotsRaw.get(i).getTo()));
                            }
                        }
                        getDataInterface.onDataReady(null);
                    }
                }, 100);
            }

            @Override
            public void onError(String error) {
                getDataInterface.onError(error);
            }
        });
    }

    /**
     * Returns the index of the day entry whose key matches, or -1, by linear scan over
     * datesAndTimes.
     */
    private int dcontains(String newDate){
        for (int i = 0; i <datesAndTimes.size() ; i++) {
            if(datesAndTimes.get(i).getKey().equals(newDate)){
                return i;
            }
        }
        return -1;
    }

    public ArrayList<DaySlotsObject> getDateAndTimes() {
        return  datesAndTimes;
    }

    public void setSelectedOffer(Offer selectedOffer) {
        this.selectedOffer = selectedOffer;
    }

    public Offer getSelectedOffer() {
        return selectedOffer;
    }

    public void setSelectedClaim(Claim selectedClaim) {
        this.selectedClaim = selectedClaim;
    }

    public Claim getSelectedClaim() {
        return selectedClaim;
    }

    /**
     * Searches the stored park offers, placeholders included, so ids -1 to -4 resolve to the
     * placeholder objects; returns null when nothing matches.
     */
    public Offer getParkOffersById(int offerId){
        for (int i = 0; i <getParkOffers().size() ; i++) {
            if(offerId== getParkOffers().get(i).getId()){
                return getParkOffers().get(i);
            }
        }
        return null;
    }

    public Offer getWahOfferById(int offerId){
        for (int i = 0; i <getWahOffers().size() ; i++) {
            if(offerId== getWahOffers().get(i).getId()){
                return getWahOffers().get(i);
            }
        }
        return null;
    }



    public void setSelectedForEditBooking(Activity selectedForEditBooking) {
        this.selectedForEditBooking = selectedForEditBooking;
    }

    public Activity getSelectedForEditBooking() {
        return selectedForEditBooking;
    }

    public Activity getSelectedForEditCarWashBooking() {
        return selectedForEditCarWashBooking;
    }

    public void setSelectedForEditCarWashBooking(Activity selectedForEditCarWashBooking) {
        this.selectedForEditCarWashBooking = selectedForEditCarWashBooking;
    }

    /**
     * Appends two placeholder coupons to the given list, id -2 with code "none--" and then id -1
     * with code "-". The list passed in becomes the stored list.
     */
    public void setLatestCoupons(ArrayList<Claim> latestCoupons) {
        Claim none= new Claim();
        none.setCode("-");
        none.setId(-1);

        Claim otherCoupon= new Claim();
        otherCoupon.setId(-2);
        otherCoupon.setCode("none--");
        latestCoupons.add(otherCoupon);
        latestCoupons.add(none);
        this.latestCoupons = latestCoupons;
    }

    public ArrayList<Claim> getLatestCoupons() {
        return latestCoupons;
    }

    /**
     * Runs only when no GPS permission prompt is needed; otherwise distances keep their previous
     * values and the order is unchanged. Each park gets the distance from the user's last
     * location, then the shared list is sorted in place, nearest first.
     */
    public void recalculateDinstances(){
        if(!PermissionManager.shouldAskGpsPermission()){
            for (int i = 0; i <this.carParks.size() ; i++) {
                Location l = new Location("parking");
                l.setLatitude(this.carParks.get(i).getLatitude());
                l.setLongitude(this.carParks.get(i).getLongitude());
                this.carParks.get(i).setDinstance(Utils.distanceBetween(l, UserManager.getInstance().getLastLocation()));
            }
            Collections.sort(this.carParks, new Comparator<CarPark>() {
                @Override
                public int compare(CarPark o1, CarPark o2) {
                    // Distances are stored as strings, so each comparison parses both values as
                    // floats before comparing.
                    return Float.compare(Float.parseFloat(o1.getDinstance()), Float.parseFloat(o2.getDinstance()));
                }
            });
        }
    }

    /**
     * Callback pair for the loaders. onDataReady gets null from the wash service and time slot
     * loaders, and a list from the main data chain, depending on where that chain ends.
     */
    public interface GetDataInterface{
        void onDataReady(Object object);
        void onError(String error);
    }
}
