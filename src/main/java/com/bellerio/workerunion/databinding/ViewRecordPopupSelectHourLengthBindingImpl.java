/*
 * Wires one click handler to every clickable view of the hour-length popup layout through Android
 * data binding. The constructor takes the view array filled by mapBindings, hands each view to the
 * superclass, clears binding tags and calls invalidateAll to schedule the first pass. setEvent, or
 * setVariable with id 10, stores the OnClickEvent, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the object lock and, if either of
 * its two bits is set, gives all fifty clickable views the same listener. That listener forwards
 * each click, with the clicked view, to the stored OnClickEvent, so the handler tells the views
 * apart by the view it receives.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class ViewRecordPopupSelectHourLengthBindingImpl extends ViewRecordPopupSelectHourLengthBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by resource id with the slot they
        // must fill in the bindings array; these two take slots 51 and 52, the last two of the 53
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_tab_hour_length_title, 51);
        sViewsWithIds.put(R.id.record_tab_hour_length_ampm_layout, 52);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; its tag is cleared in the
     * constructor like those of the clickable views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first pass that has a non-null event and then reused, so later setEvent calls
     * retarget it through setValue without allocating a new listener.
     */
    @Nullable
    private OnClickListenerImpl mEventOnClickListener;

    public ViewRecordPopupSelectHourLengthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 53 slots, placing tagged views at
        // their tag index and the two id-only views at 51 and 52, before the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ViewRecordPopupSelectHourLengthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the type and position expected there: the first two are slots 3 and 4,
        // the third is slot 22 and the thirteenth is slot 5. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to place these views, now that each one is
        // held in a field.
        this.mboundView0.setTag(null);
        this.recordTabHourLength05.setTag(null);
        this.recordTabHourLength10.setTag(null);
        this.recordTabHourLength100.setTag(null);
        this.recordTabHourLength105.setTag(null);
        this.recordTabHourLength110.setTag(null);
        this.recordTabHourLength115.setTag(null);
        this.recordTabHourLength120.setTag(null);
        this.recordTabHourLength125.setTag(null);
        this.recordTabHourLength130.setTag(null);
        this.recordTabHourLength135.setTag(null);
        this.recordTabHourLength140.setTag(null);
        this.recordTabHourLength145.setTag(null);
        this.recordTabHourLength15.setTag(null);
        this.recordTabHourLength150.setTag(null);
        this.recordTabHourLength155.setTag(null);
        this.recordTabHourLength160.setTag(null);
        this.recordTabHourLength165.setTag(null);
        this.recordTabHourLength170.setTag(null);
        this.recordTabHourLength175.setTag(null);
        this.recordTabHourLength180.setTag(null);
        this.recordTabHourLength185.setTag(null);
        this.recordTabHourLength190.setTag(null);
        this.recordTabHourLength195.setTag(null);
        this.recordTabHourLength20.setTag(null);
        this.recordTabHourLength200.setTag(null);
        this.recordTabHourLength205.setTag(null);
        this.recordTabHourLength210.setTag(null);
        this.recordTabHourLength215.setTag(null);
        this.recordTabHourLength220.setTag(null);
        this.recordTabHourLength225.setTag(null);
        this.recordTabHourLength230.setTag(null);
        this.recordTabHourLength235.setTag(null);
        this.recordTabHourLength240.setTag(null);
        this.recordTabHourLength25.setTag(null);
        this.recordTabHourLength30.setTag(null);
        this.recordTabHourLength35.setTag(null);
        this.recordTabHourLength40.setTag(null);
        this.recordTabHourLength45.setTag(null);
        this.recordTabHourLength50.setTag(null);
        this.recordTabHourLength55.setTag(null);
        this.recordTabHourLength60.setTag(null);
        this.recordTabHourLength65.setTag(null);
        this.recordTabHourLength70.setTag(null);
        this.recordTabHourLength75.setTag(null);
        this.recordTabHourLength80.setTag(null);
        this.recordTabHourLength85.setTag(null);
        this.recordTabHourLength90.setTag(null);
        this.recordTabHourLength95.setTag(null);
        this.recordTabHourLengthTitleCancel.setTag(null);
        this.recordTabHourLengthXiuxi.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass; until that pass runs, no click
        // listener is attached to any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the full-refresh flag, replacing the initial all-ones
                // value; executeBindings handles it like an Event change because both bits fall
                // inside its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the read uses the same lock that
            // executeBindings takes to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setEvent; any other id returns false so
        // the caller knows this layout has no such variable, and a value of the wrong type fails
        // the cast with ClassCastException.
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
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new value.
        this.mEvent = Event;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh bit; invalidateAll followed by setEvent leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that variable 10 changed, before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setEvent that races with this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        // Stays null when event is null, so the pass below removes the click listener from every
        // view instead of leaving the old one attached.
        ViewRecordPopupSelectHourLengthBindingImpl.OnClickListenerImpl eventOnClickListener = null;

        // Worked case: flags of 0x1, 0x2 or 0x3 give a non-zero masked value and the listener is
        // rebuilt; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                if (event != null) {
                    if (mEventOnClickListener == null) {
                        mEventOnClickListener = new ViewRecordPopupSelectHourLengthBindingImpl.OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance for a non-null event, so all fifty
                    // views share one listener object.
                    eventOnClickListener = mEventOnClickListener.setValue(event);
                }
        }
        // Same mask as above; each view below receives either the shared listener or null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recordTabHourLength05.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength10.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength100.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength105.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength110.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength115.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength120.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength125.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength130.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength135.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength140.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength145.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength15.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength150.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength155.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength160.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength165.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength170.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength175.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength180.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength185.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength190.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength195.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength20.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength200.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength205.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength210.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength215.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength220.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength225.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength230.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength235.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength240.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength25.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength30.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength35.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength40.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength45.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength50.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength55.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength60.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength65.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength70.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength75.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength80.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength85.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength90.setOnClickListener(eventOnClickListener);
            this.recordTabHourLength95.setOnClickListener(eventOnClickListener);
            this.recordTabHourLengthTitleCancel.setOnClickListener(eventOnClickListener);
            this.recordTabHourLengthXiuxi.setOnClickListener(eventOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        /**
         * Returns null for a null value and itself otherwise, so the result can go straight into
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on unchanged, which is how the handler tells which of the
            // fifty views was pressed.
            this.value.onClickEvent(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Event
        flag 1 (0x2L): null
    flag mapping end*/
}
