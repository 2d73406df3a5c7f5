/*
 * Holds the signed-in user's session as one shared instance. The auth token, email, id,
 * notification choice, push token and last location are persisted in the app's private
 * SharedPreferences, while vehicles, saved cards, booking drafts and screen-to-screen selections
 * live only in memory. setToken is the login entry point and writes token, email and id together;
 * logout overwrites them with empty values and clears the in-memory lists. Every preference write
 * uses commit, so the value is on disk before the method returns. The vehicle lookups read the
 * vehicles list directly, so setVehicles has to run before them.
 */
package com.seldalor.cityzen.Managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Models.Activity;
import com.seldalor.cityzen.Models.CarWashPreBooking.CarWashPreBooking;
import com.seldalor.cityzen.Models.CarWashServicesForPreebooking;
import com.seldalor.cityzen.Models.Customer;
import com.seldalor.cityzen.Models.InstantCheckoutModels.AbacusResponse;
import com.seldalor.cityzen.Models.Model;
import com.seldalor.cityzen.Models.NewUser;
import com.seldalor.cityzen.Models.PreBooking;
import com.seldalor.cityzen.Models.PreBookingPriceCheck;
import com.seldalor.cityzen.Models.SavedPaymentMethod;
import com.seldalor.cityzen.Models.ValidateCodeResponse;
import com.seldalor.cityzen.Models.Vehicle;
import com.seldalor.cityzen.Models.WashReservetion;
import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.Date;

public class UserManager {


    /**
     * Created lazily by getInstance; because it is public, it can also be read or replaced
     * directly.
     */
    public static UserManager instance = null;
    /**
     * These constants are preference key names, not values: each one names the SharedPreferences
     * entry that the matching getter and setter read and write.
     */
    static String tokenPrefsKey = "tokenPrefsKey";
    static String currentProfileMailKey = "currentProfileMailKey";
    static String currentProfileIdKey = "currentProfileIdKey";
    static String notificationsIsOn = "notificationsIsOn";
    static String tempPlateError = "tempPlateError";
    static String lastLat = "lastLat";
    static String lastLng = "lastLng";
    /**
     * Held only in memory; nothing in this class fills it from preferences.
     */
    private Customer currentUser;
    /**
     * Null until setVehicles runs; getVehicles and getCards replace null with an empty list, but
     * the lookup methods below read this field directly.
     */
    private ArrayList<Vehicle> vehicles;
    private ArrayList<SavedPaymentMethod> cards;

    /**
     * In-memory cache of the stored auth token; the empty string means either not loaded yet or
     * logged out.
     */
    String token = "";

    /**
     * Like the keys above, this is the preference key under which the push token is stored, not
     * the token itself.
     */
    static String fcmToken = "fcmToken";

    /**
     * Created eagerly, so getNewPreBooking never returns null before a setter runs.
     */
    private PreBooking newPreBooking = new PreBooking();

    /**
     * Replaced wholesale by resetNewWashReservetion and createWashReservetionForEdit, so a caller
     * still holding the old reference keeps editing the discarded object.
     */
    private WashReservetion newWashReservetion = new WashReservetion();

    /**
     * Starts empty and changes only through setTempPlateId; it is separate from the plate
     * persisted by saveTempPendingPlate.
     */
    private String tempPlateId = "";

    private AbacusResponse lastAbacusResponse;

    private PreBookingPriceCheck overStayPrice;

    private Integer overStayPreBookingId;

    private Date entryDate;

    private Date exitDate;

    private Activity selectedHistoryActivity;

    private CarWashPreBooking selectedCarWashBooking;

    private NewUser tempSocialLoginResponse;

    private ValidateCodeResponse lastCouponItem = null;

    public static UserManager getInstance() {
        if (instance == null)
            instance = new UserManager();
        return instance;
    }

