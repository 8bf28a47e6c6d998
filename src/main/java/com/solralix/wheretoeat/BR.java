/*
 * Integer ids for the bindable property names used by the generated bindings, numbered
 * consecutively from 0 with the names in sorted order and _all first. Each value is that name's
 * index in DataBinderMapper.InnerBrLookup.sKeys, which convertBrIdToString uses to map an id back
 * to its name, so both lists must change together.
 */
package com.solralix.wheretoeat;

public class BR {
    /**
     * Id 0 is reserved for _all, the id the data binding library uses to signal that every
     * property changed.
     */
    public static final int _all = 0;
    public static final int address = 1;
    public static final int addressVisibility = 2;
    public static final int content = 3;
    public static final int detailButtonVisibility = 4;
    public static final int facebookSingleResultViewModel = 5;
    public static final int friendsLikedResultVisibility = 6;
    public static final int homeFragmentViewModel = 7;
    public static final int infoCardVisibility = 8;
    public static final int label = 9;
    public static final int link = 10;
    public static final int listener = 11;
    public static final int nearbyResultVisibility = 12;
    public static final int openingHours = 13;
    public static final int openingHoursString = 14;
    public static final int openingHoursStringVisibility = 15;
    public static final int phone = 16;
    public static final int phoneVisibility = 17;
    public static final int profileFriendsUseAppString = 18;
    public static final int profileVisibility = 19;
    public static final int restaurantViewModel = 20;
    public static final int reviewViewModel = 21;
    public static final int reviews = 22;
    public static final int showcaseViewModel = 23;
    public static final int title = 24;
    public static final int toolbarTitle = 25;
    public static final int viewModel = 26;
    public static final int website = 27;
    public static final int websiteVisibility = 28;
}
