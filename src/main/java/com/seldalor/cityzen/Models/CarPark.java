/*
 * Holds one car park as read from JSON: prices and discounts, transfer details, location, contact
 * data, nested facilities, services, photos, car wash, badges and a list of available products.
 * Most accessors pass the stored value through unchanged. A few shape values for display:
 * getLocationType turns null into "", getNameHandlingAiaAsOne swaps in a shared string resource
 * for "aia_airport" car parks, and getMinimumPrice replaces a missing price with "-" and appends
 * the euro sign. The distance and walking-time fields carry no JSON annotations and default to
 * "-".
 */
package com.seldalor.cityzen.Models;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*General information about a carpark */
public class CarPark {

    /**
     * Price and discount values are kept as strings exactly as deserialized, so this class does no
     * arithmetic, rounding or currency formatting on them.
     */
    @SerializedName("original_price")
    @Expose
    private String original_price;
    @SerializedName("discount_percentage")
    @Expose
    private String discount_percentage;
    @SerializedName("car_park_code")
    @Expose
    private String car_park_code;
    @SerializedName("final_price")
    @Expose
    private String final_price;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("bullet_point_one")
    @Expose
    private String bullet_point_one;
    @SerializedName("bullet_point_two")
    @Expose
    private String bullet_point_two;
    @SerializedName("transfer_method")
    @Expose
    private String transfer_method;
    @SerializedName("transfer_time")
    @Expose
    private String transfer_time;
    @SerializedName("transfer_freq")
    @Expose
    private String transfer_freq;
    /**
     * Each element carries its own prices and transfer details; the field stays null when the JSON
     * has no available_products key.
     */
    @SerializedName("available_products")
    @Expose
    private List<CarParkAvaliableProduct> avaliableProducts;

    /**
     * Read through getLocationType, which maps null to "", so comparisons on it need no null
     * check.
     */
    @SerializedName("location_type")
    @Expose
    private String locationType;

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getDiscount_percentage() {
        return discount_percentage;
    }

