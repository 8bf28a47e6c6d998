/*
 * Shows two lists of Facebook restaurants, nearby places and places liked by the user's friends,
 * each in a RecyclerView bound to a FacebookFragmentViewModel. onCreate parses both result sets
 * from the fragment arguments. For any set that is not valid, it starts an asynchronous query
 * behind a shared progress dialog. onCreateView builds the view model and both recycler adapters
 * from the parsed results. When a query finishes, its callback re-sorts the results, pushes them
 * into the view model and refreshes the matching list.
 */
package com.solralix.wheretoeat;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.solralix.wheretoeat.adapter.RestaurantShowcaseRecyclerAdapter;
import com.solralix.wheretoeat.common.Util;
import com.solralix.wheretoeat.databinding.FragmentFacebookBinding;
import com.solralix.wheretoeat.facebook.FacebookQueryCallback;
import com.solralix.wheretoeat.facebook.FacebookQueryResults;
import com.solralix.wheretoeat.facebook.FacebookRestaurant;
import com.solralix.wheretoeat.viewmodel.FacebookFragmentViewModel;

import java.util.List;

public class FacebookFragment extends Fragment {

    // data binding
    private FragmentFacebookBinding mBinding = null;

    // view model
    private FacebookFragmentViewModel facebookFragmentViewModel;

    // data
    private FacebookQueryResults mFacebookQueryResults = null;
    /**
     * Both result objects are created in onCreate and are the same instances that the async
     * queries later fill.
     */
    private FacebookQueryResults mFriendsLikeQueryResults = null;

    // context
    private Context mContext;

    // callback
    private OnFacebookFragmentMessageListener mCallback = null;
    /**
     * Implemented by the host activity and set as the layout's listener in onCreateView.
     */
    public interface OnFacebookFragmentMessageListener {
        void onFacebookFragmentMessage(String msg);
    }

    // progress dialog
    private ProgressDialog mProgressDialog = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.mContext = context;

        try {
            // The cast fails at attach time and is rethrown with a message naming the context, so
            // a host that does not implement the listener is reported as soon as the fragment
            // attaches.
            mCallback = (OnFacebookFragmentMessageListener) context;
        }catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFacebookFragmentMessageListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get the saved data from arguments and parse it into FacebookQueryResults
        mFacebookQueryResults = new FacebookQueryResults().fromJson(getArguments().getString("FACEBOOK"));
        // Requires arguments holding "FACEBOOK" and "FRIENDS_LIKED" strings; each is parsed with
        // fromJson into a fresh FacebookQueryResults.
        mFriendsLikeQueryResults = new FacebookQueryResults().fromJson(getArguments().getString("FRIENDS_LIKED"));
        // Only results that fail isDataValid trigger a network query; valid saved results are
        // shown as they are. Both queries use the one dialog, so whichever finishes or fails first
        // cancels it.
        if(!mFacebookQueryResults.isDataValid()) {
            startProgressDialog();
            startFacebookPlaceQuery();
        }
        if(!mFriendsLikeQueryResults.isDataValid()) {
            startProgressDialog();
            startFacebookUserFriendListQuery();
        }

