/*
 * Binds a restaurant detail screen's views to a SingleResultViewModel, including one toolbar
 * layout and three label/content rows. A single long of dirty bits records what changed: setters,
 * model property notifications and change signals from the four included bindings each set a bit.
 * executeBindings snapshots and clears those bits, reads only the getters their masks select,
 * pushes the values into the views, and then asks each included binding to rebind itself. Three
 * button clicks come back through _internalCallbackOnClick, which forwards them to the current
 * model only when one is set.
 */
package com.solralix.wheretoeat.databinding;

import android.util.SparseIntArray;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.viewmodel.SingleResultViewModel;

/**
 * Implements the callback Listener interface so that the three click listeners built in the
 * constructor can route clicks back here by numeric source id.
 */
public class ActivitySingleResultBindingImpl extends ActivitySingleResultBinding implements android.databinding.generated.callback.OnClickListener.Listener {

// views for binding
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bindings to slots in the bindings array, so that mapBindings can
     * still locate those views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 matches the slot count passed to mapBindings, so slots 0 to 18 cover every view
        // and included binding the constructor reads.
        sIncludes = new IncludedLayouts(19);
        // The container in slot 10 includes three copies of the same row layout, stored in slots
        // 14, 15 and 16, which the constructor casts to detailAddress, detailPhone and
        // detailWebsite.
        sIncludes.setIncludes(10, 
            new String[] {"one_line_label_text", "one_line_label_text", "one_line_label_text"},
            new int[] {14, 15, 16},
            new int[] {com.solralix.wheretoeat.R.layout.one_line_label_text,
                com.solralix.wheretoeat.R.layout.one_line_label_text,
                com.solralix.wheretoeat.R.layout.one_line_label_text});
        // The root in slot 0 includes the toolbar layout, stored in slot 13 and exposed as
        // singleAppbarLayout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {13},
            new int[] {com.solralix.wheretoeat.R.layout.toolbar});
        // card_view (slot 17) and rl_rating_distance (slot 18) are located only by id and never
        // receive values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 17);
        sViewsWithIds.put(R.id.rl_rating_distance, 18);
    }
    /**
     * Bit layout: 0x1 model set or all its properties changed; 0x2 toolbar; 0x4 phone row; 0x8
     * website row; 0x10 address row; 0x20 to 0x4000 single model properties; 0x8000 full
     * invalidation. Starting at -1 sets every bit, but the constructor's invalidateAll overwrites
     * it before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root RelativeLayout from slot 0; the base constructor does not take it as a parameter, so it
     * is kept here.
     */
    private final android.widget.RelativeLayout mboundView0;

    // click listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each of these listeners is attached only when a pass sees bit 0x8000, which happens after
     * invalidateAll.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Fills a 19-slot array from the inflated view tree, using the include and id tables above,
     * before delegating to the private constructor.
     */
    public ActivitySingleResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the base class matches local field ids 0 to 4, the cases handled in
     * onFieldChange. The casts must line up with the slot numbers in sIncludes and sViewsWithIds.
     */
    private ActivitySingleResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.support.v7.widget.CardView) bindings[17]
            , (com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) bindings[15]
            , (com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.solralix.wheretoeat.databinding.ToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags left on views during mapping frees them for other use once binding is
        // complete.
        this.buttonOpenMap.setTag(null);
        this.buttonPhoneCall.setTag(null);
        // The toggle button is not cleared: its tag is seeded with "down". This same view is later
        // handed to detailButtonOnClick as its second argument.
        this.buttonToggleDetail.setTag("down");
        this.detailOpeningHours.setTag(null);
        this.imageviewThumbnail.setTag(null);
        this.llDetailContainer.setTag(null);
        this.llReviewContainer.setTag(null);
        // Must be assigned before setRootTag and invalidateAll, because it is a final field that
        // this constructor alone initializes.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.textviewDistance.setTag(null);
        this.textviewRating.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 select the branches in _internalCallbackOnClick: 1 opens the map,
        // 2 starts a phone call, 3 toggles the detail section.
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8000 and requests the first rebind, so listeners, labels and the toolbar
        // title are applied on the first pass even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than ORs, any pending bits. This is harmless because every mask used in
        // executeBindings includes 0x8000, so a full pass refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately for
        // a full refresh to reach their views.
        singleAppbarLayout.invalidateAll();
        detailAddress.invalidateAll();
        detailPhone.invalidateAll();
        detailWebsite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if any own bit is set or if any of the four included bindings
            // has pending work, checked in that order with an early return.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (singleAppbarLayout.hasPendingBindings()) {
            return true;
        }
        if (detailAddress.hasPendingBindings()) {
            return true;
        }
        if (detailPhone.hasPendingBindings()) {
            return true;
        }
        if (detailWebsite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than restaurantViewModel, so callers can tell
        // that the value was not accepted.
        boolean variableSet = true;
        switch(variableId) {
            // restaurantViewModel
            case BR.restaurantViewModel :
                // The cast throws ClassCastException if a caller passes an object of another type
                // under this id.
                setRestaurantViewModel((SingleResultViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    public void setRestaurantViewModel(SingleResultViewModel RestaurantViewModel) {
        // Registers the new model under local field id 0, so its property notifications arrive at
        // onFieldChange case 0. The previous model's registration in that slot is replaced.
        updateRegistration(0, RestaurantViewModel);
        this.mRestaurantViewModel = RestaurantViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so a new or null model refreshes
            // every bound view. A null model yields null text and visibility 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.restaurantViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the observed object was registered under: 0 is the model, 1 to 4
        // are included bindings. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRestaurantViewModel((SingleResultViewModel) object, fieldId);
            case 1 :
                return onChangeSingleAppbarLayout((com.solralix.wheretoeat.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeDetailPhone((com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) object, fieldId);
            case 3 :
                return onChangeDetailWebsite((com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) object, fieldId);
            case 4 :
                return onChangeDetailAddress((com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a model property id into its dirty bit. For example, BR.phone sets 0x800, so the
     * next pass reads only getPhone and updates only the phone row's content. Property ids not
     * listed here, such as name or rating, return false; those views refresh only through BR._all
     * or a new model.
     */
    private boolean onChangeRestaurantViewModel(SingleResultViewModel RestaurantViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // address
            case BR.address: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // addressVisibility
            case BR.addressVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // detailButtonVisibility
            case BR.detailButtonVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // openingHoursString
            case BR.openingHoursString: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // openingHoursStringVisibility
            case BR.openingHoursStringVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // phone
            case BR.phone: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // phoneVisibility
            case BR.phoneVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // reviews
            case BR.reviews: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // website
            case BR.website: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // websiteVisibility
            case BR.websiteVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x2 only for fieldId 0. executeBindings does not test this bit itself; it makes
     * hasPendingBindings report true, and the toolbar is rebound through executeBindingsOn.
     */
    private boolean onChangeSingleAppbarLayout(com.solralix.wheretoeat.databinding.ToolbarBinding SingleAppbarLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern as the toolbar handler, with bit 0x4 for the phone row.
     */
    private boolean onChangeDetailPhone(com.solralix.wheretoeat.databinding.OneLineLabelTextBinding DetailPhone, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8 for the website row.
     */
    private boolean onChangeDetailWebsite(com.solralix.wheretoeat.databinding.OneLineLabelTextBinding DetailWebsite, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x10 for the address row.
     */
    private boolean onChangeDetailAddress(com.solralix.wheretoeat.databinding.OneLineLabelTextBinding DetailAddress, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model is null or its getter is skipped: null strings, 0 for ints
        // and visibilities, 0f rating, and false for the photo download flag.
        java.lang.String restaurantViewModelPhotoId = null;
        int restaurantViewModelDetailButtonVisibility = 0;
        java.lang.String restaurantViewModelTypesString = null;
        int restaurantViewModelWebsiteVisibility = 0;
        // Read once into a local, so the whole pass works against one model even if the setter
        // runs concurrently.
        SingleResultViewModel restaurantViewModel = mRestaurantViewModel;
        java.util.List<com.solralix.wheretoeat.googleplace.GoogleReview> restaurantViewModelReviews = null;
        int restaurantViewModelDistanceStringVisibility = 0;
        float restaurantViewModelRating = 0f;
        int restaurantViewModelAddressVisibility = 0;
        java.lang.String restaurantViewModelOpeningHoursString = null;
        int restaurantViewModelOpeningHoursStringVisibility = 0;
        java.lang.String restaurantViewModelWebsite = null;
        int restaurantViewModelPhoneVisibility = 0;
        java.lang.String restaurantViewModelName = null;
        java.lang.String restaurantViewModelPhone = null;
        java.lang.String restaurantViewModelRatingString = null;
        java.lang.String restaurantViewModelDistanceString = null;
        int restaurantViewModelTypesStringVisibility = 0;
        java.lang.String restaurantViewModelAddress = null;
        boolean restaurantViewModelShouldDownloadPhoto = false;

        // 0xffe1 covers the model bit, property bits and 0x8000, but not the included-binding bits
        // 0x2 to 0x10. A change that only touches a row's own binding therefore skips every model
        // getter.
        if ((dirtyFlags & 0xffe1L) != 0) {
            // These nine properties have no bit of their own, so they are re-read only on a new
            // model, BR._all or full invalidation.
            if ((dirtyFlags & 0x8001L) != 0) {


                if (restaurantViewModel != null) {
                    // read restaurantViewModel.photoId
                    restaurantViewModelPhotoId = restaurantViewModel.getPhotoId();
                    // read restaurantViewModel.typesString
                    restaurantViewModelTypesString = restaurantViewModel.getTypesString();
                    // read restaurantViewModel.distanceStringVisibility
                    restaurantViewModelDistanceStringVisibility = restaurantViewModel.getDistanceStringVisibility();
                    // read restaurantViewModel.rating
                    restaurantViewModelRating = restaurantViewModel.getRating();
                    // read restaurantViewModel.name
                    restaurantViewModelName = restaurantViewModel.getName();
                    // read restaurantViewModel.ratingString
                    restaurantViewModelRatingString = restaurantViewModel.getRatingString();
                    // read restaurantViewModel.distanceString
                    restaurantViewModelDistanceString = restaurantViewModel.getDistanceString();
                    // read restaurantViewModel.typesStringVisibility
                    restaurantViewModelTypesStringVisibility = restaurantViewModel.getTypesStringVisibility();
                    // read restaurantViewModel.shouldDownloadPhoto
                    restaurantViewModelShouldDownloadPhoto = restaurantViewModel.getShouldDownloadPhoto();
                }
            }
            // Each mask below is 0x8001 plus one property bit. For example, 0x8021 re-reads
            // detailButtonVisibility when bit 0x20 is set, or when the whole model or view is
            // refreshed.
            if ((dirtyFlags & 0x8021L) != 0) {


                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.detailButtonVisibility
                        restaurantViewModelDetailButtonVisibility = restaurantViewModel.getDetailButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x9001L) != 0) {


                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.websiteVisibility
                        restaurantViewModelWebsiteVisibility = restaurantViewModel.getWebsiteVisibility();
                    }
            }
            // 0xc001 is reviews (0x4000) plus the model and full-invalidation bits. The list is
            // later handed to showReviews together with the review item layout.
            if ((dirtyFlags & 0xc001L) != 0) {


                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.reviews
                        restaurantViewModelReviews = restaurantViewModel.getReviews();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {


                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.addressVisibility
                        restaurantViewModelAddressVisibility = restaurantViewModel.getAddressVisibility();
                    }
            }
            if ((dirtyFlags & 0x8041L) != 0) {


                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.openingHoursString
                        restaurantViewModelOpeningHoursString = restaurantViewModel.getOpeningHoursString();
                    }
            }
            if ((dirtyFlags & 0x8081L) != 0) {


                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.openingHoursStringVisibility
                        restaurantViewModelOpeningHoursStringVisibility = restaurantViewModel.getOpeningHoursStringVisibility();
                    }
            }
            if ((dirtyFlags & 0xa001L) != 0) {


                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.website
                        restaurantViewModelWebsite = restaurantViewModel.getWebsite();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {


                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.phoneVisibility
                        restaurantViewModelPhoneVisibility = restaurantViewModel.getPhoneVisibility();
                    }
            }
            if ((dirtyFlags & 0x8801L) != 0) {


                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.phone
                        restaurantViewModelPhone = restaurantViewModel.getPhone();
                    }
            }
            if ((dirtyFlags & 0x8201L) != 0) {


                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.address
                        restaurantViewModelAddress = restaurantViewModel.getAddress();
                    }
            }
        }
        // Static content is applied only on full invalidation: the click listeners, the three row
        // labels and the toolbar title, all read from string resources.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.buttonOpenMap.setOnClickListener(mCallback6);
            this.buttonPhoneCall.setOnClickListener(mCallback7);
            this.buttonToggleDetail.setOnClickListener(mCallback8);
            this.detailAddress.setLabel(getRoot().getResources().getString(R.string.label_address));
            this.detailPhone.setLabel(getRoot().getResources().getString(R.string.label_phone));
            this.detailWebsite.setLabel(getRoot().getResources().getString(R.string.label_website));
            this.singleAppbarLayout.setTitle(getRoot().getResources().getString(R.string.title_single_activity));
        }
        // The apply blocks reuse the same masks as the read blocks above, so each view is set only
        // in the passes where its value was actually read.
        if ((dirtyFlags & 0x8021L) != 0) {

            this.buttonToggleDetail.setVisibility(restaurantViewModelDetailButtonVisibility);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            // Row visibility is set on the included layout's root, hiding the whole row, label
            // included.
            this.detailAddress.getRoot().setVisibility(restaurantViewModelAddressVisibility);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            this.detailAddress.setContent(restaurantViewModelAddress);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailOpeningHours, restaurantViewModelOpeningHoursString);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            this.detailOpeningHours.setVisibility(restaurantViewModelOpeningHoursStringVisibility);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            this.detailPhone.getRoot().setVisibility(restaurantViewModelPhoneVisibility);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            this.detailPhone.setContent(restaurantViewModelPhone);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            this.detailWebsite.getRoot().setVisibility(restaurantViewModelWebsiteVisibility);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            this.detailWebsite.setContent(restaurantViewModelWebsite);
        }
        // 0x8001 groups every value that lacks its own bit. These views refresh together on a new
        // model, on BR._all or on full invalidation.
        if ((dirtyFlags & 0x8001L) != 0) {

            // The photo id and download flag are passed together to the model's static loadImage,
            // which receives the thumbnail view.
            SingleResultViewModel.loadImage(this.imageviewThumbnail, restaurantViewModelPhotoId, restaurantViewModelShouldDownloadPhoto);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, restaurantViewModelRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDistance, restaurantViewModelDistanceString);
            this.textviewDistance.setVisibility(restaurantViewModelDistanceStringVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRating, restaurantViewModelRatingString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewSubtitle, restaurantViewModelTypesString);
            this.textviewSubtitle.setVisibility(restaurantViewModelTypesStringVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, restaurantViewModelName);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            SingleResultViewModel.showReviews(this.llReviewContainer, restaurantViewModelReviews, com.solralix.wheretoeat.R.layout.review_item);
        }
        // Runs after this binding's own views are updated, so that each included row and the
        // toolbar apply the labels and contents set on them during this pass.
        executeBindingsOn(singleAppbarLayout);
        executeBindingsOn(detailAddress);
        executeBindingsOn(detailPhone);
        executeBindingsOn(detailWebsite);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // restaurantViewModel
                SingleResultViewModel restaurantViewModel = mRestaurantViewModel;
                // restaurantViewModel != null
                boolean restaurantViewModelJavaLangObjectNull = false;



                restaurantViewModelJavaLangObjectNull = (restaurantViewModel) != (null);
                if (restaurantViewModelJavaLangObjectNull) {



                    // Clicks while no model is set are dropped silently.
                    restaurantViewModel.openMapButtonOnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // restaurantViewModel
                SingleResultViewModel restaurantViewModel = mRestaurantViewModel;
                // restaurantViewModel != null
                boolean restaurantViewModelJavaLangObjectNull = false;



                restaurantViewModelJavaLangObjectNull = (restaurantViewModel) != (null);
                if (restaurantViewModelJavaLangObjectNull) {



                    restaurantViewModel.phoneCallButtonOnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // restaurantViewModel != null
                boolean restaurantViewModelJavaLangObjectNull = false;
                // restaurantViewModel
                SingleResultViewModel restaurantViewModel = mRestaurantViewModel;



                restaurantViewModelJavaLangObjectNull = (restaurantViewModel) != (null);
                if (restaurantViewModelJavaLangObjectNull) {




                    // callbackArg_0 is the clicked view, the toggle button, whose tag the
                    // constructor seeded with "down". The detail container is passed alongside it.
                    restaurantViewModel.detailButtonOnClick(llDetailContainer, callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
