/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for 44 layouts,
 * so the androidx data-binding runtime can build the right binding object for an inflated view. A
 * request by resource id goes through a SparseIntArray that turns it into a local number from 1 to
 * 44. A switch on that number picks one layout, and the root view's tag must then equal that
 * layout's exact tag string before its binding class is constructed. The reverse lookup from a tag
 * string to a resource id, and the conversion of binding-variable ids to names, use two nested
 * holder classes whose tables are filled on first use. The constants, the id table, the switch and
 * the tag map must stay in step, and ids this mapper does not know give 0 or null so a caller can
 * try another mapper, such as the one returned by collectDependencies.
 */
package com.seldalor.cityzen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.databinding.ActivityAddCardBindingImpl;
import com.seldalor.cityzen.databinding.ActivityAddCustomUrlBindingImpl;
import com.seldalor.cityzen.databinding.ActivityCarParkDetailsBindingImpl;
import com.seldalor.cityzen.databinding.ActivityCarparkservicesBindingImpl;
import com.seldalor.cityzen.databinding.ActivityChooseRegionBindingImpl;
import com.seldalor.cityzen.databinding.ActivityClaimedOfferDetailsBindingImpl;
import com.seldalor.cityzen.databinding.ActivityDriveMeBindingImpl;
import com.seldalor.cityzen.databinding.ActivityEditDateBindingImpl;
import com.seldalor.cityzen.databinding.ActivityEditDateNewBindingImpl;
import com.seldalor.cityzen.databinding.ActivityEditDateSlotsBindingImpl;
import com.seldalor.cityzen.databinding.ActivityEditFieldBindingImpl;
import com.seldalor.cityzen.databinding.ActivityEditMultipickerBindingImpl;
import com.seldalor.cityzen.databinding.ActivityEditPlatesBindingImpl;
import com.seldalor.cityzen.databinding.ActivityEditPlaymentmethodsBindingImpl;
import com.seldalor.cityzen.databinding.ActivityEditProfileBindingImpl;
import com.seldalor.cityzen.databinding.ActivityForgetPassBindingImpl;
import com.seldalor.cityzen.databinding.ActivityGenericErrorPopupBindingImpl;
import com.seldalor.cityzen.databinding.ActivityLoginRegiterBindingImpl;
import com.seldalor.cityzen.databinding.ActivityLoginRegiterPreBindingImpl;
import com.seldalor.cityzen.databinding.ActivityMainBindingImpl;
import com.seldalor.cityzen.databinding.ActivityMapBindingImpl;
import com.seldalor.cityzen.databinding.ActivityMsgPopupBindingImpl;
import com.seldalor.cityzen.databinding.ActivityOfferDetailsBindingImpl;
import com.seldalor.cityzen.databinding.ActivityPopupPaymentResultBindingImpl;
import com.seldalor.cityzen.databinding.ActivityPremiumBioPopupBindingImpl;
import com.seldalor.cityzen.databinding.ActivitySplashBindingImpl;
import com.seldalor.cityzen.databinding.ActivityTermsBindingImpl;
import com.seldalor.cityzen.databinding.ActivityTutorialPopupBindingImpl;
import com.seldalor.cityzen.databinding.ActivityTutorialPopupPayExitBindingImpl;
import com.seldalor.cityzen.databinding.ActivityWashHoursBindingImpl;
import com.seldalor.cityzen.databinding.ActivityWashServicesBindingImpl;
import com.seldalor.cityzen.databinding.AiaCarparksPopupBindingImpl;
import com.seldalor.cityzen.databinding.BuySettingsPopupBindingImpl;
import com.seldalor.cityzen.databinding.ChoosePaymentMethodPopupBindingImpl;
import com.seldalor.cityzen.databinding.FragmentNewsLayoutBindingImpl;
import com.seldalor.cityzen.databinding.FragmentOfferLayoutBindingImpl;
import com.seldalor.cityzen.databinding.FragmentParkingLayoutBindingImpl;
import com.seldalor.cityzen.databinding.FragmentProfileLayoutBindingImpl;
import com.seldalor.cityzen.databinding.FragmentWashLayoutBindingImpl;
import com.seldalor.cityzen.databinding.HistoryDetailPopupBindingImpl;
import com.seldalor.cityzen.databinding.LeftOfferLayoutBindingImpl;
import com.seldalor.cityzen.databinding.RightDrawerLayoutBindingImpl;
import com.seldalor.cityzen.databinding.WashReservationSettingsPopupBindingImpl;
import com.seldalor.cityzen.databinding.WashTabLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no state of their own: every table is static, so all instances share the same
 * lookups, and the methods here only read those tables after their static initialisers have run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 44 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean "not one of these
   * layouts". Each value is also a case label in getDataBinder, so giving two constants the same
   * value would stop the switch from compiling.
   */
  private static final int LAYOUT_ACTIVITYADDCARD = 1;

  private static final int LAYOUT_ACTIVITYADDCUSTOMURL = 2;

  private static final int LAYOUT_ACTIVITYCARPARKDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCARPARKSERVICES = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEREGION = 5;

  private static final int LAYOUT_ACTIVITYCLAIMEDOFFERDETAILS = 6;

  private static final int LAYOUT_ACTIVITYDRIVEME = 7;

  private static final int LAYOUT_ACTIVITYEDITDATE = 8;

  private static final int LAYOUT_ACTIVITYEDITDATENEW = 9;

  private static final int LAYOUT_ACTIVITYEDITDATESLOTS = 10;

  private static final int LAYOUT_ACTIVITYEDITFIELD = 11;

  private static final int LAYOUT_ACTIVITYEDITMULTIPICKER = 12;

  private static final int LAYOUT_ACTIVITYEDITPLATES = 13;

  private static final int LAYOUT_ACTIVITYEDITPLAYMENTMETHODS = 14;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 15;

  private static final int LAYOUT_ACTIVITYFORGETPASS = 16;

  private static final int LAYOUT_ACTIVITYGENERICERRORPOPUP = 17;

  private static final int LAYOUT_ACTIVITYLOGINREGITER = 18;

  private static final int LAYOUT_ACTIVITYLOGINREGITERPRE = 19;

  /**
   * Example used below: R.layout.activity_main is stored under local number 20, and case
   * LAYOUT_ACTIVITYMAIN accepts only the tag "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMAP = 21;

  private static final int LAYOUT_ACTIVITYMSGPOPUP = 22;

  private static final int LAYOUT_ACTIVITYOFFERDETAILS = 23;

  private static final int LAYOUT_ACTIVITYPOPUPPAYMENTRESULT = 24;

  private static final int LAYOUT_ACTIVITYPREMIUMBIOPOPUP = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYTERMS = 27;

  private static final int LAYOUT_ACTIVITYTUTORIALPOPUP = 28;

  private static final int LAYOUT_ACTIVITYTUTORIALPOPUPPAYEXIT = 29;

  private static final int LAYOUT_ACTIVITYWASHHOURS = 30;

  private static final int LAYOUT_ACTIVITYWASHSERVICES = 31;

  private static final int LAYOUT_AIACARPARKSPOPUP = 32;

  private static final int LAYOUT_BUYSETTINGSPOPUP = 33;

  private static final int LAYOUT_CHOOSEPAYMENTMETHODPOPUP = 34;

  private static final int LAYOUT_FRAGMENTNEWSLAYOUT = 35;

  private static final int LAYOUT_FRAGMENTOFFERLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTPARKINGLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTPROFILELAYOUT = 38;

  private static final int LAYOUT_FRAGMENTWASHLAYOUT = 39;

  private static final int LAYOUT_HISTORYDETAILPOPUP = 40;

  private static final int LAYOUT_LEFTOFFERLAYOUT = 41;

  private static final int LAYOUT_RIGHTDRAWERLAYOUT = 42;

  private static final int LAYOUT_WASHRESERVATIONSETTINGSPOPUP = 43;

  /**
   * The highest number, 44, equals the count of layouts and the starting capacity of both lookup
   * tables. Adding a layout needs a new constant 45, an entry here, a switch case in getDataBinder
   * and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WASHTABLAYOUT = 44;

  /**
   * Translates R.layout resource ids, which are arbitrary ints, into the small dense numbers above
   * so getDataBinder can switch on constants. The capacity 44 only presizes the arrays; it is not
   * a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Filled once during class initialisation, so the table is complete before any getDataBinder
    // call can read it. Each resource id is put once; a second put with the same key would
    // silently replace the first local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_custom_url, LAYOUT_ACTIVITYADDCUSTOMURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_park_details, LAYOUT_ACTIVITYCARPARKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carparkservices, LAYOUT_ACTIVITYCARPARKSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_region, LAYOUT_ACTIVITYCHOOSEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claimed_offer_details, LAYOUT_ACTIVITYCLAIMEDOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_me, LAYOUT_ACTIVITYDRIVEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_date, LAYOUT_ACTIVITYEDITDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_date_new, LAYOUT_ACTIVITYEDITDATENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_date_slots, LAYOUT_ACTIVITYEDITDATESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_field, LAYOUT_ACTIVITYEDITFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_multipicker, LAYOUT_ACTIVITYEDITMULTIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_plates, LAYOUT_ACTIVITYEDITPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_playmentmethods, LAYOUT_ACTIVITYEDITPLAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pass, LAYOUT_ACTIVITYFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_error_popup, LAYOUT_ACTIVITYGENERICERRORPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_regiter, LAYOUT_ACTIVITYLOGINREGITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_regiter_pre, LAYOUT_ACTIVITYLOGINREGITERPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_popup, LAYOUT_ACTIVITYMSGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_details, LAYOUT_ACTIVITYOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popup_payment_result, LAYOUT_ACTIVITYPOPUPPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_bio_popup, LAYOUT_ACTIVITYPREMIUMBIOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_popup, LAYOUT_ACTIVITYTUTORIALPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_popup_pay_exit, LAYOUT_ACTIVITYTUTORIALPOPUPPAYEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wash_hours, LAYOUT_ACTIVITYWASHHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wash_services, LAYOUT_ACTIVITYWASHSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aia_carparks_popup, LAYOUT_AIACARPARKSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_settings_popup, LAYOUT_BUYSETTINGSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_payment_method_popup, LAYOUT_CHOOSEPAYMENTMETHODPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_layout, LAYOUT_FRAGMENTNEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_layout, LAYOUT_FRAGMENTOFFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_layout, LAYOUT_FRAGMENTPARKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_layout, LAYOUT_FRAGMENTPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wash_layout, LAYOUT_FRAGMENTWASHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_detail_popup, LAYOUT_HISTORYDETAILPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_offer_layout, LAYOUT_LEFTOFFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_drawer_layout, LAYOUT_RIGHTDRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wash_reservation_settings_popup, LAYOUT_WASHRESERVATIONSETTINGSPOPUP);
    // Last of the 44 entries. A layout left out of this block is never reached in getDataBinder,
    // even if it has a case in the switch, because its lookup yields 0 and the method returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wash_tab_layout, LAYOUT_WASHTABLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId R.layout.activity_map
   * looks up local number 21, the switch reaches LAYOUT_ACTIVITYMAP, and only if the view's tag
   * equals "layout/activity_map_0" is a new ActivityMapBindingImpl returned. A resource id missing
   * from the table gives 0 and the method returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table yields 0, which the following test treats as unknown;
    // any positive value is one of the 44 local numbers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so views from other layouts may be
      // untagged without error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout a missing tag is reported as an error instead of returning null, so
        // the call fails rather than passing on to another mapper.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string by calling equals on the literal, so a
      // tag that is not a String, or any other text, fails the match and leads to the case's
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCARD: {
          if ("layout/activity_add_card_0".equals(tag)) {
            return new ActivityAddCardBindingImpl(component, view);
          }
          // Throwing here instead of breaking out to return null keeps a mismatched tag from
          // looking like "layout not handled by this mapper".
          throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCUSTOMURL: {
          if ("layout/activity_add_custom_url_0".equals(tag)) {
            return new ActivityAddCustomUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_custom_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARPARKDETAILS: {
          if ("layout/activity_car_park_details_0".equals(tag)) {
            return new ActivityCarParkDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_park_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARPARKSERVICES: {
          if ("layout/activity_carparkservices_0".equals(tag)) {
            return new ActivityCarparkservicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_carparkservices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEREGION: {
          if ("layout/activity_choose_region_0".equals(tag)) {
            return new ActivityChooseRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMEDOFFERDETAILS: {
          if ("layout/activity_claimed_offer_details_0".equals(tag)) {
            return new ActivityClaimedOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claimed_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVEME: {
          if ("layout/activity_drive_me_0".equals(tag)) {
            return new ActivityDriveMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDATE: {
          if ("layout/activity_edit_date_0".equals(tag)) {
            return new ActivityEditDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDATENEW: {
          if ("layout/activity_edit_date_new_0".equals(tag)) {
            return new ActivityEditDateNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_date_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDATESLOTS: {
          if ("layout/activity_edit_date_slots_0".equals(tag)) {
            return new ActivityEditDateSlotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_date_slots is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITFIELD: {
          if ("layout/activity_edit_field_0".equals(tag)) {
            return new ActivityEditFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMULTIPICKER: {
          if ("layout/activity_edit_multipicker_0".equals(tag)) {
            return new ActivityEditMultipickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_multipicker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPLATES: {
          if ("layout/activity_edit_plates_0".equals(tag)) {
            return new ActivityEditPlatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_plates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPLAYMENTMETHODS: {
          if ("layout/activity_edit_playmentmethods_0".equals(tag)) {
            return new ActivityEditPlaymentmethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_playmentmethods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASS: {
          if ("layout/activity_forget_pass_0".equals(tag)) {
            return new ActivityForgetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERICERRORPOPUP: {
          if ("layout/activity_generic_error_popup_0".equals(tag)) {
            return new ActivityGenericErrorPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic_error_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREGITER: {
          if ("layout/activity_login_regiter_0".equals(tag)) {
            return new ActivityLoginRegiterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_regiter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREGITERPRE: {
          if ("layout/activity_login_regiter_pre_0".equals(tag)) {
            return new ActivityLoginRegiterPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_regiter_pre is invalid. Received: " + tag);
        }
        // Same pattern as every other case: the layout's tag literal must match before
        // ActivityMainBindingImpl is constructed with the component and view passed in.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGPOPUP: {
          if ("layout/activity_msg_popup_0".equals(tag)) {
            return new ActivityMsgPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERDETAILS: {
          if ("layout/activity_offer_details_0".equals(tag)) {
            return new ActivityOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPUPPAYMENTRESULT: {
          if ("layout/activity_popup_payment_result_0".equals(tag)) {
            return new ActivityPopupPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popup_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMBIOPOPUP: {
          if ("layout/activity_premium_bio_popup_0".equals(tag)) {
            return new ActivityPremiumBioPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_bio_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALPOPUP: {
          if ("layout/activity_tutorial_popup_0".equals(tag)) {
            return new ActivityTutorialPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALPOPUPPAYEXIT: {
          if ("layout/activity_tutorial_popup_pay_exit_0".equals(tag)) {
            return new ActivityTutorialPopupPayExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_popup_pay_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWASHHOURS: {
          if ("layout/activity_wash_hours_0".equals(tag)) {
            return new ActivityWashHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wash_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWASHSERVICES: {
          if ("layout/activity_wash_services_0".equals(tag)) {
            return new ActivityWashServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wash_services is invalid. Received: " + tag);
        }
        case  LAYOUT_AIACARPARKSPOPUP: {
          if ("layout/aia_carparks_popup_0".equals(tag)) {
            return new AiaCarparksPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aia_carparks_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYSETTINGSPOPUP: {
          if ("layout/buy_settings_popup_0".equals(tag)) {
            return new BuySettingsPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_settings_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPAYMENTMETHODPOPUP: {
          if ("layout/choose_payment_method_popup_0".equals(tag)) {
            return new ChoosePaymentMethodPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_payment_method_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLAYOUT: {
          if ("layout/fragment_news_layout_0".equals(tag)) {
            return new FragmentNewsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERLAYOUT: {
          if ("layout/fragment_offer_layout_0".equals(tag)) {
            return new FragmentOfferLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKINGLAYOUT: {
          if ("layout/fragment_parking_layout_0".equals(tag)) {
            return new FragmentParkingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parking_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILELAYOUT: {
          if ("layout/fragment_profile_layout_0".equals(tag)) {
            return new FragmentProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWASHLAYOUT: {
          if ("layout/fragment_wash_layout_0".equals(tag)) {
            return new FragmentWashLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wash_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYDETAILPOPUP: {
          if ("layout/history_detail_popup_0".equals(tag)) {
            return new HistoryDetailPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_detail_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTOFFERLAYOUT: {
          if ("layout/left_offer_layout_0".equals(tag)) {
            return new LeftOfferLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_offer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RIGHTDRAWERLAYOUT: {
          if ("layout/right_drawer_layout_0".equals(tag)) {
            return new RightDrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for right_drawer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WASHRESERVATIONSETTINGSPOPUP: {
          if ("layout/wash_reservation_settings_popup_0".equals(tag)) {
            return new WashReservationSettingsPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wash_reservation_settings_popup is invalid. Received: " + tag);
        }
        // Final case, for local number 44; every number from 1 to 44 has exactly one case, and
        // each case either returns a binding or throws.
        case  LAYOUT_WASHTABLAYOUT: {
          if ("layout/wash_tab_layout_0".equals(tag)) {
            return new WashTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wash_tab_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since no case breaks out of
    // the switch and every local number has a case.
    return null;
  }

  /**
   * Variant for layouts bound over several root views. Null or empty arrays give null at once. For
   * a known layout the first view must still carry a tag, but there is no switch here, so for any
   * layout this method never constructs a binding: it returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so an empty array never reaches views[0] and its
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is examined; a null first element would throw NullPointerException
      // from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id; for example
   * "layout/wash_tab_layout_0" gives R.layout.wash_tab_layout. Null and unknown tags both return
   * 0, the same "no match" value the id table uses. The first call here triggers initialisation of
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag; the ternary on the next line turns that into 0
    // instead of letting auto-unboxing throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name via InnerBrLookup. Only id 0 is registered, as
   * "_all"; SparseArray.get returns null for every other id, and that null is passed straight back
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on, here only the androidx base-adapters mapper, so layouts
   * and ids handled there can be resolved as well. A fresh list and a fresh mapper instance are
   * built on each call; the capacity 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initialises it, and so fills sKeys, only on its first use from
   * convertBrIdToString, keeping that work out of the outer class's initialisation.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to the name "_all"; no other ids are added, so this table always holds a single
      // entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same first-use holder pattern for the tag-to-resource map read by getLayoutId; its 44 keys are
   * the same tag strings the switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key must match, character for character, the literal in the matching switch case; if
      // they differ, getLayoutId and getDataBinder disagree about which tag belongs to a layout,
      // and a view whose tag getLayoutId resolves could still be rejected by getDataBinder.
      sKeys.put("layout/activity_add_card_0", R.layout.activity_add_card);
      sKeys.put("layout/activity_add_custom_url_0", R.layout.activity_add_custom_url);
      sKeys.put("layout/activity_car_park_details_0", R.layout.activity_car_park_details);
      sKeys.put("layout/activity_carparkservices_0", R.layout.activity_carparkservices);
      sKeys.put("layout/activity_choose_region_0", R.layout.activity_choose_region);
      sKeys.put("layout/activity_claimed_offer_details_0", R.layout.activity_claimed_offer_details);
      sKeys.put("layout/activity_drive_me_0", R.layout.activity_drive_me);
      sKeys.put("layout/activity_edit_date_0", R.layout.activity_edit_date);
      sKeys.put("layout/activity_edit_date_new_0", R.layout.activity_edit_date_new);
      sKeys.put("layout/activity_edit_date_slots_0", R.layout.activity_edit_date_slots);
      sKeys.put("layout/activity_edit_field_0", R.layout.activity_edit_field);
      sKeys.put("layout/activity_edit_multipicker_0", R.layout.activity_edit_multipicker);
      sKeys.put("layout/activity_edit_plates_0", R.layout.activity_edit_plates);
      sKeys.put("layout/activity_edit_playmentmethods_0", R.layout.activity_edit_playmentmethods);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forget_pass_0", R.layout.activity_forget_pass);
      sKeys.put("layout/activity_generic_error_popup_0", R.layout.activity_generic_error_popup);
      sKeys.put("layout/activity_login_regiter_0", R.layout.activity_login_regiter);
      sKeys.put("layout/activity_login_regiter_pre_0", R.layout.activity_login_regiter_pre);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_msg_popup_0", R.layout.activity_msg_popup);
      sKeys.put("layout/activity_offer_details_0", R.layout.activity_offer_details);
      sKeys.put("layout/activity_popup_payment_result_0", R.layout.activity_popup_payment_result);
      sKeys.put("layout/activity_premium_bio_popup_0", R.layout.activity_premium_bio_popup);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_tutorial_popup_0", R.layout.activity_tutorial_popup);
      sKeys.put("layout/activity_tutorial_popup_pay_exit_0", R.layout.activity_tutorial_popup_pay_exit);
      sKeys.put("layout/activity_wash_hours_0", R.layout.activity_wash_hours);
      sKeys.put("layout/activity_wash_services_0", R.layout.activity_wash_services);
      sKeys.put("layout/aia_carparks_popup_0", R.layout.aia_carparks_popup);
      sKeys.put("layout/buy_settings_popup_0", R.layout.buy_settings_popup);
      sKeys.put("layout/choose_payment_method_popup_0", R.layout.choose_payment_method_popup);
      sKeys.put("layout/fragment_news_layout_0", R.layout.fragment_news_layout);
      sKeys.put("layout/fragment_offer_layout_0", R.layout.fragment_offer_layout);
      sKeys.put("layout/fragment_parking_layout_0", R.layout.fragment_parking_layout);
      sKeys.put("layout/fragment_profile_layout_0", R.layout.fragment_profile_layout);
      sKeys.put("layout/fragment_wash_layout_0", R.layout.fragment_wash_layout);
      sKeys.put("layout/history_detail_popup_0", R.layout.history_detail_popup);
      sKeys.put("layout/left_offer_layout_0", R.layout.left_offer_layout);
      sKeys.put("layout/right_drawer_layout_0", R.layout.right_drawer_layout);
      sKeys.put("layout/wash_reservation_settings_popup_0", R.layout.wash_reservation_settings_popup);
      // Last of the 44 entries, pairing with LAYOUT_WASHTABLAYOUT = 44 and the final case of the
      // switch.
      sKeys.put("layout/wash_tab_layout_0", R.layout.wash_tab_layout);
    }
  }
}
