/*
 * Fills the personal-data binding and applies the event variable. setUserInfo and setEvent each
 * store their value, set their own dirty bit and request a rebind. executeBindings reads and
 * clears the bits under the object lock. Only a change to the event bit or to the initial bit
 * causes the listener to be rebuilt and put on five of the six rows. That listener is shared and
 * cached, and it forwards each click to the current event.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;

public class FragmentMinePersonalDataBindingImpl extends FragmentMinePersonalDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the phone number row is looked up by id, into slot 6; rows 1 to 5 are the tagged views
    // that get listeners.
    sViewsWithIds.put(R.id.mine_personal_item_phone_number, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

  public FragmentMinePersonalDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at index 0 plus six rows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMinePersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order: address is slot 5, gender 3, head portrait 1, name 4,
    // nickname 2 and phone number 6.
    super(bindingComponent, root, 0
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[5]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[3]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[1]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[4]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[2]
      , (com.bellerio.workerunion.widget.CustomTextArrowItem) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared only on the five rows that were found by tag; the phone row was found by
    // id.
    this.minePersonalItemAddress.setTag(null);
    this.minePersonalItemGender.setTag(null);
    this.minePersonalItemHeadPortrait.setTag(null);
    this.minePersonalItemName.setTag(null);
    this.minePersonalItemNickname.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the bit tied to no variable; assigning it drops any pending bits, and it falls
      // inside the 0x6 mask, so the first pass sets the listeners.
      mDirtyFlags = 0x4L;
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
    // 30 is userInfo and 10 is event; any other id returns false.
    if (30 == variableId) {
      setUserInfo((MeViewModel) variable);
    }
    else if (10 == variableId) {
      setEvent((OnClickEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUserInfo(@Nullable MeViewModel UserInfo) {
    // No expression of this layout reads userInfo, so it only marks its flag.
    this.mUserInfo = UserInfo;
    synchronized(this) {
      // 0x1 is outside the 0x6 mask in executeBindings, so changing only userInfo leaves the
      // listeners untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  public void setEvent(@Nullable OnClickEvent Event) {
    this.mEvent = Event;
    synchronized(this) {
      // 0x2 falls inside the 0x6 mask, so the next pass rebuilds the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setter that runs during this pass sets a new bit
      // for the next pass.
      mDirtyFlags = 0;
    }
    OnClickEvent event = mEvent;
    View.OnClickListener eventOnClickEventAndroidViewViewOnClickListener = null;

    // 0x6 covers the event bit and the initial bit. For example, after setUserInfo alone the flags
    // are 0x1, and 0x1 & 0x6 = 0, so nothing below runs.
    if ((dirtyFlags & 0x6L) != 0) {
        // read event == null ? null : event::onClickEvent
        eventOnClickEventAndroidViewViewOnClickListener = ((event == null) ? null
                : ((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // The same listener, or null, goes to each of the five rows; the phone number row gets none
      // here.
      this.minePersonalItemAddress.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.minePersonalItemGender.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.minePersonalItemHeadPortrait.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.minePersonalItemName.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
      this.minePersonalItemNickname.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private OnClickEvent value;
    public OnClickListenerImpl setValue(OnClickEvent value) {
      this.value = value;
      // Returns null for a null event so the rows lose their listeners instead of forwarding to
      // nothing.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // The clicked row is passed on, so the event can tell the rows apart.
      this.value.onClickEvent(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): event
        flag 2 (0x4L): null
      flag mapping end*/
}
