/*
 * Lists the optional wash services from DataManager as radio rows, with a local "no thanks" row
 * added at the end. The whole list is rebuilt after every tap. Tapping a service flips its
 * selected flag, and DataManager's count of selected optional services then decides whether "no
 * thanks" is marked. Choosing "no thanks" clears every optional selection. Each finish sets
 * WashReservationSettingsPopupActivity.RESUMEFROMEXTRASERVICES.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Models.CarWashServicesForPreebooking;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityWashServicesBinding;

import java.util.ArrayList;

public class WashServicesActivity extends BaseActivity {

    public ActivityWashServicesBinding binding;

    private ArrayList<CarWashServicesForPreebooking> services;
    /**
     * Recognized by object identity, not by its id of -1. It is never priced and is always
     * appended as the last row.
     */
    private CarWashServicesForPreebooking none;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wash_services);
        binding.nextbtn.setOnClickListener(this);

        // Extra "no thanks" entry, selected while no optional service is chosen
        none = new CarWashServicesForPreebooking();
        none.setId(-1);
        // At startup it is selected only when no optional service is already selected.
        none.setSelected(DataManager.getInstance().getSelectWashTypeModeNotMandatoryCount() == 0);
        none.setIsMandatory(false);

        none.setNameEl(getString(R.string.nothanks));
        none.setNameEn(getString(R.string.nothanks));

        fixServiceItems();
    }

    @Override
    public void cancelRequest() {

    }

    private void fixServiceItems(){
        // Clears the old rows first, so that each rebuild after a tap does not duplicate the list.
        binding.servicesLayout.removeAllViews();

        services = DataManager.getInstance().getWashTypeModeNotMandatory();
        services.add(none);

        for (int i = 0; i < services.size(); i++){
            View v = getLayoutInflater().inflate(R.layout.carwash_service_item_layout, null);

            CarWashServicesForPreebooking ser = services.get(i);
            String serviceName = ser.getName();
            if (ser != none){
                // Priced rows read as name plus " (+", amount, currency and ")". For example, an
                // amount of 5 with currency "€" gives "Wash (+5€)".
                serviceName = serviceName + " (+"+ser.getAppCashPrice().getAmountDue()+ser.getAppCashPrice().getCurrency()+")";
            }

            ((TextView)v.findViewById(R.id.servicename)).setText(serviceName);

            if (ser.getSelected()){
                ((TextView)v.findViewById(R.id.servicename)).setTextColor(ContextCompat.getColor(this,R.color.yellow));
                ((ImageView) v.findViewById(R.id.checkbox)).setImageResource(R.drawable.active_radio);
            }else {
                ((TextView)v.findViewById(R.id.servicename)).setTextColor(ContextCompat.getColor(this,R.color.white));
                ((ImageView) v.findViewById(R.id.checkbox)).setImageResource(R.drawable.inactive_radio);
            }

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ser == none){
                        // DataManager clears all optional selections, so "no thanks" becomes the
                        // only selected row.
                        DataManager.getInstance().deselectWashTypeModeNotMandatory();
                        none.setSelected(true);
                    } else {
                        ser.setSelected(!ser.getSelected());

                        // After a toggle, "no thanks" follows the count. Deselecting the last
                        // chosen service brings the count to 0 and marks it again.
                        if (DataManager.getInstance().getSelectWashTypeModeNotMandatoryCount() > 0){
                            none.setSelected(false);
                        }else {
                            none.setSelected(true);
                        }
                    }

                    fixServiceItems();
                }
            });

            binding.servicesLayout.addView(v);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.nextbtn){
            okClicked();
        }
    }

    public void okClicked() {
        this.finish();
    }

    @Override
    public void finish() {
        // The flag is raised before super.finish, so both the next button (through okClicked) and
        // any other call to finish set it.
        WashReservationSettingsPopupActivity.RESUMEFROMEXTRASERVICES = true;
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }
}