    public void setDiscount_percentage(String discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public String getCar_park_code() {
        return car_park_code;
    }

    public void setCar_park_code(String car_park_code) {
        this.car_park_code = car_park_code;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getBullet_point_one() {
        return bullet_point_one;
    }

    public void setBullet_point_one(String bullet_point_one) {
        this.bullet_point_one = bullet_point_one;
    }

    public String getBullet_point_two() {
        return bullet_point_two;
    }

    public void setBullet_point_two(String bullet_point_two) {
        this.bullet_point_two = bullet_point_two;
    }

    public String getTransfer_method() {
        return transfer_method;
    }

    public void setTransfer_method(String transfer_method) {
        this.transfer_method = transfer_method;
    }

    public String getTransfer_time() {
        return transfer_time;
    }

    public void setTransfer_time(String transfer_time) {
        this.transfer_time = transfer_time;
    }

    public String getTransfer_freq() {
        return transfer_freq;
    }

    public void setTransfer_freq(String transfer_freq) {
        this.transfer_freq = transfer_freq;
    }

    /**
     * Returning "" for null lets callers such as getNameHandlingAiaAsOne call equals directly; a
     * car park whose JSON lacks location_type yields "" rather than null.
     */
    public String getLocationType() {
        if (locationType == null) {
            return "";
        }
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    @SerializedName("location_name")
    @Expose
    private String locationName;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Only an exact, case-sensitive match on "aia_airport" returns the string resource
     * samenameforaiaparkings, looked up through the application singleton, so every car park of
     * that type shows one common name. Any other type, including a missing one mapped to "",
     * returns name unchanged, which may be null.
     */
    public String getNameHandlingAiaAsOne() {
        if (getLocationType().equals("aia_airport"))
            return CityzenApp.getInstance().getString(R.string.samenameforaiaparkings);
        return name;
    }

    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as text, so callers that compare heights must parse it themselves.
     */
    @SerializedName("max_height")
    @Expose
    private String maxHeight;
    /**
     * Latitude and longitude are boxed Doubles and stay null when the JSON lacks them, so callers
     * that unbox them must check for null first.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("parking_spaces_total")
    @Expose
    private Integer parkingSpacesTotal;
    @SerializedName("contact_phone")
    @Expose
    private String contactPhone;
    @SerializedName("contact_email")
    @Expose
    private String contactEmail;
    @SerializedName("offers_radius")
    @Expose
    private Integer offersRadius;
    @SerializedName("facilities")
    @Expose
    private Facilities facilities;
    @SerializedName("services")
    @Expose
    private Services services;
    /**
     * Explicit null matches the default, so a car park without photos returns null from getPhotos,
     * not an empty list.
     */
    @SerializedName("photos")
    @Expose
    private List<Photo> photos = null;
    @SerializedName("car_wash")
    @Expose
    private CarWash carWash;
    @SerializedName("pre_bookings_enabled")
    @Expose
    private Boolean preBookingsEnabled;
    @SerializedName("badges")
    @Expose
    private Badges badges;
    @SerializedName("overstay_information_message")
    @Expose
    private String overstayMessage;
    /**
     * The JSON key listed_starting_price lands here and is read through getMinimumPrice, which
     * formats it.
     */
    @SerializedName("listed_starting_price")
    @Expose
    private String minimumPrice;
    @SerializedName("park_checkouts_enabled")
    @Expose
    private Boolean parkCheckOutsEnabled;
    /*Calculated on demand on client*/
    private String dinstance = "-";
    /**
     * Like dinstance, this field carries no JSON annotations and starts at "-", so its getter
     * returns a placeholder before any value has been set.
     */
    private String walkingTime = "-";

    /**
     * Returns the stored text, "-" until setDinstance is called.
     */
    public String getDinstance() {
        return dinstance;
    }

    public void setDinstance(String dinstance) {
        this.dinstance = dinstance;
    }

    public void setMinimumPrice(String minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    /**
     * Treats both null and the literal text "null" as missing and writes "-" back into the field,
     * so later calls also see "-". The result always ends with a space and the euro sign: "12.50"
     * gives "12.50 €", while null gives "- €".
     */
    public String getMinimumPrice() {
        if (minimumPrice == null || minimumPrice.equals("null"))
            minimumPrice = "-";
        return minimumPrice + " \u20ac";
    }


    public void setWalkingTime(String walkingTime) {
        this.walkingTime = walkingTime;
    }

    public String getWalkingTime() {

        return walkingTime;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    /**
     * Boolean flags are boxed and stay null when the key is absent, so unboxing them in a
     * condition needs a null check.
     */
    public Boolean getPreBookingsEnabled() {
        return preBookingsEnabled;
    }

    public void setPreBookingsEnabled(Boolean preBookingsEnabled) {
        this.preBookingsEnabled = preBookingsEnabled;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(String maxHeight) {
        this.maxHeight = maxHeight;
    }

    public Integer getParkingSpacesTotal() {
        return parkingSpacesTotal;
    }

    public void setParkingSpacesTotal(Integer parkingSpacesTotal) {
        this.parkingSpacesTotal = parkingSpacesTotal;
    }

    public Facilities getFacilities() {
        return facilities;
    }

    public void setFacilities(Facilities facilities) {
        this.facilities = facilities;
    }

    public Services getServices() {
        return services;
    }

    public void setServices(Services services) {
        this.services = services;
    }

    public Integer getOffersRadius() {
        return offersRadius;
    }

    public void setOffersRadius(Integer offersRadius) {
        this.offersRadius = offersRadius;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public CarWash getCarWash() {
        return carWash;
    }

    public void setCarWash(CarWash carWash) {
        this.carWash = carWash;
    }

    public Badges getBadges() {
        return badges;
    }

    public void setBadges(Badges badges) {
        this.badges = badges;
    }

    public String getOverstayMessage() {
        return overstayMessage;
    }

    public void setOverstayMessage(String overstayMessage) {
        this.overstayMessage = overstayMessage;
    }

    public Boolean getParkCheckOutsEnabled() {
        return parkCheckOutsEnabled;
    }

    public void setParkCheckOutsEnabled(Boolean parkCheckOutsEnabled) {
        this.parkCheckOutsEnabled = parkCheckOutsEnabled;
    }

    /**
     * Returns the list held by this object, so changes a caller makes to it are seen by this car
     * park as well.
     */
    public List<CarParkAvaliableProduct> getAvaliableProducts() {
        return avaliableProducts;
    }

    public void setAvaliableProducts(List<CarParkAvaliableProduct> avaliableProducts) {
        this.avaliableProducts = avaliableProducts;
    }
}