    public String getToken() {
        // Reads preferences only while the cache is empty. When nothing is stored, the default ""
        // keeps the cache empty, so every later call reads preferences again until a token is
        // saved.
        if (token.equals(""))
            token = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE).getString(tokenPrefsKey, "");
        return token;
    }

    public String getTokenForAuth() {
        if (token.equals(""))
            token = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE).getString(tokenPrefsKey, "");
        return ("Token token=" + token + ", email=" + getLoginUserMail());

    }

    public void setLoginUserMail(String mail) {
        SharedPreferences savedSharedPrefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor savedPrefsEditor = savedSharedPrefs.edit();
        savedPrefsEditor.putString(currentProfileMailKey, mail);
        // commit writes synchronously and returns only once the change is on disk; its boolean
        // result is ignored here.
        savedPrefsEditor.commit();
    }

    public String getLoginUserMail() {
        SharedPreferences savedSharedPrefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        // Returns "" when no email has been stored.
        return savedSharedPrefs.getString(currentProfileMailKey, "");
    }

    /**
     * The numeric user id is stored under the profile id key.
     */
    public void setLoginUserId(int id) {
        SharedPreferences savedSharedPrefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor savedPrefsEditor = savedSharedPrefs.edit();
        savedPrefsEditor.putInt(currentProfileIdKey, id);
        savedPrefsEditor.commit();
    }

    public int getLoginUserId() {
        SharedPreferences savedSharedPrefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        // Returns 0 when no id is stored, which is also the value logout writes.
        return savedSharedPrefs.getInt(currentProfileIdKey, 0);
    }
    public void saveTempPendingPlate(String plate){
        SharedPreferences savedSharedPrefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor savedPrefsEditor = savedSharedPrefs.edit();
        // The plate is stored under the key named by tempPlateError.
        savedPrefsEditor.putString(tempPlateError, plate);
        savedPrefsEditor.commit();
    }

    public void setToken(Customer user) {
        // The token is cached in memory first, so getToken sees it without a preference read. It
        // is then persisted, followed by the user's email and id, each committed separately.
        this.token = user.getToken();

        SharedPreferences savedSharedPrefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor savedPrefsEditor = savedSharedPrefs.edit();
        savedPrefsEditor.putString(tokenPrefsKey, user.getToken());
        savedPrefsEditor.commit();

        setLoginUserMail(user.getEmail());
        setLoginUserId(user.getId());
    }

    public boolean isUserLogedIn() {
        // A non-empty token is the only test for being logged in; the email and id are not
        // checked.
        return !(getToken().equals(""));
    }

    public void logout() {
        token = "";
        // The blank Customer carries an empty token and id 0. Its email is not set here, so the
        // explicit empty-email write below is what clears the stored email.
        Customer c = new Customer();
        c.setToken("");
        c.setId(0);
        setToken(c);
        setLoginUserMail("");
        setLoginUserId(0);
        // The lists are cleared in place rather than replaced, so any screen holding the same list
        // reference also sees it empty.
        if (vehicles != null)
            vehicles.clear();
        if (cards != null)
            cards.clear();
        // Also ends the Facebook SDK login session.
        LoginManager.getInstance().logOut();

    }
    public String getNotificationsIsOn(){
        SharedPreferences savedSharedPrefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        // Defaults to "on" when the setting was never written; the value is a string, not a
        // boolean.
        return savedSharedPrefs.getString(notificationsIsOn, "on");

    }

    public void setNotificationsIsOn(String isOn) {
        SharedPreferences savedSharedPrefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor savedPrefsEditor = savedSharedPrefs.edit();
        savedPrefsEditor.putString(notificationsIsOn, isOn);
        savedPrefsEditor.commit();
    }

    public String getFcmToken(){
        SharedPreferences savedSharedPrefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        return savedSharedPrefs.getString(fcmToken, "");
    }
    public void setFcmToken(String token) {
        SharedPreferences savedSharedPrefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor savedPrefsEditor = savedSharedPrefs.edit();
        // The token parameter here is the push token; it shadows the session token field, which is
        // left untouched.
        savedPrefsEditor.putString(fcmToken, token);
        savedPrefsEditor.commit();
    }
    public void setCurrentUser(Customer u){
        currentUser = u;
    }

    public Customer getCurrentUser(){
        return currentUser;
    }

    public void setLastLocation(Location location) {
        SharedPreferences savedSharedPrefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor savedPrefsEditor = savedSharedPrefs.edit();
        // The coordinates are narrowed from double to float before storing, so some precision is
        // lost.
        savedPrefsEditor.putFloat(lastLat, (float) location.getLatitude());
        savedPrefsEditor.putFloat(lastLng, (float) location.getLongitude());
        savedPrefsEditor.commit();
        // Runs after the commit, so the recalculation starts only once the new coordinates are
        // stored.
        DataManager.getInstance().recalculateDinstances();
    }

    public Location getLastLocation() {
        SharedPreferences savedSharedPrefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        // A new Location is built on every call with the provider name "saved"; time, accuracy and
        // other fields stay unset.
        Location location = new Location("saved");
        // When nothing has been saved yet, these fixed fallback coordinates are returned.
        location.setLatitude(savedSharedPrefs.getFloat(lastLat, (float) 37.98381));
        location.setLongitude(savedSharedPrefs.getFloat(lastLng, (float) 23.72754));
        return location;
    }

    public void setVehicles(ArrayList<Vehicle> vehicles){
        this.vehicles = vehicles;
    }

    public ArrayList<Vehicle> getVehicles(){
        // Replaces a null list with an empty one and keeps it in the field, so callers can iterate
        // without a null check and anything they add is retained.
        if (vehicles == null)
            vehicles = new ArrayList<>();
        return vehicles;
    }

    public void setCards(ArrayList<SavedPaymentMethod> cards){
        this.cards = cards;
    }

    public ArrayList<SavedPaymentMethod> getCards(){
        if (cards == null)
            cards = new ArrayList<>();
        return cards;
    }

    public PreBooking getNewPreBooking() {
        // The draft is shared, and callers edit the returned object in place.
        return newPreBooking;
    }

    public void setNewPreBooking(PreBooking newPreBooking) {
        this.newPreBooking = newPreBooking;
    }

    public void resetNewWashReservetion() {
        newWashReservetion = new WashReservetion();
    }

    public WashReservetion getNewWashReservetion() {
        return newWashReservetion;
    }


    public void setNewWashReservetion(WashReservetion newWashReservetion) {
        this.newWashReservetion = newWashReservetion;
    }

    public Integer getVehicleIdByPlateNumber(String plateNumber){
        // Returns the id of the first vehicle whose plate equals plateNumber. Without a match, it
        // falls back to the id of the last default vehicle seen, or 0 if there is none. Example:
        // for vehicles [id 5 default, id 7 plate "ABC"], the lookup gives 7 for "ABC" and 5 for
        // "XYZ".
        Integer id = 0;
        for (int i=0; i<vehicles.size();i++){
            // Uses String.equals, so the match is exact and case sensitive.
            if (vehicles.get(i).getLicencePlate().equals(plateNumber)){
                id = vehicles.get(i).getId();
                return id;
            }
            else if(vehicles.get(i).getDefault()){
                id = vehicles.get(i).getId();
            }
        }
        return id;
    }

    public String getVehicleByPlateId(Integer plateId){
        // Returns the plate of the first vehicle with that id, or "" when no vehicle matches.
        for (int i =0 ; i<vehicles.size();i++){
            if (vehicles.get(i).getId().equals(plateId)){
                return vehicles.get(i).getLicencePlate();
            }
        }
        return "";
    }

    public void setDefaultPlateTemp(Integer plateId){
        // Marks every vehicle with the given id as default and clears the flag on all others. Only
        // the in-memory list changes; nothing is saved.
        for (int i =0 ; i<vehicles.size();i++){
            if (vehicles.get(i).getId().equals(plateId)){
                vehicles.get(i).setDefault(true);
            }
            else {
                vehicles.get(i).setDefault(false);
            }
        }
    }

    public void setTempPlateId(String tempPlateId) {
        this.tempPlateId = tempPlateId;
    }

    public String getTempPlateId(){
        return tempPlateId;
    }
    public AbacusResponse lastAbacusResponse(){
        return lastAbacusResponse;
    }

    public void setLastAbacusResponse(AbacusResponse lastAbacusResponse) {
        this.lastAbacusResponse = lastAbacusResponse;
    }

    public void setOverStayPrice(PreBookingPriceCheck overStayPrice) {
        this.overStayPrice = overStayPrice;
    }

    public PreBookingPriceCheck getOverStayPrice(){
        return overStayPrice;
    }

    public Integer getOverStayPreBookingId() {
        return overStayPreBookingId;
    }

    public void setOverStayPreBookingId(Integer overStayPreBookingId) {
        this.overStayPreBookingId = overStayPreBookingId;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }

    public Date getEntryDate() {
        return entryDate;
    }

    public Date getExitDate() {
        return exitDate;
    }

    public void setExitDate(Date exitDate) {
        this.exitDate = exitDate;
    }
    public void setSelectedHistoryActivity(Activity activity){
        selectedHistoryActivity = activity;
    }

    public Activity getSelectedHistoryActivity(){
        return selectedHistoryActivity;
    }

    public CarWashPreBooking getSelectedCarWashBooking() {
        return selectedCarWashBooking;
    }

    public void setSelectedCarWashBooking(CarWashPreBooking selectedCarWashBooking) {
        this.selectedCarWashBooking = selectedCarWashBooking;
    }

    public void createWashReservetionForEdit(Model model) {
        // Discards any current wash draft and copies the car wash id, validity window, wash type
        // and plate from the model. The vehicle id comes from the plate lookup, so an unknown
        // plate yields the default vehicle's id, or 0.
        newWashReservetion = new WashReservetion();
        newWashReservetion.setCarWashId(model.getCarWashId());
        newWashReservetion.setValid_from(model.getValidFrom());
        newWashReservetion.setValid_to(model.getValidTo());
        newWashReservetion.setWashType(model.getWashType());
        newWashReservetion.setLicencePlate(model.getLicencePlate());
        newWashReservetion.setVehicleId(getVehicleIdByPlateNumber(model.getLicencePlate()));
    }

    public void fixServicesForEdit(Model model) {
        // Marks as selected each wash type model in DataManager whose id matches one of the
        // model's service ids; for service ids 3 and 9, only entries 3 and 9 are set. Flags are
        // only set, never cleared, so earlier selections remain.
        for (int i = 0; i<model.getServices().size();i++){
            // The list is fetched again for each service, and its entries are changed in place.
            ArrayList<CarWashServicesForPreebooking> preBookingModelArrayList = DataManager.getInstance().getWashTypeModels();
            for ( int j = 0;j<preBookingModelArrayList.size();j++){
                if (preBookingModelArrayList.get(j).getId().equals(model.getServices().get(i).getCarWashServiceId())){
                    preBookingModelArrayList.get(j).setSelected(true);
                }
            }
        }
    }

    public void setTempSocialLoginResponse(NewUser tempSocialLoginResponse) {
        this.tempSocialLoginResponse = tempSocialLoginResponse;
    }

    public NewUser getTempSocialLoginResponse() {
        return tempSocialLoginResponse;
    }

    public void setLastCouponItem(ValidateCodeResponse couponItem){
        this.lastCouponItem = couponItem;
    }

    public ValidateCodeResponse getLastCouponItem(){
        return lastCouponItem;
    }


}
