/*
 * onCreateView inflates the layout, records this fragment in the static instance and switches the
 * views on the login state read at that moment. Taps start the edit or login screens for a result
 * through getActivity(), so the results arrive at the host activity rather than here.
 * refreshvehicles and refreshCard reload through DataManager with one shared callback that ignores
 * both outcomes.
 */
package com.seldalor.cityzen.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Activities.EditCardsActivity;
import com.seldalor.cityzen.Activities.EditPlatesActivity;
import com.seldalor.cityzen.Activities.EditProfileActivity;
import com.seldalor.cityzen.Activities.LoginRegisterPREActivity;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.FragmentProfileLayoutBinding;

/**
 * Profile tab. A guest gets the login and register buttons; a logged-in user gets the profile,
 * vehicles and cards tabs, whose edit screens are started from the activity so that
 * MainActivity.onActivityResult gets their results and calls back through instance.
 */
public class ProfileFragment extends BaseFragment {

    /**
     * Each onCreateView overwrites this, so it points at the most recently created view of this
     * tab. Callers use it to reach the refresh methods.
     */
    public static ProfileFragment instance;
    private FragmentProfileLayoutBinding binding;

    /**
     * A failed reload keeps the lists UserManager already holds.
     */
    private final DataManager.GetDataInterface reloaded = new DataManager.GetDataInterface() {
        @Override
        public void onDataReady(Object object) {
        }

        @Override
        public void onError(String error) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_layout, container, false);
        v = binding.getRoot();
        instance = this;

        // The login state is read once per view creation, so logging in or out shows only after
        // the view is created again.
        boolean logedIn = UserManager.getInstance().isUserLogedIn();
        // Logged-in users see the tabs, and guests see the not-logged-in layout and message
        // instead, never both.
        binding.tabs.setVisibility(logedIn ? View.VISIBLE : View.GONE);
        binding.profileTabNoLogedinLayout.setVisibility(logedIn ? View.GONE : View.VISIBLE);
        binding.noLoginMsgLayout.setVisibility(logedIn ? View.GONE : View.VISIBLE);

        binding.profileTab.setOnClickListener(this);
        binding.vehiclesTab.setOnClickListener(this);
        binding.cardsTab.setOnClickListener(this);
        binding.loginbtn.setOnClickListener(this);
        binding.registerbtn.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.profileTab) {
            // Each edit screen is started from the host activity with its own request code from
            // Constants, so its result can be told apart from the others.
            ActivitiesNavigationManager.getInstannce().startPopUpActivityForResults(getActivity(), EditProfileActivity.class, Constants.editProfileResultRequest);
        }
        if (v == binding.vehiclesTab) {
            ActivitiesNavigationManager.getInstannce().startPopUpActivityForResults(getActivity(), EditPlatesActivity.class, Constants.addPlateResultRequest);
        }
        if (v == binding.cardsTab) {
            ActivitiesNavigationManager.getInstannce().startPopUpActivityForResults(getActivity(), EditCardsActivity.class, Constants.addCardResultRequest);
        }
        // Both buttons share one launch. isRegister is true only for the register button, so login
        // passes false.
        if (v == binding.loginbtn || v == binding.registerbtn) {
            ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtraForResult(getActivity(), LoginRegisterPREActivity.class, "isRegister", v == binding.registerbtn, Constants.loginRegisterResultRequest);
        }
    }

    /**
     * The vehicle screens change the vehicles on the server only, so the list is loaded again.
     */
    public void refreshvehicles() {
        // This reloads from the server through DataManager, and the reloaded callback ignores the
        // result.
        DataManager.getInstance().bringVehicles(reloaded);
    }

    public void refreshCard() {
        // This works like refreshvehicles but reloads the cards, using the same callback.
        DataManager.getInstance().bringCards(reloaded);
    }
}
