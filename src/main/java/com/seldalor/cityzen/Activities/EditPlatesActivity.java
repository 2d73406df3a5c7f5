/*
 * Lists the user's vehicles as plate rows and lets the user add a vehicle, make one the default or
 * delete one. setUp inflates one row per vehicle from UserManager, tags each row with the vehicle
 * id and keeps it in plates. Tapping a row highlights it, shows the edit panel and rebinds the
 * panel buttons to act on that row's id. Make-default and delete send a request through
 * RequestsHelper and close the screen on success, while adding opens AddPlateActivity for a result
 * and closes once it reports OK.
 */
package com.seldalor.cityzen.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityEditPlatesBinding;

import java.util.ArrayList;

public class EditPlatesActivity extends BaseActivity {

    public ActivityEditPlatesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_plates);
        binding.closeBtn.setOnClickListener(this);
        binding.addbtn.setOnClickListener(this);
        binding.canceltbtn.setOnClickListener(this);
        // These route to onClick, which handles none of the three panel buttons; they stay unseen
        // until a row is tapped, and that tap rebinds them.
        binding.makeDefaultbtn.setOnClickListener(this);
        binding.deletevehicledbtn.setOnClickListener(this);

        // The PayPal button and image in the layout are hidden on this screen.
        binding.addpaypalbtn.setVisibility(View.GONE);
        binding.paypalimg.setVisibility(View.GONE);


        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this, "Edit Vehicles", getClass().getSimpleName());

    }

    private void setUp() {
        // The edit panel starts hidden and appears only after a row is tapped.
        binding.editlayout.setVisibility(View.GONE);
        LinearLayout vehiclesLayout = binding.vehiclesLayout;
        // Rows are built once, from onCreate, and never rebuilt; after any successful change the
        // screen closes instead of refreshing.
        for (int i = 0; i < UserManager.getInstance().getVehicles().size(); i++) {

            View plateView = getLayoutInflater().inflate(R.layout.vehicle_item_layout, null);
            TextView plateNumber = plateView.findViewById(R.id.plate_number);
            plateNumber.setText(UserManager.getInstance().getVehicles().get(i).getLicencePlate());
            // Only the default vehicle shows the check mark; INVISIBLE keeps the space so all rows
            // line up.
            if (UserManager.getInstance().getVehicles().get(i).getDefault()) {
                plateView.findViewById(R.id.plate_check).setVisibility(View.VISIBLE);
            } else {
                plateView.findViewById(R.id.plate_check).setVisibility(View.INVISIBLE);
            }

            // The vehicle id is stored as the tag and cast back to Integer by the make-default and
            // delete requests.
            plateView.setTag(UserManager.getInstance().getVehicles().get(i).getId());
            plateView.setOnClickListener(plateOnClickListener);
            // Kept in plates so that a tap can reset every row's image before highlighting the
            // tapped one.
            plates.add(plateView);
            vehiclesLayout.addView(plateView);

        }
    }

    ArrayList<View> plates = new ArrayList<>();
    /**
     * Each tap rebinds the three panel buttons to the tapped row, so they always act on the last
     * row tapped.
     */
    View.OnClickListener plateOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View plate) {
            binding.editlayout.setVisibility(View.VISIBLE);
            // Every row is reset to the black plate and then the tapped row turns yellow, leaving
            // exactly one row highlighted.
            for (int i = 0; i < plates.size(); i++) {
                ((ImageView) plates.get(i).findViewById(R.id.plate)).setImageResource(R.drawable.balck_plate);
            }
            ((ImageView) plate.findViewById(R.id.plate)).setImageResource(R.drawable.yellow_plate);

            binding.makeDefaultbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog();
                    // Sends the auth token, the tapped vehicle's id and the value 1; on success
                    // the loader is hidden and the screen closes.
                    RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().makeDefaultVehicle(UserManager.getInstance().getTokenForAuth(), (Integer) plate.getTag(), 1), new RequestsHelper.GenericRequestInterface() {
                        @Override
                        public void onRequestReady(Object response) {
                            hideLoader();
                            finish();
                        }

                        @Override
                        public void onError(String message) {
                            hideLoader();
                            // On failure the loader is hidden and the message shown, and the
                            // screen stays open so the user can try again.
                            showWarningMsg(message);
                        }
                    });

                }
            });


            binding.deletevehicledbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete runs only when the user has more than one vehicle; with a single
                    // vehicle the tap does nothing, so the last vehicle cannot be removed here.
                    if (UserManager.getInstance().getVehicles().size() > 1) {
                        showLoadingDialog();
                        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().deleteVehicle(UserManager.getInstance().getTokenForAuth(), (Integer) plate.getTag()), new RequestsHelper.GenericRequestInterface() {
                            @Override
                            public void onRequestReady(Object response) {
                                hideLoader();
                                finish();
                            }

                            @Override
                            public void onError(String message) {
                                hideLoader();
                                showWarningMsg(message);
                            }
                        });
                    }
                }
            });

            binding.canceltbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only hides the panel; the tapped row stays yellow.
                    binding.editlayout.setVisibility(View.GONE);
                }
            });
        }
    };


    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == binding.closeBtn) {
            finish();
        }

        // Opens AddPlateActivity for a result; onActivityResult closes this screen when it returns
        // OK.
        if (v == binding.addbtn) {
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, AddPlateActivity.class, EditFieldActivity.intentKey, getString(R.string.new_plate), Constants.addPlateResultRequest);
        }

    }

    @Override
    public void finish() {

        // The result is always OK with an empty intent, whatever the exit path, so the result code
        // does not tell a caller whether anything changed.
        setResult(Activity.RESULT_OK, new Intent());
        super.finish();
        overridePendingTransition(R.anim.stay,
                R.anim.center_to_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add leaves this screen open with its current rows.
        if (requestCode == Constants.addPlateResultRequest) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }
}
