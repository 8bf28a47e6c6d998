/*
 * The home screen inside MainActivity: top suggestions, nearby Google places and nearby Facebook
 * places, each as a showcase row bound through FragmentHomeBinding and a HomeFragmentViewModel, an
 * info card when there is no suggestion, and a button on to the nearby search.
 */
package com.solralix.wheretoeat;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solralix.wheretoeat.adapter.RestaurantShowcaseRecyclerAdapter;
import com.solralix.wheretoeat.base.BaseRestaurant;
import com.solralix.wheretoeat.databinding.FragmentHomeBinding;
import com.solralix.wheretoeat.facebook.FacebookQueryResults;
import com.solralix.wheretoeat.googleplace.GoogleQueryResults;
import com.solralix.wheretoeat.suggestion.SuggestionResult;
import com.solralix.wheretoeat.viewmodel.HomeFragmentViewModel;

import java.util.List;

public class HomeFragment extends Fragment {

    // data binding
    private FragmentHomeBinding mBinding = null;

    // data
    private GoogleQueryResults mNearbyQueryResults = null;
    private FacebookQueryResults mFacebookQueryResults = null;
    private SuggestionResult mSuggestionResult = null;

    // context
    private Context mContext;

    // callback
    private OnHomeFragmentMessageListener mCallback = null;
    /**
     * Implemented by the host activity, which gets "start_nearby_search_fragment" from the button.
     */
    public interface OnHomeFragmentMessageListener {
        void onHomeFragmentMessage(String msg);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.mContext = context;

        try {
            mCallback = (OnHomeFragmentMessageListener) context;
        }catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHomeFragmentMessageListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get the saved data from arguments; empty or missing JSON gives empty results
        mNearbyQueryResults = new GoogleQueryResults().fromJson(getArguments().getString("NEARBY"));
        mFacebookQueryResults = new FacebookQueryResults().fromJson(getArguments().getString("FACEBOOK"));

        mSuggestionResult = new SuggestionResult(mContext, mNearbyQueryResults.getRestaurantList(), mFacebookQueryResults.getRestaurantList());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // data binding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        View rootView = mBinding.getRoot();

        // view model
        mBinding.setHomeFragmentViewModel(new HomeFragmentViewModel(mContext, mSuggestionResult, mNearbyQueryResults, mFacebookQueryResults));

        // change toolbar title
        if(((AppCompatActivity) mContext).getSupportActionBar() != null) {
            ((AppCompatActivity) mContext).getSupportActionBar().setTitle(getString(R.string.home_fragment_title));
        }

        // showcase lists
        setupShowcaseRecyclerView(mBinding.suggestionRecycler, mSuggestionResult.getSuggestionList());
        setupShowcaseRecyclerView(mBinding.nearbyRecycler, mNearbyQueryResults.getRestaurantList());
        setupShowcaseRecyclerView(mBinding.facebookRecycler, mFacebookQueryResults.getRestaurantList());

        // way on to the nearby search
        mBinding.buttonNearbySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onHomeFragmentMessage("start_nearby_search_fragment");
            }
        });

        return rootView;
    }

    private void setupShowcaseRecyclerView(RecyclerView recyclerView, List<? extends BaseRestaurant> dataList) {
        RestaurantShowcaseRecyclerAdapter recyclerAdapter = new RestaurantShowcaseRecyclerAdapter(mContext, dataList, false);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setHasFixedSize(true);
    }
}
