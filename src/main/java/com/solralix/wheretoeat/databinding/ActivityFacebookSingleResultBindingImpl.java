/*
 * Binds the views of a single result screen to a FacebookSingleResultViewModel and to five
 * included layouts: one toolbar and four label rows. The public constructor maps the inflated
 * layout into an array, the private one hands those views to the base class and creates three
 * click forwarders, and invalidateAll schedules the first pass. Change reports from the view model
 * or the includes arrive through onFieldChange, which sets bits in mDirtyFlags. executeBindings
 * later takes and clears those bits under the object lock and pushes only the affected values into
 * the views. Button clicks are routed through _internalCallbackOnClick to whatever view model is
 * current at click time.
 */
package com.solralix.wheretoeat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;

/**
 * Because it implements the click Listener interface, each of the three OnClickListener objects
 * built in the constructor calls back into _internalCallbackOnClick with its own source id, so one
 * method handles every button.
 */
public class ActivityFacebookSingleResultBindingImpl extends ActivityFacebookSingleResultBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /*
     *  * This class contains all Data Binding information.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to fixed slots in the bindings array: the card
     * view goes to slot 17 and the rating/distance layout to slot 18. The constructor reads them
     * back from those slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 19 slots that the public constructor passes to mapBindings. Every
        // index used below (0 to 18) must stay under that count.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root, includes the toolbar layout, and its binding lands in slot 12. The
        // private constructor casts that slot to ToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {12}, new int[] { com.solralix.wheretoeat.R.layout.toolbar});
        // Slot 10, the detail LinearLayout, includes four one_line_label_text layouts whose
        // bindings land in slots 13 to 16. The constructor casts each of those slots to
        // OneLineLabelTextBinding.
        sIncludes.setIncludes(10, new String[] {"one_line_label_text", "one_line_label_text", "one_line_label_text", "one_line_label_text"}, new int[] {13, 14, 15, 16}, new int[] {com.solralix.wheretoeat.R.layout.one_line_label_text,
                com.solralix.wheretoeat.R.layout.one_line_label_text, com.solralix.wheretoeat.R.layout.one_line_label_text, com.solralix.wheretoeat.R.layout.one_line_label_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solralix.wheretoeat.R.id.card_view, 17);
        sViewsWithIds.put(com.solralix.wheretoeat.R.id.rl_rating_distance, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * mCallback31, mCallback32 and mCallback33 are built once in the constructor with source ids
     * 3, 1 and 2. The first binding pass attaches them to the toggle-detail, open-map and
     * phone-call buttons.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 19-slot array using sIncludes and
     * sViewsWithIds. The private constructor then reads views and include bindings out of that
     * array by index.
     */
    public ActivityFacebookSingleResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the base class is the number of observed local fields. It matches ids 0 to 5
     * in onFieldChange: the view model plus the five includes.
     */
    private ActivityFacebookSingleResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (ToolbarBinding) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings finds bound views through their layout tags. Once each view is held in a
        // field, its tag is cleared so the tag is free for other use.
        this.buttonOpenMap.setTag(null);
        this.buttonPhoneCall.setTag(null);
        // The toggle button gets the tag "down" instead of null, so any code reading this button's
        // tag sees "down" before the first toggle.
        this.buttonToggleDetail.setTag("down");
        this.detailOpeningHours.setTag(null);
        this.imageviewThumbnail.setTag(null);
        this.llDetailContainer.setTag(null);
        // The root RelativeLayout comes from slot 0, the same slot that sIncludes uses for the
        // toolbar include.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.textviewDistance.setTag(null);
        this.textviewRating.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        // Tags the root so this binding object can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Source id 1 leads to openMapButtonOnClick, id 2 to phoneCallButtonOnClick and id 3 to
        // detailButtonOnClick; see the switch in _internalCallbackOnClick.
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x400 before any view model is given, so the first pass runs the one-time setup
        // block and writes defaults into every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 instead of OR-ing it in. This loses nothing, because every
     * mask tested in executeBindings contains 0x400, so one full pass covers all pending bits.
     * Each include is invalidated too, so it also rebinds fully, and requestRebind then schedules
     * the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        facebookSingleAppbarLayout.invalidateAll();
        detailAddress.invalidateAll();
        detailPhone.invalidateAll();
        detailWebsite.invalidateAll();
        detailLink.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the five includes has
     * pending bindings. The lock is held only while reading this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Accepts only BR.facebookSingleResultViewModel. Any other id leaves the state untouched and
     * returns false, so callers can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.facebookSingleResultViewModel :
                // The cast throws ClassCastException if the object is not a
                // FacebookSingleResultViewModel. A null value passes the cast.
                setFacebookSingleResultViewModel((com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers the new view model as observed local field 0, so its property notifications come
     * back through onFieldChange case 0. It then sets bit 0x1, which every view-model mask in
     * executeBindings contains, so the next pass rereads every property.
     */
    @Override
    public void setFacebookSingleResultViewModel(@Nullable com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel FacebookSingleResultViewModel) {
        updateRegistration(0, FacebookSingleResultViewModel);
        this.mFacebookSingleResultViewModel = FacebookSingleResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.facebookSingleResultViewModel);
        super.requestRebind();
    }

    /**
     * Local field ids follow the registration slots: 0 is the view model and 1 to 5 are the
     * includes. The base class rebinds only when this returns true, so an unmatched id, or an
     * unhandled field id, causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFacebookSingleResultViewModel((com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel) object, fieldId);
            case 1 :
                return onChangeFacebookSingleAppbarLayout((ToolbarBinding) object, fieldId);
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
    /**
     * A whole-object change (BR._all) sets 0x1 and refreshes everything. Address, link, phone and
     * website each set only their own bit (0x40, 0x200, 0x80, 0x100). Any other property id
     * returns false. For example, a change notified only for name triggers no rebind, so name,
     * rating and all visibilities refresh only on BR._all, on a new view model, or on
     * invalidateAll.
     */
    private boolean onChangeFacebookSingleResultViewModel(com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel FacebookSingleResultViewModel, int fieldId) {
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
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // link
            case BR.link: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // phone
            case BR.phone: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // website
            case BR.website: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each include handler sets its own bit, 0x2 to 0x20, on a whole-object change. No mask in
     * executeBindings tests bits 1 to 5. Their effect is to make the flags nonzero and to return
     * true so a pass runs, and that pass reaches the includes through executeBindingsOn at its
     * end.
     */
    private boolean onChangeFacebookSingleAppbarLayout(ToolbarBinding FacebookSingleAppbarLayout, int fieldId) {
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
    /**
     * Bit 0x4 covers the link row's include, matching local field 2.
     */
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
    /**
     * Bit 0x8 covers the phone row's include, matching local field 3.
     */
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
    /**
     * Bit 0x10 covers the website row's include, matching local field 4.
     */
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
    /**
     * Bit 0x20 covers the address row's include, matching local field 5.
     */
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

    /**
     * Takes a snapshot of the flags and clears them inside the lock. A change that arrives during
     * the pass sets fresh bits for the next pass instead of being wiped out afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on a single view model even if the setter
        // runs meanwhile.
        com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel facebookSingleResultViewModel = mFacebookSingleResultViewModel;
        // These defaults are what the views receive when the view model is null: visibility 0
        // (View.VISIBLE), null texts, rating 0 and no photo download. For example, invalidateAll
        // with no view model shows all four detail rows with null content.
        int facebookSingleResultViewModelPhoneVisibility = 0;
        int facebookSingleResultViewModelLinkVisibility = 0;
        boolean facebookSingleResultViewModelShouldDownloadPhoto = false;
        java.lang.String facebookSingleResultViewModelName = null;
        java.lang.String facebookSingleResultViewModelFacebookPeopleLikeRestaurantLongDescription = null;
        int facebookSingleResultViewModelWebsiteVisibility = 0;
        java.lang.String facebookSingleResultViewModelAddress = null;
        java.lang.String facebookSingleResultViewModelLink = null;
        java.lang.String facebookSingleResultViewModelPhone = null;
        int facebookSingleResultViewModelAddressVisibility = 0;
        float facebookSingleResultViewModelRating = 0.0f;
        java.lang.String facebookSingleResultViewModelDistanceString = null;
        java.lang.String facebookSingleResultViewModelWebsite = null;
        java.lang.String facebookSingleResultViewModelOpeningHoursString = null;
        int facebookSingleResultViewModelDetailButtonVisibility = 0;
        int facebookSingleResultViewModelOpeningHoursStringVisibility = 0;
        java.lang.String facebookSingleResultViewModelPhotoUrl = null;
        java.lang.String facebookSingleResultViewModelRatingString = null;
        int facebookSingleResultViewModelDistanceStringVisibility = 0;

        // 0x7c1 is the union of the view-model bits (0x1 and 0x40 to 0x200) with 0x400. When only
        // include bits 0x2 to 0x20 are set, no getter is called.
        if ((dirtyFlags & 0x7c1L) != 0) {


            // Mask 0x401 matches only a whole-object change or a full invalidate. These properties
            // have no individual bit, so this is the only way they are reread.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (facebookSingleResultViewModel != null) {
                        // read facebookSingleResultViewModel.phoneVisibility
                        facebookSingleResultViewModelPhoneVisibility = facebookSingleResultViewModel.getPhoneVisibility();
                        // read facebookSingleResultViewModel.linkVisibility
                        facebookSingleResultViewModelLinkVisibility = facebookSingleResultViewModel.getLinkVisibility();
                        // read facebookSingleResultViewModel.shouldDownloadPhoto
                        facebookSingleResultViewModelShouldDownloadPhoto = facebookSingleResultViewModel.getShouldDownloadPhoto();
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
                        // read facebookSingleResultViewModel.distanceStringVisibility
                        facebookSingleResultViewModelDistanceStringVisibility = facebookSingleResultViewModel.getDistanceStringVisibility();
                        // read facebookSingleResultViewModel.ratingString
                        facebookSingleResultViewModelRatingString = facebookSingleResultViewModel.getRatingString();
                    }
            }


            // Example: a change to address sets 0x40, and 0x40 & 0x441 is nonzero while 0x40 &
            // 0x401 is zero. Only getAddress runs, and only the address row's content is
            // rewritten.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (facebookSingleResultViewModel != null) {
                        // read facebookSingleResultViewModel.address
                        facebookSingleResultViewModelAddress = facebookSingleResultViewModel.getAddress();
                    }
            }


            // Link is reread on its own bit 0x200, on a whole-object change or on a full
            // invalidate.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (facebookSingleResultViewModel != null) {
                        // read facebookSingleResultViewModel.link
                        facebookSingleResultViewModelLink = facebookSingleResultViewModel.getLink();
                    }
            }


            // Phone is reread on its own bit 0x80, on a whole-object change or on a full
            // invalidate.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (facebookSingleResultViewModel != null) {
                        // read facebookSingleResultViewModel.phone
                        facebookSingleResultViewModelPhone = facebookSingleResultViewModel.getPhone();
                    }
            }


            // Website is reread on its own bit 0x100, on a whole-object change or on a full
            // invalidate.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (facebookSingleResultViewModel != null) {
                        // read facebookSingleResultViewModel.website
                        facebookSingleResultViewModelWebsite = facebookSingleResultViewModel.getWebsite();
                    }
            }
        }
        // Bit 0x400 comes only from invalidateAll or the initial flag value. Listeners, row labels
        // and the toolbar title therefore come from string resources and are set here, not on
        // every view-model change, because 0x1 is not in this mask.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buttonOpenMap.setOnClickListener(mCallback32);
            this.buttonPhoneCall.setOnClickListener(mCallback33);
            this.buttonToggleDetail.setOnClickListener(mCallback31);
            this.detailAddress.setLabel(getRoot().getResources().getString(R.string.label_address));
            this.detailLink.setLabel(getRoot().getResources().getString(R.string.label_link));
            this.detailPhone.setLabel(getRoot().getResources().getString(R.string.label_phone));
            this.detailWebsite.setLabel(getRoot().getResources().getString(R.string.label_website));
            this.facebookSingleAppbarLayout.setTitle(getRoot().getResources().getString(R.string.title_single_activity));
        }
        // Writes every value that has no individual bit. The photo goes through
        // ShowcaseFacebookViewModel.loadImage, which receives the URL together with the
        // shouldDownloadPhoto flag.
        if ((dirtyFlags & 0x401L) != 0) {

            this.buttonToggleDetail.setVisibility(facebookSingleResultViewModelDetailButtonVisibility);
            this.detailAddress.getRoot().setVisibility(facebookSingleResultViewModelAddressVisibility);
            this.detailLink.getRoot().setVisibility(facebookSingleResultViewModelLinkVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailOpeningHours, facebookSingleResultViewModelOpeningHoursString);
            this.detailOpeningHours.setVisibility(facebookSingleResultViewModelOpeningHoursStringVisibility);
            this.detailPhone.getRoot().setVisibility(facebookSingleResultViewModelPhoneVisibility);
            this.detailWebsite.getRoot().setVisibility(facebookSingleResultViewModelWebsiteVisibility);
            com.solralix.wheretoeat.viewmodel.ShowcaseFacebookViewModel.loadImage(this.imageviewThumbnail, facebookSingleResultViewModelPhotoUrl, facebookSingleResultViewModelShouldDownloadPhoto);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, facebookSingleResultViewModelRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDistance, facebookSingleResultViewModelDistanceString);
            this.textviewDistance.setVisibility(facebookSingleResultViewModelDistanceStringVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRating, facebookSingleResultViewModelRatingString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewSubtitle, facebookSingleResultViewModelFacebookPeopleLikeRestaurantLongDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, facebookSingleResultViewModelName);
        }
        // The row content is handed to the include. That include shows it when executeBindingsOn
        // runs for it at the end of this pass.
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
        // The includes are executed last, so labels and content set earlier in this same pass
        // appear without waiting for another frame.
        executeBindingsOn(facebookSingleAppbarLayout);
        executeBindingsOn(detailAddress);
        executeBindingsOn(detailPhone);
        executeBindingsOn(detailWebsite);
        executeBindingsOn(detailLink);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor: 1 is the map button, 2
        // the phone button and 3 the detail toggle. While no view model is set, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // facebookSingleResultViewModel
                com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel facebookSingleResultViewModel = mFacebookSingleResultViewModel;
                // facebookSingleResultViewModel != null
                boolean facebookSingleResultViewModelJavaLangObjectNull = false;



                facebookSingleResultViewModelJavaLangObjectNull = (facebookSingleResultViewModel) != (null);
                if (facebookSingleResultViewModelJavaLangObjectNull) {




                    facebookSingleResultViewModel.openMapButtonOnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // facebookSingleResultViewModel
                com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel facebookSingleResultViewModel = mFacebookSingleResultViewModel;
                // facebookSingleResultViewModel != null
                boolean facebookSingleResultViewModelJavaLangObjectNull = false;



                facebookSingleResultViewModelJavaLangObjectNull = (facebookSingleResultViewModel) != (null);
                if (facebookSingleResultViewModelJavaLangObjectNull) {




                    facebookSingleResultViewModel.phoneCallButtonOnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // facebookSingleResultViewModel
                com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel facebookSingleResultViewModel = mFacebookSingleResultViewModel;
                // facebookSingleResultViewModel != null
                boolean facebookSingleResultViewModelJavaLangObjectNull = false;



                facebookSingleResultViewModelJavaLangObjectNull = (facebookSingleResultViewModel) != (null);
                if (facebookSingleResultViewModelJavaLangObjectNull) {





                    // The handler receives both the detail container and the clicked toggle
                    // button.
                    facebookSingleResultViewModel.detailButtonOnClick(llDetailContainer, callbackArg_0);
                }
                break;
            }
        }
    }
    /*flag mapping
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
}
