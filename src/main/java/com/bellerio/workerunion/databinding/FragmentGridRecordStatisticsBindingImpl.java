/*
 * Binds fragment_grid_record_statistics and keeps one bindable value, an OnClickEvent, in sync
 * with the condition-screening button. setEvent, or setVariable with id 10, stores the event, sets
 * a dirty bit and requests a rebind. executeBindings later snapshots and clears the bits under the
 * object's lock, then installs or removes the button's click listener. A single cached
 * OnClickListenerImpl forwards clicks to the current event, so repeated rebinds reuse one listener
 * object.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public class FragmentGridRecordStatisticsBindingImpl extends FragmentGridRecordStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 2 to 7 come from these ids; slot 1, the screening button,
        // has no entry here, and the constructor clears its tag after reading it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_record_time_layout, 2);
        sViewsWithIds.put(R.id.grid_record_start_time, 3);
        sViewsWithIds.put(R.id.grid_record_end_time, 4);
        sViewsWithIds.put(R.id.grid_record_tab_layout, 5);
        sViewsWithIds.put(R.id.grid_record_tab, 6);
        sViewsWithIds.put(R.id.grid_record_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    public FragmentGridRecordStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the button and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGridRecordStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, so the slots are read as 1, 4, 7, 3, 6, 5,
        // 2; a wrong index among the two TextViews would still compile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.gridRecordConditionScreening.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; executeBindings tests it together with bit
                // 0x1, so the listener is reapplied even when the event did not change.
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
        // Only variable id 10 is routed to setEvent; any other id returns false so the caller
        // learns the variable was not taken.
        if (10 == variableId) {
            setEvent((OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The bit is ORed in, so a pending full-invalidate bit 0x2 survives alongside it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of change 10, then schedules executeBindings instead of
        // running it now.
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
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setEvent arriving during the pass
            // sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickEvent event = mEvent;
        android.view.View.OnClickListener eventOnClickEventAndroidViewViewOnClickListener = null;

        // Example: after setEvent(e) the flags are 0x1 and 0x1 & 0x3 is nonzero, so a listener is
        // built; after invalidateAll they are 0x2 and the same path runs. With a null event the
        // local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (event != null) {
                    // read event::onClickEvent(android.view.View)
                    eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new com.bellerio.workerunion.databinding.FragmentGridRecordStatisticsBindingImpl.OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null event this passes null, which removes any listener set by an earlier
            // pass.
            this.gridRecordConditionScreening.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OnClickEvent value;
        /**
         * Returns null for a null event so the button gets no listener instead of one that
         * forwards to null.
         */
        public OnClickListenerImpl setValue(OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the event stored by the last setValue; because the
            // instance is shared, a later rebind changes the target without replacing the
            // listener.
            this.value.onClickEvent(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
