/*
 * Connects a CardViewModel and an OnClickEvent to the fragment_base_info views and keeps etInfo's
 * text and the view model's description in step in both directions. Setters and the LiveData
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and updates only the views whose inputs changed. One
 * shared OnClickListenerImpl forwards clicks from eleven views to the same handler. A text watcher
 * installed on the first pass pushes each edit of etInfo back into description.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.viewmodel.me.card.CardViewModel;

public class FragmentBaseInfoBindingImpl extends FragmentBaseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array. Slots 13 to 21 follow the 13 tagged views at 0 to 12, which is why mapBindings is
        // given 22. itemName, itemPhone and itemWorkAge are among them, so they never receive the
        // click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainInfoLayout, 13);
        sViewsWithIds.put(R.id.itemName, 14);
        sViewsWithIds.put(R.id.itemPhone, 15);
        sViewsWithIds.put(R.id.itemWorkAge, 16);
        sViewsWithIds.put(R.id.layoutInput, 17);
        sViewsWithIds.put(R.id.btnLayout, 18);
        sViewsWithIds.put(R.id.layoutVoiceHandle, 19);
        sViewsWithIds.put(R.id.txtTag, 20);
        sViewsWithIds.put(R.id.selectView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    /**
     * Runs when etInfo's text changes, through the watcher attached in executeBindings. It writes
     * the text into viewmodel.description and does nothing if the view model or description is
     * null. If description is observed, the change then sets flag 0x1, and the next pass sets the
     * same string back into etInfo.
     */
    @NonNull
    private InverseBindingListener etInfoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.description.getValue()
            String viewmodelDescriptionGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInfo);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            CardViewModel viewmodel = mViewmodel;
            // viewmodel.description != null
            boolean viewmodelDescriptionJavaLangObjectNull = false;
            // viewmodel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDescription = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelDescription = viewmodel.description;

                viewmodelDescriptionJavaLangObjectNull = (viewmodelDescription) != (null);
                if (viewmodelDescriptionJavaLangObjectNull) {

                    viewmodelDescription.setValue(((java.lang.String) (viewmodelDescriptionGetValue)));
                }
            }
        }
    };

    // Field id constants
    private static final int ID_VIEWMODELDESCRIPTION = 0;

    /**
     * Bit 0x1 means description changed, 0x2 event, 0x4 viewmodel and 0x8 a full rebind; the
     * constructor's invalidateAll replaces the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the description LiveData. Each cast index
        // must match the slot mapBindings assigned: tagged views use 0 to 12 and id-only views 13
        // to 21.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[1]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[5]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[2]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[3]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[14]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[4]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[15]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[16]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[6]
            , (com.bellerio.workerunion.widget.SettingItem) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.bellerio.workerunion.widget.voice.VoiceView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.bellerio.workerunion.widget.selectview.SelectView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            );
        this.btnConfirm.setTag(null);
        this.etInfo.setTag(null);
        this.itemAvatar.setTag(null);
        this.itemBirth.setTag(null);
        this.itemGender.setTag(null);
        this.itemIdentity.setTag(null);
        this.itemNation.setTag(null);
        this.itemWorkPlace.setTag(null);
        this.itemWorkType.setTag(null);
        this.ivClose.setTag(null);
        this.layoutVoice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtVoiceOver.setTag(null);
        // setRootTag records this binding on the root so a later bind() can find it, and
        // invalidateAll schedules the first full pass that sets listeners, text and the watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches by variable id: 10 and 33 are the ids that setEvent and setViewmodel report to
     * notifyPropertyChanged. Any other id returns false, telling the caller the variable is
     * unknown here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else if (33 == variableId) {
            setViewmodel((com.bellerio.workerunion.viewmodel.me.card.CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x2 is set, so the next pass rewires the click listeners but leaves etInfo's text
     * alone.
     */
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only bit 0x4 is set. Because 0x4 & 0xd is non-zero, the next pass re-registers the new
     * model's description and refreshes etInfo. Because 0x4 & 0xa is zero, the listeners stay as
     * they are.
     */
    public void setViewmodel(@Nullable com.bellerio.workerunion.viewmodel.me.card.CardViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case ID_VIEWMODELDESCRIPTION :
                return onChangeViewmodelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the LiveData value itself changed; returning true tells the base
     * class to schedule a rebind.
     */
    private boolean onChangeViewmodelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDescription, int fieldId) {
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
        // Flags are copied and cleared inside the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        com.bellerio.workerunion.viewmodel.me.card.CardViewModel viewmodel = mViewmodel;
        OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDescriptionGetValueAndroidxLifecycleMutableLiveDataJavaLangString = null;

        // Mask 0xa means a new event or a full rebind. The listener object is created once and
        // reused. When event is null, the local stays null and every view below loses its
        // listener.
        if ((dirtyFlags & 0xaL) != 0) {
                if (event != null) {
                    // read event::onClickEvent
                    if (mEventOnClickEventAndroidViewViewOnClickListener == null) {
                        mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventOnClickEventAndroidViewViewOnClickListener = mEventOnClickEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // Mask 0xd covers description, viewmodel or a full rebind. updateLiveDataRegistration
        // moves slot 0 to the current description, or releases it when there is no view model. The
        // LiveData is observed only once the binding has a lifecycle owner.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.description
                    viewmodelDescriptionGetValueAndroidxLifecycleMutableLiveDataJavaLangString = viewmodel.description;
                }
            updateLiveDataRegistration(0, viewmodelDescriptionGetValueAndroidxLifecycleMutableLiveDataJavaLangString);

                if (viewmodelDescriptionGetValueAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    // read viewmodel.description.getValue()
                    viewmodelDescriptionGetValue = viewmodelDescriptionGetValueAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnConfirm.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.itemAvatar.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.itemBirth.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.itemGender.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.itemIdentity.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.itemNation.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.itemWorkPlace.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.itemWorkType.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.layoutVoice.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.txtVoiceOver.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInfo, viewmodelDescriptionGetValue);
        }
        // Only a full rebind (0x8) installs the watcher, so it is attached on the first pass and
        // again only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
            , etInfoandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.description
        flag 1 (0x2L): event
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        /**
         * Returns itself only when value is non-null, so callers get null for a missing handler.
         * onClick forwards the clicked view, so one OnClickEvent can tell the eleven views apart.
         */
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEvent(arg0); 
        }
    }
}
