/*
 * Holds typed references to the fragment_chat_setting views: four SettingItem rows, a PickerMember
 * and a TextView. It also holds one bindable OnClickEvent that a subclass attaches to its views.
 * The static inflate and bind methods all resolve to R.layout.fragment_chat_setting and return
 * this abstract type.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.SettingItem;
import com.bellerio.workerunion.widget.pickermember.PickerMember;

public abstract class FragmentChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem itemGroupName;

  @NonNull
  public final SettingItem itemGroupQr;

  @NonNull
  public final SettingItem itemNameOfGroup;

  @NonNull
  public final SettingItem itemProName;

  @NonNull
  public final PickerMember pickerNumberView;

  @NonNull
  public final TextView txtNum;

  /**
   * Handler stored by setEvent and returned by getEvent; null until set.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Arguments are stored in the order given. The subclass supplies them from fixed slots of its
   * bindings array and passes 0 local fields, since nothing is observed.
   */
  protected FragmentChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem itemGroupName, SettingItem itemGroupQr, SettingItem itemNameOfGroup,
      SettingItem itemProName, PickerMember pickerNumberView, TextView txtNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGroupName = itemGroupName;
    this.itemGroupQr = itemGroupQr;
    this.itemNameOfGroup = itemNameOfGroup;
    this.itemProName = itemProName;
    this.pickerNumberView = pickerNumberView;
    this.txtNum = txtNum;
  }

  /**
   * The implementation stores the handler and requests a rebind so the click listener is replaced;
   * null clears it.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Delegates with the default component; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatSettingBinding>inflateInternal(inflater, R.layout.fragment_chat_setting, root, attachToRoot, component);
  }

  /**
   * Parentless inflation; the caller attaches the returned root.
   */
  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatSettingBinding>inflateInternal(inflater, R.layout.fragment_chat_setting, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_chat_setting view with the default component.
   */
  public static FragmentChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatSettingBinding)bind(component, view, R.layout.fragment_chat_setting);
  }
}
