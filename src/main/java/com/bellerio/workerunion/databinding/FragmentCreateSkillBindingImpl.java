/*
 * Connects the create-skill layout to a SkillViewModel and an OnClickEvent. The skill-name
 * EditText shows viewModel.skillName and writes the user's edits back into it. The save and
 * save-and-next buttons share one click listener that forwards to the event. Setters and LiveData
 * changes only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and reapplies just the branches they select. Bit 0x8, set by invalidateAll,
 * selects every branch, so the first pass after construction fills in the text, the listeners and
 * the text watcher together.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.me.card.skill.SkillViewModel;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

public class FragmentCreateSkillBindingImpl extends FragmentCreateSkillBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;
    // writes the edited text of etSkillName back into viewModel.skillName
    private InverseBindingListener etSkillNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change reported by the watcher installed in executeBindings, and
            // reads the view's current text as a String.
            String textString = TextViewBindingAdapter.getTextString(etSkillName);
            SkillViewModel viewModel = mViewModel;
            // With no view model or a null skillName the edit is dropped, so nothing is written
            // back until both exist.
            if (viewModel != null) {
                MutableLiveData<String> skillName = viewModel.skillName;
                if (skillName != null) {
                    skillName.setValue(textString);
                }
            }
        }
    };

    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 6 of the bindings array; slots 0 to 3 hold the root and the
        // three views that carry bindings, which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutInfo, 4);
        sViewsWithIds.put(R.id.txtSkillTitle, 5);
        sViewsWithIds.put(R.id.photoPickerView, 6);
    }

    public FragmentCreateSkillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, one for each index 0 through 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreateSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed skillName LiveData used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[4]
            , (PickerPhotoView) bindings[6]
            , (TextView) bindings[5]
            );
        // The tags of the bound views and the root are cleared once mapping is done; setRootTag
        // then ties the root to this binding.
        this.btnSave.setTag(null);
        this.btnSaveAndNext.setTag(null);
        this.etSkillName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until that pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // adds fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        com.bellerio.workerunion.viewmodel.me.card.skill.SkillViewModel viewModel = mViewModel;
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        java.lang.String viewModelSkillName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSkillName1 = null;

        // 0xb is 0x8 | 0x2 | 0x1: full invalidation, a new view model or a new skillName value.
        // Example: after setViewModel only 0x2 is set, so 0x2 & 0xb = 2 rebinds the text, while
        // 0x2 & 0xc = 0 leaves the click listeners untouched.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.skillName
                    viewModelSkillName1 = viewModel.skillName;
                }
                // Runs even when viewModel or skillName is null, keeping slot 0 registered to
                // whichever LiveData is current, so its later changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelSkillName1);


                if (viewModelSkillName1 != null) {
                    // read viewModel.skillName.getValue()
                    viewModelSkillName = viewModelSkillName1.getValue();
                }
        }
        // 0xc is 0x8 | 0x4: full invalidation or a new event.
        if ((dirtyFlags & 0xcL) != 0) {

            OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;
            // A null event leaves the listener null, so both buttons lose their click handler.
            if (event != null) {
                eventOnClickEventAndroidViewViewOnClickListener = mEventOnClickEventAndroidViewViewOnClickListener;
                // One OnClickListenerImpl is created on first need and kept; later passes only
                // swap its target event.
                if (eventOnClickEventAndroidViewViewOnClickListener == null) {
                    eventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mEventOnClickEventAndroidViewViewOnClickListener = eventOnClickEventAndroidViewViewOnClickListener;
                }
                eventOnClickEventAndroidViewViewOnClickListener = eventOnClickEventAndroidViewViewOnClickListener.setValue(event);
            }

            // Both buttons get the same listener; the clicked View passed to onClickEvent is what
            // tells them apart.
            this.btnSave.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.btnSaveAndNext.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Text is pushed when skillName's value, the view model or everything changed; a null
            // value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSkillName, viewModelSkillName);
        }
        // The inverse listener never changes, so the watcher is attached only on full invalidation
        // (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSkillName,
            (TextViewBindingAdapter.BeforeTextChanged) null,
            (TextViewBindingAdapter.OnTextChanged) null,
            (TextViewBindingAdapter.AfterTextChanged) null,
            etSkillNameandroidTextAttrChanged);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which alone selects every branch of
                // executeBindings.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkillName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSkillName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSkillName, int fieldId) {
        // Only fieldId 0 marks the text dirty (0x1) and returns true so that a rebind follows;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 10 are the ids that setViewModel and setEvent announce through
        // notifyPropertyChanged; any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (32 == variableId) {
            setViewModel((com.bellerio.workerunion.viewmodel.me.card.skill.SkillViewModel) variable);
        }
        else if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SkillViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        /**
         * Returning null for a null event lets executeBindings install no listener, rather than
         * one that would forward to null.
         */
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the current event.
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skillName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): empty
    flag mapping end*/
}
