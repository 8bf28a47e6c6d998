/*
 * Holds a title and a content string for the information card and shows them in two TextViews.
 * Each setter stores its value, marks its own dirty bit and requests a rebind. executeBindings
 * then updates only the TextViews whose bits are set. FragmentHomeBinding sets both values and
 * runs this binding's pending work from inside its own pass.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.ViewDataBinding;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;

/**
 * Binds the information card: a title and a content text, both set by the including binding.
 */
public class InformationCardBinding extends ViewDataBinding {

    /**
     * No includes and no id-only views: all three views are found by binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 title, 0x2 content, 0x4 all. The initial -1 marks everything.
     */
    private long mDirtyFlags = -1L;

    public final android.widget.TextView textviewContent;
    public final android.widget.TextView textviewTitle;

    private java.lang.String mTitle;
    private java.lang.String mContent;

    private final android.support.v7.widget.CardView mboundView0;

    public InformationCardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);

            // Slot 0 is the card, slot 1 the title and slot 2 the content.
            Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.mboundView0 = (android.support.v7.widget.CardView) bindings[0]; 
            this.mboundView0.setTag(null); 
            this.textviewContent = (android.widget.TextView) bindings[2]; 
            this.textviewContent.setTag(null); 
            this.textviewTitle = (android.widget.TextView) bindings[1]; 
            this.textviewTitle.setTag(null); 
            setRootTag(root);
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all bit, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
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
        // Ids this layout doesn't declare return false. A non-String value throws
        // ClassCastException at the cast.
        switch(variableId) {
            // title
            case BR.title :
                setTitle((java.lang.String) variable);
                break;
            // content
            case BR.content :
                setContent((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Marks only the title bit, so the next pass leaves the content view untouched.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that title changed, then schedules the pass.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public java.lang.String getTitle() {
        return mTitle;
    }

    public void setContent(java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Content bit only; the title view is skipped on the next pass unless its own bit is
            // also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public java.lang.String getContent() {
        return mContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter racing the pass leaves its bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String content = mContent;

        // 0x6 means content or all. Example: after setTitle alone the flags are 0x1. Then 0x1 &
        // 0x6 = 0 skips the content, while 0x1 & 0x5 = 1 updates the title.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewContent, content);
        }
        // 0x5 means title or all; after setContent alone, 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, title);
        }
    }
    public static InformationCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InformationCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Attaches the result to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<InformationCardBinding>inflate(inflater, R.layout.information_card, root, attachToRoot, bindingComponent);
    }
    public static InformationCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InformationCardBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.information_card, null, false), bindingComponent);
    }
    public static InformationCardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InformationCardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view from the information_card layout carries this root tag; any other throws
        // with the tag it found.
        if (!"layout/information_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InformationCardBinding(bindingComponent, view);
    }
}
