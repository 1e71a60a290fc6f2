/*
 * Binds the settlement-data form. It keeps the remark EditText and the view model's description
 * LiveData in sync both ways, and attaches one click handler to the save button and the date row.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes the bits and updates only the groups they select. The flag map fixes the bits: 0x1
 * description, 0x2 view model, 0x4 event and 0x8 full refresh. Edits flow back through
 * etRemarkandroidTextAttrChanged, which the full-refresh pass installs as a text watcher.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.viewmodel.record.unsettled.UnsettledSalaryViewModel;

public class FragmentSettlementDataBindingImpl extends FragmentSettlementDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 come from ids. The bound views itemDate, etRemark and btnSave occupy slots
        // 1 to 3 without entries here.
        sViewsWithIds.put(R.id.itemProject, 4);
        sViewsWithIds.put(R.id.itemWorker, 5);
        sViewsWithIds.put(R.id.itemSettle, 6);
        sViewsWithIds.put(R.id.photoPickerView, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the watcher reports an edit. It reads the EditText's current text and stores
        // it in viewModel.description, the reverse of the text binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.getValue()
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            UnsettledSalaryViewModel viewModel = mViewModel;
            // With no view model or no description LiveData, the edit is dropped.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelDescription = viewModel.description;
                if (viewModelDescription != null) {
                    viewModelDescription.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/

    public FragmentSettlementDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, three bound views at 1 to 3 and four id views at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettlementDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 asks for one observed-field slot. Slot 0 tracks viewModel.description.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[1]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[4]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[6]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[5]
            , (com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView) bindings[7]
            );
        // Clears the tags on the three views that receive bindings.
        this.btnSave.setTag(null);
        this.etRemark.setTag(null);
        this.itemDate.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both mask checks in executeBindings include it, and
                // only this bit installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the ids that setViewModel (32) and setEvent (10) pass to notifyPropertyChanged.
        // Any other id returns false.
        if (32 == variableId) {
            setViewModel((com.bellerio.workerunion.viewmodel.record.unsettled.UnsettledSalaryViewModel) variable);
        }
        else if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bellerio.workerunion.viewmodel.record.unsettled.UnsettledSalaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read description and reset the remark text, but not the
            // click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x4 makes the next pass rebuild the click listeners only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the description LiveData registered in executeBindings. Other slots do
                // not exist, so they fall through to false.
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // A LiveData update arrives with fieldId 0. It sets the description bit, and the returned
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so the whole pass works on the same objects.
        com.bellerio.workerunion.viewmodel.record.unsettled.UnsettledSalaryViewModel viewModel = mViewModel;
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;

        // The mask 0xb covers description (0x1), view model (0x2) and full refresh (0x8). For
        // example, after setViewModel the flags are 0x2, so 0x2 & 0xb runs this block while 0x2 &
        // 0xc skips the listener block.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                // Points slot 0 at the current description LiveData. With a new view model the
                // slot follows the new LiveData, and with null it observes nothing.
                updateLiveDataRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
        }
        // The mask 0xc covers event (0x4) and full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // A null event leaves the listener null, so the two setOnClickListener calls below
                // remove any earlier listener.
                if (event != null) {
                    // read event::onClickEvent
                    eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.btnSave.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            // The date row shares the button's listener instance. Each click hands its own view to
            // onClickEvent.
            this.itemDate.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
        // A null view model or LiveData value passes null text to the remark field.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewModelDescriptionGetValue);
        }
        // The watcher is installed only when the full-refresh bit is set. Only the inverse
        // listener is given; the other three callbacks are null.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler wrapped for clicks. setValue replaces it on each rebind so both views keep
         * the same listener object.
         */
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            // Returns null for a null handler, so callers clear the listener instead of installing
            // an empty wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, the save button or the date row, on to the handler.
            this.value.onClickEvent(arg0); 
        }
    }
}
