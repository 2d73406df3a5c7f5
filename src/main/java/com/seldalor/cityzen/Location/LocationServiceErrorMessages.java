/*
 * Maps a Google Play services ConnectionResult error code to a user-facing message taken from the
 * app's string resources. The class is a stateless static helper: callers pass any Context that
 * can reach those resources together with the int code they received.
 */
package com.seldalor.cityzen.Location;

import android.content.Context;
import android.content.res.Resources;

import com.seldalor.cityzen.R;
import com.google.android.gms.common.ConnectionResult;

/**
 * LocationServiceErrorMessages provides utility method for getting error messages from
 * Google Play connection result error codes.
 */
public class LocationServiceErrorMessages {

  /**
   * Private so the class is used only through its static method and is never instantiated.
   */
  private LocationServiceErrorMessages() {
  }

  /**
   * @param context The Context for retrieving the error string.
   * @param errorCode Connection result error code.
   * @return An appropriate error message for the specified errorCode.
   */
  public static String getErrorString(Context context, int errorCode) {
    Resources mResources = context.getResources();
    // Each listed ConnectionResult constant has its own string resource, and codes not listed
    // here, including SUCCESS, fall through to the default branch.
    switch (errorCode) {
      case ConnectionResult.DEVELOPER_ERROR:
        return mResources.getString(R.string.connection_error_misconfigured);
      case ConnectionResult.INTERNAL_ERROR:
        return mResources.getString(R.string.connection_error_internal);
      case ConnectionResult.INVALID_ACCOUNT:
        return mResources.getString(R.string.connection_error_invalid_account);
      case ConnectionResult.LICENSE_CHECK_FAILED:
        return mResources.getString(R.string.connection_error_license_check_failed);
      case ConnectionResult.NETWORK_ERROR:
        return mResources.getString(R.string.connection_error_network);
      case ConnectionResult.RESOLUTION_REQUIRED:
        return mResources.getString(R.string.connection_error_needs_resolution);
      case ConnectionResult.SERVICE_DISABLED:
        return mResources.getString(R.string.connection_error_disabled);
      case ConnectionResult.SERVICE_INVALID:
        return mResources.getString(R.string.connection_error_invalid);
      case ConnectionResult.SERVICE_MISSING:
        return mResources.getString(R.string.connection_error_missing);
      case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
        return mResources.getString(R.string.connection_error_outdated);
      case ConnectionResult.SIGN_IN_REQUIRED:
        return mResources.getString(R.string.connection_error_sign_in_required);
      // Any unrecognized or future error code still yields a message rather than null, so callers
      // can display the result without checking it.
      default:
        return mResources.getString(R.string.connection_error_unknown);
    }
  }
}
