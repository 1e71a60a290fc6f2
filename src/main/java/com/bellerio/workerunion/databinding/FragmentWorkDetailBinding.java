/*
 * Declares the binding type for the work detail layout, exposing the other-work RecyclerView, a
 * TopInfoBar and two bindable variables, a WorkDetailViewModel and an OnClickEvent. The subclass
 * implements both setters, while the getters just return the protected fields, which stay null
 * until set. Static inflate and bind overloads all resolve to R.layout.fragment_work_detail, the
 * non-deprecated ones supplying DataBindingUtil.getDefaultComponent().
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
import com.bellerio.workerunion.viewmodel.work.detail.WorkDetailViewModel;
import com.bellerio.workerunion.widget.topinfo.TopInfoBar;

public abstract class FragmentWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView otherWorkList;

  @NonNull
  public final TopInfoBar topGroupInfo;

  @Bindable
  protected WorkDetailViewModel mViewmodel;

  @Bindable
  protected OnClickEvent mEvent;

  protected FragmentWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView otherWorkList, TopInfoBar topGroupInfo) {
    // The views arrive already cast from the subclass's mapped array; this constructor only stores
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.otherWorkList = otherWorkList;
    this.topGroupInfo = topGroupInfo;
  }

  /**
   * setVariable in the subclass routes id 33 here.
   */
  public abstract void setViewmodel(@Nullable WorkDetailViewModel viewmodel);

  @Nullable
  public WorkDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * setVariable in the subclass routes id 10 here.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root but attachToRoot false, the root's layout params are still resolved against that
    // parent.
    return ViewDataBinding.<FragmentWorkDetailBinding>inflateInternal(inflater, R.layout.fragment_work_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the caller attaches the result itself.
    return ViewDataBinding.<FragmentWorkDetailBinding>inflateInternal(inflater, R.layout.fragment_work_detail, null, false, component);
  }

  public static FragmentWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_work_detail.
    return (FragmentWorkDetailBinding)bind(component, view, R.layout.fragment_work_detail);
  }
}
