/*
 * Gives typed access to the phone-change screen's icon, button and container. It also exposes two
 * bound variables, a MeViewModel for user data and the click handler. Factory methods produce the
 * concrete binding for that layout, and the inflate and bind overloads without a component
 * delegate with DataBindingUtil's default component. Both variables are set through abstract
 * setters that the subclass implements by storing them, marking them dirty and scheduling a
 * rebind. The getters here return whatever was last stored.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;

public abstract class FragmentMineSettingsChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mineChangePhone;

  @NonNull
  public final Button mineChangePhoneButton;

  @NonNull
  public final LinearLayout mineChangePhoneLayout;

  /**
   * Source of the phone number shown on screen; the subclass reads its mineUserBean during each
   * pass and watches it for changes.
   */
  @Bindable
  protected MeViewModel mUserInfo;

  /**
   * Handler for the change button; null leaves the button without a listener.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Only these three views are exposed here; the text view showing the number stays private to the
   * subclass.
   */
  protected FragmentMineSettingsChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mineChangePhone, Button mineChangePhoneButton,
      LinearLayout mineChangePhoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineChangePhone = mineChangePhone;
    this.mineChangePhoneButton = mineChangePhoneButton;
    this.mineChangePhoneLayout = mineChangePhoneLayout;
  }

  public abstract void setUserInfo(@Nullable MeViewModel userInfo);

  @Nullable
  public MeViewModel getUserInfo() {
    return mUserInfo;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentMineSettingsChangePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingsChangePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout and returns the binding attached to it; with attachToRoot false, root
    // only guides layout parameters.
    return ViewDataBinding.<FragmentMineSettingsChangePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_mine_settings_change_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineSettingsChangePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingsChangePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMineSettingsChangePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_mine_settings_change_phone_number, null, false, component);
  }

  public static FragmentMineSettingsChangePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineSettingsChangePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentMineSettingsChangePhoneNumberBinding)bind(component, view, R.layout.fragment_mine_settings_change_phone_number);
  }
}
