/*
 * Binds the project-management fragment layout by mapping its four views into the base class
 * fields and attaching the click handler to the confirm button alone. setEvent stores the handler,
 * sets dirty bit 0 and schedules a rebind; executeBindings consumes the bits under the instance
 * lock. One cached OnClickListenerImpl is re-pointed at each new handler instead of being
 * recreated.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;

public class FragmentRecordManageProjectBindingImpl extends FragmentRecordManageProjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor. Slots 0 and 1 are not
        // listed; those are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.projectListView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    public FragmentRecordManageProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, cover the root, the button, the search bar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecordManageProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked; a view of the wrong type
        // in a slot would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.bellerio.workerunion.widget.searchbar.SearchBar) bindings[2]
            );
        // The button and the root were found through their tags during mapping, so the tags are
        // reset to null once the slots are filled.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full pass because it is inside the 0x3 mask used by
                // executeBindings.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; other ids return false and leave the binding untouched.
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0 marks the event as changed before the property notification and the rebind
            // request.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListenerImpl = null;
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;

        // Mask 0x3 covers bit 0 (event) and bit 1 (invalidate all). For example, setEvent after a
        // completed pass leaves 0x1, and 0x1 & 0x3 = 1 runs the pass.
        if ((dirtyFlags & 0x3l) != 0 && event != null) {
            // reuse the cached listener, creating it on first use
            if (mEventOnClickEventAndroidViewViewOnClickListener == null) {
                mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            androidViewViewOnClickListenerImpl = mEventOnClickEventAndroidViewViewOnClickListener.setValue(event);
        }
        // A null event leaves the local null, which removes the button's click listener.
        if ((dirtyFlags & 0x3l) != 0) {
            this.btnConfirm.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            // A null handler returns null, so the button's listener is cleared instead of pointing
            // at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the handler.
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
