/*
 * Binds the record-account fragment layout. A static table maps view ids to slots in a bindings
 * array, and the constructors pull views from that array into the base class fields.
 * executeBindings then puts the current click handler on nine clickable views. Setters record
 * changes as bits in mDirtyFlags and schedule a rebind; executeBindings reads and clears those
 * bits under the instance lock and only touches views when a relevant bit is set. One cached
 * OnClickListenerImpl is re-pointed at each new event, so repeated setEvent calls reuse the same
 * listener.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;

public class FragmentRecordAccountBindingImpl extends FragmentRecordAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with its slot in the bindings array, and the slot numbers
        // must match the casts in the private constructor. Slots 0 to 9 are not listed here; those
        // are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.segmentTab, 10);
        sViewsWithIds.put(R.id.ivArrow, 11);
        sViewsWithIds.put(R.id.layoutWorkerPicker, 12);
        sViewsWithIds.put(R.id.txtPickerNumber, 13);
        sViewsWithIds.put(R.id.pickerNumberView, 14);
        sViewsWithIds.put(R.id.itemSalary, 15);
        sViewsWithIds.put(R.id.layoutBorrowView, 16);
        sViewsWithIds.put(R.id.txtTypeTag1, 17);
        sViewsWithIds.put(R.id.txtTypeTag2, 18);
        sViewsWithIds.put(R.id.borrowTypeList, 19);
        sViewsWithIds.put(R.id.etRemark, 20);
        sViewsWithIds.put(R.id.photoPickerView, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    public FragmentRecordAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 22 slots, indices 0 to 21, which must reach the highest
        // slot used by sViewsWithIds and the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRecordAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Each cast takes one slot, and a slot holding a view of
        // another type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[20]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[6]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[1]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView) bindings[21]
            , (com.bellerio.workerunion.widget.pickermember.PickerMember) bindings[14]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // The views in slots 0 to 9 were found through their tags during mapping, and the tags are
        // reset to null once the array has been read.
        this.btnSave.setTag(null);
        this.btnSaveAndNext.setTag(null);
        this.itemDate.setTag(null);
        this.itemLeader.setTag(null);
        this.layoutProject.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtPickerAll.setTag(null);
        this.txtProjectName.setTag(null);
        this.txtSwitchOrCreate.setTag(null);
        // Associates the root view with this binding so a later lookup on the same root finds it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass handles the listeners even if
        // setEvent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing. Bit 2 alone passes the 0x5 test in
                // executeBindings, so it forces the listener pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 1 (0x2), which no setter in this class
            // sets.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the variable ids this layout accepts, and setEvent announces id 10 through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.bellerio.workerunion.viewmodel.record.RecordViewModel) variable);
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
            // Bit 0 marks the event as changed. notifyPropertyChanged(10) informs registered
            // property callbacks, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bellerio.workerunion.viewmodel.record.RecordViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, and executeBindings reads nothing from
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs while views are
            // being updated then sets fresh bits for a later pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        OnClickListenerImpl androidViewViewOnClickListenerImpl = null;

        // Mask 0x5 covers bit 0 (event changed) and bit 2 (full invalidation). For example, after
        // the constructor the flags are 0x4, and 0x4 & 0x5 = 4 lets the pass run. Flags of only
        // 0x2 give 0, so the pass is skipped.
        if ((dirtyFlags & 0x5L) != 0 && event != null) {
            // reuse the cached listener, creating it on first use
            if (mEventOnClickEventAndroidViewViewOnClickListener == null) {
                mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The event is non-null at this point, so setValue returns the cached listener itself.
            androidViewViewOnClickListenerImpl = mEventOnClickEventAndroidViewViewOnClickListener.setValue(event);
        }
        // When the event is null the local stays null, and every one of the nine views has its
        // click listener cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSave.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.btnSaveAndNext.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.itemDate.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.itemLeader.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.layoutProject.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.mboundView3.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.txtPickerAll.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.txtProjectName.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.txtSwitchOrCreate.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler clicks are forwarded to; it is replaced on each rebind instead of creating a
         * new listener.
         */
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // to clear a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every view shares this listener, so the handler tells them apart by the view passed
            // in.
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
