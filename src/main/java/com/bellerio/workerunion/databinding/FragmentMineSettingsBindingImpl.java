/*
 * Concrete binding for the main settings layout. Its constructor resolves the root LinearLayout
 * and seven row views from the tagged tree and requests a first full binding pass. setEvent
 * records the handler, sets dirty bit 0x1 and asks for a rebind. executeBindings later reads and
 * clears the bits under the binding's lock, and when either the handler bit or the full-rebind bit
 * is set, it puts one shared listener on all seven rows. A null handler clears every row's
 * listener instead. Nothing in the layout is observed, so a rebind comes only from setEvent or
 * invalidateAll.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.CustomTextArrowItem;

public class FragmentMineSettingsBindingImpl extends FragmentMineSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

  public FragmentMineSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at index 0 and the seven tagged rows at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMineSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the tags in the layout rather than the field order of the parent class, so
    // bindings[1] is the accounts row and bindings[7] is the about row.
    super(bindingComponent, root, 0
      , (CustomTextArrowItem) bindings[7]
      , (CustomTextArrowItem) bindings[1]
      , (CustomTextArrowItem) bindings[5]
      , (CustomTextArrowItem) bindings[6]
      , (CustomTextArrowItem) bindings[4]
      , (CustomTextArrowItem) bindings[2]
      , (CustomTextArrowItem) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mineSettingsAbout.setTag(null);
    this.mineSettingsAccounts.setTag(null);
    this.mineSettingsAgreement.setTag(null);
    this.mineSettingsAgreement1.setTag(null);
    this.mineSettingsClear.setTag(null);
    this.mineSettingsLogout.setTag(null);
    this.mineSettingsUpdate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit 0x2; the 0x3 mask in executeBindings matches it, so the
        // next pass rewires all rows.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 10 maps to the handler; every other id is rejected with false.
    if (10 == variableId) {
      setEvent((OnClickEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEvent(@Nullable OnClickEvent Event) {
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    // The rebind is scheduled, not immediate; call executePendingBindings if the listeners must be
    // in place at once.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because this binding watches no observable fields, so no field change ever requests a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags under the lock keeps bits set by a concurrent setEvent for
      // the following pass.
      mDirtyFlags = 0;
    }
    OnClickEvent event = mEvent;
    View.OnClickListener eventOnClickEventAndroidViewViewOnClickListener = null;

    // Example: setEvent with a handler leaves the flags at 0x1, and 0x1 & 0x3 is 0x1, so the
    // cached listener is created if missing and given the new handler; setEvent(null) takes the
    // same branch but yields a null listener.
    if ((dirtyFlags & 0x3L) != 0) {
          // read event == null ? null : (eventOnClickEventAndroidViewViewOnClickListener == null) ? (eventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : eventOnClickEventAndroidViewViewOnClickListener
        eventOnClickEventAndroidViewViewOnClickListener = ((event == null) ? null
                    : ((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The seven rows share one listener, so the handler tells them apart only by the view it
      // receives.
      this.mineSettingsAbout.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineSettingsAccounts.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineSettingsAgreement.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineSettingsAgreement1.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineSettingsClear.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineSettingsLogout.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineSettingsUpdate.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private OnClickEvent value;
    public OnClickListenerImpl setValue(OnClickEvent value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Reached only through a listener built for a non-null handler, since executeBindings hands
      // out null when the handler is null.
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
