/*
 * Wraps the showcase_more layout, a single TextView, in a binding with no variables and nothing to
 * observe. All of its text comes from the layout. The only work after construction is the first
 * pass, which clears the dirty bit so that hasPendingBindings turns false.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.ViewDataBinding;

import com.solralix.wheretoeat.R;

/**
 * Binds the trailing "more" card of a showcase row; it has no variables.
 */
public class ShowcaseMoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * One bit, 0x1, stands for everything. The initial -1 also sets it.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.TextView mboundView0;

    public ShowcaseMoreBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields.
        super(bindingComponent, root, 0);

            // One slot: the TextView that is also the root.
            Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
            this.mboundView0 = (android.widget.TextView) bindings[0]; 
            // The tag only served to find the view during mapping; clearing it frees the view's
            // tag.
            this.mboundView0.setTag(null); 
            setRootTag(root);
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single bit, so hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x1L;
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
        // There are no variables, so every id is refused and the caller learns the variable isn't
        // part of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no values to push.
            mDirtyFlags = 0;
        }
    }
    public static ShowcaseMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShowcaseMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Attaches the result to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ShowcaseMoreBinding>inflate(inflater, R.layout.showcase_more, root, attachToRoot, bindingComponent);
    }
    public static ShowcaseMoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShowcaseMoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.showcase_more, null, false), bindingComponent);
    }
    public static ShowcaseMoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShowcaseMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view from the showcase_more layout carries this root tag; any other throws with
        // the tag it found.
        if (!"layout/showcase_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShowcaseMoreBinding(bindingComponent, view);
    }
}
