/*
 * Binds one row of the restaurant list layout to a SingleResultViewModel. It caches the row's six
 * views, copies the view model's name, distance, icon and rating into them, and sends taps on the
 * row to the view model. All state lives in mDirtyFlags, a bit set guarded by synchronized(this):
 * bit 0x1 means the view model changed and bit 0x2 means everything must be redone. invalidateAll
 * and setRestaurantViewModel set bits and ask for a rebind, and executeBindings later takes and
 * clears the bits and writes the views. Instances come from the static inflate or bind methods,
 * which check the root view's layout tag before building the binding.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.ViewDataBinding;

import com.solralix.wheretoeat.BR;

/**
 * Implements the click Listener so that the shared OnClickListener in mCallback9 can call back
 * into _internalCallbackOnClick.
 */
public class RestaurantListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists;
     * the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public final android.widget.ImageView imageviewIcon;

    public final android.widget.RatingBar itemRatingBar;

    public final android.widget.TextView itemRatingText;

    public final android.widget.TextView itemTextviewSubtitle;

    public final android.widget.TextView itemTextviewTitle;

    private com.solralix.wheretoeat.viewmodel.SingleResultViewModel mRestaurantViewModel;

    private final android.widget.LinearLayout mboundView0;

    /**
     * Created once in the constructor with source id 1 and attached to the root layout. It reads
     * mRestaurantViewModel at click time, so swapping the view model needs no new listener.
     */
    private final android.view.View.OnClickListener mCallback9;

    public RestaurantListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The last argument is the number of observable fields this binding watches: one, the view
        // model, registered as local field 0.
        super(bindingComponent, root, 1);

            // Collects the six tagged views of the layout into slots 0 to 5, and each view's tag
            // is cleared once it has been captured.
            Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
            this.imageviewIcon = (android.widget.ImageView) bindings[1]; 
            this.imageviewIcon.setTag(null); 
            this.itemRatingBar = (android.widget.RatingBar) bindings[3]; 
            this.itemRatingBar.setTag(null); 
            this.itemRatingText = (android.widget.TextView) bindings[4]; 
            this.itemRatingText.setTag(null); 
            this.itemTextviewSubtitle = (android.widget.TextView) bindings[5]; 
            this.itemTextviewSubtitle.setTag(null); 
            this.itemTextviewTitle = (android.widget.TextView) bindings[2]; 
            this.itemTextviewTitle.setTag(null); 
            this.mboundView0 = (android.widget.LinearLayout) bindings[0]; 
            this.mboundView0.setTag(null); 
            setRootTag(root);
            // listeners
            mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
            // Sets the full-refresh bit so the first pass attaches the click listener and writes
            // every view, even if no view model is ever set.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings take
                // both branches, since 0x2 & 0x3 is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.restaurantViewModel == variableId) {
                setRestaurantViewModel((com.solralix.wheretoeat.viewmodel.SingleResultViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setRestaurantViewModel(com.solralix.wheretoeat.viewmodel.SingleResultViewModel RestaurantViewModel) {
        // Registers the view model as observed field 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, RestaurantViewModel);
        this.mRestaurantViewModel = RestaurantViewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; setting a view model makes them
            // 0x3, so the next pass reads all values and also sets the listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its restaurantViewModel variable changed,
        // then schedules the rebind.
        notifyPropertyChanged(BR.restaurantViewModel);
        super.requestRebind();
    }

    public com.solralix.wheretoeat.viewmodel.SingleResultViewModel getRestaurantViewModel() {
        return mRestaurantViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRestaurantViewModel((com.solralix.wheretoeat.viewmodel.SingleResultViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRestaurantViewModel(com.solralix.wheretoeat.viewmodel.SingleResultViewModel RestaurantViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the row dirty. A notification for any single
            // property id falls through and returns false, which leaves the views as they are.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String restaurantViewModelRatingString = null;
        java.lang.String restaurantViewModelDistanceString = null;
        int restaurantViewModelDistanceStringVisibility = 0;
        android.graphics.drawable.Drawable restaurantViewModelTypeIcon = null;
        float restaurantViewModelRating = 0f;
        java.lang.String restaurantViewModelName = null;
        com.solralix.wheretoeat.viewmodel.SingleResultViewModel restaurantViewModel = mRestaurantViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the defaults stay: null text and icon, rating 0f and
                // visibility 0, which is View.VISIBLE.
                if (restaurantViewModel != null) {
                    // read restaurantViewModel.ratingString
                    restaurantViewModelRatingString = restaurantViewModel.getRatingString();
                    // read restaurantViewModel.distanceString
                    restaurantViewModelDistanceString = restaurantViewModel.getDistanceString();
                    // read restaurantViewModel.distanceStringVisibility
                    restaurantViewModelDistanceStringVisibility = restaurantViewModel.getDistanceStringVisibility();
                    // read restaurantViewModel.typeIcon
                    restaurantViewModelTypeIcon = restaurantViewModel.getTypeIcon();
                    // read restaurantViewModel.rating
                    restaurantViewModelRating = restaurantViewModel.getRating();
                    // read restaurantViewModel.name
                    restaurantViewModelName = restaurantViewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageviewIcon, restaurantViewModelTypeIcon);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.itemRatingBar, restaurantViewModelRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRatingText, restaurantViewModelRatingString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTextviewSubtitle, restaurantViewModelDistanceString);
            this.itemTextviewSubtitle.setVisibility(restaurantViewModelDistanceStringVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTextviewTitle, restaurantViewModelName);
        }
        // Example: a later whole-object change sets only 0x1. Since 0x1 & 0x3 is nonzero the
        // fields above are rebound, while 0x1 & 0x2 is zero, so the unchanged listener is not set
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // restaurantViewModel
        com.solralix.wheretoeat.viewmodel.SingleResultViewModel restaurantViewModel = mRestaurantViewModel;
        // restaurantViewModel != null
        boolean restaurantViewModelJavaLangObjectNull = false;



        // The view model is read when the tap happens, so a tap on a row with no view model does
        // nothing; sourceId is not checked because this layout has one callback.
        restaurantViewModelJavaLangObjectNull = (restaurantViewModel) != (null);
        if (restaurantViewModelJavaLangObjectNull) {


            restaurantViewModel.listRestaurantOnClick();
        }
    }
    public static RestaurantListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RestaurantListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the row to root when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<RestaurantListItemBinding>inflate(inflater, com.solralix.wheretoeat.R.layout.restaurant_list_item, root, attachToRoot, bindingComponent);
    }
    public static RestaurantListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RestaurantListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.solralix.wheretoeat.R.layout.restaurant_list_item, null, false), bindingComponent);
    }
    public static RestaurantListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RestaurantListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, or one with no tag, throws
        // with the found tag shown in the message.
        if (!"layout/restaurant_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RestaurantListItemBinding(bindingComponent, view);
    }
}
