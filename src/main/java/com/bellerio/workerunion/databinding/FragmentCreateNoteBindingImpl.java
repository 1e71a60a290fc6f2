/*
 * Binds the create-note form to a NotepadViewModel and an OnClickEvent handler using a four-bit
 * dirty mask. Setters and the content LiveData callback only raise bits and request a rebind.
 * executeBindings consumes the mask under the lock and refreshes the content text and the click
 * listeners of btnSave and layoutDate as needed. Edits in etContent flow back into data.content
 * through the InverseBindingListener, which the first full bind attaches.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.record.notepad.NotepadViewModel;

public class FragmentCreateNoteBindingImpl extends FragmentCreateNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only txtTitle and pickerPhoto are found by id, in slots 4 and 5. Slots 0 to 3 hold the root
    // and the bound views, which are found through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 4);
    sViewsWithIds.put(R.id.pickerPhoto, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

  public FragmentCreateNoteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Resolves six slots, 0 to 5, matching the highest index the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCreateNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the single observed LiveData, data.content, in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.btnSave.setTag(null);
    this.etContent.setTag(null);
    this.layoutDate.setTag(null);
    // The root ConstraintLayout sits in slot 0 and is kept only so its tag can be cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 (0x8) is part of every mask in executeBindings, so it refreshes everything and
        // attaches the text watcher.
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
    // Ids 6 and 10 are the ones setData and setEvent report through notifyPropertyChanged. Any
    // other id returns false.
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
  public void setData(@Nullable NotepadViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x2 lies inside mask 0xb, so new data re-reads content and moves the observer to the new
      // LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setEvent(@Nullable OnClickEvent Event) {
    this.mEvent = Event;
    synchronized(this) {
      // 0x4 lies only in mask 0xc, so a new handler rewires the listeners without resetting the
      // text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeDataContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataContent(androidx.lifecycle.MutableLiveData<java.lang.String> DataContent, int fieldId) {
    // Reports a change only for fieldId 0, raising flag 0x1. The true result makes the base class
    // request a rebind.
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
        // Clearing inside the lock means a flag raised mid-pass starts another pass rather than
        // being wiped.
        mDirtyFlags = 0;
    }
    com.bellerio.workerunion.viewmodel.record.notepad.NotepadViewModel data = mData;
    androidx.lifecycle.MutableLiveData<java.lang.String> dataContent = null;
    java.lang.String dataContentGet = null;
    com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
    OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;

    // Example: setData alone gives 0x2. Since 0x2 & 0xb = 0x2, content is re-read; since 0x2 & 0xc
    // = 0, the listeners stay as they are.
    if ((dirtyFlags & 0xbL) != 0) {



        if (data != null) {
            // read data.content
            dataContent = data.content;
        }
        // A null dataContent unregisters slot 0 from any earlier LiveData, so an old view model no
        // longer updates the field.
        updateLiveDataRegistration(0, dataContent);


        if (dataContent != null) {
            // read data.content.getValue()
            dataContentGet = dataContent.getValue();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {



                // Reuses one listener object across passes. With a null event the local stays
                // null, and btnSave and layoutDate lose their listener.
                if (event != null) {
                    // read event::onClickEvent
                    eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
                }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.btnSave.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        this.layoutDate.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // dataContentGet is null when data, content or its current value is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, dataContentGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Attached only on a full rebind; setData and setEvent never trigger this because their
        // bits miss mask 0x8.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data.content
      flag 1 (0x2L): data
      flag 2 (0x4L): event
      flag 3 (0x8L): null
    flag mapping end*/
  private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit in etContent and pushes the text into data.content when both data
        // and content are non-null. The resulting LiveData change raises flag 0x1, and the next
        // pass writes the same text back to the field.
        @Override
        public void onChange() {
            // Inverse of data.content.getValue()
            //         is data.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // data
            com.bellerio.workerunion.viewmodel.record.notepad.NotepadViewModel data = mData;
            // data.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String dataContentGetCallbackArg_0 = null;
            // data.content
            androidx.lifecycle.MutableLiveData<java.lang.String> dataContent = null;
            // data.content != null
            boolean dataContentJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataContentGetCallbackArg_0 = callbackArg_0;
                dataContent = data.content;


                dataContentJavaLangObjectNull = (dataContent) != (null);
                if (dataContentJavaLangObjectNull) {




                    dataContent.setValue(dataContentGetCallbackArg_0);
                }
            }
        }
    };
  /**
   * Forwards View clicks to the current OnClickEvent. There is one instance per binding,
   * retargeted on each rebind that involves the handler.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
      private com.bellerio.workerunion.interfaces.OnClickEvent value;
      public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
          this.value = value;
          // A null result lets callers clear a view's listener in the same call.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View view) {
          // Reached through executeBindings only with a non-null value, since setValue is called
          // there only for a non-null event.
          value.onClickEvent(view);
      }
  }
}
