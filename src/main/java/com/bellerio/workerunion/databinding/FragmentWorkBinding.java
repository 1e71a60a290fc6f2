/*
 * Gives typed access to the fragment_work layout and holds its two bindable variables, an
 * OnClickEvent and a WorkViewModel. Views are passed into the constructor and kept in final
 * fields. The variables are set through abstract setters the subclass implements and read back
 * through plain getters. Every inflate or bind overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling with R.layout.fragment_work.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.work.WorkViewModel;
import com.bellerio.workerunion.widget.selectview.SelectView;

/**
 * Holds the fragment_work views, including an included select bar, and the event and workmodel
 * variables.
 */
public abstract class FragmentWorkBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and set once in the constructor, so a caller can keep the
   * reference for as long as the binding lives.
   */
  @NonNull
  public final Button btnNeedWork;

  @NonNull
  public final Button btnNeedWorker;

  /**
   * This is a binding for an included layout, not a view. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewIndexPageSelectBarBinding selectLayout;

  @NonNull
  public final SelectView selectView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView workList;

  /**
   * Set through setEvent and read back by getEvent. It may be null.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Written by the subclass's setWorkmodel and returned by getWorkmodel; null until set.
   */
  @Bindable
  protected WorkViewModel mWorkmodel;

  /**
   * Parameter order must match the casts in the implementation's constructor. A mismatched slot
   * fails with a ClassCastException.
   */
  protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNeedWork, Button btnNeedWorker,
      ViewIndexPageSelectBarBinding selectLayout, SelectView selectView,
      SwipeRefreshLayout swipeRefreshLayout, RecyclerView workList) {
    // _localFieldCount goes to ViewDataBinding for the observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeedWork = btnNeedWork;
    this.btnNeedWorker = btnNeedWorker;
    this.selectLayout = selectLayout;
    this.selectView = selectView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.workList = workList;
  }

  /**
   * Abstract, so the subclass decides how a new value is stored and whether it triggers a rebind.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  /**
   * getWorkmodel only returns mWorkmodel, so it reflects whatever this setter stores there.
   */
  public abstract void setWorkmodel(@Nullable WorkViewModel workmodel);

  /**
   * Returns the field directly, so the result is null until a model has been set.
   */
  @Nullable
  public WorkViewModel getWorkmodel() {
    return mWorkmodel;
  }

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * root may be null; then nothing is attached, whatever attachToRoot says.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; the view is not added to it.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  /**
   * Supplies the default component and no parent.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  /**
   * view must be the root of a fragment_work layout; any other view fails at the cast in the
   * overload below.
   */
  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_work layout.
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
