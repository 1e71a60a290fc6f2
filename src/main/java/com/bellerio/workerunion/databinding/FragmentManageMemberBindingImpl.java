/*
 * Wires the fragment_manage_member layout to a click handler. mapBindings fills a 6-slot array
 * using the view-id table, and the constructor passes the slots on and clears the tags of the root
 * and the confirm text. setEvent stores the handler, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and sets one reused listener, or null,
 * on the confirm text. Bit 0x1 marks an event change and 0x2 a full rebind.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentManageMemberBindingImpl extends FragmentManageMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from this table; slot 0 is the root and slot 1 is the confirm text,
        // which the constructor untags.
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.layoutSegment, 3);
        sViewsWithIds.put(R.id.segmentTab, 4);
        sViewsWithIds.put(R.id.memberListView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    public FragmentManageMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers indices 0 to 5, the highest slot used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentManageMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has anything to react to; each cast must match
        // the view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bellerio.workerunion.widget.searchbar.SearchBar) bindings[2]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtConfirm.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies the listener even if setEvent is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs any pending bits; the 0x3 mask in executeBindings covers
            // both, so no change is skipped.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the handler, is accepted; other ids return false to tell the caller
        // nothing was set.
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        // Stored before the dirty bit so the scheduled rebind reads the new handler.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a handler set while this pass runs raises a new
        // bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener eventOnClickEventAndroidViewViewOnClickListener = null;
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;

        // After construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the listener is
        // applied on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listener null, so the confirm text loses its click
            // handling.
            if (event != null) {
                // read event::onClickEvent
                eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The one clickable view in this layout; the handler receives it in onClickEvent.
            this.txtConfirm.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        /**
         * Reused across rebinds; returns null for a null handler so the caller attaches nothing.
         */
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through an attached listener, and setValue returns null instead of the
            // instance for a null handler, so value is set here.
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag: 0x1L event changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
