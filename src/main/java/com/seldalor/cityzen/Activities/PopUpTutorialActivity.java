/*
 * onCreate reads the key from the intent extras, and setUpViews maps it through show to a title, a
 * message and an icon. A key that matches no branch, including the empty default, leaves the texts
 * and icon as the layout defines them. Only the close button is wired, and it simply finishes with
 * a slide-down animation.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityTutorialPopupBinding;

/**
 * One-page tutorial popup. The key it is started with, under intentkey, picks the title, message
 * and icon. The keys also name the "already shown" preferences.
 */
public class PopUpTutorialActivity extends BaseActivity {

    /**
     * This is the extra name under which callers pass one of the key constants below.
     */
    public static String intentkey = "intentkey";
    public static String MAINTUT = "MAINTUT";
    public static String LEFTTUT = "LEFTTUT";
    public static String OVERSTAYMAINSCREEN = "OVERSTAYMAINSCREEN";
    public static String OVERSTAYLEFTSCREEN = "OVERSTAYLEFTSCREEN";
    public static String INTERNEGPARKED = "INTERNEGPARKED";
    public static String PARKPAYBTN = "PARKPAYBTN";
    public static String GUIDEMETUT = "GUIDEMETUT";
    public static String NOWYOUCANPARKONAIA = "NOWYOUCANPARKONAIA";
    public static String FIRSTTIMEAIABOOK = "FIRSTTIMEAIABOOK";
    private ActivityTutorialPopupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial_popup);

        // Started without any extras, the popup closes at once. With extras but no key, the empty
        // default matches no branch.
        if (getIntent().getExtras() != null) {
            setUpViews(getIntent().getExtras().getString(intentkey, ""));
        } else finish();
    }

    private void setUpViews(String key) {
        // Keys are compared with equals, so the caller must pass the exact constant text.
        if (key.equals(MAINTUT)) {
            show(R.string.tut_main_title, R.string.tut_main_msg, R.drawable.easypay_no_action);
        } else if (key.equals(LEFTTUT)) {
            show(R.string.tut_left_title, R.string.tut_left_msg, R.drawable.easypay_parked);
        } else if (key.equals(OVERSTAYMAINSCREEN)) {
            show(R.string.tut_overstay_main_title, R.string.tut_overstay_main_msg, R.drawable.easypay_overstayed);
        } else if (key.equals(OVERSTAYLEFTSCREEN)) {
            show(R.string.tut_overstay_left_title, R.string.tut_overstay_left_msg, R.drawable.easypay_overstayed);
        } else if (key.equals(INTERNEGPARKED)) {
            show(R.string.tut_parked_title, R.string.tut_parked_msg, R.drawable.easypay_ready_to_exit);
        } else if (key.equals(GUIDEMETUT)) {
            show(R.string.tut_guide_title, R.string.tut_guide_msg, R.drawable.driving_map);
        }

        // The close button is wired for every key, even one that matched nothing.
        binding.nextclodebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The arguments are resource ids, so the title and message come from string resources and the
     * icon from a drawable.
     */
    private void show(int title, int msg, int icon) {
        binding.tuttitle.setText(title);
        binding.tutmsgText.setText(msg);
        binding.icon.setImageResource(icon);
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after finish so that the popup leaves with the stay and center_to_bottom
        // animations.
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }
}
