/*
 * Binds the wage popup. The cancel and confirm texts share one click listener that forwards to the
 * event variable, while the inputs, rows and radio controls are only located and exposed. setEvent
 * and invalidateAll mark mDirtyFlags under the lock and request a rebind. executeBindings takes
 * and clears the bits and, if either is set, builds or retargets the listener and assigns it to
 * both texts.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public class ViewRecordPopupWageLevelBindingImpl extends ViewRecordPopupWageLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Slots 3 to 17 are found by id, while 0, 1 and 2 are found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_tab_wage_level_bottom_item0_et, 3);
        sViewsWithIds.put(R.id.record_tab_wage_level_bottom_item0_tv, 4);
        sViewsWithIds.put(R.id.record_tab_wage_level_bottom_item1_et, 5);
        sViewsWithIds.put(R.id.record_tab_wage_level_bottom_item1_tv, 6);
        sViewsWithIds.put(R.id.record_tab_wage_level_radiogroup, 7);
        sViewsWithIds.put(R.id.record_tab_wage_level_radio0, 8);
        sViewsWithIds.put(R.id.record_tab_wage_level_radio1, 9);
        sViewsWithIds.put(R.id.record_tab_wage_level_bottom_item3, 10);
        sViewsWithIds.put(R.id.record_tab_wage_level_bottom_item3_et, 11);
        sViewsWithIds.put(R.id.record_tab_wage_level_bottom_item3_tv, 12);
        sViewsWithIds.put(R.id.record_tab_wage_level_bottom_item4, 13);
        sViewsWithIds.put(R.id.record_tab_wage_level_bottom_item4_tv, 14);
        sViewsWithIds.put(R.id.record_tab_wage_level_bottom_item5, 15);
        sViewsWithIds.put(R.id.record_tab_wage_level_bottom_item5_et, 16);
        sViewsWithIds.put(R.id.record_tab_wage_level_bottom_item5_tv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    /**
     * 18 slots: 0 is the root, 1 and 2 are the cancel and confirm texts, and 3 to 17 come from
     * sViewsWithIds.
     */
    public ViewRecordPopupWageLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewRecordPopupWageLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the radio group in slot 7 is passed after the
        // radio buttons in slots 8 and 9, to match the superclass parameter list.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views located by tag have it cleared; those from sViewsWithIds are left as they
        // are.
        this.recordTabWageLevelTitleCancel.setTag(null);
        this.recordTabWageLevelTitleConfirm.setTag(null);
        setRootTag(root);
        // Queues the first pass, so both texts get a listener, or null, even if setEvent is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the event variable id. A value of another type makes the cast throw, and any other
        // id returns false.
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
        // Observers hear about property 10 before the rebind is queued.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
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

        // Example: the first pass after invalidateAll has dirtyFlags 0x2, and 0x2 & 0x3 = 0x2. If
        // an event is already set, the cached listener is created and pointed at it.
        if ((dirtyFlags & 0x3L) != 0 && event != null) {
            eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
        }
        // Runs even when the event is null, so both texts lose any previous listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recordTabWageLevelTitleCancel.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.recordTabWageLevelTitleConfirm.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OnClickEvent value;
        public OnClickListenerImpl setValue(OnClickEvent value) {
            this.value = value;
            // A null event returns null, so the texts get no listener instead of one that would
            // fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a view only ever receives this instance after
            // setValue returned it for a non-null event.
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
