/*
 * Implements the attendance-sheet binding. It maps eleven views of the layout into the base fields
 * and attaches the single OnClickEvent as the click listener of the two arrows and the two bottom
 * buttons. On its first pass it also sets the second button's text. Work is driven by mDirtyFlags:
 * setEvent sets 0x1, invalidateAll sets 0x2, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the mask under the lock and then applies only the parts whose
 * bits are set.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;

public class FragmentAttendanceSheetBindingImpl extends FragmentAttendanceSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id only; each number is an index into the bindings array, which
        // comes after the root at 0 and the four tagged views at 1 to 4.
        sViewsWithIds.put(R.id.attendance_sheet_empty, 5);
        sViewsWithIds.put(R.id.grid_record_time_layout, 6);
        sViewsWithIds.put(R.id.grid_record_time_year, 7);
        sViewsWithIds.put(R.id.grid_record_time_month, 8);
        sViewsWithIds.put(R.id.attendance_sheet_rv, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    public FragmentAttendanceSheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root, plus the four tagged views, plus the six id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are declared because nothing here is watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Only the root and the four tagged views have their tags cleared, because the id-only
        // views carry no binding tag.
        this.gridRecordTimeLeftArrow.setTag(null);
        this.gridRecordTimeRightArrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordTabBottomBtn1.setTag(null);
        this.recordTabBottomBtn2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-pass flag: it lies in the 0x3 mask, so the listeners are set,
                // and it alone triggers the button text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the event variable, which tells the caller the variable
     * does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: event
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
            // 0x1 lies only in the 0x3 mask, so a new handler rewires the four listeners but
            // leaves the button text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every call returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setEvent that arrives during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        android.view.View.OnClickListener eventClickEvent = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // read event != null

                // read (event != null) ? event::clickEvent : null
                eventClickEvent = ((event != null) ? (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event)) : null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.gridRecordTimeLeftArrow.setOnClickListener(eventClickEvent);
            // All four views share one listener, and a null event sets a null listener on each of
            // them.
            this.gridRecordTimeRightArrow.setOnClickListener(eventClickEvent);
            this.recordTabBottomBtn1.setOnClickListener(eventClickEvent);
            this.recordTabBottomBtn2.setOnClickListener(eventClickEvent);
        }
        // Runs only on the 0x2 pass, so the text is built once from two string resources joined
        // with no separator (strings "A" and "B" give "AB"); a later setEvent does not rebuild it.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.recordTabBottomBtn2, recordTabBottomBtn2.getResources().getString(R.string.record_work)+recordTabBottomBtn2.getResources().getString(R.string.record_work_desc));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            // Returning null for a null value lets the caller's ternary produce no listener; one
            // instance is cached in a field and re-pointed rather than rebuilt on each pass.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the handler receives whichever of the four views was
            // pressed.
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
