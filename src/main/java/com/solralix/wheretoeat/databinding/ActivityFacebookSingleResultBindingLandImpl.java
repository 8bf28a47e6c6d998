/*
 * Binds a restaurant detail view model to a landscape layout that holds a toolbar, a thumbnail,
 * title and subtitle text, a rating bar, distance text, opening hours, and four label-and-content
 * rows inside a detail container. The constructor maps the inflated view tree into indexed slots,
 * resets view tags, creates three click listeners and marks everything dirty. Setting the view
 * model, or a change notice from it or from an included binding, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and pushes only the values
 * whose bits are set. Clicks on the three buttons come back through _internalCallbackOnClick and
 * go to the view model when one is set.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;

public class ActivityFacebookSingleResultBindingLandImpl extends ActivityFacebookSingleResultBinding implements OnClickListener.Listener {

    /**
     * Records which child layouts are included where: slot 0 (the root) holds the toolbar at index
     * 12, and slot 10 (the detail container) holds four copies of one_line_label_text at indices
     * 13 to 16. The constructor relies on this to cast those entries to their binding types.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots, so the card and the rating/distance row land at indices 17 and
     * 18 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array, slots 0 through 18, where 18 is the highest slot
        // used (the rl_rating_distance entry).
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(10, 
            new String[] {"one_line_label_text", "one_line_label_text", "one_line_label_text", "one_line_label_text"},
            new int[] {13, 14, 15, 16},
            new int[] {R.layout.one_line_label_text, R.layout.one_line_label_text, R.layout.one_line_label_text, R.layout.one_line_label_text});
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {12},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 17);
        sViewsWithIds.put(R.id.rl_rating_distance, 18);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;

    public ActivityFacebookSingleResultBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once through mapBindings to fill a 19-slot array by index, then
        // hands that array to the private constructor so the final fields can be assigned from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFacebookSingleResultBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields and matches ids 0 to 5 in onFieldChange.
        // The casts below must follow the superclass constructor's parameter order. Slots 13 to 16
        // hold the included row bindings, slot 12 the toolbar binding, and slots 17 and 18 the
        // views listed in sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.support.v7.widget.CardView) bindings[17]
            , (com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) bindings[13]
            , (com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) bindings[14]
            , (com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) bindings[15]
            , (com.solralix.wheretoeat.databinding.ToolbarBinding) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Every bound view has its tag reset to null here. The detail toggle on the next lines is
        // the one exception: it starts tagged with the string "down", and any reader of that tag
        // sees this value before the first click.
        this.buttonOpenMap.setTag(null);
        this.buttonPhoneCall.setTag(null);
        this.buttonToggleDetail.setTag("down");
        this.detailOpeningHours.setTag(null);
        this.imageviewThumbnail.setTag(null);
        this.llDetailContainer.setTag(null);
        // The root layout is not one of the superclass fields, so it is kept here as mboundView0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.textviewDistance.setTag(null);
        this.textviewRating.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        // These ids pick the branch in _internalCallbackOnClick: 1 opens the map, 2 places the
        // phone call and 3 toggles the details. mCallback15, created on the line above, carries id
        // 2.
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        // Must run after the listeners exist, because the first pass under bit 0x400 attaches them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Every mask in executeBindings includes
                // 0x400, so that bit alone selects every block, and any earlier partial bits would
                // add nothing.
                mDirtyFlags = 0x400L;
        }
        // The five included bindings keep their own dirty state, so they are invalidated too.
        // Their next pass, started by the closing executeBindingsOn calls, then redraws them
        // fully.
        facebookSingleAppbarLayout.invalidateAll();
        detailAddress.invalidateAll();
        detailPhone.invalidateAll();
        detailWebsite.invalidateAll();
        detailLink.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the same lock the writers use, then checks each
            // included binding in turn. The first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (facebookSingleAppbarLayout.hasPendingBindings()) {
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
        if (detailLink.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the view model, so the caller can tell that this
        // layout has no such variable. The cast throws if the object is of another type.
        boolean variableSet = true;
        switch (variableId) {
            case BR.facebookSingleResultViewModel :
                setFacebookSingleResultViewModel((com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFacebookSingleResultViewModel(com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel FacebookSingleResultViewModel) {
        // Moves the change listener under local field id 0 onto the new view model, so its
        // property notices reach case 0 of onFieldChange. Bit 0x1 is in every read mask of
        // executeBindings, so all view-model-driven views refresh on the next pass. That includes
        // a switch to null, which resets them to the default values.
        updateRegistration(0, FacebookSingleResultViewModel);
        this.mFacebookSingleResultViewModel = FacebookSingleResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that the variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.facebookSingleResultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id from 0 to 5 dispatches to one handler. A true result means the change
        // should cause a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFacebookSingleResultViewModel((com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel) object, fieldId);
            case 1 :
                return onChangeFacebookSingleAppbarLayout((com.solralix.wheretoeat.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeDetailLink((com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) object, fieldId);
            case 3 :
                return onChangeDetailPhone((com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) object, fieldId);
            case 4 :
                return onChangeDetailWebsite((com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) object, fieldId);
            case 5 :
                return onChangeDetailAddress((com.solralix.wheretoeat.databinding.OneLineLabelTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFacebookSingleResultViewModel(com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel FacebookSingleResultViewModel, int fieldId) {
        // Only _all and the four detail texts are mapped here. A notice for any other property,
        // such as a visibility or the name, returns false and sets nothing. Those values therefore
        // refresh only after an _all notice or a new view model.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.address: {
                synchronized(this) {
                        // Example: an address notice sets 0x40. In executeBindings, 0x40 matches
                        // masks 0x7c1 and 0x441 but not 0x401, so only getAddress is read and only
                        // detailAddress.setContent runs.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.phone: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.website: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.link: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFacebookSingleAppbarLayout(com.solralix.wheretoeat.databinding.ToolbarBinding FacebookSingleAppbarLayout, int fieldId) {
        // Bits 0x2 through 0x20, set by the included bindings' handlers, appear in no mask of
        // executeBindings. They only make hasPendingBindings report work, and the closing
        // executeBindingsOn calls are what refresh the children.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailLink(com.solralix.wheretoeat.databinding.OneLineLabelTextBinding DetailLink, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailPhone(com.solralix.wheretoeat.databinding.OneLineLabelTextBinding DetailPhone, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailWebsite(com.solralix.wheretoeat.databinding.OneLineLabelTextBinding DetailWebsite, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailAddress(com.solralix.wheretoeat.databinding.OneLineLabelTextBinding DetailAddress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A change that arrives while views
        // are being set therefore adds fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so every read in this pass uses the same view model.
        com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel facebookSingleResultViewModel = mFacebookSingleResultViewModel;
        // These defaults stand when the view model is null: null text, 0 for each visibility (0 is
        // View.VISIBLE), a 0f rating, and no photo download.
        java.lang.String facebookSingleResultViewModelName = null;
        java.lang.String facebookSingleResultViewModelFacebookPeopleLikeRestaurantLongDescription = null;
        int facebookSingleResultViewModelWebsiteVisibility = 0;
        int facebookSingleResultViewModelAddressVisibility = 0;
        float facebookSingleResultViewModelRating = 0f;
        java.lang.String facebookSingleResultViewModelDistanceString = null;
        java.lang.String facebookSingleResultViewModelOpeningHoursString = null;
        int facebookSingleResultViewModelDetailButtonVisibility = 0;
        int facebookSingleResultViewModelOpeningHoursStringVisibility = 0;
        java.lang.String facebookSingleResultViewModelPhotoUrl = null;
        boolean facebookSingleResultViewModelShouldDownloadPhoto = false;
        int facebookSingleResultViewModelDistanceStringVisibility = 0;
        java.lang.String facebookSingleResultViewModelRatingString = null;
        int facebookSingleResultViewModelPhoneVisibility = 0;
        int facebookSingleResultViewModelLinkVisibility = 0;
        java.lang.String facebookSingleResultViewModelAddress = null;
        java.lang.String facebookSingleResultViewModelLink = null;
        java.lang.String facebookSingleResultViewModelPhone = null;
        java.lang.String facebookSingleResultViewModelWebsite = null;

        // 0x7c1 is the union of 0x1, 0x40, 0x80, 0x100, 0x200 and 0x400, which are all the bits
        // that call for a view-model read. Each nested mask below adds at most one property bit to
        // 0x401.
        if ((dirtyFlags & 0x7c1L) != 0) {


            if (((dirtyFlags & 0x401L) != 0)) {

                if (facebookSingleResultViewModel != null) {
                    // read facebookSingleResultViewModel.name
                    facebookSingleResultViewModelName = facebookSingleResultViewModel.getName();
                    // read facebookSingleResultViewModel.facebookPeopleLikeRestaurantLongDescription
                    facebookSingleResultViewModelFacebookPeopleLikeRestaurantLongDescription = facebookSingleResultViewModel.getFacebookPeopleLikeRestaurantLongDescription();
                    // read facebookSingleResultViewModel.websiteVisibility
                    facebookSingleResultViewModelWebsiteVisibility = facebookSingleResultViewModel.getWebsiteVisibility();
                    // read facebookSingleResultViewModel.addressVisibility
                    facebookSingleResultViewModelAddressVisibility = facebookSingleResultViewModel.getAddressVisibility();
                    // read facebookSingleResultViewModel.rating
                    facebookSingleResultViewModelRating = facebookSingleResultViewModel.getRating();
                    // read facebookSingleResultViewModel.distanceString
                    facebookSingleResultViewModelDistanceString = facebookSingleResultViewModel.getDistanceString();
                    // read facebookSingleResultViewModel.openingHoursString
                    facebookSingleResultViewModelOpeningHoursString = facebookSingleResultViewModel.getOpeningHoursString();
                    // read facebookSingleResultViewModel.detailButtonVisibility
                    facebookSingleResultViewModelDetailButtonVisibility = facebookSingleResultViewModel.getDetailButtonVisibility();
                    // read facebookSingleResultViewModel.openingHoursStringVisibility
                    facebookSingleResultViewModelOpeningHoursStringVisibility = facebookSingleResultViewModel.getOpeningHoursStringVisibility();
                    // read facebookSingleResultViewModel.photoUrl
                    facebookSingleResultViewModelPhotoUrl = facebookSingleResultViewModel.getPhotoUrl();
                    // read facebookSingleResultViewModel.shouldDownloadPhoto
                    facebookSingleResultViewModelShouldDownloadPhoto = facebookSingleResultViewModel.getShouldDownloadPhoto();
                    // read facebookSingleResultViewModel.distanceStringVisibility
                    facebookSingleResultViewModelDistanceStringVisibility = facebookSingleResultViewModel.getDistanceStringVisibility();
                    // read facebookSingleResultViewModel.ratingString
                    facebookSingleResultViewModelRatingString = facebookSingleResultViewModel.getRatingString();
                }
            }
            // Uses the same mask as the block above, so these two visibilities are read exactly
            // when the other display values are.
            if (((dirtyFlags & 0x401L) != 0)) {

                if (facebookSingleResultViewModel != null) {
                    // read facebookSingleResultViewModel.phoneVisibility
                    facebookSingleResultViewModelPhoneVisibility = facebookSingleResultViewModel.getPhoneVisibility();
                    // read facebookSingleResultViewModel.linkVisibility
                    facebookSingleResultViewModelLinkVisibility = facebookSingleResultViewModel.getLinkVisibility();
                }
            }
            if (((dirtyFlags & 0x441L) != 0)) {

                if (facebookSingleResultViewModel != null) {
                    // read facebookSingleResultViewModel.address
                    facebookSingleResultViewModelAddress = facebookSingleResultViewModel.getAddress();
                }
            }
            // 0x601 adds the link bit 0x200, 0x481 adds the phone bit 0x80, and 0x501 adds the
            // website bit 0x100. Each property notice therefore reloads only its own text.
            if (((dirtyFlags & 0x601L) != 0)) {

                if (facebookSingleResultViewModel != null) {
                    // read facebookSingleResultViewModel.link
                    facebookSingleResultViewModelLink = facebookSingleResultViewModel.getLink();
                }
            }
            if (((dirtyFlags & 0x481L) != 0)) {

                if (facebookSingleResultViewModel != null) {
                    // read facebookSingleResultViewModel.phone
                    facebookSingleResultViewModelPhone = facebookSingleResultViewModel.getPhone();
                }
            }
            if (((dirtyFlags & 0x501L) != 0)) {

                if (facebookSingleResultViewModel != null) {
                    // read facebookSingleResultViewModel.website
                    facebookSingleResultViewModelWebsite = facebookSingleResultViewModel.getWebsite();
                }
            }
        }
        // Only invalidateAll sets bit 0x400. Listeners, row labels and the toolbar title are
        // therefore applied on the first pass and after a full invalidation, never on a property
        // notice.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buttonOpenMap.setOnClickListener(mCallback14);
            this.buttonPhoneCall.setOnClickListener(mCallback15);
            this.buttonToggleDetail.setOnClickListener(mCallback16);
            this.detailAddress.setLabel(getRoot().getResources().getString(R.string.label_address));
            this.detailLink.setLabel(getRoot().getResources().getString(R.string.label_link));
            this.detailPhone.setLabel(getRoot().getResources().getString(R.string.label_phone));
            this.detailWebsite.setLabel(getRoot().getResources().getString(R.string.label_website));
            this.facebookSingleAppbarLayout.setTitle(getRoot().getResources().getString(R.string.title_single_activity));
        }
        // The visibilities go to the included rows' root views, which shows or hides the whole
        // label-and-content row rather than only its text.
        if ((dirtyFlags & 0x401L) != 0) {

            this.buttonToggleDetail.setVisibility(facebookSingleResultViewModelDetailButtonVisibility);
            this.detailAddress.getRoot().setVisibility(facebookSingleResultViewModelAddressVisibility);
            this.detailLink.getRoot().setVisibility(facebookSingleResultViewModelLinkVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailOpeningHours, facebookSingleResultViewModelOpeningHoursString);
            this.detailOpeningHours.setVisibility(facebookSingleResultViewModelOpeningHoursStringVisibility);
            this.detailPhone.getRoot().setVisibility(facebookSingleResultViewModelPhoneVisibility);
            this.detailWebsite.getRoot().setVisibility(facebookSingleResultViewModelWebsiteVisibility);
            // Hands the photo URL and the download flag to a static image helper on another view
            // model class, which fills the thumbnail from them.
            com.solralix.wheretoeat.viewmodel.ShowcaseFacebookViewModel.loadImage(this.imageviewThumbnail, facebookSingleResultViewModelPhotoUrl, facebookSingleResultViewModelShouldDownloadPhoto);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, facebookSingleResultViewModelRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDistance, facebookSingleResultViewModelDistanceString);
            this.textviewDistance.setVisibility(facebookSingleResultViewModelDistanceStringVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRating, facebookSingleResultViewModelRatingString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewSubtitle, facebookSingleResultViewModelFacebookPeopleLikeRestaurantLongDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, facebookSingleResultViewModelName);
        }
        // Row contents are set before the children run at the end, so each row's own pass picks up
        // the new text.
        if ((dirtyFlags & 0x441L) != 0) {

            this.detailAddress.setContent(facebookSingleResultViewModelAddress);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.detailLink.setContent(facebookSingleResultViewModelLink);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.detailPhone.setContent(facebookSingleResultViewModelPhone);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.detailWebsite.setContent(facebookSingleResultViewModelWebsite);
        }
        // These calls run unconditionally, so each included binding applies whatever its own flags
        // hold, including the labels and title set above.
        executeBindingsOn(facebookSingleAppbarLayout);
        executeBindingsOn(detailAddress);
        executeBindingsOn(detailPhone);
        executeBindingsOn(detailWebsite);
        executeBindingsOn(detailLink);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // facebookSingleResultViewModel != null
        boolean facebookSingleResultViewModelJavaLangObjectNull = false;
        // facebookSingleResultViewModel
        com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel facebookSingleResultViewModel = mFacebookSingleResultViewModel;



        // sourceId is the id given to each OnClickListener in the constructor. With no view model
        // set, every branch skips its call and the click is ignored.
        switch(sourceId) {
            case 2: {
                // facebookSingleResultViewModel != null
                facebookSingleResultViewModelJavaLangObjectNull = (facebookSingleResultViewModel) != (null);
                if (facebookSingleResultViewModelJavaLangObjectNull) {



                    facebookSingleResultViewModel.phoneCallButtonOnClick();
                }
                break;
            }
            case 3: {
                // facebookSingleResultViewModel != null
                facebookSingleResultViewModelJavaLangObjectNull = (facebookSingleResultViewModel) != (null);
                if (facebookSingleResultViewModelJavaLangObjectNull) {


                    // The toggle handler receives the detail container and the clicked view, which
                    // is the toggle button, as arguments.
                    facebookSingleResultViewModel.detailButtonOnClick(llDetailContainer, callbackArg_0);
                }
                break;
            }
            case 1: {
                // facebookSingleResultViewModel != null
                facebookSingleResultViewModelJavaLangObjectNull = (facebookSingleResultViewModel) != (null);
                if (facebookSingleResultViewModelJavaLangObjectNull) {



                    facebookSingleResultViewModel.openMapButtonOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): facebookSingleResultViewModel
        flag 1 (0x2L): facebookSingleAppbarLayout
        flag 2 (0x4L): detailLink
        flag 3 (0x8L): detailPhone
        flag 4 (0x10L): detailWebsite
        flag 5 (0x20L): detailAddress
        flag 6 (0x40L): facebookSingleResultViewModel.address
        flag 7 (0x80L): facebookSingleResultViewModel.phone
        flag 8 (0x100L): facebookSingleResultViewModel.website
        flag 9 (0x200L): facebookSingleResultViewModel.link
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
