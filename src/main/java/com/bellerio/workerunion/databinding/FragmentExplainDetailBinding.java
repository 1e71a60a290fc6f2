/*
 * Gives typed access to the two TextViews of the fragment_explain_detail layout, plus static entry
 * points that either inflate that layout or wrap a view already inflated from it. Every public
 * entry point funnels into a component-taking overload that hands the layout id to the data
 * binding runtime.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public abstract class FragmentExplainDetailBinding extends ViewDataBinding {
  public final TextView txtAnswer;

  public final TextView txtTitle;

  /**
   * Receives the views the concrete subclass pulls out of its view array, so txtAnswer and
   * txtTitle stay fixed for the binding's whole life.
   */
  protected FragmentExplainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAnswer, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAnswer = txtAnswer;
    this.txtTitle = txtTitle;
  }

  public static FragmentExplainDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever DataBindingUtil.setDefaultComponent
    // stored, or null if it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExplainDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentExplainDetailBinding>inflateInternal(inflater, R.layout.fragment_explain_detail, root, attachToRoot, component);
  }

  public static FragmentExplainDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExplainDetailBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, no container supplies layout parameters and the
    // inflated root is left detached.
    return ViewDataBinding.<FragmentExplainDetailBinding>inflateInternal(inflater, R.layout.fragment_explain_detail, null, false, component);
  }

  public static FragmentExplainDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExplainDetailBinding bind(View view, Object component) {
    // The view must be the root of a hierarchy built from fragment_explain_detail; the cast
    // narrows the runtime's result to this type.
    return (FragmentExplainDetailBinding)bind(component, view, R.layout.fragment_explain_detail);
  }
}
