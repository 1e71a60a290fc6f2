/*
 * Wires one OnClickEvent to every clickable view of the quantities-unit popup. The constructor
 * collects the views into an array, clears their binding tags and marks the binding dirty.
 * setEvent records the handler, sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under a lock, then sets or removes one shared listener on sixteen
 * views. mDirtyFlags is the state these methods share, always read and written while holding the
 * lock on this.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public class ViewRecordPopupQuantitiesUnitBindingImpl extends ViewRecordPopupQuantitiesUnitBinding  {

    /**
     * No included layouts exist here, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by id rather than by tag to their slot in the bindings array. The title
        // layout goes to slot 17, the last of 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_tab_quantities_unit_title, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's tree and fills 18 slots. Slot 0 is the root, slots 1 to 16 are
     * the tagged views and slot 17 is the title found by id.
     */
    public ViewRecordPopupQuantitiesUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewRecordPopupQuantitiesUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent's parameters by name, not by index. For example, Ci
        // takes slot 8 and the cancel text view takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[11]
            );
        // The root layout is kept privately because no public field refers to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags the layout left lets callers use setTag on these views. The title at
        // slot 17 was found by id, so it is skipped.
        this.mboundView0.setTag(null);
        this.recordTabQuantitiesUnitCi.setTag(null);
        this.recordTabQuantitiesUnitCun.setTag(null);
        this.recordTabQuantitiesUnitDun.setTag(null);
        this.recordTabQuantitiesUnitGe.setTag(null);
        this.recordTabQuantitiesUnitKuai.setTag(null);
        this.recordTabQuantitiesUnitKun.setTag(null);
        this.recordTabQuantitiesUnitLfmi.setTag(null);
        this.recordTabQuantitiesUnitMi.setTag(null);
        this.recordTabQuantitiesUnitPfmi.setTag(null);
        this.recordTabQuantitiesUnitTai.setTag(null);
        this.recordTabQuantitiesUnitTian.setTag(null);
        this.recordTabQuantitiesUnitTitleCancel.setTag(null);
        this.recordTabQuantitiesUnitXiang.setTag(null);
        this.recordTabQuantitiesUnitZhu.setTag(null);
        this.recordTabQuantitiesUnitZong.setTag(null);
        this.recordTabQuantitiesUnitZu.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Sets bit 0x2 and schedules a first pass. That pass runs even if setEvent is never
        // called, leaving the views with no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any earlier bits. 0x2 still falls within the 0x3
        // mask that executeBindings checks.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has run, and again after each setEvent until the
            // next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, the same id setEvent passes to notifyPropertyChanged. Any other
        // id returns false and leaves the binding untouched.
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
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 also
        // sees this handler.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under id 10, then schedules a pass. Several calls made
        // before that pass are handled by one pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setEvent that arrives during this pass
        // sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        android.view.View.OnClickListener eventOnClickEventAndroidViewViewOnClickListener = null;

        // Either bit 0x1 from setEvent or bit 0x2 from invalidateAll triggers the work. After the
        // constructor the bits are 0x2, and 0x2 & 0x3 = 2, so the views are updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // One listener object is created when first needed and reused afterwards. With a
                // null event the local stays null, and the views below lose their listener.
                if (event != null) {
                    // read event.onClickEvent
                    eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // All sixteen clickable views share the same listener, so the handler receives the clicked
        // view and must tell them apart itself.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recordTabQuantitiesUnitCi.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitCun.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitDun.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitGe.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitKuai.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitKun.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitLfmi.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitMi.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitPfmi.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitTai.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitTian.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitTitleCancel.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitXiang.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitZhu.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitZong.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabQuantitiesUnitZu.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set only from a non-null event in executeBindings, so onClick does not see null here.
         */
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listeners in the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the handler.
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
