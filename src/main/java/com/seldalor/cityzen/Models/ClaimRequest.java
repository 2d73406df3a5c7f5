package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that claims the offer whose id is set as order_id.
 */
public class ClaimRequest {

    /**
     * Left null when unset; Gson then omits it by default.
     */
    @SerializedName("order_id")
    @Expose
    private Integer orderId;

    public void setOrder_id(Integer orderId) {
        this.orderId = orderId;
    }
}
