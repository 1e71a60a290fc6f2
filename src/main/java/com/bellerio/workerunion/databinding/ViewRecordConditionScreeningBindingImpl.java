/*
 * Binds the record condition screening layout to one OnClickEvent. Every clickable control in it,
 * twelve views from the back button to the confirm button, shares a single OnClickListenerImpl
 * that forwards each click, with the clicked view, to the current event. The constructor fills a
 * 20-slot array from the inflated tree, passes the views up to ViewRecordConditionScreeningBinding
 * and calls invalidateAll. setEvent and invalidateAll raise bits in mDirtyFlags under the instance
 * lock. executeBindings takes those bits, builds or reuses the listener and sets it on all twelve
 * views, or sets null when the event is null.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public class ViewRecordConditionScreeningBindingImpl extends ViewRecordConditionScreeningBinding  {

    /**
     * No included layouts, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 13 to 19 are assigned here by view id. The root and the twelve clickable views occupy
     * slots 0 to 12 and are not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_record_condition_screening_title, 13);
        sViewsWithIds.put(R.id.view_record_condition_screening_select_jigong, 14);
        sViewsWithIds.put(R.id.txt1, 15);
        sViewsWithIds.put(R.id.txt2, 16);
        sViewsWithIds.put(R.id.borrowTypeList, 17);
        sViewsWithIds.put(R.id.select_time, 18);
        sViewsWithIds.put(R.id.view_record_condition_screening_bottom, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    /**
     * 20 is the slot count and covers the indexes 0 to 19 read in the next constructor.
     */
    public ViewRecordConditionScreeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewRecordConditionScreeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameter list, not the slot numbers. For example, the
        // back button is slot 1, project is slot 2 and the confirm button is slot 12.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[12]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[10]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[3]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[2]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Slot 0 is the root ConstraintLayout. The superclass has no public field for it, so this
        // binding keeps its own reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears tags on the root and the twelve click targets after mapping. The views reached
        // only by id are not touched.
        this.mboundView0.setTag(null);
        this.viewRecordConditionScreeningBack.setTag(null);
        this.viewRecordConditionScreeningCheckBtn0.setTag(null);
        this.viewRecordConditionScreeningCheckBtn1.setTag(null);
        this.viewRecordConditionScreeningCheckBtn2.setTag(null);
        this.viewRecordConditionScreeningCheckBtn3.setTag(null);
        this.viewRecordConditionScreeningCheckBtn4.setTag(null);
        this.viewRecordConditionScreeningConfirm.setTag(null);
        this.viewRecordConditionScreeningEndTime.setTag(null);
        this.viewRecordConditionScreeningGrouper.setTag(null);
        this.viewRecordConditionScreeningProject.setTag(null);
        this.viewRecordConditionScreeningReset.setTag(null);
        this.viewRecordConditionScreeningStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1 bit. Both bits lead to the same work in
                // executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; there are no included bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is taken, and it is routed to setEvent. Other ids leave state alone and
     * return false. A value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set outside the lock, then bit 0x1 marks it dirty. Callbacks registered for
     * property 10 are notified and a rebind is requested.
     */
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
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
        // Example: setEvent(e) after a full bind leaves the flags at 0x1, so the snapshot passes
        // the 0x3 test and all twelve views get a listener that calls e. setEvent(null) passes the
        // same test but sets null on all twelve, removing their listeners.
        long dirtyFlags = 0;
        // Reading and clearing inside one lock keeps a concurrent setEvent from being lost,
        // because its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The cached listener is created at most once per binding and only its target changes,
            // so repeated rebinds allocate nothing new.
            if (event != null) {
                // read event::onClickEvent View
                androidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewRecordConditionScreeningBack.setOnClickListener(androidViewViewOnClickListener);
            this.viewRecordConditionScreeningCheckBtn0.setOnClickListener(androidViewViewOnClickListener);
            this.viewRecordConditionScreeningCheckBtn1.setOnClickListener(androidViewViewOnClickListener);
            this.viewRecordConditionScreeningCheckBtn2.setOnClickListener(androidViewViewOnClickListener);
            this.viewRecordConditionScreeningCheckBtn3.setOnClickListener(androidViewViewOnClickListener);
            this.viewRecordConditionScreeningCheckBtn4.setOnClickListener(androidViewViewOnClickListener);
            this.viewRecordConditionScreeningConfirm.setOnClickListener(androidViewViewOnClickListener);
            this.viewRecordConditionScreeningEndTime.setOnClickListener(androidViewViewOnClickListener);
            this.viewRecordConditionScreeningGrouper.setOnClickListener(androidViewViewOnClickListener);
            this.viewRecordConditionScreeningProject.setOnClickListener(androidViewViewOnClickListener);
            this.viewRecordConditionScreeningReset.setOnClickListener(androidViewViewOnClickListener);
            this.viewRecordConditionScreeningStartTime.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Single target for all twelve views; a later setValue redirects every one of them at
         * once.
         */
        private OnClickEvent value;

        /**
         * A null value yields null, so a listener without a target is never installed.
         */
        public OnClickListenerImpl setValue(OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClickEvent(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
