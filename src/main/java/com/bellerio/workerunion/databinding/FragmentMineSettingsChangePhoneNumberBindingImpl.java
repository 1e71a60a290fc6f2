/*
 * Concrete binding for the phone-change layout that shows the mobile number of the user held in
 * MeViewModel.mineUserBean and wires the click handler to the change button. The number is reached
 * by a null-guarded chain from the view model to its LiveData, then to that LiveData's current
 * entity and the entity's mobile. Both the LiveData and the entity are registered for change
 * callbacks, so later updates rebind on their own. Setters and change callbacks only set bits in
 * mDirtyFlags under the binding's lock and request a rebind. executeBindings reads and clears
 * those bits and uses two masks to decide whether to refresh the text, the button listener or
 * both.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.me.UserResponseEntity;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;

public class FragmentMineSettingsChangePhoneNumberBindingImpl extends FragmentMineSettingsChangePhoneNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expression are found by id and placed in slots 3 and 4 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mine_change_phone, 3);
    sViewsWithIds.put(R.id.mine_change_phone_layout, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // variables
  @Nullable
  private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

  public FragmentMineSettingsChangePhoneNumberBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root at 0, number text at 1, button at 2, and the two id-only views at 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMineSettingsChangePhoneNumberBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observed-field slots: slot 0 holds the user entity and slot 1 the mineUserBean LiveData,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (ImageView) bindings[3]
      , (Button) bindings[2]
      , (LinearLayout) bindings[4]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mineChangePhoneButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 is the full-rebind flag and is part of both masks in executeBindings, so the
        // next pass refreshes both the text and the listener.
        mDirtyFlags = 0x20L;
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
    // Id 30 routes to setUserInfo and id 10 to setEvent; any other id is rejected with false.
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
    // Replacing the view model only sets 0x4; the observers move to the new model's LiveData and
    // entity during the next pass, not here.
    this.mUserInfo = UserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  public void setEvent(@Nullable OnClickEvent Event) {
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A case that returns true makes the base class schedule a rebind; false means the change is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeUserInfoMineUserBeanGetValue((UserResponseEntity) object, fieldId);
      case 1 :
        return onChangeUserInfoMineUserBean((MutableLiveData<UserResponseEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserInfoMineUserBeanGetValue(
      UserResponseEntity UserInfoMineUserBeanGetValue,
      int fieldId) {
    // Id 0 sets 0x1 and id 19 sets 0x10, which the flag mapping ties to the entity and its mobile;
    // any other property change of the entity returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 19) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserInfoMineUserBean(
      MutableLiveData<UserResponseEntity> UserInfoMineUserBean,
      int fieldId) {
    // Any LiveData emission sets 0x2, so the next pass re-reads getValue and moves the entity
    // registration to the new value.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
      // Copying and clearing under the lock lets a change that arrives during the pass set new
      // bits and schedule another pass rather than being wiped.
      mDirtyFlags = 0;
    }
    String userInfoMineUserBeanGetValueMobile = null;
    MeViewModel userInfo = mUserInfo;
    MutableLiveData<UserResponseEntity> userInfoMineUserBean = null;
    OnClickEvent event = mEvent;
    UserResponseEntity userInfoMineUserBeanGetValue = null;

    View.OnClickListener eventOnClickEventAndroidViewViewOnClickListener = null;

    // 0x37 covers the entity, the LiveData, the view model, the mobile and the full-rebind bit;
    // setEvent's 0x8 is left out, so a new handler alone does not re-read the number.
    if ((dirtyFlags & 0x37L) != 0) {

        if (userInfo != null) {
          // read userInfo.mineUserBean
          userInfoMineUserBean = userInfo.mineUserBean;
        }
        // Registering even when the value is null drops the observer on any previous LiveData, so
        // an old view model's data can no longer trigger rebinds.
        updateLiveDataRegistration(1, userInfoMineUserBean);


        if (userInfoMineUserBean != null) {
          // read userInfo.mineUserBean.getValue()
          userInfoMineUserBeanGetValue = userInfoMineUserBean.getValue();
        }
        // The entity is registered after the LiveData, so when the LiveData emits a new value, the
        // next pass points this slot at the new entity.
        updateRegistration(0, userInfoMineUserBeanGetValue);


        // If any link in the chain is null, the mobile stays null and the text view receives null.
        if (userInfoMineUserBeanGetValue != null) {
          // read userInfo.mineUserBean.getValue().mobile
          userInfoMineUserBeanGetValueMobile = userInfoMineUserBeanGetValue.getMobile();
        }
    }
    // Example: setEvent alone gives flags 0x8; 0x8 & 0x37 is 0 so the text is skipped, while 0x8 &
    // 0x28 is 0x8 so only the listener is rebuilt. A mobile change gives 0x10, which matches 0x37
    // but not 0x28.
    if ((dirtyFlags & 0x28L) != 0) {
          // read event == null ? null : (eventOnClickEventAndroidViewViewOnClickListener == null) ? (eventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : eventOnClickEventAndroidViewViewOnClickListener
        eventOnClickEventAndroidViewViewOnClickListener = ((event == null) ? null
                    : ((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event));
    }
    // batch finished
    if ((dirtyFlags & 0x37L) != 0) {

      // Uses the same mask as the reads above, so the text is written only when its inputs may
      // have changed.
      TextViewBindingAdapter.setText(this.mboundView1, userInfoMineUserBeanGetValueMobile);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // A null handler yields a null listener here, which removes any earlier click listener from
      // the button.
      this.mineChangePhoneButton.setOnClickListener(eventOnClickEventAndroidViewViewOnClickListener);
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
      // Reached only through a listener built for a non-null handler, because a null event yields
      // a null listener.
      this.value.onClickEvent(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): userInfo.mineUserBean.getValue()
        flag 1 (0x2L): userInfo.mineUserBean
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): event
        flag 4 (0x10L): userInfo.mineUserBean.getValue().mobile
        flag 5 (0x20L): null
      flag mapping end*/
}
