/*
 * Gives typed access to the fragment_unsettled_salary layout, which holds two RecyclerViews, a
 * SegmentTabLayout and two TextViews. Callers inflate a new view tree or bind one that is already
 * inflated. Every overload without a component forwards DataBindingUtil.getDefaultComponent() to
 * its deprecated sibling with R.layout.fragment_unsettled_salary. The constructor stores the five
 * views the subclass hands over, and no variables are declared.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.flyco.tablayout.SegmentTabLayout;

public abstract class FragmentUnsettledSalaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataMemberList;

  @NonNull
  public final RecyclerView dataProjectList;

  @NonNull
  public final SegmentTabLayout segmentTab;

  @NonNull
  public final TextView txtTopCount;

  @NonNull
  public final TextView txtUnsettledSalary;

  /**
   * The view parameters are in alphabetical order, not slot order. The subclass passes slots 4, 5,
   * 2, 3 and 1 so that each cast lines up with its field.
   */
  protected FragmentUnsettledSalaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataMemberList, RecyclerView dataProjectList,
      SegmentTabLayout segmentTab, TextView txtTopCount, TextView txtUnsettledSalary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataMemberList = dataMemberList;
    this.dataProjectList = dataProjectList;
    this.segmentTab = segmentTab;
    this.txtTopCount = txtTopCount;
    this.txtUnsettledSalary = txtUnsettledSalary;
  }

  @NonNull
  public static FragmentUnsettledSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsettledSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<FragmentUnsettledSalaryBinding>inflateInternal(inflater, R.layout.fragment_unsettled_salary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsettledSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsettledSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view returns detached.
    return ViewDataBinding.<FragmentUnsettledSalaryBinding>inflateInternal(inflater, R.layout.fragment_unsettled_salary, null, false, component);
  }

  /**
   * view must be the root of a fragment_unsettled_salary layout.
   */
  public static FragmentUnsettledSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsettledSalaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding for this layout id is a FragmentUnsettledSalaryBinding.
    return (FragmentUnsettledSalaryBinding)bind(component, view, R.layout.fragment_unsettled_salary);
  }
}
