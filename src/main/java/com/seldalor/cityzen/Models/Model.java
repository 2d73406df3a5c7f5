/*
 * Maps one order or session from the server's JSON with Gson, covering both car-park stays and
 * car-wash bookings. It holds identity and type, state strings, licence plate, prices and
 * currency, a validity window, entry and exit times, durations, payment periods, cost objects,
 * coupon usage and booked services. Most fields are boxed or reference types and come back exactly
 * as parsed, so an absent key reads as null. Two getters normalise their values: getSubType turns
 * null into "", and getDurationSec falls back to minutes and then to 0. The two can_be_* flags and
 * car_wash_id are primitives, so an absent key gives false or 0 instead of null.
 */
package com.seldalor.cityzen.Models;

import com.seldalor.cityzen.Models.CarWashPreBooking.Service;
import com.seldalor.cityzen.Models.InstantCheckoutModels.ActualPaidAmount;
import com.seldalor.cityzen.Models.InstantCheckoutModels.Cost;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Model {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * abacus_state and display_state are separate raw strings. Neither is mapped to constants or
     * checked here.
     */
    @SerializedName("abacus_state")
    @Expose
    private String abacusState;
    @SerializedName("display_state")
    @Expose
    private String displayState;
    @SerializedName("licence_plate")
    @Expose
    private String licencePlate;
    @SerializedName("car_park_id")
    @Expose
    private Integer carParkId;
    /**
     * price and amount_paid stay strings exactly as sent, so any arithmetic needs parsing by the
     * caller first.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("amount_paid")
    @Expose
    private String amountPaid;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("currency_iso")
    @Expose
    private String currencyIso;
    /**
     * The validity bounds, like time_entry and time_exit, are raw strings. This class does no date
     * parsing or ordering check.
     */
    @SerializedName("valid_from")
    @Expose
    private String validFrom;
    @SerializedName("valid_to")
    @Expose
    private String validTo;
    /**
     * Both duration_min and duration_sec may arrive. getDurationSec prefers seconds and derives
     * them from minutes only when the seconds are missing.
     */
    @SerializedName("duration_min")
    @Expose
    private Integer durationMin;
    @SerializedName("duration_sec")
    @Expose
    private Integer durationSec;
    @SerializedName("overstayed_sec")
    @Expose
    private Integer overstayedSec;
    /**
     * Null, not empty, when payment_periods is absent.
     */
    @SerializedName("payment_periods")
    @Expose
    private List<PaymentPeriod> paymentPeriods = null;
    /**
     * cost and actual_paid_amount are nested objects from the instant-checkout models, separate
     * from the flat price and amount_paid strings.
     */
    @SerializedName("cost")
    @Expose
    private Cost cost;
    @SerializedName("actual_paid_amount")
    @Expose
    private ActualPaidAmount actualPaidAmount;

    @SerializedName("time_entry")
    @Expose
    private String timeEntry;

    @SerializedName("time_exit")
    @Expose
    private String timeExit;

    @SerializedName("current_state")
    @Expose
    private String currentState;

    @SerializedName("car_park_name")
    @Expose
    private String carParkName;

    @SerializedName("car_wash_name")
    @Expose
    private String carWashName;

    public CouponUsage getCouponUsage() {
        return couponUsage;
    }

    public void setCouponUsage(CouponUsage couponUsage) {
        this.couponUsage = couponUsage;
    }

    @SerializedName("coupon_usage")
    @Expose
    private CouponUsage couponUsage;



    /**
     * A primitive boolean, so a missing can_be_edited key leaves it false. The Java name has a
     * lowercase b, which gives the accessors isCanbeEdited and setCanbeEdited.
     */
    @SerializedName("can_be_edited")
    @Expose
    private boolean canbeEdited;

    /**
     * Also primitive: an absent can_be_cancelled key reads as false, so missing and false cannot
     * be told apart.
     */
    @SerializedName("can_be_cancelled")
    @Expose
    private boolean canBeCancelled;

    @SerializedName("sub_type")
    @Expose
    private String subType;

    /**
     * Booked services, using the car-wash pre-booking Service type. Null when services is absent.
     */
    @SerializedName("services")
    @Expose
    private List<Service> services = null;

    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;

    /**
     * A primitive int, so an absent car_wash_id reads as 0 rather than null. Callers cannot tell a
     * missing id from an id of 0.
     */
    @SerializedName("car_wash_id")
    @Expose
    private int carWashId;

    @SerializedName("wash_type")
    @Expose
    private String washType;




    /**
     * Never returns null: a missing sub_type gives "", so callers can call string methods on the
     * result without a null check. The field itself still holds null.
     */
    public String getSubType() {
        if(subType==null)
        {
            return "";
        }
        else {
            return subType;
        }
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLicencePlate() {
        return licencePlate;
    }

    public void setLicencePlate(String licencePlate) {
        this.licencePlate = licencePlate;
    }

    public Integer getCarParkId() {
        return carParkId;
    }

    public void setCarParkId(Integer carParkId) {
        this.carParkId = carParkId;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    /**
     * Works out seconds in three steps. It returns the stored seconds when present. Otherwise it
     * returns minutes times 60 when minutes are present: duration_min 15 with no duration_sec
     * gives 900. Otherwise it returns 0. Unlike getDurationMin it never returns null. The minutes
     * branch multiplies in int, so a minute count above 35,791,394 would wrap around.
     */
    public Integer getDurationSec() {
        if(durationSec==null&&durationMin!=null)
        {
            return durationMin*60;
        }
        // Reached when seconds are present, or when both fields are null. With both null it gives
        // 0.
        return durationSec==null?0:durationSec;
    }

    public void setDurationSec(Integer durationSec) {
        this.durationSec = durationSec;
    }

    public String getAbacusState() {
        return abacusState;
    }

    public void setAbacusState(String abacusState) {
        this.abacusState = abacusState;
    }

    public String getDisplayState() {
        return displayState;
    }

    public void setDisplayState(String displayState) {
        this.displayState = displayState;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    /**
     * Returned as parsed and possibly null, with no fallback like the one in getDurationSec.
     */
    public Integer getOverstayedSec() {
        return overstayedSec;
    }

    public void setOverstayedSec(Integer overstayedSec) {
        this.overstayedSec = overstayedSec;
    }

    public List<PaymentPeriod> getPaymentPeriods() {
        return paymentPeriods;
    }

    public void setPaymentPeriods(List<PaymentPeriod> paymentPeriods) {
        this.paymentPeriods = paymentPeriods;
    }

    public Cost getCost() {
        return cost;
    }

    public void setCost(Cost cost) {
        this.cost = cost;
    }

    public ActualPaidAmount getActualPaidAmount() {
        return actualPaidAmount;
    }

    public void setActualPaidAmount(ActualPaidAmount actualPaidAmount) {
        this.actualPaidAmount = actualPaidAmount;
    }

    public String getTimeEntry() {
        return timeEntry;
    }

    public void setTimeEntry(String timeEntry) {
        this.timeEntry = timeEntry;
    }

    public String getTimeExit() {
        return timeExit;
    }

    public void setTimeExit(String timeExit) {
        this.timeExit = timeExit;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public String getCarParkName() {
        return carParkName;
    }

    public void setCarParkName(String carParkName) {
        this.carParkName = carParkName;
    }

    public String getCarWashName() {
        return carWashName;
    }

    public void setCarWashName(String carWashName) {
        this.carWashName = carWashName;
    }

    public boolean isCanbeEdited() {
        return canbeEdited;
    }

    public void setCanbeEdited(boolean canbeEdited) {
        this.canbeEdited = canbeEdited;
    }

    public boolean isCanBeCancelled() {
        return canBeCancelled;
    }

    public void setCanBeCancelled(boolean canBeCancelled) {
        this.canBeCancelled = canBeCancelled;
    }

    /**
     * Raw minutes, possibly null. getDurationSec is the form that never returns null.
     */
    public Integer getDurationMin() {
        return durationMin;
    }

    public void setDurationMin(Integer durationMin) {
        this.durationMin = durationMin;
    }

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }


    /**
     * Returns 0 both for a real id of 0 and for a missing key.
     */
    public int getCarWashId() {
        return carWashId;
    }

    public void setCarWashId(int carWashId) {
        this.carWashId = carWashId;
    }

    public String getWashType() {
        return washType;
    }

    public void setWashType(String washType) {
        this.washType = washType;
    }
}
