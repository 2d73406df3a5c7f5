/*
 * Declares no fields, so Gson mapping JSON onto it keeps no values.
 */
package com.seldalor.cityzen.Models.InstantCheckoutModels;

public class Cost {

}
