/*
 * Wires the grid-record workpoints layout to its single bindable variable, a click handler. The
 * static table maps view ids to slots in a 35-element array that mapBindings fills from the
 * inflated tree, and the private constructor passes those slots to the superclass. setEvent stores
 * the handler, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock and attaches one shared listener to the five clickable views.
 * The views are cleared when the handler is null.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentGridRecordWorkpointsBindingImpl extends FragmentGridRecordWorkpointsBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its slot in the bindings array; mapBindings uses it to put each
     * found view into the slot the constructor later reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 to 34 are listed here; slot 0 is the root and slots 1 to 5 are the views
        // the constructor untags and later gives click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_record_time_layout_0, 6);
        sViewsWithIds.put(R.id.grid_record_start_time, 7);
        sViewsWithIds.put(R.id.grid_record_end_time, 8);
        sViewsWithIds.put(R.id.grid_record_time_layout, 9);
        sViewsWithIds.put(R.id.grid_record_time_year, 10);
        sViewsWithIds.put(R.id.grid_record_time_month, 11);
        sViewsWithIds.put(R.id.item_grid_record_diangong_layout, 12);
        sViewsWithIds.put(R.id.item_grid_record_diangong_shangban, 13);
        sViewsWithIds.put(R.id.item_grid_record_diangong_jiaban, 14);
        sViewsWithIds.put(R.id.item_grid_record_diangong_money, 15);
        sViewsWithIds.put(R.id.item_grid_record_baogong_layout, 16);
        sViewsWithIds.put(R.id.record_contractor_workers, 17);
        sViewsWithIds.put(R.id.record_contract_type_day, 18);
        sViewsWithIds.put(R.id.item_grid_record_baogong_shangban, 19);
        sViewsWithIds.put(R.id.item_grid_record_baogong_jiaban, 20);
        sViewsWithIds.put(R.id.item_grid_record_baogong_money, 21);
        sViewsWithIds.put(R.id.item_grid_record_baogongliang_layout, 22);
        sViewsWithIds.put(R.id.record_contractor_workers_liang, 23);
        sViewsWithIds.put(R.id.record_contract_type_amount, 24);
        sViewsWithIds.put(R.id.item_grid_record_baogongliang_count, 25);
        sViewsWithIds.put(R.id.item_grid_record_baogongliang_money, 26);
        sViewsWithIds.put(R.id.item_grid_record_jiezhi_layout, 27);
        sViewsWithIds.put(R.id.item_grid_record_jiezhi_count, 28);
        sViewsWithIds.put(R.id.item_grid_record_jiezhi_money, 29);
        sViewsWithIds.put(R.id.item_grid_record_jiesuan_layout, 30);
        sViewsWithIds.put(R.id.item_grid_record_jiesuan_count, 31);
        sViewsWithIds.put(R.id.item_grid_record_jiesuan_money, 32);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 33);
        sViewsWithIds.put(R.id.item_grid_record_list, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    /**
     * Walks the inflated tree into an array of 35 slots, one for each index 0 to 34, then
     * delegates; a slot index of 35 or more would not fit.
     */
    public FragmentGridRecordWorkpointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentGridRecordWorkpointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false. Each cast must match the view type at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (com.bellerio.workerunion.widget.MySwipeRefreshLayout) bindings[33]
            );
        // Clears the tags on the five views that receive click listeners so the tree keeps no
        // leftover tags after mapping.
        this.gridRecordConditionScreening.setTag(null);
        this.gridRecordConditionScreening0.setTag(null);
        this.gridRecordTimeLeftArrow.setTag(null);
        this.gridRecordTimeRightArrow.setTag(null);
        this.itemGridRecordLookMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so a later lookup on the same root can find it.
        setRootTag(root);
        // Sets the full-rebind bit before any variable is set, so the first executeBindings still
        // runs and sets the listeners, to null if no handler was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit; nothing is lost because
            // executeBindings tests both bits together with the 0x3 mask.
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
        // Id 10 is the only variable handled, the same id setEvent reports in
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // applied.
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new handler.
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
        // Takes and clears the flags under the lock, so a setEvent arriving while bindings run
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        android.view.View.OnClickListener eventOnClickEventAndroidViewViewOnClickListener = null;

        // Runs when either the event bit or the full-rebind bit is set. Right after construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener object is created once and reused; with a null event it stays unset
            // here, and the views below get a null listener, which removes click handling.
            if (event != null) {
                // read event::onClickEvent
                eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views share one listener, which passes the clicked view to onClickEvent so
            // the handler can tell the views apart.
            this.gridRecordConditionScreening.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.gridRecordConditionScreening0.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.gridRecordTimeLeftArrow.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.gridRecordTimeRightArrow.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.itemGridRecordLookMore.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        /**
         * Returns null for a null handler so the caller attaches no listener; otherwise it returns
         * this reused instance.
         */
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue yields null
            // instead of the instance for a null handler.
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag: 0x1L event changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
