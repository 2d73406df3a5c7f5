package com.seldalor.cityzen.Activities;

import com.seldalor.cityzen.Helpers.Utils;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

/**
 * Plate entry started like EditFieldActivity. A valid plate is added to the account and the
 * vehicles are reloaded before the plate is returned under resultKey; any other exit cancels.
 */
public class AddPlateActivity extends EditFieldActivity {

    /**
     * Only done sets this. finish reads it to decide whether the typed text goes back or the field
     * is emptied.
     */
    boolean added = false;

    @Override
    public void okClicked() {
        final String plate = binding.fieldValue.getText().toString();
        // Spaces and hyphens are ignored by the check, but the plate is sent and returned exactly
        // as typed.
        if (!Utils.isValidPlate(plate)) {
            showWarningMsg(getString(R.string.plateid) + getString(R.string.platerules));
            return;
        }
        if (!UserManager.getInstance().isUserLogedIn()) {
            // A guest has no account to add the plate to yet, so it is handed back as typed.
            done(plate);
            return;
        }
        showLoadingDialog();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().addVehicle(UserManager.getInstance().getTokenForAuth(), plate), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object response) {
                // The vehicles are reloaded before the screen returns so the caller sees the new
                // plate. If the reload fails, the screen stays open although the server already
                // has the plate.
                DataManager.getInstance().bringVehicles(new DataManager.GetDataInterface() {
                    @Override
                    public void onDataReady(Object object) {
                        hideLoader();
                        done(plate);
                    }

                    @Override
                    public void onError(String error) {
                        hideLoader();
                        showWarningMsg(error);
                    }
                });
            }

            @Override
            public void onError(String error) {
                hideLoader();
                showWarningMsg(error);
            }
        });
    }

    /**
     * As the plate picker does: the pre-booking sends the plate it holds.
     */
    private void done(String plate) {
        // This must be set before finish, which would otherwise empty the field and cancel.
        added = true;
        UserManager.getInstance().getNewPreBooking().setLicencePlate(plate);
        finish();
    }

    @Override
    public void finish() {
        // EditFieldActivity returns any non-empty text, so the field is emptied unless the plate
        // was added.
        if (!added) binding.fieldValue.setText("");
        super.finish();
    }
}
