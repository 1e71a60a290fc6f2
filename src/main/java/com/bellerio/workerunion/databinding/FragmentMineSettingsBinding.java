/*
 * Exposes the seven tappable rows of the main settings layout as typed fields, together with the
 * one click handler they share, and creates concrete bindings for that layout. Callers either
 * inflate the layout through an inflate overload or wrap an existing view with bind. The overloads
 * without a component fill in DataBindingUtil's default component and delegate. The handler is set
 * through the abstract setEvent, which the subclass implements by storing it in mEvent and
 * scheduling a rebind so the rows pick it up.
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

/**
 * Abstract so that getters and factories live here, while change tracking and listener wiring live
 * in the implementing subclass.
 */
public abstract class FragmentMineSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextArrowItem mineSettingsAbout;

  @NonNull
  public final CustomTextArrowItem mineSettingsAccounts;

  @NonNull
  public final CustomTextArrowItem mineSettingsAgreement;

  @NonNull
  public final CustomTextArrowItem mineSettingsAgreement1;

  @NonNull
  public final CustomTextArrowItem mineSettingsClear;

  @NonNull
  public final CustomTextArrowItem mineSettingsLogout;

  @NonNull
  public final CustomTextArrowItem mineSettingsUpdate;

  /**
   * Read by the subclass during each binding pass; when it is null, the rows get no click
   * listener.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Row views arrive already cast by the subclass constructor and are final, so they stay fixed
   * for the life of the binding.
   */
  protected FragmentMineSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextArrowItem mineSettingsAbout,
      CustomTextArrowItem mineSettingsAccounts, CustomTextArrowItem mineSettingsAgreement,
      CustomTextArrowItem mineSettingsAgreement1, CustomTextArrowItem mineSettingsClear,
      CustomTextArrowItem mineSettingsLogout, CustomTextArrowItem mineSettingsUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineSettingsAbout = mineSettingsAbout;
    this.mineSettingsAccounts = mineSettingsAccounts;
    this.mineSettingsAgreement = mineSettingsAgreement;
    this.mineSettingsAgreement1 = mineSettingsAgreement1;
    this.mineSettingsClear = mineSettingsClear;
    this.mineSettingsLogout = mineSettingsLogout;
    this.mineSettingsUpdate = mineSettingsUpdate;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Inflates a fresh view tree on each call; pass attachToRoot true only when root should receive
   * the view right away.
   */
  @NonNull
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSettingsBinding>inflateInternal(inflater, R.layout.fragment_mine_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSettingsBinding>inflateInternal(inflater, R.layout.fragment_mine_settings, null, false, component);
  }

  /**
   * The view must come from this layout, as the result is cast to this type.
   */
  public static FragmentMineSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineSettingsBinding)bind(component, view, R.layout.fragment_mine_settings);
  }
}
