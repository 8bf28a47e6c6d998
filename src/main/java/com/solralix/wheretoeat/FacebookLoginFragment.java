/*
 * Facebook sign-in screen. Its one button signs in through LoginManager, or signs out when a user
 * is already signed in; the host activity is then told to show the Facebook screen or the home
 * screen.
 */
package com.solralix.wheretoeat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

/**
 * The fields are set in lifecycle order: onAttach stores the host as context and listener,
 * onCreate makes the callback manager, and onActivityResult needs both, since the sign-in result
 * reaches the registered callback only through that manager.
 */
public class FacebookLoginFragment extends Fragment {

    // facebook sign-in
    private CallbackManager mCallbackManager = null;

    // context
    private Context mContext;

    // callback
    private OnFacebookLoginFragmentMessageListener mCallback = null;
    /**
     * Implemented by the host activity.
     */
    public interface OnFacebookLoginFragmentMessageListener {
        void onFacebookLoginFragmentMessage(String msg);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.mContext = context;

        try {
            // Casting here makes a host that lacks the listener fail at attach time, with a
            // message naming the host, and not at the first sign-in message.
            mCallback = (OnFacebookLoginFragmentMessageListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFacebookLoginFragmentMessageListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCallbackManager = CallbackManager.Factory.create();
        // The callback is registered on the LoginManager singleton against this fragment's own
        // manager.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                mCallback.onFacebookLoginFragmentMessage("start_facebook_fragment");
            }

            // A cancelled sign-in leaves the screen unchanged, so the button can be pressed again.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                // mContext is the host activity stored in onAttach.
                Toast.makeText(mContext, getString(R.string.error_facebook_login), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_facebook_login, container, false);

        // change toolbar title
        if (((AppCompatActivity) mContext).getSupportActionBar() != null) {
            ((AppCompatActivity) mContext).getSupportActionBar().setTitle(getString(R.string.facebook_fragment_title));
        }

        // the button signs in, or signs out when a user is signed in
        Button loginButton = (Button) rootView.findViewById(R.id.button_facebook_login);
        // The label is chosen once, when the view is made; the click handler reads the token
        // again, so it acts on the state at click time even if the label is stale.
        loginButton.setText(AccessToken.getCurrentAccessToken() == null ? R.string.facebook_login : R.string.facebook_logout);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccessToken.getCurrentAccessToken() == null) {
                    // Passing the fragment makes the sign-in result come back to this fragment's
                    // onActivityResult.
                    LoginManager.getInstance().logInWithReadPermissions(FacebookLoginFragment.this,
                            Arrays.asList("public_profile", "user_friends", "user_likes"));
                } else {
                    LoginManager.getInstance().logOut();
                    // Signing out has no SDK callback, so the host is sent to the home screen at
                    // once.
                    mCallback.onFacebookLoginFragmentMessage("start_home_fragment");
                }
            }
        });

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward the manager never sees the sign-in result, and neither onSuccess
        // nor onError runs.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
