/*
 * Holds the result of validating a code: a validity flag, a discount, and the original and
 * discounted amounts. Each amount appears twice, once as a string and once as integer cents. Gson
 * fills all fields from the snake_case keys, and nothing here derives the cent values from the
 * strings or checks that the two forms agree.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateCodeResponse {
    /**
     * This is a Boolean, not a boolean, so a missing "is_valid" key leaves it null, and unboxing
     * it in a condition throws a NullPointerException. Gson binds the field directly, so the
     * getIsValid name has no effect on parsing.
     */
    @SerializedName("is_valid")
    @Expose
    private Boolean isValid;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("original_amount")
    @Expose
    private String originalAmount;
    @SerializedName("discounted_amount")
    @Expose
    private String discountedAmount;
    @SerializedName("original_amount_cents")
    @Expose
    private Integer originalAmountCents;
    @SerializedName("discounted_amount_cents")
    @Expose
    private Integer discountedAmountCents;

    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public String getDiscountedAmount() {
        return discountedAmount;
    }

    public void setDiscountedAmount(String discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public Integer getOriginalAmountCents() {
        return originalAmountCents;
    }

    public void setOriginalAmountCents(Integer originalAmountCents) {
        this.originalAmountCents = originalAmountCents;
    }

    public Integer getDiscountedAmountCents() {
        return discountedAmountCents;
    }

    public void setDiscountedAmountCents(Integer discountedAmountCents) {
        this.discountedAmountCents = discountedAmountCents;
    }
}
