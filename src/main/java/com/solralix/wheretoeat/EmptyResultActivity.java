/*
 * Shows the empty-result screen through its data-bound layout, using the toolbar from the included
 * app bar as the action bar, with an up arrow that only closes the activity.
 */
package com.solralix.wheretoeat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.solralix.wheretoeat.databinding.ActivityEmptyResultBinding;

public class EmptyResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set data binding layout
        ActivityEmptyResultBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_result);

        // set toolbar
        Toolbar toolbar = binding.emptyAppbarLayout.toolbar;
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, and in that case the up-arrow setup is skipped.
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes this activity, returning to the screen that started it, rather
            // than navigating to a declared parent.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
