/*
 * Lists the user's saved payment methods and lets the user make one the default or delete it.
 * setUp builds one row per entry of UserManager's card list. It uses a PayPal layout for type
 * "pay_pal_account" and a card layout for every other type, and stores each method's token as the
 * row's tag. Tapping a row highlights it, shows the edit panel and rebinds the make-default,
 * delete and cancel buttons to act on that row's token. A successful request closes the screen,
 * and every close reports RESULT_OK to the caller.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.SavedPaymentMethod;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityEditPlaymentmethodsBinding;

import java.util.ArrayList;

public class EditCardsActivity extends BaseActivity {

    public ActivityEditPlaymentmethodsBinding binding;

    /**
     * Holds every row view added by setUp, in list order, so a tap can reset the highlight on all
     * of them before marking the chosen one.
     */
    ArrayList<View> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_playmentmethods);

        binding.closeBtn.setOnClickListener(this);

        binding.addbtn.setOnClickListener(this);
        binding.canceltbtn.setOnClickListener(this);
        binding.makeDefaultbtn.setOnClickListener(this);
        binding.deletevehicledbtn.setOnClickListener(this);
        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this, "Edit Payment Methods", this.getClass().getSimpleName());
    }

    private void setUp(){

        // The edit panel stays hidden until a row is tapped. Until then the make-default and
        // delete buttons are bound only to the activity's own onClick, which here reacts to
        // closeBtn alone.
        binding.editlayout.setVisibility(View.GONE);
        LinearLayout layout = binding.vehiclesLayout;
        // Re-reads the card list from UserManager on each pass, and rows appear in the list's
        // order, so the first saved method is the top row.
        for(int i=0;i< UserManager.getInstance().getCards().size() ;i++){

            SavedPaymentMethod method = UserManager.getInstance().getCards().get(i);
            View cardView = null;
            // Only the exact type string "pay_pal_account" picks the PayPal layout; any other type
            // is shown as a card.
            if(!method.getType().equals("pay_pal_account")) {
                cardView = getLayoutInflater().inflate(R.layout.card_item_layout, null);
                CityzenApp.getInstance().loadImageExactUrl(cardView.findViewById(R.id.cardimage), method.getImageUrl());
                TextView cardnumbertext = (TextView) cardView.findViewById(R.id.cardnumbertext);
                TextView validdatetext = (TextView) cardView.findViewById(R.id.validdatetext);
                // append keeps the label text the layout already holds and adds the masked number
                // on a new line below it. Expiry is shown as month, a slash, then year.
                cardnumbertext.append("\n**** **** ****" + method.getLast4());
                validdatetext.append("\n" + method.getExpirationMonth() + "/" + method.getExpirationYear());

                // The check mark uses INVISIBLE rather than GONE, so rows with and without it keep
                // the same layout.
                if(method.getDefault()){
                    cardView.findViewById(R.id.check_img).setVisibility(View.VISIBLE);
                }else{
                    cardView.findViewById(R.id.check_img).setVisibility(View.INVISIBLE);
                }
                // The token tag is what the edit buttons later send to the server, read back with
                // a String cast.
                cardView.setTag(UserManager.getInstance().getCards().get(i).getToken());
                cardView.setOnClickListener(cardOnClickListener);
            }else{
                cardView = getLayoutInflater().inflate(R.layout.paypal_item_layout, null);
                CityzenApp.getInstance().loadImageExactUrl(cardView.findViewById(R.id.cardimage), method.getImageUrl());
                TextView mailtext = (TextView) cardView.findViewById(R.id.mailtext);
                mailtext.setText(method.getEmail());

                if(method.getDefault()){
                    cardView.findViewById(R.id.check_img).setVisibility(View.VISIBLE);
                }else{
                    cardView.findViewById(R.id.check_img).setVisibility(View.INVISIBLE);
                }
                cardView.setTag(UserManager.getInstance().getCards().get(i).getToken());
                cardView.setOnClickListener(cardOnClickListener);
            }
            cards.add(cardView);
            layout.addView(cardView);
        }
    }

    /**
     * Runs on each row tap and replaces the three edit-button listeners, so they always act on the
     * most recently tapped row.
     */
    View.OnClickListener cardOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View cardview) {

            binding.editlayout.setVisibility(View.VISIBLE);

            // All rows go back to the light gray background first, so at most one row is white at
            // a time.
            for(int i=0;i < cards.size();i++){
                cards.get(i).findViewById(R.id.mainlayout).setBackgroundColor(ContextCompat.getColor(EditCardsActivity.this,
                        R.color.grayLighter));
            }

            cardview.findViewById(R.id.mainlayout).setBackgroundColor(ContextCompat.getColor(EditCardsActivity.this,
                            R.color.white));


            binding.makeDefaultbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loader is hidden in both callbacks. On success finish closes the screen;
                    // on failure the panel stays open and shows the message, so the user can
                    // retry.
                    showLoadingDialog();
                    RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().
                            makeDefaultCard(UserManager.getInstance().getTokenForAuth(),(String)cardview.getTag(),true), new
                            RequestsHelper.GenericRequestInterface() {
                        @Override
                        public void onRequestReady(Object response) {

                            hideLoader();
                           finish();
                        }
                        @Override
                        public void onError(String errorMsg) {
                            hideLoader();
                            showWarningMsg(errorMsg);
                        }
                    });
                }
            });

            binding.deletevehicledbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog();
                    // Deletes the tapped method by its token. The row list isn't rebuilt here; the
                    // screen simply closes on success.
                    RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().
                            deleteCard(UserManager.getInstance().getTokenForAuth(),(String)cardview.getTag()), new
                            RequestsHelper.GenericRequestInterface() {
                                @Override
                                public void onRequestReady(Object response) {

                                    hideLoader();
                                    finish();
                                }
                                @Override
                                public void onError(String errorMsg) {
                                    hideLoader();
                                    showWarningMsg(errorMsg);
                                }
                            });

                }
            });

            binding.canceltbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Cancel only hides the panel; the white highlight and the rebound button
                    // listeners remain until the next tap.
                    binding.editlayout.setVisibility(View.GONE);

                }
            });
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v==binding.closeBtn){
            finish();
        }
    }

    @Override
    public void finish() {
        // Every exit, including the close button, reports RESULT_OK with an empty intent, so the
        // caller can't tell from the result whether anything changed.
        setResult(RESULT_OK,new Intent());
        super.finish();
        // Called after super.finish so the stay and center_to_bottom animations apply to this
        // close.
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the add-card request with RESULT_OK closes this screen too, passing
        // RESULT_OK on through finish.
        if(requestCode == Constants.addCardResultRequest && resultCode == RESULT_OK){
            finish();
        }
    }
}
