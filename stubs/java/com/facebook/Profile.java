// Stand-in for the Facebook SDK's Profile (stubs/): the signed-in user's name, kept in memory.
package com.facebook;

public final class Profile {
    private static Profile sCurrentProfile;

    private final String mName;

    public Profile(String name) {
        mName = name;
    }

    /** The signed-in user's profile, or null when nobody is signed in. */
    public static Profile getCurrentProfile() {
        return sCurrentProfile;
    }

    public static void setCurrentProfile(Profile profile) {
        sCurrentProfile = profile;
    }

    public String getName() {
        return mName;
    }
}
