/*
 * Binds a SingleResultViewModel to a screen of cards, detail rows, reviews and buttons. It maps
 * the inflated view tree into typed fields, records change notices from the model and four
 * included bindings as bits in mDirtyFlags, and rewrites only the affected views on the next
 * rebind. Each model property with its own notice gets its own bit. Bit 0x1 (whole model) and bit
 * 0x8000 (full invalidate) appear in every refresh mask, so a new model or invalidateAll redraws
 * everything. Three click listeners forward a source id to _internalCallbackOnClick, which calls
 * the model's handlers. mDirtyFlags is the shared state, always read and written while
 * synchronized on this.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;

/**
 * Implements OnClickListener.Listener so the three listener objects built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class ActivitySingleResultBindingLandImpl extends ActivitySingleResultBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings where the included layouts sit in a table of 19 binding slots. The view in
     * slot 10 hosts three one_line_label_text includes, stored in slots 14, 15 and 16. The root in
     * slot 0 hosts the toolbar include, stored in slot 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views located by id: card_view goes to slot 17 and
     * rl_rating_distance to slot 18.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(10, 
            new String[] {"one_line_label_text", "one_line_label_text", "one_line_label_text"},
            new int[] {14, 15, 16},
            new int[] {com.solralix.wheretoeat.R.layout.one_line_label_text,
                com.solralix.wheretoeat.R.layout.one_line_label_text,
                com.solralix.wheretoeat.R.layout.one_line_label_text});
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {13},
            new int[] {com.solralix.wheretoeat.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solralix.wheretoeat.R.id.card_view, 17);
        sViewsWithIds.put(com.solralix.wheretoeat.R.id.rl_rating_distance, 18);
    }
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 19-slot array using sIncludes and sViewsWithIds. The
     * private constructor then casts those slots into the typed fields.
     */
    public ActivitySingleResultBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySingleResultBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange.
        // Each cast must match the view type found at that slot, or construction fails with
        // ClassCastException.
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
        // Once the slots are mapped, the tags on the bound views are reset to null.
        // buttonToggleDetail is the exception: it is tagged with the string "down" instead.
        this.buttonOpenMap.setTag(null);
        this.buttonPhoneCall.setTag(null);
        this.buttonToggleDetail.setTag("down");
        this.detailOpeningHours.setTag(null);
        this.imageviewThumbnail.setTag(null);
        this.llDetailContainer.setTag(null);
        this.llReviewContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.textviewDistance.setTag(null);
        this.textviewRating.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        // Tags root with this binding so the binding can later be looked up from its root view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        // Source ids: 1 is the map button, 2 the phone button, 3 the toggle button. The listeners
        // are only attached to the buttons in executeBindings, on a pass where bit 0x8000 is set.
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x8000 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x8000 is in every mask in executeBindings, so it alone forces
        // every model read, every view write, the constant labels and the listener setup; bits set
        // earlier add nothing.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The four includes keep their own dirty state, so each is invalidated on its own.
        // requestRebind comes last so one scheduled pass covers them all.
        singleAppbarLayout.invalidateAll();
        detailAddress.invalidateAll();
        detailPhone.invalidateAll();
        detailWebsite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each include in turn, returning on the first
        // one with pending work.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.restaurantViewModel. Any other id leaves state unchanged and
        // returns false, so the caller learns the variable isn't used here. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case BR.restaurantViewModel :
                setRestaurantViewModel((com.solralix.wheretoeat.viewmodel.SingleResultViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setRestaurantViewModel(com.solralix.wheretoeat.viewmodel.SingleResultViewModel RestaurantViewModel) {
        // Registers the model as observable local field 0, so its property notices reach
        // onFieldChange case 0. A null model is accepted; executeBindings then writes default
        // values.
        updateRegistration(0, RestaurantViewModel);
        this.mRestaurantViewModel = RestaurantViewModel;
        synchronized(this) {
            // Bit 0x1 lies in every refresh mask, so every model-derived view is reread and
            // rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its variable changed, then schedules the rebind.
        notifyPropertyChanged(BR.restaurantViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 the model, 1 the toolbar
        // include, 2 phone, 3 website, 4 address. True means a dirty bit was set; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRestaurantViewModel((com.solralix.wheretoeat.viewmodel.SingleResultViewModel) object, fieldId);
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
    // fieldId values are BR ids; 0 means all properties changed
    private boolean onChangeRestaurantViewModel(com.solralix.wheretoeat.viewmodel.SingleResultViewModel RestaurantViewModel, int fieldId) {
        // Each handled property sets its own bit, paired with a mask in executeBindings. For
        // example, a BR.phone notice sets 0x800, which matches only mask 0x8801, so only the phone
        // content is reread and rewritten. Properties without a branch here, such as name, rating
        // or photoId, return false. They refresh only on a whole-model notice or a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.addressVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.detailButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.openingHoursString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.openingHoursStringVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.phoneVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.reviews) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.website) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.websiteVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAppbarLayout(com.solralix.wheretoeat.databinding.ToolbarBinding SingleAppbarLayout, int fieldId) {
        // The toolbar include counts only whole-object notices and sets 0x2. The include bits 0x2
        // to 0x10 lie outside mask 0xffe1, so on their own they skip every model read and view
        // write in executeBindings. Only the trailing executeBindingsOn calls then do work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailPhone(com.solralix.wheretoeat.databinding.OneLineLabelTextBinding DetailPhone, int fieldId) {
        // The phone, website and address includes follow the same pattern with bits 0x4, 0x8 and
        // 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailWebsite(com.solralix.wheretoeat.databinding.OneLineLabelTextBinding DetailWebsite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailAddress(com.solralix.wheretoeat.databinding.OneLineLabelTextBinding DetailAddress, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes a snapshot of the flags and clears them under the lock. A notice arriving during
        // this pass then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. Every local below keeps its default (null, 0, 0f,
        // false) when the model is null or its mask doesn't match.
        com.solralix.wheretoeat.viewmodel.SingleResultViewModel restaurantViewModel = mRestaurantViewModel;
        java.lang.String restaurantViewModelOpeningHoursString = null;
        java.lang.String restaurantViewModelTypesString = null;
        java.lang.String restaurantViewModelDistanceString = null;
        java.lang.String restaurantViewModelName = null;
        boolean restaurantViewModelShouldDownloadPhoto = false;
        int restaurantViewModelWebsiteVisibility = 0;
        java.lang.String restaurantViewModelPhone = null;
        java.lang.String restaurantViewModelAddress = null;
        java.util.List<com.solralix.wheretoeat.googleplace.GoogleReview> restaurantViewModelReviews = null;
        int restaurantViewModelDetailButtonVisibility = 0;
        int restaurantViewModelDistanceStringVisibility = 0;
        int restaurantViewModelOpeningHoursStringVisibility = 0;
        float restaurantViewModelRating = 0f;
        java.lang.String restaurantViewModelWebsite = null;
        int restaurantViewModelPhoneVisibility = 0;
        java.lang.String restaurantViewModelRatingString = null;
        int restaurantViewModelAddressVisibility = 0;
        java.lang.String restaurantViewModelPhotoId = null;
        int restaurantViewModelTypesStringVisibility = 0;

        // 0xffe1 covers every bit except the four include bits 0x2 to 0x10. When only includes
        // changed, no getter is called.
        if ((dirtyFlags & 0xffe1L) != 0) {


            // These values have no per-property bit. They are read together whenever the whole
            // model changed (0x1) or everything was invalidated (0x8000).
            if (((dirtyFlags & 0x8001L) != 0)) {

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
            // Each remaining getter uses a mask of its own bit plus 0x8001. The same mask guards
            // its view write below, so a default left by a skipped read is never written. Example:
            // after a BR.websiteVisibility notice (0x1000), only mask 0x9001 matches.
            if (((dirtyFlags & 0x8021L) != 0)) {

                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.detailButtonVisibility
                        restaurantViewModelDetailButtonVisibility = restaurantViewModel.getDetailButtonVisibility();
                    }
            }
            if (((dirtyFlags & 0x9001L) != 0)) {

                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.websiteVisibility
                        restaurantViewModelWebsiteVisibility = restaurantViewModel.getWebsiteVisibility();
                    }
            }
            if (((dirtyFlags & 0xc001L) != 0)) {

                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.reviews
                        restaurantViewModelReviews = restaurantViewModel.getReviews();
                    }
            }
            if (((dirtyFlags & 0x8101L) != 0)) {

                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.addressVisibility
                        restaurantViewModelAddressVisibility = restaurantViewModel.getAddressVisibility();
                    }
            }
            if (((dirtyFlags & 0x8041L) != 0)) {

                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.openingHoursString
                        restaurantViewModelOpeningHoursString = restaurantViewModel.getOpeningHoursString();
                    }
            }
            if (((dirtyFlags & 0x8081L) != 0)) {

                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.openingHoursStringVisibility
                        restaurantViewModelOpeningHoursStringVisibility = restaurantViewModel.getOpeningHoursStringVisibility();
                    }
            }
            if (((dirtyFlags & 0xa001L) != 0)) {

                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.website
                        restaurantViewModelWebsite = restaurantViewModel.getWebsite();
                    }
            }
            if (((dirtyFlags & 0x8401L) != 0)) {

                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.phoneVisibility
                        restaurantViewModelPhoneVisibility = restaurantViewModel.getPhoneVisibility();
                    }
            }
            if (((dirtyFlags & 0x8801L) != 0)) {

                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.phone
                        restaurantViewModelPhone = restaurantViewModel.getPhone();
                    }
            }
            if (((dirtyFlags & 0x8201L) != 0)) {

                    if (restaurantViewModel != null) {
                        // read restaurantViewModel.address
                        restaurantViewModelAddress = restaurantViewModel.getAddress();
                    }
            }
        }
        // Only a full invalidate attaches the click listeners and writes the fixed resource
        // strings: the three include labels and the toolbar title. None of these depend on the
        // model.
        if ((dirtyFlags & 0x8000L) != 0) {

                this.buttonOpenMap.setOnClickListener(mCallback3);
                this.buttonPhoneCall.setOnClickListener(mCallback4);
                this.buttonToggleDetail.setOnClickListener(mCallback5);
            this.detailAddress.setLabel(getRoot().getResources().getString(R.string.label_address));
            this.detailPhone.setLabel(getRoot().getResources().getString(R.string.label_phone));
            this.detailWebsite.setLabel(getRoot().getResources().getString(R.string.label_website));
            this.singleAppbarLayout.setTitle(getRoot().getResources().getString(R.string.title_single_activity));
        }
        // Visibility values are View constants. With a null model the default 0 equals
        // View.VISIBLE, so these views are shown.
        if ((dirtyFlags & 0x8021L) != 0) {

            this.buttonToggleDetail.setVisibility(restaurantViewModelDetailButtonVisibility);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            // Visibility goes on the include's root view, so the label and its content hide or
            // show together.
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
        if ((dirtyFlags & 0x8001L) != 0) {

            // loadImage is a static method on the model class; it takes the thumbnail view, the
            // photo id and the download flag read above.
            com.solralix.wheretoeat.viewmodel.SingleResultViewModel.loadImage(this.imageviewThumbnail, restaurantViewModelPhotoId, restaurantViewModelShouldDownloadPhoto);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, restaurantViewModelRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDistance, restaurantViewModelDistanceString);
            this.textviewDistance.setVisibility(restaurantViewModelDistanceStringVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRating, restaurantViewModelRatingString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewSubtitle, restaurantViewModelTypesString);
            this.textviewSubtitle.setVisibility(restaurantViewModelTypesStringVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, restaurantViewModelName);
        }
        // Reviews have their own bit 0x4000, with mask 0xc001. showReviews receives the review
        // container, the list and the review_item layout.
        if ((dirtyFlags & 0xc001L) != 0) {

            com.solralix.wheretoeat.viewmodel.SingleResultViewModel.showReviews(this.llReviewContainer, restaurantViewModelReviews, R.layout.review_item);
        }
        // The includes run their own bindings after this binding's writes, so labels, titles and
        // contents set above reach their views in the same pass.
        executeBindingsOn(singleAppbarLayout);
        executeBindingsOn(detailAddress);
        executeBindingsOn(detailPhone);
        executeBindingsOn(detailWebsite);
    }
    // click callbacks, dispatched to _internalCallbackOnClick by source id
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Built once in the constructor and held for the binding's lifetime; the same instances are
     * reattached on each full invalidate.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mRestaurantViewModel at click time, so the model current when the click
        // happens is the one called, even if it was set after the listeners were attached. With no
        // model, the click is ignored.
        switch(sourceId) {
            case 1: {
                com.solralix.wheretoeat.viewmodel.SingleResultViewModel restaurantViewModel = mRestaurantViewModel;
                // restaurantViewModel != null
                boolean restaurantViewModelJavaLangObjectNull = false;

                restaurantViewModelJavaLangObjectNull = (restaurantViewModel) != (null);
                if (restaurantViewModelJavaLangObjectNull) {

                    restaurantViewModel.openMapButtonOnClick();
                }
                break;
            }
            case 2: {
                com.solralix.wheretoeat.viewmodel.SingleResultViewModel restaurantViewModel = mRestaurantViewModel;
                // restaurantViewModel != null
                boolean restaurantViewModelJavaLangObjectNull = false;

                restaurantViewModelJavaLangObjectNull = (restaurantViewModel) != (null);
                if (restaurantViewModelJavaLangObjectNull) {

                    restaurantViewModel.phoneCallButtonOnClick();
                }
                break;
            }
            case 3: {
                // restaurantViewModel != null
                boolean restaurantViewModelJavaLangObjectNull = false;
                com.solralix.wheretoeat.viewmodel.SingleResultViewModel restaurantViewModel = mRestaurantViewModel;

                restaurantViewModelJavaLangObjectNull = (restaurantViewModel) != (null);
                if (restaurantViewModelJavaLangObjectNull) {

                    // The toggle handler also receives the detail container and the clicked view,
                    // so the model can act on both.
                    restaurantViewModel.detailButtonOnClick(llDetailContainer, callbackArg_0);
                }
                break;
            }
        }
    }
}
