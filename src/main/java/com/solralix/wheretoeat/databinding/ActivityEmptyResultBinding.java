/*
 * Binds the activity_empty_result layout: a root RelativeLayout, a card view and an included
 * toolbar layout whose binding is held as a child. No variables are exposed; the only bound value
 * is the toolbar title, read from a string resource. Dirty bits in one long drive the work:
 * invalidateAll marks the title bit, and executeBindings clears all bits under the lock, sets the
 * title if needed, then runs the toolbar binding. bind refuses a view whose tag does not name this
 * layout.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;

public class ActivityEmptyResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    public final ToolbarBinding emptyAppbarLayout;
    /**
     * Bit value 1 records a change reported by the toolbar binding and bit value 2 marks the title
     * as needing to be set; zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        // Three binding slots: 0 is the root, 1 the included toolbar and 2 the card view, which is
        // found by its id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 2);
    }

    public ActivityEmptyResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the toolbar binding is field 0 and its
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[2];
        this.emptyAppbarLayout = (ToolbarBinding) bindings[1];
        setContainedBinding(this.emptyAppbarLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the title bit (2), not 3; the toolbar's own pending state is reset by its
            // invalidateAll on the next line.
            this.mDirtyFlags = 2;
        }
        this.emptyAppbarLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyAppbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is reported as not handled.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyAppbarLayout((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEmptyAppbarLayout(ToolbarBinding EmptyAppbarLayout, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change arriving during
            // binding sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.emptyAppbarLayout.setTitle(getRoot().getResources().getString(R.string.title_empty_result));
        }
        // Runs the toolbar's pending bindings after the title is set, whether or not any bit was
        // set here.
        executeBindingsOn(this.emptyAppbarLayout);
    }

    public static ActivityEmptyResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmptyResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEmptyResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_empty_result, root, attachToRoot, bindingComponent);
    }

    public static ActivityEmptyResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmptyResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_empty_result, null, false), bindingComponent);
    }

    public static ActivityEmptyResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmptyResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged layout/activity_empty_result_0 is accepted; any other tag, null included,
        // ends in a RuntimeException naming the tag.
        if ("layout/activity_empty_result_0".equals(view.getTag())) {
            return new ActivityEmptyResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
