/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, for which a Retrofit
 * instance generates the implementation. Annotations route each argument into the URL path, the
 * query string, the Authorization header, form fields or a converted request body, and the
 * response is converted into the declared model type. Calls that act for a signed-in customer take
 * the header value as their first argument. Several payment flows come in pairs on one path: one
 * sends a saved method's payment_method[token], the other sends a one-time payment_method_nonce
 * plus an optional save_payment_method flag. The check_status calls take the id of a pre-booking,
 * car wash pre-booking or park checkout in their path.
 */
package com.seldalor.cityzen.Interfaces;

import com.seldalor.cityzen.Models.ActivitiesResponse;
import com.seldalor.cityzen.Models.Activity;
import com.seldalor.cityzen.Models.AiaCarParksResponse;
import com.seldalor.cityzen.Models.Announcement;
import com.seldalor.cityzen.Models.BraintreeClientToken;
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.Models.CarWash;
import com.seldalor.cityzen.Models.CarWashPreBooking.CarWashPreBooking;
import com.seldalor.cityzen.Models.CarWashPreBooking.Request.CarWashPreBookingRequest;
import com.seldalor.cityzen.Models.CarWashServicesForPreebooking;
import com.seldalor.cityzen.Models.Claim;
import com.seldalor.cityzen.Models.ClaimRequest;
import com.seldalor.cityzen.Models.Customer;
import com.seldalor.cityzen.Models.InstantCheckoutModels.AbacusResponse;
import com.seldalor.cityzen.Models.InstantCheckoutModels.ParkCheckout;
import com.seldalor.cityzen.Models.Offer;
import com.seldalor.cityzen.Models.PreBooking;
import com.seldalor.cityzen.Models.PreBookingPriceCheck;
import com.seldalor.cityzen.Models.PriceGroups;
import com.seldalor.cityzen.Models.PriceWashGroups;
import com.seldalor.cityzen.Models.SavedPaymentMethod;
import com.seldalor.cityzen.Models.SocialLoginRequest;
import com.seldalor.cityzen.Models.Status;
import com.seldalor.cityzen.Models.TimeSlot;
import com.seldalor.cityzen.Models.ValidateCodeResponse;
import com.seldalor.cityzen.Models.Vehicle;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CityZenApi {
    /**
     * Same path as getAllParksInRadious but with no query pairs, so calling that method with all
     * three arguments null builds exactly this request.
     */
    @GET("/v1/car_parks")
    Call<List<CarPark>> getAllParks();


    /**
     * Coordinates are sent as the caller formats them, because a String query value is written
     * unchanged before URL encoding. For example ("51.5", "-0.12", 500) gives
     * latitude=51.5&longitude=-0.12&radius=500.
     */
    @GET("/v1/car_parks")
    Call<List<CarPark>> getAllParksInRadious(@Query("latitude") String latitude,
                                             @Query("longitude") String longitude,
                                             @Query("radius") Integer radious);

    /**
     * The box is given by its south-west and north-east corners, each as a latitude and a
     * longitude string, and the four pairs are added in argument order.
     */
    @GET("/v1/car_parks/map_search")
    Call<List<CarPark>> getAllParksInBox(@Query("south_west_lat") String south_west_lat,
                                         @Query("south_west_lon") String south_west_lon,
                                         @Query("north_east_lat") String north_east_lat,
                                         @Query("north_east_lon") String north_east_lon);

    /**
     * valid_from and valid_to pass through as text, so their date format is whatever the caller
     * builds. The result is one AiaCarParksResponse, not a list.
     */
    @GET("/v1/car_parks/aia_availability")
    Call<AiaCarParksResponse> getAiaParksAvaliability(@Query("valid_from") String valid_from,
                                         @Query("valid_to") String valid_to);

    /**
     * Adds a chauntry_promo_code pair to the getAiaParksAvaliability request, and a null code
     * drops it, which makes both requests identical.
     */
    @GET("/v1/car_parks/aia_availability")
    Call<AiaCarParksResponse> getAiaParksAvaliabilityWithPromoCode(@Query("valid_from") String valid_from,
                                                      @Query("valid_to") String valid_to,
                                                      @Query("chauntry_promo_code") String chauntry_promo_code);

    /**
     * The bearer string becomes the Authorization header value unchanged, so any scheme prefix
     * must already be part of the argument.
     */
    @GET("/v1/car_wash_pre_bookings")
    Call<List<CarWashPreBooking>> getCarWashPreBookings(@Header("Authorization") String bearer);

    @GET("/v1/announcements")
    Call<List<Announcement>> getAnnouncements();

    /**
     * Takes no filter arguments. The services and booking_slots calls below take a car wash id in
     * their {id} segment instead.
     */
    @GET("/v1/car_washes")
    Call<List<CarWash>> getAllWashes();

    /**
     * carWashID is a primitive int, so it can never be null and is always written into the {id}
     * segment.
     */
    @GET("/v1/car_washes/{id}/services")
    Call<List<CarWashServicesForPreebooking>> getCarWasheServices(@Path("id") int carWashID);

    /**
     * additional_service_ids[] repeats once per array element. Main service 2 with extras {3, 7}
     * sends main_service_id=2&additional_service_ids[]=3&additional_service_ids[]=7, and an empty
     * or null array adds no extras pair.
     */
    @GET("/v1/car_washes/{id}/booking_slots")
    Call<List<TimeSlot>> getCarWasheTimeSlots(@Path("id") int carWashID, @Query("main_service_id") int mainserviceID,
                                              @Query("additional_service_ids[]") int[] additionalServiceIds,
                                              @Query("valid_from") String valid_from,
                                              @Query("valid_to") String valid_to);

    /**
     * Uses the same booking_slots path but selects slots by wash_type text instead of service ids.
     * The two variants differ only in the query pairs they send.
     */
    @GET("/v1/car_washes/{id}/booking_slots")
    Call<List<TimeSlot>> getCarWasheTimeSlotsOLD(@Path("id") int carWashID,
                                              @Query("wash_type") String carWashType,
                                              @Query("valid_from") String valid_from,
                                              @Query("valid_to") String valid_to);

    /**
     * The whole request object is converted into the body. A null body makes Retrofit throw
     * instead of sending the request.
     */
    @POST("/v1/car_wash_pre_bookings/create_async")
    Call<CarWashPreBooking> sendTheCarWashPreOrderAsync(@Header("Authorization") String bearer,
                                        @Body CarWashPreBookingRequest preBooking);

    /**
     * Sends the booking as query pairs instead of a body. Here additional_service_ids has no []
     * suffix and is a single String, so it goes out as exactly one pair holding whatever text the
     * caller passed.
     */
    @POST("/v1/car_wash_pre_bookings/create_async")
    Call<CarWashPreBooking> sendTheCarWashPreOrderAsyncParams(@Header("Authorization") String bearer,
                                                        @Query("payment_method[token]") String token,
                                                        @Query("payment_method[device_data]") String device_data,
                                                        @Query("payment_method[type]") String payment_method_type,
                                                        @Query("car_wash_id") Integer car_wash_id,
                                                        @Query("vehicle_id") Integer vehicle_id,
                                                        @Query("valid_from") String valid_from,
                                                        @Query("valid_to") String valid_to,
                                                        @Query("main_service_id") String main_serviceID,
                                                        @Query("additional_service_ids") String additional_service_ID);

    /**
     * Same path and signature as sendTheCarWashPreOrderAsync, so any cash versus card difference
     * has to be carried inside the request object.
     */
    @POST("/v1/car_wash_pre_bookings/create_async")
    Call<CarWashPreBooking> sendTheCarWashCASHPreOrderAsync(@Header("Authorization") String bearer,
                                        @Body CarWashPreBookingRequest preBooking);

    /**
     * Cash form of the query-pair booking. It sends payment_method[type] but none of the token or
     * device_data pairs that sendTheCarWashPreOrderAsyncParams sends.
     */
    @POST("/v1/car_wash_pre_bookings/create_async")
    Call<CarWashPreBooking> sendTheCarWashCASHPreOrderAsyncParams(@Header("Authorization") String bearer,
                                                              @Query("payment_method[type]") String payment_method_type,
                                                              @Query("car_wash_id") Integer car_wash_id,
                                                              @Query("vehicle_id") Integer vehicle_id,
                                                              @Query("valid_from") String valid_from,
                                                              @Query("valid_to") String valid_to,
                                                              @Query("main_service_id") String main_service_ID,
                                                              @Query("additional_service_ids") String additional_service_ID);

    /**
     * The path id selects the booking, and nothing in this call ties that id to the contents of
     * the body.
     */
    @PUT("/v1/car_wash_pre_bookings/{id}")
    Call<CarWashPreBooking> updateTheCarWashPreOrder(@Header("Authorization") String bearer,
                                                     @Path("id") int carWashPreBookingID,
                                                     @Body CarWashPreBookingRequest preBooking);

    @GET("/v1/car_wash_pre_bookings/{id}/check_status")
    Call<Status> getCarWashPreBookingStatus(@Header("Authorization") String bearer,
                                             @Path("id") int carWashPreBookingID);


    /**
     * A null coupon drops the coupon_code pair, so one method serves checkouts with or without a
     * coupon. A null cost_cents Integer is likewise omitted.
     */
    @POST("/v1/park_checkouts")
    Call<ParkCheckout> payCheckout(@Header("Authorization") String bearer,
                                   @Query("coupon_code") String coupon,
                                   @Query("payment_method[token]") String token,
                                   @Query("payment_method[device_data]") String device_data,
                                   @Query("park_checkout[cost_cents]") Integer cash_in_cent,
                                   @Query("park_checkout[abacus_card_id]") String abacus_card_id,
                                   @Query("park_checkout[car_park_id]") Integer car_park_id,
                                   @Query("park_checkout[vehicle_id]") Integer vehicle_id,
                                   @Query("park_checkout[time_entry]") String time_entry);

    /**
     * One-time payment form of payCheckout. The value goes under
     * payment_method[payment_method_nonce] instead of payment_method[token], and no coupon pair is
     * sent. remember_me is written as true or false, or omitted when null.
     */
    @POST("/v1/park_checkouts")
    Call<ParkCheckout> payCheckoutWithTemp(@Header("Authorization") String bearer,
                                   @Query("payment_method[payment_method_nonce]") String token,
                                   @Query("payment_method[device_data]") String device_data,
                                   @Query("park_checkout[cost_cents]") Integer cash_in_cent,
                                   @Query("park_checkout[abacus_card_id]") String abacus_card_id,
                                   @Query("park_checkout[car_park_id]") Integer car_park_id,
                                   @Query("park_checkout[vehicle_id]") Integer vehicle_id,
                                   @Query("park_checkout[time_entry]") String time_entry,
                                   @Query("save_payment_method") Boolean remember_me);

    /**
     * The {id} segment is filled from park_checkout_id, and this call adds a payment to an existing
     * park checkout. cost_cents uses the same cent units as payCheckout.
     */
    @POST("/v1/park_checkouts/{id}/add_payment")
    Call<ParkCheckout> payCheckoutAdd(@Header("Authorization") String bearer,
                                   @Path("id") int park_checkout_id,
                                   @Query("payment_method[token]") String token,
                                   @Query("payment_method[device_data]") String device_data,
                                   @Query("park_checkout[cost_cents]") Integer cash_in_cent);

    /**
     * Nonce counterpart of payCheckoutAdd for an existing checkout id, with the same
     * save_payment_method flag as payCheckoutWithTemp.
     */
    @POST("/v1/park_checkouts/{id}/add_payment")
    Call<ParkCheckout> payCheckoutAddWithTemp(@Header("Authorization") String bearer,
                                   @Path("id") int park_checkout_id,
                                   @Query("payment_method[payment_method_nonce]") String token,
                                   @Query("payment_method[device_data]") String device_data,
                                   @Query("park_checkout[cost_cents]") Integer cash_in_cent,
                                   @Query("save_payment_method") Boolean remember_me);

    /**
     * Status by park checkout id, with the same shape as the pre-booking and car wash status
     * calls.
     */
    @GET("/v1/park_checkouts/{id}/check_status")
    Call<Status> getParkCheckoutStatus(@Header("Authorization") String bearer,
                                            @Path("id") int parkCheckoutID);

    /**
     * per_page is omitted when null. The response wraps the activities in an ActivitiesResponse
     * instead of a bare list.
     */
    @GET("/v1/activities")
    Call<ActivitiesResponse> getActivities(@Header("Authorization") String bearer, @Query("per_page") Integer per_page);

    /**
     * Returns a single Activity, and a null vehicle_id removes that filter from the query.
     */
    @GET("/v1/activities/urgent")
    Call<Activity> getActivitiesUrgent(@Header("Authorization") String bearer, @Query("vehicle_id") Integer vehicle_id);

    /**
     * Same path as getActivities plus a repeated types[] filter. {"a", "b"} sends
     * types[]=a&types[]=b, and an empty or null array builds the same request as getActivities.
     */
    @GET("/v1/activities")
    Call<ActivitiesResponse> getActivitiesByType(@Header("Authorization") String bearer,
                                            @Query("per_page") Integer per_page,
                                            @Query("types[]") String[] activity_type);

    /**
     * Needs no Authorization header and is keyed only by the car park id in the path.
     */
    @GET("/v1/car_parks/{id}/price_list")
    Call<PriceGroups> getParkPriceList(@Path("id") int car_park_id);

    /**
     * Takes the car park id, not a car wash id, and returns the wash prices for that park as
     * PriceWashGroups.
     */
    @GET("/v1/car_parks/{id}/car_wash_price_list")
    Call<PriceWashGroups> getParkWashPriceList
            (@Path("id") int car_park_id);

    /**
     * Unfiltered coupon list. The two variants below add options through a map.
     */
    @GET("/v1/coupons")
    Call<List<Claim>> getCoupons(@Header("Authorization") String bearer);

    /**
     * Each map entry becomes one query pair. A null map, key or value makes Retrofit throw instead
     * of sending, so an unused option must be left out of the map, not set to null.
     */
    @GET("/v1/coupons")
    Call<List<Claim>> getCouponsWithOptions(@Header("Authorization") String bearer,
                                            @QueryMap Map<String, String> map);

    /**
     * The map entries come first, then one options[product_ids][] pair per element. With products
     * {4, 9} the query ends in options[product_ids][]=4&options[product_ids][]=9 before encoding.
     */
    @GET("/v1/coupons")
    Call<List<Claim>> getCouponsWithOptionsWash(@Header("Authorization") String bearer,
                                                @QueryMap Map<String, String> map,
                                                @Query("options[product_ids][]") int[] products);

    /**
     * Park offers and the wash offers below use separate paths but share the Offer model and the
     * same header-only signature.
     */
    @GET("/v1/car_park_offers")
    Call<List<Offer>> getParkOffers(@Header("Authorization") String bearer);


    @GET("/v1/car_wash_offers")
    Call<List<Offer>> getWashOffers(@Header("Authorization") String bearer);

    @GET("/v1/vehicles")
    Call<List<Vehicle>> getVehicles(@Header("Authorization") String bearer);

    /**
     * The plate is sent as a single query pair, and the result is typed as String rather than a
     * Vehicle model.
     */
    @POST("/v1/vehicles")
    Call<String> addVehicle(@Header("Authorization") String bearer,
                            @Query("vehicle[licence_plate]") String licencePlate);

    /**
     * The state is read per vehicle, keyed by the same vehicle id that deleteVehicle and
     * makeDefaultVehicle use.
     */
    @GET("/v1/vehicles/{id}/abacus_state")
    Call<AbacusResponse> getAbacusState(@Header("Authorization") String bearer,
                                        @Path("id") int vehicle_Id);

    @DELETE("/v1/vehicles/{id}")
    Call<String> deleteVehicle(@Header("Authorization") String bearer,
                               @Path("id") int vehicle_Id);

    @GET("/v1/payment_methods")
    Call<List<SavedPaymentMethod>> getCards(@Header("Authorization") String bearer);

    @GET("/v1/payment_methods/client_token")
    Call<BraintreeClientToken> getClientToken(@Header("Authorization") String bearer);

    /**
     * Stores a card from a payment_method_nonce, the same field name the one-time payment calls
     * use, together with device_data.
     */
    @POST("/v1/payment_methods")
    Call<String> saveTheCard(@Header("Authorization") String bearer,
                             @Query("payment_method[device_data]") String device_data,
                             @Query("payment_method[payment_method_nonce]") String payment_method_nonce);

    /**
     * Payment methods are addressed by a String token in the path, not by a numeric id.
     */
    @DELETE("/v1/payment_methods/{token}")
    Call<String> deleteCard(@Header("Authorization") String bearer,
                            @Path("token") String token);

    /**
     * make_default is a Boolean and goes out as true or false. makeDefaultVehicle below writes its
     * flag as an int, so the same intent is sent as a number such as 1 there.
     */
    @PUT("/v1/payment_methods/{token}")
    Call<String> makeDefaultCard(@Header("Authorization") String bearer,
                                 @Path("token") String token,
                                 @Query("payment_method[make_default]") Boolean make_default);

    @PUT("/v1/vehicles/{id}")
    Call<String> makeDefaultVehicle(@Header("Authorization") String bearer,
                                    @Path("id") int vehicle_Id,
                                    @Query("vehicle[make_default]") int make_default);

    /**
     * Returns the same Customer model that register, login and update return.
     */
    @GET("/v1/customers/{id}")
    Call<Customer> getCustomer(@Header("Authorization") String bearer, @Path("id") int customer_id);


    /**
     * Form-encoded, so each map entry becomes one form field in the body. A null map, key or value
     * makes Retrofit throw. There is no Authorization header.
     */
    @FormUrlEncoded
    @POST("/v1/customers")
    Call<Customer> register(@FieldMap Map<String, String> map);

    /**
     * The login field names and values come entirely from the caller's map, and no other argument
     * is sent.
     */
    @FormUrlEncoded
    @POST("/v1/customers/login")
    Call<Customer> login(@FieldMap Map<String, String> map);

    /**
     * The body holds only the entries present in the map, so fields the caller leaves out are not
     * part of the request. The path id selects the customer.
     */
    @FormUrlEncoded
    @PATCH("/v1/customers/{id}")
    Call<Customer> update(@Header("Authorization") String bearer,
                          @Path("id") int customer_id,
                          @FieldMap Map<String, String> map);

    /**
     * Posts to the plain pre_bookings path rather than create_async, using a saved token, with
     * every booking value under a pre_booking[...] name.
     */
    @POST("/v1/pre_bookings")
    Call<PreBooking> sendThePreOrderOld (@Header("Authorization") String bearer,
                             @Query("payment_method[token]") String token,
                             @Query("payment_method[device_data]") String device_data,
                             @Query("pre_booking[car_park_id]") Integer car_park_id,
                             @Query("pre_booking[vehicle_id]") Integer vehicle_id,
                             @Query("pre_booking[valid_from]") String valid_from,
                             @Query("pre_booking[valid_to]") String valid_to);

    /**
     * Nonce form of sendThePreOrderOld. Unlike the create_async nonce variant, it sends no
     * save_payment_method flag.
     */
    @POST("/v1/pre_bookings")
    Call<PreBooking> sendThePreOrderWithTempCardOld (@Header("Authorization") String bearer,
                             @Query("payment_method[payment_method_nonce]") String token,
                             @Query("payment_method[device_data]") String device_data,
                             @Query("pre_booking[car_park_id]") Integer car_park_id,
                             @Query("pre_booking[vehicle_id]") Integer vehicle_id,
                             @Query("pre_booking[valid_from]") String valid_from,
                             @Query("pre_booking[valid_to]") String valid_to);

    //ASYNC
    @POST("/v1/pre_bookings/create_async")
    Call<PreBooking> sendThePreOrderAsync (@Header("Authorization") String bearer,
                                     @Query("coupon_code") String coupon_code,
                                     @Query("payment_method[token]") String token,
                                     @Query("payment_method[device_data]") String device_data,
                                     @Query("pre_booking[car_park_id]") Integer car_park_id,
                                     @Query("pre_booking[vehicle_id]") Integer vehicle_id,
                                     @Query("pre_booking[valid_from]") String valid_from,
                                     @Query("pre_booking[valid_to]") String valid_to);

    /**
     * remember_me maps to save_payment_method. A null value leaves the pair out instead of sending
     * false.
     */
    @POST("/v1/pre_bookings/create_async")
    Call<PreBooking> sendThePreOrderWithTempCardAsync (@Header("Authorization") String bearer,
                                                       @Query("payment_method[payment_method_nonce]") String token,
                                                       @Query("payment_method[device_data]") String device_data,
                                                       @Query("pre_booking[car_park_id]") Integer car_park_id,
                                                       @Query("pre_booking[vehicle_id]") Integer vehicle_id,
                                                       @Query("pre_booking[valid_from]") String valid_from,
                                                       @Query("pre_booking[valid_to]") String valid_to,
                                                       @Query("save_payment_method") Boolean remember_me);

    /**
     * Pays against an existing pre-booking id using a saved token. The amount goes under
     * pre_booking[amount_due_cents] and is omitted when null.
     */
    @POST("/v1/pre_bookings/{id}/pay_overstay")
    Call<PreBooking> payOverstay (@Header("Authorization") String bearer,
                                   @Path("id") int pre_booking_id,
                                   @Query("payment_method[token]") String token,
                                   @Query("payment_method[device_data]") String device_data,
                                    @Query("pre_booking[amount_due_cents]") Integer ammount);

    /**
     * Nonce counterpart of payOverstay, with the same save_payment_method flag as the other
     * one-time payment calls.
     */
    @POST("/v1/pre_bookings/{id}/pay_overstay")
    Call<PreBooking> payOverstayWithTempCard (@Header("Authorization") String bearer,
                                                @Path("id") int pre_booking_id,
                                                @Query("payment_method[payment_method_nonce]") String token,
                                                @Query("payment_method[device_data]") String device_data,
                                                @Query("pre_booking[amount_due_cents]") Integer ammount,
                                                @Query("save_payment_method") Boolean remember_me);

    /**
     * Sends payment_method[fake] in place of a token or nonce, plus a product_code. The fake value
     * is written exactly as given.
     */
    @POST("/v1/pre_bookings/create_async")
    Call<PreBooking> sendThePreOrderAIAAsync (@Header("Authorization") String bearer,
                                         @Query("payment_method[fake]") String fake,
                                         @Query("pre_booking[car_park_id]") Integer car_park_id,
                                         @Query("pre_booking[vehicle_id]") Integer vehicle_id,
                                         @Query("pre_booking[valid_from]") String valid_from,
                                         @Query("pre_booking[valid_to]") String valid_to,
                                         @Query("pre_booking[product_code]") String product_code);

    /**
     * Adds pre_booking[chauntry_promo_code] to the sendThePreOrderAIAAsync request. A null promo
     * code makes both requests identical.
     */
    @POST("/v1/pre_bookings/create_async")
    Call<PreBooking> sendThePreOrderAIAAsyncWithPromo (@Header("Authorization") String bearer,
                                              @Query("payment_method[fake]") String fake,
                                              @Query("pre_booking[car_park_id]") Integer car_park_id,
                                              @Query("pre_booking[vehicle_id]") Integer vehicle_id,
                                              @Query("pre_booking[valid_from]") String valid_from,
                                              @Query("pre_booking[valid_to]") String valid_to,
                                              @Query("pre_booking[product_code]") String product_code,
                                              @Query("pre_booking[chauntry_promo_code]") String promo_code);

    /**
     * Sends the same pairs as sendThePreOrderAIAAsync but as a PUT to one booking id, and sends no
     * promo code.
     */
    @PUT("/v1/pre_bookings/{id}")
    Call<PreBooking> editThePreOrderAIA (@Header("Authorization") String bearer,
                                              @Path("id") int pre_book_ID,
                                              @Query("payment_method[fake]") String fake,
                                              @Query("pre_booking[car_park_id]") Integer car_park_id,
                                              @Query("pre_booking[vehicle_id]") Integer vehicle_id,
                                              @Query("pre_booking[valid_from]") String valid_from,
                                              @Query("pre_booking[valid_to]") String valid_to,
                                              @Query("pre_booking[product_code]") String product_code);

    /**
     * The id goes under registered_device[registration_id], and the response is kept as a String.
     */
    @POST("/v1/customers/register_device")
    Call<String> sendFcm(@Header("Authorization") String bearer, @Query("registered_device[registration_id]") String fcm_id);

    /**
     * Status by pre-booking id, parallel to the park checkout and car wash status calls.
     */
    @GET("/v1/pre_bookings/{id}/check_status")
    Call<Status> getPreBookingStatus(@Header("Authorization") String bearer,
                                     @Path("id") int preBookingID);

    /**
     * Needs only the booking id and the header, not a time range, and returns a
     * PreBookingPriceCheck.
     */
    @GET("/v1/pre_bookings/{id}/calculate_overstay")
    Call<PreBookingPriceCheck> calculateOverstayPrice(@Header("Authorization") String bearer,
                                  @Path("id") int preBookingID);

    /**
     * Unlike calculatePreBookingOriginalCost, this call sends no Authorization header. The park
     * and range go under pre_booking[...] names.
     */
    @GET("/v1/pre_bookings/calculate_cost")
    Call<PreBookingPriceCheck> calculatePreBookingCost(@Query("pre_booking[car_park_id]") Integer car_park_id,
                                                       @Query("pre_booking[valid_from]") String valid_from,
                                                       @Query("pre_booking[valid_to]") String valid_to);

    @GET("/v1/pre_bookings/calculate_original_cost")
    Call<PreBookingPriceCheck> calculatePreBookingOriginalCost(@Header("Authorization") String bearer,
                                                       @Query("pre_booking[car_park_id]") Integer car_park_id,
                                                       @Query("pre_booking[valid_from]") String valid_from,
                                                       @Query("pre_booking[valid_to]") String valid_to);

    /**
     * Park pre-booking cancel uses PUT while the car wash cancel below uses POST. Both put the
     * booking id in the path and type the response as a String.
     */
    @PUT("/v1/pre_bookings/{id}/cancel")
    Call<String> cancelThePreBooking(@Header("Authorization") String bearer,
                                      @Path("id") int preBookingID);

    @POST("/v1/car_wash_pre_bookings/{id}/cancel")
    Call<String> cancelTheCarwahPreBooking(@Header("Authorization") String bearer,
                                     @Path("id") int carWashPreBookingID);

    /**
     * Sends only the email as a query pair, with no Authorization header.
     */
    @POST("/v1/customers/reset_password")
    Call<String> resetPassword(@Query("customer[email]") String email);

    /**
     * The claim is sent as the request body, unlike the query-pair style of most calls here. A
     * null ClaimRequest makes Retrofit throw before sending.
     */
    @POST("/v1/coupons")
    Call<String>claimeOffer(@Header("Authorization") String bearer, @Body ClaimRequest claim);

    /**
     * Origin, destination and mode go to the backend's directions path as query pairs, and the
     * reply is kept as raw String.
     */
    @GET("/v1/google_apis/directions")
    Call<String>getDirections(@Query("origin") String from,
                              @Query("destination") String to,
                              @Query("mode") String mode);

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root. The two forms reach the same URL only when the
     * base URL has no path.
     */
    @POST("v1/oauth/logins/authenticate")
    Call<Customer> sociallogin(@Body SocialLoginRequest params);

    /**
     * reservation_at is plain text, so its format is chosen by the caller, and any null Integer or
     * String argument drops its pair.
     */
    @POST("/v1/reservations")
    Call<String>addReservetion(@Header("Authorization") String bearer,
                               @Query("reservation[car_wash_id]") Integer car_wash_id,
                               @Query("reservation[vehicle_id]") Integer vehicle_id,
                               @Query("reservation[reservation_at]") String reservation_at,
                               @Query("reservation[wash_type]") String wash_type);

    /**
     * The code pair comes first, then the map entries. If the map also has a code key, both pairs
     * are sent, because Retrofit appends query pairs rather than replacing them.
     */
    @POST("/v1/coupons/validate")
    Call<ValidateCodeResponse> validateCoupon(@Header("Authorization") String bearer,
                                  @Query("code") String coupon_code,
                                  @QueryMap Map<String, String> map);

    /**
     * Adds one options[product_ids][] pair per product after the map entries, in the same way as
     * getCouponsWithOptionsWash.
     */
    @POST("/v1/coupons/validate")
    Call<ValidateCodeResponse> validateCouponWash(@Header("Authorization") String bearer,
                                              @Query("code") String coupon_code,
                                              @QueryMap Map<String, String> map,
                                              @Query("options[product_ids][]") int[] products);



}
