/*
 * Feeds a RecyclerView with the restaurants of one GoogleQueryResults, one data-bound row per
 * restaurant, plus a single "more" footer row whenever the results carry a non-empty next-page
 * token. getItemCount and getItemViewType both derive from hasMoreToLoad, so the footer is always
 * the last position and is never bound to data.
 */
package com.solralix.wheretoeat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.databinding.RestaurantListItemBinding;
import com.solralix.wheretoeat.googleplace.GoogleQueryResults;
import com.solralix.wheretoeat.googleplace.GoogleRestaurant;
import com.solralix.wheretoeat.viewmodel.SingleResultViewModel;

public class ListRestaurantRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_CONTENT = 0;
    private static final int VIEW_TYPE_MORE = 1;

    /**
     * Held by reference and exposed through getQueryResults, so callers work on the same object
     * the rows are drawn from.
     */
    private GoogleQueryResults mGoogleQueryResults;

    public ListRestaurantRecyclerAdapter(GoogleQueryResults googleQueryResults) {
        mGoogleQueryResults = googleQueryResults;
    }

    public GoogleQueryResults getQueryResults() {
        return mGoogleQueryResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_CONTENT) {
            RestaurantListItemBinding itemBinding =
                    RestaurantListItemBinding.inflate(inflater, parent, false);
            viewHolder = new ContentViewHolder(itemBinding);
        } else {
            View itemView = inflater.inflate(R.layout.restaurant_list_more, parent, false);
            viewHolder = new MoreViewHolder(itemView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_CONTENT) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            GoogleRestaurant googleRestaurant = mGoogleQueryResults.getRestaurant(position);
            contentViewHolder.bind(googleRestaurant);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 20 restaurants with a next-page token give 21 rows, the extra one being the
        // footer.
        return hasMoreToLoad() ? mGoogleQueryResults.getRestaurantCount() + 1 : mGoogleQueryResults.getRestaurantCount();
    }

    @Override
    public int getItemViewType(int position) {
        final int type;
        // Example: with 20 restaurants and a token the count is 21; position 19 gives 20, not 21,
        // so content, while position 20 gives 21 and becomes the footer.
        if (!hasMoreToLoad() || ((position + 1) != getItemCount())) {    //no more to load or not the last item
            type = VIEW_TYPE_CONTENT;
        } else {
            type = VIEW_TYPE_MORE;
        }

        return type;
    }

    public String getNextPageToken() {
        return mGoogleQueryResults.getNextPageToken();
    }

    private boolean hasMoreToLoad() {
        // An empty token marks the last page, so no footer row is added.
        return !getNextPageToken().isEmpty();
    }


    private static class ContentViewHolder extends RecyclerView.ViewHolder {
        private final RestaurantListItemBinding binding;

        public ContentViewHolder(RestaurantListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(GoogleRestaurant restaurant) {
            // A fresh view model per bind, applied at once by executePendingBindings, so a
            // recycled row shows the new restaurant rather than the previous one.
            binding.setRestaurantViewModel(new SingleResultViewModel(binding.getRoot().getContext(), restaurant));
            binding.executePendingBindings();
        }
    }


    /**
     * The footer holds only its inflated layout; onBindViewHolder does nothing for it.
     */
    private static class MoreViewHolder extends RecyclerView.ViewHolder {
        public MoreViewHolder(View itemView) {
            super(itemView);
        }
    }

}
