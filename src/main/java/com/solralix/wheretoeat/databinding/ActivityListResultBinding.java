/*
 * Binds a list screen layout made of a root relative layout, an included toolbar and a restaurant
 * RecyclerView, with one variable, the toolbar title. The constructor maps the view tree into
 * three slots and invalidates. setToolbarTitle marks bit 0x2 and requests a rebind, and
 * executeBindings then passes the title to the toolbar binding before running that child's own
 * pending work. The static inflate and bind methods are the entry points; bind checks the root
 * view's tag before building.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;

public class ActivityListResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total: the root at 0, the included toolbar at 1 and the RecyclerView at
        // 2, the last one registered through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_restaurant_list, 2);
    }
    // views
    public final RelativeLayout activityListResult;
    public final ToolbarBinding listAppbarLayout;
    public final RecyclerView recyclerRestaurantList;
    // variables
    private String mToolbarTitle;

    public ActivityListResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields: the toolbar binding, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityListResult = (RelativeLayout) bindings[0];
        this.activityListResult.setTag(null);
        this.listAppbarLayout = (ToolbarBinding) bindings[1];
        setContainedBinding(this.listAppbarLayout);
        this.recyclerRestaurantList = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No other method sets bit 0x4, and it is part of the 0x6 mask in executeBindings,
                // so a full invalidation always resends the title.
                mDirtyFlags = 0x4L;
        }
        listAppbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listAppbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.toolbarTitle :
                setToolbarTitle((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.mToolbarTitle = toolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarTitle);
        super.requestRebind();
    }
    public String getToolbarTitle() {
        return mToolbarTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListAppbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListAppbarLayout(ToolbarBinding ListAppbarLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 is in no mask of executeBindings. It only marks pending work,
                        // and the child's own pass runs through executeBindingsOn regardless.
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a title set during the pass sets 0x2 again for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle = mToolbarTitle;
        // 0x6 covers the title bit 0x2 and the full-refresh bit 0x4. A null title is passed on
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.listAppbarLayout.setTitle(toolbarTitle);
        }
        executeBindingsOn(listAppbarLayout);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): listAppbarLayout
        flag 1 (0x2L): toolbarTitle
        flag 2 (0x4L): null
    flag mapping end*/
    //end
    public static ActivityListResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityListResultBinding>inflate(inflater, R.layout.activity_list_result, root, attachToRoot, bindingComponent);
    }
    public static ActivityListResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result. The overload above instead goes through
        // DataBindingUtil with the given parent and attach flag.
        return bind(inflater.inflate(R.layout.activity_list_result, null, false), bindingComponent);
    }
    public static ActivityListResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from the one this layout's root carries, such as a
        // view from another layout, instead of miscasting its children.
        if (!"layout/activity_list_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityListResultBinding(bindingComponent, view);
    }
}
