/*
 * Shows a mixed list of Google and Facebook restaurants as showcase cards, choosing the card
 * layout and view model from each item's runtime class, with an optional trailing "more" card.
 * getItemViewType decides the type for a position, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder works out the type again and casts both the item and
 * the holder to the matching pair. The list and the more flag are set in the constructor, and the
 * single position past the end of the list is valid only as the more card.
 */
package com.solralix.wheretoeat.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.base.BaseRestaurant;
import com.solralix.wheretoeat.databinding.ShowcaseFacebookItemBinding;
import com.solralix.wheretoeat.databinding.ShowcaseGoogleItemBinding;
import com.solralix.wheretoeat.facebook.FacebookRestaurant;
import com.solralix.wheretoeat.googleplace.GoogleRestaurant;
import com.solralix.wheretoeat.viewmodel.ShowcaseFacebookViewModel;
import com.solralix.wheretoeat.viewmodel.ShowcaseGoogleViewModel;

import java.util.List;

public class RestaurantShowcaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_GOOGLE_SHOWCASE = 0;
    private static final int VIEW_TYPE_FACEBOOK_SHOWCASE = 1;
    private static final int VIEW_TYPE_MORE = 2;
    /**
     * Returned for an item that is neither a FacebookRestaurant nor a GoogleRestaurant;
     * onCreateViewHolder has no layout for this type and returns null.
     */
    private static final int VIEW_TYPE_INVALID = 99;

    /**
     * The wildcard type accepts a list of either subclass or a mix of both; the adapter only reads
     * from it and never adds to it.
     */
    private final List<? extends BaseRestaurant> mRestaurantList;
    /**
     * When true, one extra position after the last restaurant shows the more card.
     */
    private final boolean mShouldHaveMore;
    /**
     * Used both for inflating layouts and as the context handed to each showcase view model.
     */
    private final Context mContext;

    public RestaurantShowcaseRecyclerAdapter(@NonNull Context context, @NonNull List<? extends BaseRestaurant> restaurantList, @NonNull boolean shouldHaveMore) {
        mRestaurantList = restaurantList;
        mShouldHaveMore = shouldHaveMore;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        final int type;
        // Example: 5 restaurants with the more flag give a count of 6, so position 5 is the more
        // card and positions 0 to 4 are looked up in the list.
        if (mShouldHaveMore && position == (getItemCount() - 1)) {
            type = VIEW_TYPE_MORE;
        } else {
            // The type follows the item's class rather than its position, so Google and Facebook
            // entries may be interleaved in any order.
            boolean isFacebook = (mRestaurantList.get(position) instanceof FacebookRestaurant);
            boolean isGoogle = (mRestaurantList.get(position) instanceof GoogleRestaurant);
            if (isFacebook) {
                type = VIEW_TYPE_FACEBOOK_SHOWCASE;
            } else if (isGoogle) {
                type = VIEW_TYPE_GOOGLE_SHOWCASE;
            } else {
                type = VIEW_TYPE_INVALID;
            }
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Inflation uses the stored context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == VIEW_TYPE_MORE) {
            View itemView = inflater.inflate(R.layout.showcase_more, parent, false);
            viewHolder = new MoreViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_FACEBOOK_SHOWCASE) {
            ShowcaseFacebookItemBinding itemBinding =
                    ShowcaseFacebookItemBinding.inflate(inflater, parent, false);
            viewHolder = new FacebookShowcaseViewHolder(itemBinding);
        } else if (viewType == VIEW_TYPE_GOOGLE_SHOWCASE) {
            ShowcaseGoogleItemBinding itemBinding =
                    ShowcaseGoogleItemBinding.inflate(inflater, parent, false);
            viewHolder = new GoogleShowcaseViewHolder(itemBinding);
        } else {
            viewHolder = null;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again so the casts below match the holder that onCreateViewHolder
        // built for the same type; the more card and invalid items are left unbound.
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_FACEBOOK_SHOWCASE) {
            FacebookRestaurant facebookRestaurant = (FacebookRestaurant)mRestaurantList.get(position);
            FacebookShowcaseViewHolder showcaseViewHolder = (FacebookShowcaseViewHolder) holder;
            showcaseViewHolder.bind(mContext, facebookRestaurant);
        } else if (type == VIEW_TYPE_GOOGLE_SHOWCASE) {
            GoogleRestaurant googleRestaurant = (GoogleRestaurant)mRestaurantList.get(position);
            GoogleShowcaseViewHolder showcaseViewHolder = (GoogleShowcaseViewHolder) holder;
            showcaseViewHolder.bind(mContext, googleRestaurant);
        }
    }

    @Override
    public int getItemCount() {
        // With the flag off the count equals the list size, and getItemViewType never returns the
        // more type.
        return mShouldHaveMore ? mRestaurantList.size() + 1 : mRestaurantList.size();
    }

    private class MoreViewHolder extends RecyclerView.ViewHolder {
        MoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class FacebookShowcaseViewHolder extends RecyclerView.ViewHolder {
        private final ShowcaseFacebookItemBinding binding;

        FacebookShowcaseViewHolder(ShowcaseFacebookItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(Context context, FacebookRestaurant facebookRestaurant) {
            // A new view model is made on every bind and applied at once, so a recycled card does
            // not keep showing the previous restaurant.
            binding.setShowcaseViewModel(new ShowcaseFacebookViewModel(context, facebookRestaurant));
            binding.executePendingBindings();
        }
    }

    private static class GoogleShowcaseViewHolder extends RecyclerView.ViewHolder {
        private final ShowcaseGoogleItemBinding binding;

        GoogleShowcaseViewHolder(ShowcaseGoogleItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(Context context, GoogleRestaurant googleRestaurant) {
            // Same pattern as the Facebook holder, but with the Google binding class and view
            // model.
            binding.setShowcaseViewModel(new ShowcaseGoogleViewModel(context, googleRestaurant));
            binding.executePendingBindings();
        }
    }
}
