/*
 * Declares the binding type for the work category list layout, exposing its RecyclerView and the
 * static ways to create or attach an instance. Each overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins pass
 * R.layout.fragment_work_cate_list to inflateInternal or bind.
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

import com.bellerio.workerunion.R;

public abstract class FragmentWorkCateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView workCateList;

  protected FragmentWorkCateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView workCateList) {
    // The subclass supplies the list from its mapped view array.
    super(_bindingComponent, _root, _localFieldCount);
    this.workCateList = workCateList;
  }

  @NonNull
  public static FragmentWorkCateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCateListBinding>inflateInternal(inflater, R.layout.fragment_work_cate_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkCateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root, and its layout
    // params are not resolved against a parent.
    return ViewDataBinding.<FragmentWorkCateListBinding>inflateInternal(inflater, R.layout.fragment_work_cate_list, null, false, component);
  }

  public static FragmentWorkCateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkCateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from fragment_work_cate_list.
    return (FragmentWorkCateListBinding)bind(component, view, R.layout.fragment_work_cate_list);
  }
}
