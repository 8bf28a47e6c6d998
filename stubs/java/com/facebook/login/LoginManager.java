// Stand-in for the Facebook SDK's login.LoginManager (stubs/): signs in the Graph server's own user
// (GRAPH_BASE/me) and sets the current AccessToken and Profile; signing out clears both.
package com.facebook.login;

import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;

import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {
    private static LoginManager sInstance;

    private FacebookCallback<LoginResult> mCallback;

    public static LoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    /** The callback gets the outcome of the next sign-in, on the main thread. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    /** Signs in without asking: the token is made from the user's id. */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        GraphRequest.newGraphPathRequest(null, "me?fields=id,name", new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                if (response.getError() != null) {
                    if (mCallback != null) {
                        mCallback.onError(new FacebookException(response.getError().getErrorMessage()));
                    }
                    return;
                }
                JSONObject me = response.getJSONObject();
                AccessToken.setCurrentAccessToken(new AccessToken("stub-token-" + me.optString("id")));
                Profile.setCurrentProfile(new Profile(me.optString("name")));
                if (mCallback != null) {
                    mCallback.onSuccess(new LoginResult());
                }
            }
        }).executeAsync();
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
