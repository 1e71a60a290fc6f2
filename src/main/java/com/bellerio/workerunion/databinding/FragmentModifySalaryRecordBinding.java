/*
 * Holds a typed reference to the RecyclerView of the fragment_modify_salary_record layout, exposed
 * as modifySalaryRecordRv, plus one @Bindable OnClickEvent slot. The static inflate and bind
 * methods hand R.layout.fragment_modify_salary_record to ViewDataBinding. The subclass supplies
 * the RecyclerView through the protected constructor and implements setEvent. getEvent returns
 * whatever was stored last, or null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class FragmentModifySalaryRecordBinding extends ViewDataBinding {
  /**
   * No adapter or layout manager is set in this class; the caller must attach both before the list
   * shows anything.
   */
  @NonNull
  public final RecyclerView modifySalaryRecordRv;

  @Bindable
  protected OnClickEvent mEvent;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentModifySalaryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView modifySalaryRecordRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifySalaryRecordRv = modifySalaryRecordRv;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the default component. attachToRoot set to true also adds the inflated view to root.
   */
  @NonNull
  public static FragmentModifySalaryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifySalaryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModifySalaryRecordBinding>inflateInternal(inflater, R.layout.fragment_modify_salary_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifySalaryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifySalaryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModifySalaryRecordBinding>inflateInternal(inflater, R.layout.fragment_modify_salary_record, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentModifySalaryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifySalaryRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentModifySalaryRecordBinding)bind(component, view, R.layout.fragment_modify_salary_record);
  }
}
