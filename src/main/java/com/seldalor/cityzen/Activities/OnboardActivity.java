/*
 * Runs a four-page swipeable introduction, with a circle indicator following the pager. Each page
 * is inflated on demand and tagged with its position, and the page-change listener finds pages by
 * that tag to shift their main images for a parallax effect while swiping. The accept button is
 * hidden below its resting place and slides in only on the last page, where a terms link is also
 * wired. Pressing accept closes this screen and opens the main screen.
 */
package com.seldalor.cityzen.Activities;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.R;

import me.relex.circleindicator.CircleIndicator;

public class OnboardActivity extends BaseActivity {

    ViewPager viewPager;
    CircleIndicator indicator;
    View nextBtn;
    View acceptBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views wired before super.onCreate; setupViews must run first
        // because setupPager and setupListeners use the fields it assigns.
        setContentView(R.layout.activity_onboard);
        setupViews();
        setupPager();
        setupListeners();
        super.onCreate(savedInstanceState);
        // The translucent status bar flag is applied only from API level 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this , "Onboard" , getClass().getSimpleName());
    }
    private void setupPager() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View layout = null;
                // Positions 0 to 3 each map to their own layout, and getCount returns 4, so layout
                // is never null when it is tagged below.
                if (position == 3)
                    layout = LayoutInflater.from(OnboardActivity.this).inflate(R.layout.onboard3, null);
                else if (position == 2)
                    layout = LayoutInflater.from(OnboardActivity.this).inflate(R.layout.onboardaia, null);
                else if (position == 1)
                    layout = LayoutInflater.from(OnboardActivity.this).inflate(R.layout.onboard2, null);
                else if (position == 0)
                    layout = LayoutInflater.from(OnboardActivity.this).inflate(R.layout.onboard1, null);
                // The tag is the page position, which onPageScrolled and onPageSelected pass to
                // findViewWithTag.
                layout.setTag(position);
                container.addView(layout);
                return layout;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are removed when the pager discards them, which is why the listener checks
                // findViewWithTag for null.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The current page's image moves right by offset/1.6 and the next page's image
                // starts left by (screenWidth - offset)/1.6, reaching zero when fully scrolled;
                // with width 1080 and offset 540, the first is shifted by +337.5 and the second by
                // -337.5.
                if (viewPager.findViewWithTag(position) != null)
                    viewPager.findViewWithTag(position).findViewById(R.id.tut_main_image).setTranslationX((float) (positionOffsetPixels / 1.6));

                if (viewPager.findViewWithTag(position + 1) != null)
                    viewPager.findViewWithTag(position + 1).findViewById(R.id.tut_main_image).setTranslationX((float) (-((CityzenApp.screenWidth - positionOffsetPixels) / 1.6)));
            }

            @Override
            public void onPageSelected(int position) {
                // On the last page the terms link gets its listener, set again on each selection,
                // and the accept button slides in; any other page slides it away.
                if (position == 3) {
                    if (viewPager.findViewWithTag(position) != null)
                        viewPager.findViewWithTag(position).findViewById(R.id.t2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivitiesNavigationManager.getInstannce().startSimpleActivity(OnboardActivity.this , TermsActivity.class);
                            }
                        });
                    showbottombtn();
                } else hidebottombtn();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });
        indicator.setViewPager(viewPager);
    }

    private void showbottombtn() {
        acceptBtn.setVisibility(View.VISIBLE);
        // It is made visible here because setupViews left it INVISIBLE.
        acceptBtn.animate().translationY(0);
    }

    private void hidebottombtn() {
        // Hiding only moves it down by its own height; once shown, its visibility stays VISIBLE.
        acceptBtn.animate().translationY(acceptBtn.getHeight());
    }

    private void setupViews() {
        viewPager = findViewById(R.id.view_pager);
        indicator = findViewById(R.id.indicator);
        nextBtn = findViewById(R.id.nextbtn);
        // The next button is hidden, so the accept button is the only control that leaves this
        // screen.
        nextBtn.setVisibility(View.GONE);
        acceptBtn = findViewById(R.id.accept);
        acceptBtn.setVisibility(View.INVISIBLE);
        // The move is posted because the height is still zero before the first layout pass.
        acceptBtn.post(new Runnable() {
            @Override
            public void run() {
                acceptBtn.setTranslationY(acceptBtn.getHeight());
            }
        });
    }

    private void setupListeners() {
        nextBtn.setOnClickListener(this);
        acceptBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == acceptBtn) {
            // Finishing removes the onboarding from the back stack, so back from the main screen
            // does not return here.
            finish();
            ActivitiesNavigationManager.getInstannce().startSimpleActivity(this, MainActivity.class);
        }
    }
}