        // sort data as the queries below do: nearby places by distance, liked places by score
        mFacebookQueryResults.sortByDistance(mContext);
        mFriendsLikeQueryResults.sortByScore(mContext);
    }

    @Override
    public void onDestroy() {
        // A query may still be running; its dialog must not outlive the screen.
        stopProgressDialog();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // data binding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_facebook, container, false);
        View rootView = mBinding.getRoot();

        // view model
        Profile fbProfile = Profile.getCurrentProfile();
        facebookFragmentViewModel = new FacebookFragmentViewModel(mContext, mFacebookQueryResults, mFriendsLikeQueryResults, fbProfile);
        mBinding.setViewModel(facebookFragmentViewModel);
        mBinding.setListener(mCallback);

        // change toolbar title
        if(((AppCompatActivity) mContext).getSupportActionBar() != null) {
            ((AppCompatActivity) mContext).getSupportActionBar().setTitle(getString(R.string.facebook_fragment_title));
        }

        // suggestion list
        setupShowcaseRecyclerView(mBinding.facebookRecycler, mFacebookQueryResults.getRestaurantList());
        setupFriendsLikeShowcaseRecyclerView(mBinding.facebookFriendsLikeRecycler, mFriendsLikeQueryResults.getRestaurantList());

        return rootView;
    }


    private void startFacebookPlaceQuery() {
        // check if user login
        AccessToken token = AccessToken.getCurrentAccessToken();
        // Without a current access token, no query is made and the dialog is closed at once,
        // leaving the nearby list as parsed.
        if(token == null) {
            stopProgressDialog();
            return;
        }

        // start async task
        mFacebookQueryResults.startDefaultSuggestionQueryTask(mContext, new FacebookQueryCallback() {
            @Override
            public void onFinished() {
                // onFinished uses facebookFragmentViewModel and mBinding from onCreateView, so it
                // expects the view to exist by the time the query completes. Nearby results are
                // re-sorted by distance before they are shown.
                mFacebookQueryResults.sortByDistance(mContext);
                stopProgressDialog();

                facebookFragmentViewModel.setNearbyQueryResults(mFacebookQueryResults);
                // executePendingBindings applies the new view-model state immediately, before the
                // adapter is told to redraw its items.
                mBinding.executePendingBindings();
                mBinding.facebookRecycler.getAdapter().notifyDataSetChanged();
                mBinding.facebookRecycler.invalidate();
            }

            @Override
            public void onError(String error) {
                Util.logFirebaseCrashEvent("startFacebookPlaceQuery error: " + error);
                stopProgressDialog();
            }
        });
    }

    private void startFacebookUserFriendListQuery() {
        // check if user login
        AccessToken token = AccessToken.getCurrentAccessToken();
        if(token == null) {
            stopProgressDialog();
            return;
        }

        // start async task
        mFriendsLikeQueryResults.startFacebookFriendsLikedRestaurantQueryTask(new FacebookQueryCallback() {
            @Override
            public void onFinished() {
                // Friends-liked results are sorted by score rather than by distance, then pushed
                // to the view model and refreshed in their own recycler.
                mFriendsLikeQueryResults.sortByScore(mContext);
                stopProgressDialog();

                facebookFragmentViewModel.setFriendsLikedQueryResults(mFriendsLikeQueryResults);
                mBinding.executePendingBindings();
                mBinding.facebookFriendsLikeRecycler.getAdapter().notifyDataSetChanged();
                mBinding.facebookFriendsLikeRecycler.invalidate();
            }

            @Override
            public void onError(String error) {
                Util.logFirebaseCrashEvent("startFacebookUserFriendListQuery error:" + error);
                stopProgressDialog();

            }
        });
    }

    private void startProgressDialog() {
        // The dialog is built once and reused, so a second call shows the same instance again
        // instead of stacking a new one.
        if(mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setTitle(getResources().getString(R.string.loading));
            mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
            mProgressDialog.setIndeterminate(true);
            // Cancelable lets the user dismiss the spinner with back; this does not stop any
            // running query.
            mProgressDialog.setCancelable(true);
        }
        mProgressDialog.show();
    }

    private void stopProgressDialog() {
        // Does nothing when no dialog was ever created, for example when both saved result sets
        // were valid.
        if(mProgressDialog != null) {
            mProgressDialog.cancel();
        }
    }

    private void setupShowcaseRecyclerView(RecyclerView recyclerView, List<FacebookRestaurant> dataList) {
        RestaurantShowcaseRecyclerAdapter recyclerAdapter = new RestaurantShowcaseRecyclerAdapter(mContext, dataList, false);
        recyclerView.setAdapter(recyclerAdapter);
        // setHasFixedSize tells RecyclerView that changes to the items will not change the list's
        // own size.
        recyclerView.setHasFixedSize(true);
    }

    private void setupFriendsLikeShowcaseRecyclerView(RecyclerView recyclerView, List<FacebookRestaurant> dataList) {
        RestaurantShowcaseRecyclerAdapter recyclerAdapter = new RestaurantShowcaseRecyclerAdapter(mContext, dataList, false);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setHasFixedSize(true);
    }
}
