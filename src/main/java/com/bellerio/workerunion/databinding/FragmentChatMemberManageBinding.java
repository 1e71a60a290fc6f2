/*
 * Exposes the single PickerMember view of fragment_chat_member_manage along with static methods
 * that inflate or bind that layout; with no bindable variables, that view reference is all a
 * caller gets.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.widget.pickermember.PickerMember;

public abstract class FragmentChatMemberManageBinding extends ViewDataBinding {
  @NonNull
  public final PickerMember pickerNumberView;

  /**
   * The subclass passes 0 local fields, since nothing in this layout is observed.
   */
  protected FragmentChatMemberManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PickerMember pickerNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerNumberView = pickerNumberView;
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.fragment_chat_member_manage. This
   * one uses the default component and LayoutInflater's root and attachToRoot rules.
   */
  @NonNull
  public static FragmentChatMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMemberManageBinding>inflateInternal(inflater, R.layout.fragment_chat_member_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static FragmentChatMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMemberManageBinding>inflateInternal(inflater, R.layout.fragment_chat_member_manage, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentChatMemberManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view's layout maps to this binding type.
   */
  @Deprecated
  public static FragmentChatMemberManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChatMemberManageBinding)bind(component, view, R.layout.fragment_chat_member_manage);
  }
}
