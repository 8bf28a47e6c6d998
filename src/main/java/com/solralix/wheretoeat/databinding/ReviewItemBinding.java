/*
 * Binds one review row to a GoogleReviewViewModel, writing the author, date, rating and review
 * text into the row's views and showing or hiding the text view by the view model's visibility
 * value. mDirtyFlags, guarded by synchronized(this), records a changed view model with 0x1 and a
 * pending full refresh with 0x2. Setters and change notifications set these bits and request a
 * rebind, and executeBindings consumes them to update the views. The row has no click handling.
 * Instances come from inflate or bind, which require the review_item root tag.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.ViewDataBinding;

import com.solralix.wheretoeat.BR;

public class ReviewItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x2, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public final android.widget.TextView author;

    public final android.widget.TextView date;

    private com.solralix.wheretoeat.viewmodel.GoogleReviewViewModel mReviewViewModel;

    private final android.widget.LinearLayout mboundView0;

    public final android.widget.RatingBar ratingBar;

    public final android.widget.TextView text;

    public ReviewItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);

            // Five tagged views fill slots 0 to 4, and each one is untagged once it has been
            // captured.
            Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
            this.author = (android.widget.TextView) bindings[3]; 
            this.author.setTag(null); 
            this.date = (android.widget.TextView) bindings[2]; 
            this.date.setTag(null); 
            this.mboundView0 = (android.widget.LinearLayout) bindings[0]; 
            this.mboundView0.setTag(null); 
            this.ratingBar = (android.widget.RatingBar) bindings[1]; 
            this.ratingBar.setTag(null); 
            this.text = (android.widget.TextView) bindings[4]; 
            this.text.setTag(null); 
            setRootTag(root);
            // Queues the first full pass so the views get their default values even before a view
            // model is set.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough here: executeBindings tests against 0x3, and this row has no
                // listener branch that needs its own bit.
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
            if (BR.reviewViewModel == variableId) {
                setReviewViewModel((com.solralix.wheretoeat.viewmodel.GoogleReviewViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setReviewViewModel(com.solralix.wheretoeat.viewmodel.GoogleReviewViewModel ReviewViewModel) {
        // Observes the view model as local field 0, which is why onFieldChange routes case 0 to
        // onChangeReviewViewModel.
        updateRegistration(0, ReviewViewModel);
        this.mReviewViewModel = ReviewViewModel;
        synchronized(this) {
            // Example: the flags are 0x2 after construction and become 0x3 here; either bit passes
            // the 0x3 test, so one pass fills every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewViewModel);
        super.requestRebind();
    }

    public com.solralix.wheretoeat.viewmodel.GoogleReviewViewModel getReviewViewModel() {
        return mReviewViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewViewModel((com.solralix.wheretoeat.viewmodel.GoogleReviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewViewModel(com.solralix.wheretoeat.viewmodel.GoogleReviewViewModel ReviewViewModel, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification id marks the row dirty. A per-property
            // notification returns false and triggers no rebind.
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
        // Snapshots and then clears the flags under the lock, so notifications that land mid-pass
        // set new bits and lead to a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewViewModelText = null;
        java.lang.String reviewViewModelReviewDateString = null;
        int reviewViewModelTextVisibility = 0;
        java.lang.String reviewViewModelAuthor = null;
        com.solralix.wheretoeat.viewmodel.GoogleReviewViewModel reviewViewModel = mReviewViewModel;
        float reviewViewModelRating = 0f;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves null strings, rating 0f and visibility 0, which is
                // View.VISIBLE, so the empty text view still shows.
                if (reviewViewModel != null) {
                    // read reviewViewModel.text
                    reviewViewModelText = reviewViewModel.getText();
                    // read reviewViewModel.reviewDateString
                    reviewViewModelReviewDateString = reviewViewModel.getReviewDateString();
                    // read reviewViewModel.textVisibility
                    reviewViewModelTextVisibility = reviewViewModel.getTextVisibility();
                    // read reviewViewModel.author
                    reviewViewModelAuthor = reviewViewModel.getAuthor();
                    // read reviewViewModel.rating
                    reviewViewModelRating = reviewViewModel.getRating();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.author, reviewViewModelAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, reviewViewModelReviewDateString);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, reviewViewModelRating);
            this.text.setVisibility(reviewViewModelTextVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, reviewViewModelText);
        }
    }
    public static ReviewItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReviewItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates review_item through DataBindingUtil, attaching it to root when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ReviewItemBinding>inflate(inflater, com.solralix.wheretoeat.R.layout.review_item, root, attachToRoot, bindingComponent);
    }
    public static ReviewItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReviewItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.solralix.wheretoeat.R.layout.review_item, null, false), bindingComponent);
    }
    public static ReviewItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReviewItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the review_item root tag, including an untagged view,
        // with a RuntimeException.
        if (!"layout/review_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReviewItemBinding(bindingComponent, view);
    }
}
