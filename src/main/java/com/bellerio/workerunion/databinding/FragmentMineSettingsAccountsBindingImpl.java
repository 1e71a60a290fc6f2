/*
 * Concrete binding for the account settings layout. The constructor looks up the root and three
 * row views from the tagged tree, then marks everything dirty so the first pass runs
 * executeBindings. setEvent stores the handler, sets one dirty bit and requests a rebind.
 * executeBindings then wraps a non-null handler in a single reusable listener and puts it on all
 * three rows, or clears their listeners when the handler is null. The bits in mDirtyFlags are the
 * only state shared between setters and the binding pass, and every access to them is synchronized
 * on the binding.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.CustomTextArrowItem;

public class FragmentMineSettingsAccountsBindingImpl extends FragmentMineSettingsAccountsBinding {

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
  private final ConstraintLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

  public FragmentMineSettingsAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: index 0 is the root layout and 1 to 3 are the tagged rows; no included layouts
    // or id-only views are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMineSettingsAccountsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, since nothing in this layout is watched for changes; the rows are
    // picked by tag index, so bindings[1] is the relevance row, not the first field of the parent
    // class.
    super(bindingComponent, root, 0
      , (CustomTextArrowItem) bindings[2]
      , (CustomTextArrowItem) bindings[3]
      , (CustomTextArrowItem) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.mineChangePhoneNumber.setTag(null);
    this.mineCloseAnAccount.setTag(null);
    this.mineRelevanceAccount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind, which the 0x3 mask in executeBindings treats like a
        // change of the handler.
        mDirtyFlags = 0x2L;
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
    // Id 10 is the only variable this layout accepts; any other id returns false so the caller can
    // tell it was ignored.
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
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a setter that runs during the pass sets
      // fresh bits and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    OnClickEvent event = mEvent;
    View.OnClickListener eventOnClickEventAndroidViewViewOnClickListener = null;

    // Example: after setEvent only, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener
    // is rebuilt; the cached OnClickListenerImpl is created once and afterwards only has its
    // handler swapped.
    if ((dirtyFlags & 0x3L) != 0) {
          // read event == null ? null : (eventOnClickEventAndroidViewViewOnClickListener == null) ? (eventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : eventOnClickEventAndroidViewViewOnClickListener
        eventOnClickEventAndroidViewViewOnClickListener = ((event == null) ? null
                    : ((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // One listener serves all three rows, so the view passed to onClick is what tells the
      // handler which row was tapped.
      this.mineChangePhoneNumber.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineCloseAnAccount.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.mineRelevanceAccount.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private OnClickEvent value;
    public OnClickListenerImpl setValue(OnClickEvent value) {
      this.value = value;
      // Returning null for a null handler lets the result go straight to setOnClickListener to
      // clear it.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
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
