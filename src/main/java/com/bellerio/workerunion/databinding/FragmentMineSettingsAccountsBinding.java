/*
 * Holds typed references to the three tappable rows of the account settings layout and the click
 * handler they share. It also offers factory methods that produce a concrete binding for that
 * layout. The inflate overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one, which inflate the layout and return the binding attached to it.
 * bind wraps a view already inflated from the same layout. The handler is set through the abstract
 * setEvent, whose subclass records it and schedules a rebind.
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
import com.bellerio.workerunion.widget.CustomTextArrowItem;

public abstract class FragmentMineSettingsAccountsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextArrowItem mineChangePhoneNumber;

  @NonNull
  public final CustomTextArrowItem mineCloseAnAccount;

  @NonNull
  public final CustomTextArrowItem mineRelevanceAccount;

  /**
   * Last handler passed to setEvent; the subclass writes it and getEvent reads it back, so it is
   * null until a handler is set.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Stores the row views found in the inflated tree; the local field count tells the base class
   * how many observed-field slots to reserve.
   */
  protected FragmentMineSettingsAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextArrowItem mineChangePhoneNumber,
      CustomTextArrowItem mineCloseAnAccount, CustomTextArrowItem mineRelevanceAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineChangePhoneNumber = mineChangePhoneNumber;
    this.mineCloseAnAccount = mineCloseAnAccount;
    this.mineRelevanceAccount = mineRelevanceAccount;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentMineSettingsAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingsAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSettingsAccountsBinding>inflateInternal(inflater, R.layout.fragment_mine_settings_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineSettingsAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingsAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSettingsAccountsBinding>inflateInternal(inflater, R.layout.fragment_mine_settings_accounts, null, false, component);
  }

  /**
   * The view must come from this same layout, since the result is cast to this binding type.
   */
  public static FragmentMineSettingsAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineSettingsAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMineSettingsAccountsBinding)bind(component, view, R.layout.fragment_mine_settings_accounts);
  }
}
