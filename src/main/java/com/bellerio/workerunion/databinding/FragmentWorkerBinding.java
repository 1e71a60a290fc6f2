/*
 * Declares the binding type for the worker layout: two buttons, a TopInfoBar, a SelectView, a
 * SwipeRefreshLayout, the worker RecyclerView and the binding of an included select bar layout.
 * One bindable OnClickEvent is the only variable; a concrete subclass must implement setEvent, and
 * getEvent returns the protected field. The static inflate and bind overloads resolve to
 * R.layout.fragment_worker, the non-deprecated ones supplying
 * DataBindingUtil.getDefaultComponent().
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
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.topinfo.TopInfoBar;

public abstract class FragmentWorkerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNeedWork;

  @NonNull
  public final Button btnNeedWorker;

  @NonNull
  public final TopInfoBar layoutInfo;

  /**
   * A nested binding, not a view: the included layout's views are reached through its own fields.
   */
  @NonNull
  public final ViewIndexPageSelectBarBinding selectLayout;

  @NonNull
  public final SelectView selectView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView workerList;

  /**
   * Null until setEvent has been called on the concrete subclass.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Stores each reference as passed; a subclass supplies them in this parameter order.
   */
  protected FragmentWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNeedWork, Button btnNeedWorker, TopInfoBar layoutInfo,
      ViewIndexPageSelectBarBinding selectLayout, SelectView selectView,
      SwipeRefreshLayout swipeRefreshLayout, RecyclerView workerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeedWork = btnNeedWork;
    this.btnNeedWorker = btnNeedWorker;
    this.layoutInfo = layoutInfo;
    this.selectLayout = selectLayout;
    this.selectView = selectView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.workerList = workerList;
  }

  /**
   * Abstract, so the concrete subclass decides how the handler reaches the buttons.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root but attachToRoot false, the root's layout params are still resolved against that
    // parent.
    return ViewDataBinding.<FragmentWorkerBinding>inflateInternal(inflater, R.layout.fragment_worker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller attaches the returned root.
    return ViewDataBinding.<FragmentWorkerBinding>inflateInternal(inflater, R.layout.fragment_worker, null, false, component);
  }

  public static FragmentWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_worker.
    return (FragmentWorkerBinding)bind(component, view, R.layout.fragment_worker);
  }
}
