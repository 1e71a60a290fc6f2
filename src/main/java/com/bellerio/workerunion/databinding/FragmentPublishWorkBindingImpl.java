/*
 * Binds the work-publishing form to a view model's contact LiveData and to a click handler. The
 * contact text flows both ways: executeBindings copies the LiveData value into the contacts
 * EditText, and an inverse listener writes each edit back with setValue. One click listener object
 * is attached to the confirm button and both selectable rows, and it passes the clicked view to
 * the handler. Changes are recorded as bits in mDirtyFlags and applied in a single executeBindings
 * pass after a rebind is requested.
 */
package com.bellerio.workerunion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellerio.workerunion.R;

public class FragmentPublishWorkBindingImpl extends FragmentPublishWorkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are only referenced, never bound, are found by id and stored at indices 5
        // through 16 of the mapped array.
        sViewsWithIds.put(R.id.txtTag, 5);
        sViewsWithIds.put(R.id.txtTitle1, 6);
        sViewsWithIds.put(R.id.txtDesc1, 7);
        sViewsWithIds.put(R.id.ivArrow1, 8);
        sViewsWithIds.put(R.id.viewLine1, 9);
        sViewsWithIds.put(R.id.txtTitle2, 10);
        sViewsWithIds.put(R.id.txtDesc2, 11);
        sViewsWithIds.put(R.id.ivArrow2, 12);
        sViewsWithIds.put(R.id.viewLine2, 13);
        sViewsWithIds.put(R.id.txtTitle3, 14);
        sViewsWithIds.put(R.id.btnLayout, 15);
        sViewsWithIds.put(R.id.selectView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.bellerio.workerunion.databinding.FragmentPublishWorkBindingImpl.OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContactsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every edit once the watcher is installed. Edits made while no view model or
        // contact LiveData is bound are dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.contact.value
            //         is viewmodel.contact.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContacts);
            // localize variables for thread safety
            // viewmodel
            com.bellerio.workerunion.viewmodel.work.publish.PublishWorkViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.contact
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelContact = null;
            // viewmodel.contact != null
            boolean viewmodelContactJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelContact = viewmodel.contact;

                viewmodelContactJavaLangObjectNull = (viewmodelContact) != (null);
                if (viewmodelContactJavaLangObjectNull) {




                    // Going through setValue notifies observers of contact. If this binding is
                    // observing, the rebind that follows finds the same text and leaves the field
                    // alone. setValue is allowed here because text watchers run on the main
                    // thread.
                    viewmodelContact.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentPublishWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 array slots: the root at 0, the bound views at 1 to 4, and the id-only views at 5 to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPublishWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves observed slot 0 for the contact LiveData. The casts map array indices to
        // fields: for example, index 4 is the confirm button and index 1 the work-type row.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bellerio.workerunion.widget.selectview.SelectView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            );
        // Clears the lookup tags on the views that carry bindings, leaving those tags free for
        // other use.
        this.btnConfirm.setTag(null);
        this.etContacts.setTag(null);
        this.layoutWorkPlace.setTag(null);
        this.layoutWorkType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xb and 0xc masks, so the first pass fills the text,
                // installs the watcher and sets all three click listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 and 10 match the ids the setters pass to notifyPropertyChanged. 10 is also the event
        // id in the coworkers-circle binding.
        if (33 == variableId) {
            setViewmodel((com.bellerio.workerunion.viewmodel.work.publish.PublishWorkViewModel) variable);
        }
        else if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.bellerio.workerunion.viewmodel.work.publish.PublishWorkViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 reruns the contact block, which moves the LiveData registration to the new
            // model. 0x2 & 0xc is zero, so the listeners are untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x4 matches only the 0xc mask, so only the listener blocks rerun and the contact
            // text is kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Other ids return false, so no rebind is
                // requested.
                return onChangeViewmodelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelContact(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelContact, int fieldId) {
        // LiveData changes arrive with field id 0. Bit 0x1 refreshes only the contact text, not
        // the listeners.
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
            // The bits are read and cleared atomically, so changes that arrive mid-pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.contact.value
        java.lang.String viewmodelContactValue = null;
        // viewmodel
        com.bellerio.workerunion.viewmodel.work.publish.PublishWorkViewModel viewmodel = mViewmodel;
        // viewmodel.contact
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelContact = null;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // click listener bound to event, null when there is no event
        com.bellerio.workerunion.databinding.FragmentPublishWorkBindingImpl.OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;
        // event
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;



        if ((dirtyFlags & 0xbL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.contact
                        viewmodelContact = viewmodel.contact;
                    }
                    // Passing null unregisters any LiveData from a previous view model, so an old
                    // model's updates stop reaching the contacts field.
                    updateLiveDataRegistration(0, viewmodelContact);


                        // If the view model or its contact is null, the value stays null and the
                        // field is emptied.
                        if (viewmodelContact != null) {
                            // read viewmodel.contact.value
                            viewmodelContactValue = viewmodelContact.getValue();
                        }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read event != null
                eventJavaLangObjectNull = (event) != (null);
            if (eventJavaLangObjectNull) {




                if (mEventOnClickEventAndroidViewViewOnClickListener == null) {
                    mEventOnClickEventAndroidViewViewOnClickListener = new com.bellerio.workerunion.databinding.FragmentPublishWorkBindingImpl.OnClickListenerImpl();
                }
                // Reached only with a non-null event, so setValue returns the shared listener.
                // With a null event, all three views get a null listener.
                eventOnClickEventAndroidViewViewOnClickListener = mEventOnClickEventAndroidViewViewOnClickListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnConfirm.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.layoutWorkPlace.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
            this.layoutWorkType.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The adapter compares against the current text first, so an echo of the user's own
            // edit does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContacts, viewmodelContactValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate, since the watcher object is fixed for the binding's
            // lifetime.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContacts, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactsandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so one handler serves the button and both rows.
            // value is set before this listener is ever attached.
            this.value.onClickEvent(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.contact
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
