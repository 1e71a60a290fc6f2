/*
 * Declares the typed holder for the fragement_record_manage layout; it exposes only the
 * RecyclerView menuItemList and declares no bindable variables. Instances come from the inflate
 * and bind factories, each of which ends in ViewDataBinding.inflateInternal or bind with that
 * layout id.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragementRecordManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuItemList;

  protected FragementRecordManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuItemList) {
    // Passes the local-field count through to ViewDataBinding; the subclass passes 0 because
    // nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemList = menuItemList;
  }

  @NonNull
  public static FragementRecordManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragementRecordManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragementRecordManageBinding>inflateInternal(inflater, com.bellerio.workerunion.R.layout.fragement_record_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragementRecordManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragementRecordManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placing the returned root is left to the
    // caller.
    return ViewDataBinding.<FragementRecordManageBinding>inflateInternal(inflater, com.bellerio.workerunion.R.layout.fragement_record_manage, null, false, component);
  }

  public static FragementRecordManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementRecordManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragement_record_manage inflation.
    return (FragementRecordManageBinding)bind(component, view, com.bellerio.workerunion.R.layout.fragement_record_manage);
  }
}
