/*
 * Lists the main-screen fragments. Each constant carries the Fragment class that
 * FragmentNavigationManager instantiates by reflection, and that class's name becomes the fragment
 * tag.
 */
package com.seldalor.cityzen.Managers;

import com.seldalor.cityzen.Fragments.NewsFragment;
import com.seldalor.cityzen.Fragments.OffersFragment;
import com.seldalor.cityzen.Fragments.ParkingsFragment;
import com.seldalor.cityzen.Fragments.ProfileFragment;
import com.seldalor.cityzen.Fragments.WashFragment;

public enum FragmentsEnum {

    OffersFrag(OffersFragment.class), WashFrag(WashFragment.class),ParkingFrag(ParkingsFragment.class), NewsFrag(NewsFragment.class), ProfileFrag(ProfileFragment.class);

    public Class<?> fragClass;

    FragmentsEnum(Class<?> clazz) {fragClass = clazz; }
}
