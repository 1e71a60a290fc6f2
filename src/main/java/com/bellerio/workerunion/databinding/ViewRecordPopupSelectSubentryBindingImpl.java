/*
 * Connects one OnClickEvent to the three clickable views of the subentry popup: the bottom add
 * button and the cancel and edit title texts. setEvent stores the event and raises dirty bit 0x1,
 * and invalidateAll raises 0x2. executeBindings clears the flags under the lock and, when either
 * bit is set, gives the three views one shared listener, or null if no event is set.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class ViewRecordPopupSelectSubentryBindingImpl extends ViewRecordPopupSelectSubentryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title layout, list and bottom layout have ids only, so they fill slots 4 to 6 of the
        // seven-slot array.
        sViewsWithIds.put(R.id.record_tab_select_grouping_title, 4);
        sViewsWithIds.put(R.id.record_tab_select_grouping_list, 5);
        sViewsWithIds.put(R.id.record_tab_select_grouping_bottom, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reused across passes and retargeted through setValue, so a new event does not allocate a new
     * listener.
     */
    @Nullable
    private OnClickListenerImpl mEventOnClickListener;

    public ViewRecordPopupSelectSubentryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots: 0 is the root, 1 to 3 hold the tagged clickable views,
        // and 4 to 6 hold the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewRecordPopupSelectSubentryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bottom (6), add (3),
        // list (5), title (4), cancel (1), edit (2); swapping two would fail a cast or put a view
        // in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the three tagged views have their tags cleared.
        this.mboundView0.setTag(null);
        this.recordTabSelectGroupingBottomAdd.setTag(null);
        this.recordTabSelectGroupingTitleCancel.setTag(null);
        this.recordTabSelectGroupingTitleEdit.setTag(null);
        setRootTag(root);
        // Schedules the first pass; the three views get no listener until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, which lies inside the 0x3 mask that executeBindings checks.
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
        // Id 10 is the only variable; any other id returns false.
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
            // OR keeps any pending 0x2 refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a concurrent setEvent schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        ViewRecordPopupSelectSubentryBindingImpl.OnClickListenerImpl eventOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null event the listener stays null, and the three views lose their click
                // listeners.
                if (event != null) {
                    if (mEventOnClickListener == null) {
                        mEventOnClickListener = new ViewRecordPopupSelectSubentryBindingImpl.OnClickListenerImpl();
                    }
                    eventOnClickListener = mEventOnClickListener.setValue(event);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recordTabSelectGroupingBottomAdd.setOnClickListener(eventOnClickListener);
            this.recordTabSelectGroupingTitleCancel.setOnClickListener(eventOnClickListener);
            this.recordTabSelectGroupingTitleEdit.setOnClickListener(eventOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        /**
         * Returns null for a null value and itself otherwise.
         */
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view so the handler can tell add, cancel and edit apart.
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
