/*
 * Binds the settlement layout and wires its checkout button to an OnClickEvent handler. The static
 * table maps five ids to slots 2 to 6, and the button sits in slot 1 without an id entry. setEvent
 * or setVariable stores the handler and sets dirty bit 0x1, while invalidateAll sets the
 * full-refresh bit 0x2. executeBindings then wraps the handler in one reused OnClickListenerImpl
 * and installs it on btnCheckOut, or removes the listener when the handler is null.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;

public class FragmentSettlementBindingImpl extends FragmentSettlementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 6 come from ids. Slot 1, btnCheckOut, has no entry here, and mapBindings
        // still places it at slot 1 as a bound view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.txtTagName, 3);
        sViewsWithIds.put(R.id.txtUnsettledSalary, 4);
        sViewsWithIds.put(R.id.dataList, 5);
        sViewsWithIds.put(R.id.layoutButton, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    public FragmentSettlementBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the button at 1 and the five id views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned above. The 0 means no observed-field slots.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the button, which is bound to the click handler.
        this.btnCheckOut.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first bind once construction is done.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It is one of the two bits checked by
                // executeBindings's 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 10, the one setEvent announces through notifyPropertyChanged, is accepted.
        // Other ids return false.
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x1 is the event bit. Setting it makes the next executeBindings rebuild the button's
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the property with id 10 before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a setEvent during the
            // pass schedules another one.
            mDirtyFlags = 0;
        }
        // Reads mEvent once so the whole pass uses the same handler.
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        android.view.View.OnClickListener eventClickEvent = null;

        // The mask 0x3 covers the event bit and the full-refresh bit. For example, setEvent(null)
        // leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero. Because event is null,
        // eventClickEvent stays null and setOnClickListener(null) below removes the button's
        // listener. A non-null handler instead reuses the cached OnClickListenerImpl, creating it
        // on first use, with its value replaced.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (event != null) ? event::onClickEvent : null
                eventClickEvent = ((event != null) ? (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event)) : null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnCheckOut.setOnClickListener(eventClickEvent);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The wrapped handler. setValue replaces it on each rebind, so the button keeps one
         * listener instance.
         */
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            // Returns null for a null handler, so the caller clears the click listener instead of
            // installing a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler.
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
