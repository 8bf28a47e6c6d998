/*
 * Shows the details of one place passed in the intent under the "RESTAURANT" key. A valid place is
 * bound to a SingleResultViewModel, which loads its details and handles the toolbar actions for
 * sharing, map, phone and website. A missing place, or one with an empty id, opens the
 * empty-result screen instead and closes this one.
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
import com.solralix.wheretoeat.databinding.ActivitySingleResultBinding;
import com.solralix.wheretoeat.googleplace.GoogleRestaurant;
import com.solralix.wheretoeat.viewmodel.SingleResultViewModel;

public class SingleResultActivity extends AppCompatActivity {

    // Instance variables
    private ActivitySingleResultBinding mBinding = null;
    private SingleResultViewModel mSingleResultViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check if incoming data is ok
        Intent intent = getIntent();
        GoogleRestaurant restaurant = intent.getExtras().getParcelable("RESTAURANT");
        // The place must be present with a non-empty id; the layout and view model are created
        // only in this branch, so mBinding and mSingleResultViewModel stay null otherwise.
        if (null != restaurant && !restaurant.getId().isEmpty()) {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_single_result);

            mSingleResultViewModel = new SingleResultViewModel(this, restaurant);
            mBinding.setRestaurantViewModel(mSingleResultViewModel);

            // The toolbar comes from the bound layout, so it can only be set after setContentView
            // above.
            setupToolbar();
            mSingleResultViewModel.prepareRestaurantDetail();
        } else {
            Util.startEmptyResultActivity(this);
            // Finishing right away keeps this empty screen out of the back stack.
            this.finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.single_toolbar_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true, and only unknown items fall through to the superclass result.
        boolean ret = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
            case R.id.action_share_restaurant:
                mSingleResultViewModel.shareRestaurantButtonOnClick();
                break;
            case R.id.action_open_map:
                mSingleResultViewModel.openMapButtonOnClick();
                break;
            case R.id.action_phone_call:
                mSingleResultViewModel.phoneCallButtonOnClick();
                break;
            case R.id.action_browse_website:
                mSingleResultViewModel.browseWebsiteButtonOnClick();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }

        return ret;
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.singleAppbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }
}
