package com.seldalor.cityzen.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;

/**
 * Base of every screen: the loading dialog, warning pop-ups, dialogs and toasts, and the "active"
 * flag that is true between onResume and onPause. A resumed screen registers itself as the app's
 * current activity.
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {

    protected Dialog loadingDialog;
    /**
     * isActive exposes this so late callbacks can tell whether the screen is still in front.
     */
    protected boolean active = false;

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        // This is set on every resume so the app holds the screen now in front. onPause does not
        // clear it.
        CityzenApp.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Screens may override this; the base runs no request of its own to stop.
     */
    public void cancelRequest() {
    }

    /**
     * A spinner that cannot be dismissed by the user; hideLoader closes it.
     */
    public void showLoadingDialog() {
        // One dialog per screen, built on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The user cannot dismiss it, so every request path must call hideLoader on success
            // and on error.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoader() {
        // Does nothing when the loader was never shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showWarningMsg(String msg) {
        // The message opens as its own popup screen, not as a dialog over this one.
        ActivitiesNavigationManager.getInstannce().startPopUpActivityError(this, GenericErrorpopupActivity.class, msg);
    }

    /**
     * The message stays until the user confirms, which runs retry.
     */
    public void showWarningMsgInternet(String msg, final View.OnClickListener retry) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener receives the OK button as its view.
                        retry.onClick(((AlertDialog) dialog).getButton(which));
                    }
                })
                .show();
    }

    /**
     * Asks for confirmation; listener runs on OK, cancel just closes the dialog.
     */
    public void showDialog(String title, String msg, final View.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
