/*
 * Holds the views of the settings layout and keeps the included toolbar's title set to the
 * settings label. The constructor maps the inflated views and then calls invalidateAll. That sets
 * the title flag, so the first executeBindings pass writes the title and then runs the toolbar's
 * own bindings. mDirtyFlags records what must be rebound, and it is read and cleared under the
 * object's lock.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;

/**
 * Binding for the settings screen: the root layout (slot 0) and its included toolbar (slot 1),
 * whose title is a constant string. It takes no variables.
 */
public class ActivitySettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include: in layout slot 0, the root, the "toolbar" include maps to binding index 1
        // with the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // No views are captured by id, so only the root and the include come out of mapBindings.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    public final ToolbarBinding settingsAppbarLayout;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, for the included toolbar binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1);
        // Two entries: index 0 is the root layout and index 1 is the toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsAppbarLayout = (ToolbarBinding) bindings[1];
        setContainedBinding(this.settingsAppbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the title flag rather than adding to them. The
                // toolbar is invalidated too, so its own views rebind.
                mDirtyFlags = 0x2L;
        }
        settingsAppbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the toolbar counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingsAppbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsAppbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsAppbarLayout(ToolbarBinding SettingsAppbarLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A change to the whole toolbar sets 0x1, which executeBindings never
                        // tests. The true result still schedules a pass, and that pass runs the
                        // toolbar's bindings.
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
            // The flags are copied and cleared under the lock, so a change during this pass sets
            // fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.settingsAppbarLayout.setTitle(getRoot().getResources().getString(R.string.nav_settings));
        }
        // Runs the toolbar's pending bindings on every pass, after its title may have been set
        // above.
        executeBindingsOn(settingsAppbarLayout);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): settingsAppbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the layout tag in bind.
        return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
    }
    public static ActivitySettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag; any other view, or one with no tag, throws.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }
}
