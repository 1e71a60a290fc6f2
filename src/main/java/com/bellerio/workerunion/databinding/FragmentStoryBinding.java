/*
 * Gives typed access to the fragment_story layout, exposing its WebView and holding one bindable
 * variable, the OnClickEvent in mEvent. Callers inflate a new tree or bind an existing one. Every
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * sibling with R.layout.fragment_story. setEvent is left to the subclass, while getEvent reads
 * mEvent directly.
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
import com.bellerio.workerunion.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentStoryBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Written by the subclass's setEvent and read back by getEvent. It stays null until a caller
   * sets it.
   */
  @Bindable
  protected com.bellerio.workerunion.interfaces.OnClickEvent mEvent;

  protected FragmentStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * The subclass's setVariable also calls this, so both ways of setting the event end in the same
   * field.
   */
  public abstract void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent event);

  @Nullable
  public com.bellerio.workerunion.interfaces.OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no effect because there is no parent.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, null, false, component);
  }

  /**
   * view must be the root of a fragment_story layout for the cast in the overload below to hold.
   */
  public static FragmentStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoryBinding)bind(component, view, R.layout.fragment_story);
  }
}
