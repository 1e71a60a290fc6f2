/*
 * Concrete binding for the relevance-accounts layout, whose bindings array holds only the root, so
 * there are no views to wire. setEvent stores the handler in mEvent for getEvent without setting a
 * dirty bit or scheduling a rebind. executeBindings only clears the flags, so the pending state
 * comes only from invalidateAll.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bellerio.workerunion.interfaces.OnClickEvent;

public class FragmentMineSettingsRelevanceAccountsBindingImpl extends FragmentMineSettingsRelevanceAccountsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-mapped views, so the root is the only slot.
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentMineSettingsRelevanceAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 1 holds the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentMineSettingsRelevanceAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh. hasPendingBindings returns true until executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted. Other ids return false so the caller can tell that the variable
        // was not used here.
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable OnClickEvent Event) {
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since no view in this layout depends on the
            // event.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
