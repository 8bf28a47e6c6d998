/*
 * Lists the places of a search passed in the intent as "TITLE" and "RESULT" (the results' JSON),
 * with the title in the toolbar and an up arrow. When the trailing "more" row comes into view, the
 * next page is queried and appended to the list.
 */
package com.solralix.wheretoeat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.solralix.wheretoeat.adapter.ListRestaurantRecyclerAdapter;
import com.solralix.wheretoeat.common.Util;
import com.solralix.wheretoeat.databinding.ActivityListResultBinding;
import com.solralix.wheretoeat.googleplace.GoogleQueryResults;
import com.solralix.wheretoeat.googleplace.QueryTaskResponse;

public class ListResultActivity extends AppCompatActivity implements QueryTaskResponse {

    // Instance variables
    private ListRestaurantRecyclerAdapter mAdapter;
    private boolean mIsLoadingMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set data binding layout
        ActivityListResultBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_list_result);

        Intent intent = getIntent();
        binding.setToolbarTitle(intent.getStringExtra("TITLE"));
        GoogleQueryResults results = new GoogleQueryResults().fromJson(intent.getStringExtra("RESULT"));

        // set toolbar
        setSupportActionBar(binding.listAppbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // set list
        mAdapter = new ListRestaurantRecyclerAdapter(results);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = binding.recyclerRestaurantList;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The last row is the "more" row while a next page token exists.
                if (!mIsLoadingMore && !mAdapter.getNextPageToken().isEmpty()
                        && layoutManager.findLastVisibleItemPosition() == mAdapter.getItemCount() - 1) {
                    mIsLoadingMore = true;
                    mAdapter.getQueryResults().startPageTokenQueryTask(ListResultActivity.this, ListResultActivity.this);
                }
            }
        });
    }

    /**
     * Appends the next page to the list, or shows the error message when the query failed.
     */
    @Override
    public void finishListQueryTask(boolean success, String result) {
        if (success) {
            mAdapter.getQueryResults().parseResult(this, result);
            mAdapter.notifyDataSetChanged();
        } else {
            Util.logFirebaseCrashEvent("ListResultActivity finishListQueryTask error:" + result);
            Util.showGooglePlaceApiErrorMessage(this);
        }
        mIsLoadingMore = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
