/*
 * Keeps the create-experience form in step with an ExpViewModel and an OnClickEvent handler
 * through a four-bit dirty mask. Setters and the LiveData change callback only raise bits and
 * request a rebind. executeBindings later reads and clears the mask under the object's lock and
 * updates only the views whose inputs changed. The description text flows both ways:
 * executeBindings writes viewmodel.description into etContent, and the InverseBindingListener
 * writes edits back into the same LiveData. All clickable views share one reusable
 * OnClickListenerImpl that forwards to the current handler.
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

public class FragmentCreateExpBindingImpl extends FragmentCreateExpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 7 to 12 of the bindings array. The views in slots 0 to 6 carry
    // binding expressions and are found through their tags, which is why the constructor clears
    // those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemName, 7);
    sViewsWithIds.put(R.id.layoutInputDesc, 8);
    sViewsWithIds.put(R.id.txtTag, 9);
    sViewsWithIds.put(R.id.layoutVoiceHandle, 10);
    sViewsWithIds.put(R.id.photoPickerView, 11);
    sViewsWithIds.put(R.id.selectView, 12);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @Nullable
  private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

  public FragmentCreateExpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Resolves 13 slots, 0 to 12, before the private constructor casts each slot to its field
    // type. Example: R.id.itemName maps to 7, so bindings[7] becomes itemName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentCreateExpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because only one LiveData, viewmodel.description, is observed,
    // and it uses slot 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (com.bellerio.workerunion.widget.SettingItem) bindings[7]
        , (com.bellerio.workerunion.widget.SettingItem) bindings[2]
        , (com.bellerio.workerunion.widget.SettingItem) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.bellerio.workerunion.widget.voice.VoiceControlView) bindings[10]
        , (com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView) bindings[11]
        , (com.bellerio.workerunion.widget.selectview.SelectView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (com.bellerio.workerunion.widget.voice.VoiceView) bindings[4]
        );
    // The tags were only needed to find these views; clearing them leaves each view's tag free for
    // other use.
    this.btnSave.setTag(null);
    this.btnSaveAndNext.setTag(null);
    this.etContent.setTag(null);
    this.itemPlace.setTag(null);
    this.itemTime.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.voiceView.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Schedules the first full bind. Until it runs, the views show only what the layout file set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 3 (0x8). Every mask in executeBindings includes 0x8, so this one bit runs
        // all the blocks, and it is the only bit that attaches the text watcher.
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
    // Ids 33 and 10 are the ones setViewmodel and setEvent report through notifyPropertyChanged.
    // Any other id returns false, telling the caller the variable is not part of this layout.
    if (33 == variableId) {
      setViewmodel((com.bellerio.workerunion.viewmodel.me.card.exp.ExpViewModel) variable);
    }
    else if (10 == variableId) {
      setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.bellerio.workerunion.viewmodel.me.card.exp.ExpViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x2 falls under mask 0xb, so a new view model makes executeBindings re-read
      // description and move the observer to the new LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
    this.mEvent = Event;
    synchronized(this) {
      // Bit 0x4 falls only under mask 0xc, so a new handler rewires the click listeners without
      // resetting the text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed field. The cast matches what executeBindings registers
            // there.
            return onChangeViewmodelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDescription, int fieldId) {
    // fieldId 0 is the change id the LiveData observer reports. Returning true makes the base
    // class request a rebind.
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
        // Snapshotting and clearing under the lock means a flag raised by another thread during
        // this pass schedules another rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewmodelDescriptionGet = null;
    com.bellerio.workerunion.viewmodel.me.card.exp.ExpViewModel viewmodel = mViewmodel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDescription = null;
    com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
    OnClickListenerImpl eventOnClickEventAndroidViewViewOnClickListener = null;

    // Mask 0xb covers description (0x1), viewmodel (0x2) and full rebind (0x8). Example: a
    // description-only change gives flags 0x1; 0x1 & 0xb is nonzero, so this block runs, while 0x1
    // & 0xc is 0, so the click blocks are skipped.
    if ((dirtyFlags & 0xbL) != 0) {



        if (viewmodel != null) {
            // read viewmodel.description
            viewmodelDescription = viewmodel.description;
        }
        // Runs even when viewmodel is null. Passing null drops the observer from any earlier
        // LiveData, so a replaced view model stops updating the field.
        updateLiveDataRegistration(0, viewmodelDescription);


        if (viewmodelDescription != null) {
            // read viewmodel.description.getValue()
            viewmodelDescriptionGet = viewmodelDescription.getValue();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {



                // The listener object is created once and reused, and setValue points it at the
                // current handler. When event is null the local stays null, which clears the
                // listeners below.
                if (event != null) {
                    // read event::onClickEvent
                    eventOnClickEventAndroidViewViewOnClickListener = (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
                }
    }
    // Runs on a handler change or a full rebind. The same listener goes to all five clickable
    // views, and each click passes the clicked view to the handler.
    if ((dirtyFlags & 0xcL) != 0) {

        this.btnSave.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        this.btnSaveAndNext.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        this.itemPlace.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        this.itemTime.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
        this.voiceView.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // viewmodelDescriptionGet is null when the view model, its description or the current
        // value is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewmodelDescriptionGet);
    }
    // The watcher object never changes, so it is attached only when flag 3 is set. Plain setter
    // calls never set that flag.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.description
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): event
      flag 3 (0x8L): null
    flag mapping end*/
  private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit in etContent and copies the field's text into
        // viewmodel.description. It does nothing when the view model or its description is null.
        // Setting the value notifies the slot-0 observer, which raises flag 0x1 and leads to a
        // pass that writes the same text back.
        @Override
        public void onChange() {
            // Inverse of viewmodel.description.getValue()
            //         is viewmodel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // viewmodel.description != null
            boolean viewmodelDescriptionJavaLangObjectNull = false;
            // viewmodel
            com.bellerio.workerunion.viewmodel.me.card.exp.ExpViewModel viewmodel = mViewmodel;
            // viewmodel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewmodelDescriptionGetCallbackArg_0 = null;
            // viewmodel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDescription = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelDescriptionJavaLangObjectNull = (viewmodel.description) != (null);
                if (viewmodelDescriptionJavaLangObjectNull) {




                    viewmodelDescriptionGetCallbackArg_0 = callbackArg_0;
                    viewmodelDescription = viewmodel.description;

                    viewmodelDescription.setValue(viewmodelDescriptionGetCallbackArg_0);
                }
            }
        }
    };
  /**
   * Adapts View.OnClickListener to OnClickEvent. There is one instance per binding, and setValue
   * retargets it on each rebind that involves the handler.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
      private com.bellerio.workerunion.interfaces.OnClickEvent value;
      public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
          this.value = value;
          // Returns null for a null handler, so the result can go straight to setOnClickListener
          // to clear a listener.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View view) {
          // Through executeBindings this only runs with a non-null value, because setValue is
          // called there only for a non-null event.
          value.onClickEvent(view);
      }
  }
}
