/*
 * Holds one product offered by a car park as read from JSON: prices, discount, two bullet points,
 * transfer details, name, a bookability flag and a note for unbookable products. Camel-case fields
 * map to snake_case JSON keys through @SerializedName. carparkId, carparkName and chauntryString
 * carry no JSON annotations and change only through their setters. Two accessor pairs,
 * getBookable/setBookable and getIsBookable/setIsBookable, read and write the same isBookable
 * field.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarParkAvaliableProduct {
 /**
  * These keys match the flat price and transfer fields on CarPark, and prices are likewise kept as
  * strings with no parsing.
  */
 @SerializedName("car_park_code")
    @Expose
    private String carParkCode;

 @SerializedName("product_code")
    @Expose
    private String productCode;

 @SerializedName("original_price")
    @Expose
    private String originalPrice;

 @SerializedName("final_price")
    @Expose
    private String finalPrice;

 @SerializedName("discount")
    @Expose
    private String discount;

 @SerializedName("discount_percentage")
    @Expose
    private String discountPercentage;

 @SerializedName("bullet_point_one")
    @Expose
    private String bulletPointOne;

 @SerializedName("bullet_point_two")
    @Expose
    private String bulletPointTwo;

 @SerializedName("transfer_method")
    @Expose
    private String transferMethod;

 @SerializedName("transfer_time")
    @Expose
    private String transferTime;

 @SerializedName("transfer_freq")
    @Expose
    private String transferFreq;

 @SerializedName("name")
    @Expose
    private String name;

    /**
     * Holds text tied to isBookable; the class never checks the two against each other.
     */
    @SerializedName("unbookable_note")
    @Expose
    private String unbookableNote;



    /**
     * Boxed Boolean that stays null when is_bookable is absent, so a check such as if
     * (getBookable()) would throw on unboxing, and callers must handle null separately.
     */
    @SerializedName("is_bookable")
    @Expose
    private Boolean isBookable;


    /**
     * These two fields have no JSON annotations and are null until setCarparkId and setCarparkName
     * are called; they let a car park's id and name travel with the product.
     */
    private Integer carparkId;
    private String carparkName;

    public String getChauntryString() {
        return chauntryString;
    }

    public void setChauntryString(String chauntryString) {
        this.chauntryString = chauntryString;
    }

    /**
     * Package-private and unannotated; within this class it is touched only by the accessor pair
     * above.
     */
    String chauntryString;

    public Integer getCarparkId() {
        return carparkId;
    }

    public void setCarparkId(Integer carparkId) {
        this.carparkId = carparkId;
    }

    public String getCarparkName() {
        return carparkName;
    }

    public void setCarparkName(String carparkName) {
        this.carparkName = carparkName;
    }


    /**
     * Reads the same isBookable field as getIsBookable, so either setter changes what both getters
     * return.
     */
    public Boolean getBookable() {
        return isBookable;
    }

    public void setBookable(Boolean bookable) {
        isBookable = bookable;
    }

    public String getUnbookableNote() {
        return unbookableNote;
    }

    public void setUnbookableNote(String unbookableNote) {
        this.unbookableNote = unbookableNote;
    }

    public Boolean getIsBookable() {
        return isBookable;
    }

    public void setIsBookable(Boolean isBookable) {
        this.isBookable = isBookable;
    }

    public String getCarParkCode() {
        return carParkCode;
    }

    public void setCarParkCode(String carParkCode) {
        this.carParkCode = carParkCode;
    }

    /**
     * productCode and carParkCode come as separate keys, so a product keeps its car park code even
     * when read outside its CarPark.
     */
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getBulletPointOne() {
        return bulletPointOne;
    }

    public void setBulletPointOne(String bulletPointOne) {
        this.bulletPointOne = bulletPointOne;
    }

    public String getBulletPointTwo() {
        return bulletPointTwo;
    }

    public void setBulletPointTwo(String bulletPointTwo) {
        this.bulletPointTwo = bulletPointTwo;
    }

    public String getTransferMethod() {
        return transferMethod;
    }

    public void setTransferMethod(String transferMethod) {
        this.transferMethod = transferMethod;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    public String getTransferFreq() {
        return transferFreq;
    }

    public void setTransferFreq(String transferFreq) {
        this.transferFreq = transferFreq;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
