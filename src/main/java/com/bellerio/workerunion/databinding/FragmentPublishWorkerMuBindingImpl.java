/*
 * Connects the publish-worker form to a PublishWorkerViewModel and an OnClickEvent handler, in
 * both directions. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, and updates only the
 * views whose bits are set. Text typed into the four edit fields flows back through the inverse
 * listeners into the matching MutableLiveData. One shared OnClickListenerImpl forwards clicks on
 * the confirm button and the two row layouts to the event handler.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.R;

public class FragmentPublishWorkerMuBindingImpl extends FragmentPublishWorkerMuBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 21 of the bindings array, for views that have an id but no
        // binding expression. Slots 0 to 7 hold the root and the tagged views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTag, 8);
        sViewsWithIds.put(R.id.txtTitle1, 9);
        sViewsWithIds.put(R.id.txtDesc1, 10);
        sViewsWithIds.put(R.id.ivArrow1, 11);
        sViewsWithIds.put(R.id.viewLine1, 12);
        sViewsWithIds.put(R.id.txtTitle2, 13);
        sViewsWithIds.put(R.id.txtDesc2, 14);
        sViewsWithIds.put(R.id.ivArrow2, 15);
        sViewsWithIds.put(R.id.viewLine3, 16);
        sViewsWithIds.put(R.id.viewLine4, 17);
        sViewsWithIds.put(R.id.lineSpace, 18);
        sViewsWithIds.put(R.id.lineSpace2, 19);
        sViewsWithIds.put(R.id.btnLayout, 20);
        sViewsWithIds.put(R.id.selectView, 21);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created on the first bind that has a non-null event, then reused by every later rebind.
     */
    private OnClickListenerImpl mEventOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener remarkTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewmodel.remark.getValue()
            //         is mViewmodel.remark.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(erRemark);
            // mViewmodel != null
            boolean mViewmodelJavaLangObjectNull = false;
            // mViewmodel
            com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel mViewmodel = FragmentPublishWorkerMuBindingImpl.this.mViewmodel;
            // mViewmodel.remark != null
            boolean mViewmodelRemarkJavaLangObjectNull = false;
            // mViewmodel.remark
            MutableLiveData<java.lang.String> mViewmodelRemark = null;

            mViewmodelJavaLangObjectNull = (mViewmodel) != (null);
            if (mViewmodelJavaLangObjectNull) {

                mViewmodelRemark = mViewmodel.remark;

                mViewmodelRemarkJavaLangObjectNull = (mViewmodelRemark) != (null);
                if (mViewmodelRemarkJavaLangObjectNull) {

                    // This setValue fires the remark observer registered in slot 2, which sets
                    // flag 0x4 and schedules a rebind that writes the same value back to erRemark.
                    mViewmodelRemark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the remark watcher, but copies etContact into the viewmodel field named
     * contract (slot 1, flag 0x2).
     */
    private InverseBindingListener contactTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewmodel.contract.getValue()
            //         is mViewmodel.contract.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etContact);
            // mViewmodel.contract != null
            boolean mViewmodelContractJavaLangObjectNull = false;
            // mViewmodel.contract
            MutableLiveData<java.lang.String> mViewmodelContract = null;
            // mViewmodel != null
            boolean mViewmodelJavaLangObjectNull = false;
            // mViewmodel
            com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel mViewmodel = FragmentPublishWorkerMuBindingImpl.this.mViewmodel;

            mViewmodelJavaLangObjectNull = (mViewmodel) != (null);
            if (mViewmodelJavaLangObjectNull) {

                mViewmodelContract = mViewmodel.contract;

                mViewmodelContractJavaLangObjectNull = (mViewmodelContract) != (null);
                if (mViewmodelContractJavaLangObjectNull) {

                    mViewmodelContract.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, copying etContactPhone into contractPhone (slot 0, flag 0x1).
     */
    private InverseBindingListener contactPhoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewmodel.contractPhone.getValue()
            //         is mViewmodel.contractPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etContactPhone);
            // mViewmodel != null
            boolean mViewmodelJavaLangObjectNull = false;
            // mViewmodel.contractPhone != null
            boolean mViewmodelContractPhoneJavaLangObjectNull = false;
            // mViewmodel.contractPhone
            MutableLiveData<java.lang.String> mViewmodelContractPhone = null;
            // mViewmodel
            com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel mViewmodel = FragmentPublishWorkerMuBindingImpl.this.mViewmodel;

            mViewmodelJavaLangObjectNull = (mViewmodel) != (null);
            if (mViewmodelJavaLangObjectNull) {

                mViewmodelContractPhone = mViewmodel.contractPhone;

                mViewmodelContractPhoneJavaLangObjectNull = (mViewmodelContractPhone) != (null);
                if (mViewmodelContractPhoneJavaLangObjectNull) {

                    mViewmodelContractPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, copying etTitle into titleText (slot 3, flag 0x8).
     */
    private InverseBindingListener titleTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewmodel.titleText.getValue()
            //         is mViewmodel.titleText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // mViewmodel.titleText != null
            boolean mViewmodelTitleTextJavaLangObjectNull = false;
            // mViewmodel
            com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel mViewmodel = FragmentPublishWorkerMuBindingImpl.this.mViewmodel;
            // mViewmodel != null
            boolean mViewmodelJavaLangObjectNull = false;
            // mViewmodel.titleText
            MutableLiveData<java.lang.String> mViewmodelTitleText = null;

            mViewmodelJavaLangObjectNull = (mViewmodel) != (null);
            if (mViewmodelJavaLangObjectNull) {

                mViewmodelTitleText = mViewmodel.titleText;

                mViewmodelTitleTextJavaLangObjectNull = (mViewmodelTitleText) != (null);
                if (mViewmodelTitleTextJavaLangObjectNull) {

                    mViewmodelTitleText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPublishWorkerMuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 22-element array, indexed 0 to
        // 21, from view tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPublishWorkerMuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each of the LiveData fields 0 to 3 that
        // onFieldChange dispatches on. Each cast picks the array slot for one view in the parent's
        // constructor order, for example slot 7 for btnConfirm.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (com.bellerio.workerunion.widget.selectview.SelectView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // The tags were only markers for mapBindings, so they are cleared once the views are
        // captured.
        this.btnConfirm.setTag(null);
        this.erRemark.setTag(null);
        this.etContact.setTag(null);
        this.etContactPhone.setTag(null);
        this.etTitle.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, which also attaches the four text watchers.
        invalidateAll();
    }

    /**
     * Setting only 0x40 is enough for a full rebind, because every mask tested in executeBindings
     * (0x50, 0x6f, 0x61, 0x62, 0x64, 0x68, 0x40) contains that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any change has been recorded but not yet applied by executeBindings.
     */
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
     * Routes a variable by its id to the matching setter. The ids are the same ones the setters
     * pass to notifyPropertyChanged. Returns false for any other id, so the caller knows this
     * layout does not use that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else if (33 == variableId) {
            setViewmodel((com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x10, which only the click-listener branch (mask 0x50) reacts to. The text fields
     * are left alone.
     */
    @Override
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets flag 0x20, which every LiveData mask contains. For example, 0x20 & 0x61 = 0x20, so all
     * four LiveData are read again from the new viewmodel and re-registered.
     */
    @Override
    public void setViewmodel(@Nullable com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration: 0 contractPhone, 1
     * contract, 2 remark, 3 titleText. Returning true asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelContractPhone((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelContract((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelRemark((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTitleText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed. Any other id is ignored and returns false, so no
     * rebind follows.
     */
    private boolean onChangeViewmodelContractPhone(MutableLiveData<java.lang.String> ViewmodelContractPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x2 so the next pass rewrites etContact.
     */
    private boolean onChangeViewmodelContract(MutableLiveData<java.lang.String> ViewmodelContract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x4 so the next pass rewrites erRemark.
     */
    private boolean onChangeViewmodelRemark(MutableLiveData<java.lang.String> ViewmodelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x8 so the next pass rewrites etTitle.
     */
    private boolean onChangeViewmodelTitleText(MutableLiveData<java.lang.String> ViewmodelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them inside one lock. A change that arrives while binding is
        // running then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelContractPhoneGetValue = null;
        MutableLiveData<java.lang.String> viewmodelContractPhone = null;
        java.lang.String viewmodelContractGetValue = null;
        MutableLiveData<java.lang.String> viewmodelContract = null;
        MutableLiveData<java.lang.String> viewmodelRemark = null;
        java.lang.String viewmodelTitleTextGetValue = null;
        // The event and the viewmodel are each read once into locals, so a setter running during
        // this pass cannot mix old and new objects.
        com.bellerio.workerunion.interfaces.OnClickEvent Event = mEvent;
        android.view.View.OnClickListener eventOnClickListener = null;
        java.lang.String viewmodelRemarkGetValue = null;
        com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel Viewmodel = mViewmodel;
        MutableLiveData<java.lang.String> viewmodelTitleText = null;

        // 0x50 means the event changed or a full bind is due.
        if ((dirtyFlags & 0x50L) != 0) {

                // With a null event the listener stays null, and the click views below get their
                // listener cleared.
                if (Event != null) {
                    // read Event::onClickEvent
                    eventOnClickListener = (((mEventOnClickListener == null) ? (mEventOnClickListener = new OnClickListenerImpl()) : mEventOnClickListener).setValue(Event));
                }
        }
        // 0x6f covers the four LiveData bits, the viewmodel bit and the full-bind bit. An
        // event-only change (0x10) skips all LiveData work.
        if ((dirtyFlags & 0x6fL) != 0) {

                // 0x61 means the contractPhone value, the viewmodel or a full bind changed.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (Viewmodel != null) {
                            // read Viewmodel.contractPhone
                            viewmodelContractPhone = Viewmodel.contractPhone;
                        }
                        // Moves slot 0's observer from the previous LiveData to this one. It runs
                        // even when the value is null, so a removed viewmodel stops sending
                        // updates here.
                        updateLiveDataRegistration(0, viewmodelContractPhone);


                        // With no viewmodel or LiveData the text value stays null, and that null
                        // is what gets set on the view.
                        if (viewmodelContractPhone != null) {
                            // read Viewmodel.contractPhone.getValue()
                            viewmodelContractPhoneGetValue = viewmodelContractPhone.getValue();
                        }
                }
                // 0x62 means the contract value, the viewmodel or a full bind changed. The
                // observer goes to slot 1.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (Viewmodel != null) {
                            // read Viewmodel.contract
                            viewmodelContract = Viewmodel.contract;
                        }
                        updateLiveDataRegistration(1, viewmodelContract);


                        if (viewmodelContract != null) {
                            // read Viewmodel.contract.getValue()
                            viewmodelContractGetValue = viewmodelContract.getValue();
                        }
                }
                // 0x64 means the remark value, the viewmodel or a full bind changed. The observer
                // goes to slot 2.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (Viewmodel != null) {
                            // read Viewmodel.remark
                            viewmodelRemark = Viewmodel.remark;
                        }
                        updateLiveDataRegistration(2, viewmodelRemark);


                        if (viewmodelRemark != null) {
                            // read Viewmodel.remark.getValue()
                            viewmodelRemarkGetValue = viewmodelRemark.getValue();
                        }
                }
                // 0x68 means the titleText value, the viewmodel or a full bind changed. The
                // observer goes to slot 3.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (Viewmodel != null) {
                            // read Viewmodel.titleText
                            viewmodelTitleText = Viewmodel.titleText;
                        }
                        updateLiveDataRegistration(3, viewmodelTitleText);


                        if (viewmodelTitleText != null) {
                            // read Viewmodel.titleText.getValue()
                            viewmodelTitleTextGetValue = viewmodelTitleText.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // All three views share one listener, so the handler tells them apart by the View it
            // receives.
            this.btnConfirm.setOnClickListener(eventOnClickListener);
            this.layout1.setOnClickListener(eventOnClickListener);
            this.layout2.setOnClickListener(eventOnClickListener);
        }
        // A remark-only change sets just 0x4. The test 0x4 & 0x64 is non-zero, while 0x62, 0x61
        // and 0x68 give zero, so only erRemark is rewritten.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.erRemark, viewmodelRemarkGetValue);
        }
        // Only a full bind carries 0x40, so the watchers are attached once rather than on every
        // text change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.erRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactPhoneTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextWatcher);
        }
        // Rewrites etContact when the contract value, the viewmodel or a full bind changed.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContact, viewmodelContractGetValue);
        }
        // Rewrites etContactPhone when the contractPhone value, the viewmodel or a full bind
        // changed.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactPhone, viewmodelContractPhoneGetValue);
        }
        // Rewrites etTitle when the titleText value, the viewmodel or a full bind changed.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewmodelTitleTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is replaced on each rebind that has a
         * non-null event.
         */
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        /**
         * Returns null when given a null handler, so the caller ends up with no listener.
         * Otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the handler.
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.contractPhone
        flag 1 (0x2L): viewmodel.contract
        flag 2 (0x4L): viewmodel.remark
        flag 3 (0x8L): viewmodel.titleText
        flag 4 (0x10L): Event
        flag 5 (0x20L): Viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
