/*
 * Declares the binding for the preview card layout, which holds one RecyclerView and no bindable
 * variables. The static helpers inflate R.layout.fragment_preview_card or bind an existing root
 * through ViewDataBinding, using the default binding component unless one is given.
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

public abstract class FragmentPreviewCardBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never replaced.
   */
  public final RecyclerView otherWorkList;

  protected FragmentPreviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView otherWorkList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherWorkList = otherWorkList;
  }

  @NonNull
  public static FragmentPreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewCardBinding>inflateInternal(inflater, R.layout.fragment_preview_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewCardBinding>inflateInternal(inflater, R.layout.fragment_preview_card, null, false, component);
  }

  public static FragmentPreviewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_preview_card layout for this lookup and cast to succeed.
    return (FragmentPreviewCardBinding)bind(component, view, R.layout.fragment_preview_card);
  }
}
