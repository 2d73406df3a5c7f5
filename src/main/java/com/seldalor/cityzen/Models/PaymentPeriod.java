/*
 * Declares no fields, so Gson mapping JSON onto it keeps no values.
 */
package com.seldalor.cityzen.Models;

public class PaymentPeriod {

}
