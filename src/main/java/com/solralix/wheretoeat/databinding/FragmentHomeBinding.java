/*
 * Binds the home screen layout to a HomeFragmentViewModel and nests an InformationCardBinding for
 * the included card. A setter or invalidateAll records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads the six view model values once and
 * pushes them into the card and the three section layouts. It then runs the card's own pending
 * bindings. Changes to the card arrive through onFieldChange in slot 0.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.ViewDataBinding;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.viewmodel.HomeFragmentViewModel;

/**
 * Binds the home screen to a HomeFragmentViewModel: the info card and the visibility of the
 * suggestion, nearby and Facebook sections. The view model is not observed.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Says that the view at index 1 includes the information_card layout, whose binding lands at
     * index 5 of the ten-slot array filled by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"information_card"},
            new int[] {5},
            new int[] {R.layout.information_card});
        // Views found by their id rather than by a binding tag, each mapped to its slot. The three
        // recyclers and the button are only exposed as fields and get no bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.suggestion_recycler, 6);
        sViewsWithIds.put(R.id.nearby_recycler, 7);
        sViewsWithIds.put(R.id.facebook_recycler, 8);
        sViewsWithIds.put(R.id.button_nearby_search, 9);
    }

    /**
     * Bits: 0x1 the included card changed, 0x2 the view model was set, 0x4 rebind everything.
     * Starting at -1 sets every bit, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public final android.widget.Button buttonNearbySearch;
    public final android.support.v7.widget.RecyclerView facebookRecycler;
    public final InformationCardBinding infoCard;
    public final android.support.v7.widget.RecyclerView nearbyRecycler;
    public final android.support.v7.widget.RecyclerView suggestionRecycler;

    private HomeFragmentViewModel mHomeFragmentViewModel;

    /**
     * Container views in slots 0 to 4. Slots 2, 3 and 4 are the suggestion, nearby and Facebook
     * sections whose visibility comes from the view model.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;

    public FragmentHomeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed slot, the included info card.
        super(bindingComponent, root, 1);

            // mapBindings walks the view tree once and fills ten slots. The indexes used below
            // must match sIncludes and sViewsWithIds, or the casts fail.
            Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
            this.buttonNearbySearch = (android.widget.Button) bindings[9]; 
            this.facebookRecycler = (android.support.v7.widget.RecyclerView) bindings[8]; 
            this.infoCard = (InformationCardBinding) bindings[5]; 
            // Links the included card to this binding as its container.
            setContainedBinding(this.infoCard);
            this.mboundView0 = (android.widget.ScrollView) bindings[0]; 
            // The tag only served to find the view during mapping; clearing it leaves the view's
            // tag free.
            this.mboundView0.setTag(null); 
            this.mboundView1 = (android.widget.LinearLayout) bindings[1]; 
            this.mboundView1.setTag(null); 
            this.mboundView2 = (android.widget.LinearLayout) bindings[2]; 
            this.mboundView2.setTag(null); 
            this.mboundView3 = (android.widget.LinearLayout) bindings[3]; 
            this.mboundView3.setTag(null); 
            this.mboundView4 = (android.widget.LinearLayout) bindings[4]; 
            this.mboundView4.setTag(null); 
            this.nearbyRecycler = (android.support.v7.widget.RecyclerView) bindings[7]; 
            this.suggestionRecycler = (android.support.v7.widget.RecyclerView) bindings[6]; 
            setRootTag(root);
            // Schedules the first full bind; without it nothing reaches the views until a setter
            // is called.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all bit alone covers every finer bit. The card is
                // invalidated as well, so its texts rebind too.
                mDirtyFlags = 0x4L;
        }
        infoCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if either this binding or its card still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // An unknown id returns false so the caller can tell the variable doesn't belong to
            // this layout. A matching id with a value of another type throws ClassCastException at
            // the cast.
            if (BR.homeFragmentViewModel == variableId) {
                setHomeFragmentViewModel((HomeFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setHomeFragmentViewModel(HomeFragmentViewModel HomeFragmentViewModel) {
        this.mHomeFragmentViewModel = HomeFragmentViewModel;
        synchronized(this) {
            // ORing keeps bits from earlier calls that haven't been bound yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeFragmentViewModel);
        super.requestRebind();
    }

    public HomeFragmentViewModel getHomeFragmentViewModel() {
        return mHomeFragmentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the infoCard, the single observed field given to the super constructor.
            case 0 :
                return onChangeInfoCard((InformationCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoCard(InformationCardBinding InfoCard, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the card marks 0x1, and returning true asks for a
            // rebind. Any other field id is ignored.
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
        synchronized(this) {
            // Taking and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int homeFragmentViewModelInfoCardVisibility = 0;
        java.lang.String homeFragmentViewModelInfoCardTitle = null;
        java.lang.String homeFragmentViewModelInfoCardContent = null;
        int homeFragmentViewModelSuggestionVisibility = 0;
        int homeFragmentViewModelNearbyVisibility = 0;
        int homeFragmentViewModelFacebookVisibility = 0;
        HomeFragmentViewModel homeFragmentViewModel = mHomeFragmentViewModel;

        // 0x6 means the view model was set or all is dirty. Example: after only
        // setHomeFragmentViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the values are read
        // and pushed. After only a card change the flags are 0x1, and 0x1 & 0x6 = 0, so both steps
        // are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the defaults stay: visibility 0, which is View.VISIBLE,
                // and null card texts.
                if (homeFragmentViewModel != null) {
                    // read homeFragmentViewModel.infoCardVisibility
                    homeFragmentViewModelInfoCardVisibility = homeFragmentViewModel.getInfoCardVisibility();
                    // read homeFragmentViewModel.infoCardTitle
                    homeFragmentViewModelInfoCardTitle = homeFragmentViewModel.getInfoCardTitle();
                    // read homeFragmentViewModel.infoCardContent
                    homeFragmentViewModelInfoCardContent = homeFragmentViewModel.getInfoCardContent();
                    // read homeFragmentViewModel.suggestionVisibility
                    homeFragmentViewModelSuggestionVisibility = homeFragmentViewModel.getSuggestionVisibility();
                    // read homeFragmentViewModel.nearbyVisibility
                    homeFragmentViewModelNearbyVisibility = homeFragmentViewModel.getNearbyVisibility();
                    // read homeFragmentViewModel.facebookVisibility
                    homeFragmentViewModelFacebookVisibility = homeFragmentViewModel.getFacebookVisibility();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets visibility on the included card's root view. setContent and setTitle then store
            // the texts in the card and mark it dirty.
            this.infoCard.getRoot().setVisibility(homeFragmentViewModelInfoCardVisibility);
            this.infoCard.setContent(homeFragmentViewModelInfoCardContent);
            this.infoCard.setTitle(homeFragmentViewModelInfoCardTitle);
            this.mboundView2.setVisibility(homeFragmentViewModelSuggestionVisibility);
            this.mboundView3.setVisibility(homeFragmentViewModelNearbyVisibility);
            this.mboundView4.setVisibility(homeFragmentViewModelFacebookVisibility);
        }
        // Runs the card's pending bindings now, so its texts update in this same pass.
        executeBindingsOn(infoCard);
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the result to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters aren't applied, then binds
        // the result.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    public static FragmentHomeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from fragment_home carries this root tag. Any other view fails at
        // once, with its tag in the message.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
