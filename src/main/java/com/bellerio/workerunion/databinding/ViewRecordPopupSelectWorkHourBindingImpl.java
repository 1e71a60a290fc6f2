/*
 * Binds the popup with twelve buttons and a cancel text, all sharing one click listener that
 * forwards to the event variable. setEvent and invalidateAll set bits in mDirtyFlags under the
 * lock and request a rebind. executeBindings takes and clears those bits and, when either is set,
 * builds or retargets the shared listener and assigns it to all thirteen views. No fields are
 * observed, so onFieldChange always reports no change.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public class ViewRecordPopupSelectWorkHourBindingImpl extends ViewRecordPopupSelectWorkHourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 14 is the only view found by id; every other slot is found by
        // tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_tab_work_hour_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    /**
     * mapBindings fills 15 slots: 0 is the root, 1 to 13 are tagged views and 14 is found by id.
     */
    public ViewRecordPopupSelectWorkHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewRecordPopupSelectWorkHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 13 carried tags only so mapBindings could find them. The bound i < 14 leaves
        // slot 14, found by id, untouched.
        for (int i = 1; i < 14; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Queues the first pass, so the listeners are set, or null when there is no event, even if
        // setEvent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Either it or the event bit 0x1 triggers the
                // listener update through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there is no included binding to ask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the event variable id. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 10 before the rebind is queued, while the views still hold
        // the old listener.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only setEvent and invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickEvent event = mEvent;
        android.view.View.OnClickListener eventOnClickEventAndroidViewViewOnClickListener = null;

        // Example: after setEvent alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the cached
        // listener is retargeted to the new event. With a null event the local stays null.
        if ((dirtyFlags & 0x3L) != 0 && event != null) {
            eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
        }
        // Kept apart from the event test so that a null event still reaches the views and removes
        // their previous listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recordTabWorkHour025.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWorkHour05.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWorkHour075.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWorkHour10.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWorkHour125.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWorkHour15.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWorkHour175.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWorkHour20.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWorkHour25.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWorkHour30.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWorkHour35.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWorkHour40.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWorkHourTitleCancel.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OnClickEvent value;
        /**
         * The field is always overwritten, but a null event returns null, so the views get no
         * listener rather than one that would fail on click.
         */
        public OnClickListenerImpl setValue(OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever a view holds this instance, because setValue only returns
            // it for a non-null event.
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
