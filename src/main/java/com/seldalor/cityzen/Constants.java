/*
 * Public, non-final static integer codes plus one string key, requestCode; because none of them is
 * final, any code can reassign them at runtime.
 */
package com.seldalor.cityzen;

public class Constants {
   /**
    * chooseRegionRequest and selectedCouponRequest both hold 464, so a check against either value
    * also matches the other.
    */
   public static int addCardResultRequest = 457;
   public static int addCardResultRequest3d = 657;
   public static int addPlateResultRequest = 456;
   public static int chooseAiAParkingRequest = 498;
   public static int chooseRegionRequest = 464;
   public static int editLastNameResultRequest = 325;
   public static int editNameResultRequest = 324;
   public static int editPhoneResultRequest = 326;
   public static int editProfileResultRequest = 323;
   public static int enterDateRequest = 458;
   public static int exitDateRequest = 459;
   public static int loginRegisterResultRequest = 234;
   public static int paypalRequest = 844;
   public static String requestCode = "requestCode";
   public static int selectedCouponRequest = 464;
   public static int selectedParkRequest = 460;
   public static int selectedWashRequest = 463;
   public static int selectedWashTypeRequest = 462;
   public static int selevtedPlateRequest = 461;
}
