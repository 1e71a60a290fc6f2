/*
 * Implements the note detail binding by keeping a bit mask of dirty inputs and, on each rebind,
 * pushing only the affected values into the views. setData and setEvent store their variable, set
 * a bit and request a rebind, and a change in the observed content LiveData sets another bit
 * through onFieldChange. executeBindings snapshots and clears the mask under the lock, then copies
 * data.content's value into the editor and installs a click listener on the date row. On the first
 * pass it also adds a text watcher that writes edits back into the same LiveData, which makes the
 * binding two-way.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class FragmentNoteDetailBindingImpl extends FragmentNoteDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression, keyed to their slot in the bindings
        // array: txtTitle takes slot 3 and pickerPhoto slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.pickerPhoto, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    public FragmentNoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root's tagged and id'd views before the
        // private constructor reads slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers a single observable field, local slot 0, which holds data.content.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding marker tags on the bound views so that their tag slot is free again.
        this.layoutDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every expression, including the one-time
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag for expressions with no input, and it sits in both the 0xb and
                // the 0xc masks, so every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the data variable and id 10 the event variable, matching the ids that the
        // setters pass to notifyPropertyChanged; any other id returns false.
        if (6 == variableId) {
            setData((com.bellerio.workerunion.viewmodel.record.notepad.NotepadViewModel) variable);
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
    public void setData(@Nullable com.bellerio.workerunion.viewmodel.record.notepad.NotepadViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls in the 0xb mask, so a new view model makes the binding re-read content
            // and re-register the observer.
            mDirtyFlags |= 0x2L;
        }
        // Notifies the property-change callbacks registered on this binding.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xc mask, so only the date row listener is rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is data.content; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.lifecycle.MutableLiveData<java.lang.String> DataContent, int fieldId) {
        // Field id 0 means the LiveData value itself changed; returning true asks the base class
        // to schedule a rebind.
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
        // Snapshots and clears the flags under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellerio.workerunion.viewmodel.record.notepad.NotepadViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContent = null;
        java.lang.String dataContentValue = null;
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        com.bellerio.workerunion.databinding.FragmentNoteDetailBindingImpl.OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;

        // 0xb covers content, data and the initial pass; for example, a setData call leaves 0x2,
        // and 0x2 & 0xb is nonzero.
        if ((dirtyFlags & 0xbL) != 0) {



                if (data != null) {
                    // read Data.content
                    dataContent = data.content;
                }
                // Runs even when dataContent is null, so replacing or clearing the view model
                // stops observing the old LiveData in slot 0.
                updateLiveDataRegistration(0, dataContent);


                if (dataContent != null) {
                    // read Data.content.getValue()
                    dataContentValue = dataContent.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A single listener instance is created once and then re-pointed at each new
                // handler; with a null handler the local stays null and the row's listener is
                // cleared.
                if (event != null) {
                    // read event::onClickEvent
                    eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutDate.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setText leaves the editor alone when the text already matches, so a value echoed
            // back from the watcher does not reset typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, dataContentValue);
        }
        // Only the initial pass carries 0x8, so the watcher is attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtContentandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current handler.
            this.value.onClickEvent(arg0); 
        }
    }
    /**
     * Runs after each text change in txtContent and copies the editor text into data.content; if
     * data or content is null, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener txtContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.content.getValue()
            //         is data.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtContent);
            // localize variables for thread safety
            // data
            com.bellerio.workerunion.viewmodel.record.notepad.NotepadViewModel Data = mData;
            // data.content
            androidx.lifecycle.MutableLiveData<java.lang.String> dataContent = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.content != null
            boolean dataContentJavaLangObjectNull = false;



            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {


                dataContent = Data.content;

                dataContentJavaLangObjectNull = (dataContent) != (null);
                if (dataContentJavaLangObjectNull) {




                    // This set fires the content observer, which marks bit 0x1 and rebinds; the
                    // text is equal, so the resulting setText changes nothing and the loop ends.
                    dataContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.content
        flag 1 (0x2L): data
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
