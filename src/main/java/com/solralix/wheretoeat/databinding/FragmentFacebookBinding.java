/*
 * Binds the Facebook screen's views to a FacebookFragmentViewModel, which it observes, and to a
 * listener that it hands to the view model when the login button is clicked. The view model's
 * property changes reach onFieldChange, which sets bits in mDirtyFlags. executeBindings later
 * copies and clears those bits. It then calls only the getters whose bits are set and pushes the
 * values into the texts, the section visibilities and the included information card. Setting a new
 * view model or calling invalidateAll makes the next pass read every value again.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.ViewDataBinding;

import com.solralix.wheretoeat.FacebookFragment;
import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.viewmodel.FacebookFragmentViewModel;

/**
 * Binds the Facebook screen to an observed FacebookFragmentViewModel: profile texts, info card and
 * result sections. The button hands the listener to the view model's facebookLoginButtonOnClick.
 */
public class FragmentFacebookBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven bound entries; layout slot 1, the inner layout, includes the information card as
        // binding index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"information_card"},
            new int[] {8},
            new int[] {R.layout.information_card});
        // The two recyclers are captured by id at indexes 9 and 10 so they can be reached through
        // the public fields; no binding writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.facebook_recycler, 9);
        sViewsWithIds.put(R.id.facebook_friends_like_recycler, 10);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): infoCard
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel.profileVisibility
        flag 4 (0x10L): viewModel.profileFriendsUseAppString
        flag 5 (0x20L): viewModel.infoCardVisibility
        flag 6 (0x40L): viewModel.nearbyResultVisibility
        flag 7 (0x80L): viewModel.friendsLikedResultVisibility
        flag 8 (0x100L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public final android.widget.Button buttonFacebookLogin;
    public final android.support.v7.widget.RecyclerView facebookFriendsLikeRecycler;
    public final android.support.v7.widget.RecyclerView facebookRecycler;
    public final InformationCardBinding infoCard;
    public final android.widget.TextView textviewFriendsUseApp;
    public final android.widget.TextView textviewWelcome;

    /**
     * Observed in slot 0 once set through setViewModel. It may be null, in which case
     * executeBindings applies default values.
     */
    private FacebookFragmentViewModel mViewModel;
    /**
     * Not observed: it is read only when the button is clicked, so changing it needs no view
     * update.
     */
    private FacebookFragment.OnFacebookFragmentMessageListener mListener;

    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;

    /**
     * The single click callback, id 1, which routes back into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFacebookBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observed slots: the view model (0) and the included info card (1).
        super(bindingComponent, root, 2);

            // Eleven entries in layout order; index 8 is the info card binding rather than a view,
            // and 9 and 10 are the recyclers.
            Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
            this.buttonFacebookLogin = (android.widget.Button) bindings[7]; 
            this.buttonFacebookLogin.setTag(null); 
            this.facebookFriendsLikeRecycler = (android.support.v7.widget.RecyclerView) bindings[10]; 
            this.facebookRecycler = (android.support.v7.widget.RecyclerView) bindings[9]; 
            this.infoCard = (InformationCardBinding) bindings[8]; 
            setContainedBinding(this.infoCard);
            this.mboundView0 = (android.widget.ScrollView) bindings[0]; 
            this.mboundView0.setTag(null); 
            this.mboundView1 = (android.widget.LinearLayout) bindings[1]; 
            this.mboundView1.setTag(null); 
            this.mboundView2 = (android.widget.LinearLayout) bindings[2]; 
            this.mboundView2.setTag(null); 
            this.mboundView5 = (android.widget.LinearLayout) bindings[5]; 
            this.mboundView5.setTag(null); 
            this.mboundView6 = (android.widget.LinearLayout) bindings[6]; 
            this.mboundView6.setTag(null); 
            this.textviewFriendsUseApp = (android.widget.TextView) bindings[4]; 
            this.textviewFriendsUseApp.setTag(null); 
            this.textviewWelcome = (android.widget.TextView) bindings[3]; 
            this.textviewWelcome.setTag(null); 
            setRootTag(root);
            // listeners
            mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
            // Marks everything dirty, so the first pass sets the click listener and every value.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask in executeBindings, so the next pass calls every getter
                // and sets the click listener again.
                mDirtyFlags = 0x100L;
        }
        infoCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the info card also counts as pending here.
        if (infoCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the view model or the listener, so callers can tell
        // whether this binding takes that variable.
        boolean variableSet = true;
        switch(variableId) {
            // viewModel
            case BR.viewModel :
                setViewModel((FacebookFragmentViewModel) variable);
                break;
            // listener
            case BR.listener :
                setListener((FacebookFragment.OnFacebookFragmentMessageListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(FacebookFragmentViewModel ViewModel) {
        // Moves the observer from any previous view model to this one, so only the current model's
        // change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is part of every view model mask, so a new model has all its values read
            // again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the binding's own observers, then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public FacebookFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public void setListener(FacebookFragment.OnFacebookFragmentMessageListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes flag 0x4. The scheduled pass only refreshes the
            // other bindings, because a click reads mListener at the moment it happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public FacebookFragment.OnFacebookFragmentMessageListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the view model and slot 1 is the info card. A true result means a flag was
            // set, and a rebind follows.
            case 0 :
                return onChangeViewModel((FacebookFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeInfoCard((InformationCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FacebookFragmentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A change to all properties sets 0x1, which reads every value again, the same as
            // setting a new view model.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // profileVisibility
            case BR.profileVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // profileFriendsUseAppString
            case BR.profileFriendsUseAppString: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // infoCardVisibility
            case BR.infoCardVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // nearbyResultVisibility
            case BR.nearbyResultVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // friendsLikedResultVisibility
            case BR.friendsLikedResultVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        // Other property ids are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeInfoCard(InformationCardBinding InfoCard, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // No mask includes flag 0x2, so an info card change only leads to
                        // executeBindingsOn(infoCard) at the end of the pass.
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // With a null view model these defaults stay: null texts and visibility 0, which is
        // View.VISIBLE, so every section shows.
        java.lang.String viewModelProfileWelcomeString = null;
        java.lang.String viewModelInfoCardTitle = null;
        java.lang.String viewModelInfoCardContent = null;
        int viewModelProfileVisibility = 0;
        java.lang.String viewModelProfileFriendsUseAppString = null;
        int viewModelInfoCardVisibility = 0;
        int viewModelNearbyResultVisibility = 0;
        int viewModelFriendsLikedResultVisibility = 0;
        // Read once, so the whole pass uses the same model even if setViewModel runs in the
        // meantime.
        FacebookFragmentViewModel viewModel = mViewModel;

        // 0x1f9 is the union of the view model masks; it leaves out 0x2 and 0x4, which need no
        // getter call.
        if ((dirtyFlags & 0x1f9L) != 0) {

            if ((dirtyFlags & 0x101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileWelcomeString
                        viewModelProfileWelcomeString = viewModel.getProfileWelcomeString();
                        // read viewModel.infoCardTitle
                        viewModelInfoCardTitle = viewModel.getInfoCardTitle();
                        // read viewModel.infoCardContent
                        viewModelInfoCardContent = viewModel.getInfoCardContent();
                    }
            }
            // Each mask is the property's bit plus 0x1 and 0x100. For example, 0x109 = 0x100 | 0x8
            // | 0x1, so profileVisibility is read on a new model, on invalidateAll, or when that
            // property alone changes.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileVisibility
                        viewModelProfileVisibility = viewModel.getProfileVisibility();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileFriendsUseAppString
                        viewModelProfileFriendsUseAppString = viewModel.getProfileFriendsUseAppString();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoCardVisibility
                        viewModelInfoCardVisibility = viewModel.getInfoCardVisibility();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nearbyResultVisibility
                        viewModelNearbyResultVisibility = viewModel.getNearbyResultVisibility();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.friendsLikedResultVisibility
                        viewModelFriendsLikedResultVisibility = viewModel.getFriendsLikedResultVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Set only under 0x100, that is, on the first pass and after invalidateAll; in
            // between, the same callback stays on the button.
            this.buttonFacebookLogin.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The card's values are set here and take effect when its own bindings run at the end
            // of the pass.
            this.infoCard.setContent(viewModelInfoCardContent);
            this.infoCard.setTitle(viewModelInfoCardTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewWelcome, viewModelProfileWelcomeString);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView2.setVisibility(viewModelProfileVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewFriendsUseApp, viewModelProfileFriendsUseAppString);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The visibility is applied to the included card's root view.
            this.infoCard.getRoot().setVisibility(viewModelInfoCardVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView5.setVisibility(viewModelNearbyResultVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView6.setVisibility(viewModelFriendsLikedResultVisibility);
        }
        // Runs the card's pending bindings on every pass, after its title, content and visibility
        // were set above.
        executeBindingsOn(infoCard);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        FacebookFragmentViewModel viewModel = mViewModel;
        // listener
        FacebookFragment.OnFacebookFragmentMessageListener listener = mListener;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is not checked because this binding has only one callback. With no view
        // model the click does nothing; the listener, which may be null, is passed on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.facebookLoginButtonOnClick(listener);
        }
    }
    public static FragmentFacebookBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFacebookBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFacebookBinding>inflate(inflater, R.layout.fragment_facebook, root, attachToRoot, bindingComponent);
    }
    public static FragmentFacebookBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFacebookBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the layout tag in bind.
        return bind(inflater.inflate(R.layout.fragment_facebook, null, false), bindingComponent);
    }
    public static FragmentFacebookBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFacebookBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag; any other view, or one with no tag, throws.
        if (!"layout/fragment_facebook_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFacebookBinding(bindingComponent, view);
    }
}
