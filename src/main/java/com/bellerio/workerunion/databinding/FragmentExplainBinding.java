/*
 * Exposes the RecyclerView of fragment_explain as a typed field and provides factories that
 * inflate that layout or bind an existing view to it. Overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class FragmentExplainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView explainList;

  /**
   * The subclass passes the list it found in the layout, and it is stored as given.
   */
  protected FragmentExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView explainList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainList = explainList;
  }

  /**
   * attachToRoot true adds the inflated view to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explain, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_explain.
   */
  public static FragmentExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found belongs to fragment_explain.
    return (FragmentExplainBinding)bind(component, view, R.layout.fragment_explain);
  }
}
