/*
 * Shows one Facebook restaurant, passed in the launching intent under "RESTAURANT", and binds it
 * through a FacebookSingleResultViewModel. When the restaurant is missing or has an empty id, it
 * opens the empty-result screen and finishes instead. Toolbar menu actions are forwarded to the
 * view model's click handlers, and the up arrow closes the activity.
 */
package com.solralix.wheretoeat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.solralix.wheretoeat.common.Util;
import com.solralix.wheretoeat.databinding.ActivityFacebookSingleResultBinding;
import com.solralix.wheretoeat.facebook.FacebookRestaurant;
import com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel;

public class FacebookSingleResultActivity extends AppCompatActivity {

    // data binding
    private ActivityFacebookSingleResultBinding mBinding = null;

    // view model
    private FacebookSingleResultViewModel mFacebookSingleResultViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get the data from intent
        Intent intent = getIntent();
        // getExtras is called without a check, so the intent must carry extras; a missing
        // "RESTAURANT" parcelable yields null, which is handled below.
        FacebookRestaurant restaurant = intent.getExtras().getParcelable("RESTAURANT");
        if(restaurant == null || restaurant.getId().isEmpty()) {
            // no restaurant data
            Util.startEmptyResultActivity(this);
            finish();
            // Returning here keeps the layout and view model from being set up for an activity
            // that is already finishing.
            return;
        }

        // set data binding layout
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_facebook_single_result);

        // set view model
        mFacebookSingleResultViewModel = new FacebookSingleResultViewModel(this, restaurant);
        mBinding.setFacebookSingleResultViewModel(mFacebookSingleResultViewModel);

        // setupToolbar must run after setContentView, because it reads the toolbar from mBinding.
        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.facebook_single_toolbar_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share_restaurant:
                // Each menu action is delegated to the view model, which was built with the
                // restaurant the action needs.
                mFacebookSingleResultViewModel.shareRestaurantButtonOnClick();
                return true;
            case R.id.action_open_map:
                mFacebookSingleResultViewModel.openMapButtonOnClick();
                return true;
            case R.id.action_phone_call:
                mFacebookSingleResultViewModel.phoneCallButtonOnClick();
                return true;
            case R.id.action_browse_website:
                mFacebookSingleResultViewModel.browseWebsiteButtonOnClick();
                return true;
            case R.id.action_browse_page:
                mFacebookSingleResultViewModel.browsePageButtonOnClick();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupToolbar() {
        // The toolbar comes from the app bar included in the bound layout; a null action bar skips
        // the up-arrow setup.
        setSupportActionBar(mBinding.facebookSingleAppbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }
}
