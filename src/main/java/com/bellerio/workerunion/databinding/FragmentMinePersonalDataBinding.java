/*
 * Abstract binding for fragment_mine_personal_data. It holds six CustomTextArrowItem rows and two
 * bindable variables, a MeViewModel and an OnClickEvent. The setters are abstract; the subclass
 * stores each value, marks its dirty bit and requests a rebind, while the getters here return the
 * stored fields. The inflate overloads pass the default binding component or an explicit one and
 * inflate this layout through ViewDataBinding.inflateInternal; bind wraps a view that has already
 * been inflated.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;
import com.bellerio.workerunion.widget.CustomTextArrowItem;

/**
 * Binding for the personal data page: the editable rows send their clicks to the event variable; userInfo is the shared user view model.
 */
public abstract class FragmentMinePersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextArrowItem minePersonalItemAddress;

  @NonNull
  public final CustomTextArrowItem minePersonalItemGender;

  @NonNull
  public final CustomTextArrowItem minePersonalItemHeadPortrait;

  @NonNull
  public final CustomTextArrowItem minePersonalItemName;

  @NonNull
  public final CustomTextArrowItem minePersonalItemNickname;

  @NonNull
  public final CustomTextArrowItem minePersonalItemPhoneNumber;

  /**
   * Written only by the subclass setter; it stays null until setUserInfo is called.
   */
  @Bindable
  protected MeViewModel mUserInfo;

  /**
   * Null until setEvent is called; the subclass wraps it in a click listener on the next binding
   * pass.
   */
  @Bindable
  protected OnClickEvent mEvent;

  protected FragmentMinePersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextArrowItem minePersonalItemAddress, CustomTextArrowItem minePersonalItemGender, CustomTextArrowItem minePersonalItemHeadPortrait, CustomTextArrowItem minePersonalItemName, CustomTextArrowItem minePersonalItemNickname, CustomTextArrowItem minePersonalItemPhoneNumber) {
    // The subclass passes 0 here, so ViewDataBinding observes no fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.minePersonalItemAddress = minePersonalItemAddress;
    this.minePersonalItemGender = minePersonalItemGender;
    this.minePersonalItemHeadPortrait = minePersonalItemHeadPortrait;
    this.minePersonalItemName = minePersonalItemName;
    this.minePersonalItemNickname = minePersonalItemNickname;
    this.minePersonalItemPhoneNumber = minePersonalItemPhoneNumber;
  }

  /**
   * Implementations store the value, set the userInfo dirty bit and request a rebind.
   */
  public abstract void setUserInfo(@Nullable MeViewModel userInfo);

  @Nullable
  public MeViewModel getUserInfo() {
    // Returns the last value set, or null if none was set.
    return mUserInfo;
  }

  /**
   * Implementations store the event, set its dirty bit, notify property 10 and request a rebind.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentMinePersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with root's layout parameters; the view is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentMinePersonalDataBinding>inflateInternal(inflater, R.layout.fragment_mine_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the root view without parent layout parameters.
    return ViewDataBinding.<FragmentMinePersonalDataBinding>inflateInternal(inflater, R.layout.fragment_mine_personal_data, null, false, component);
  }

  public static FragmentMinePersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinePersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (FragmentMinePersonalDataBinding)bind(component, view, R.layout.fragment_mine_personal_data);
  }
}
