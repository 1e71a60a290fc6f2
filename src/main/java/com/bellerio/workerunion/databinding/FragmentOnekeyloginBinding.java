/*
 * Declares the binding for the one-key login layout, which exposes no views as fields and has one
 * bindable click handler. The static helpers inflate R.layout.fragment_onekeylogin or bind an
 * existing root through ViewDataBinding, using the default binding component unless one is given.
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
import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class FragmentOnekeyloginBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setEvent; getEvent returns whatever was last set, or null.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * No views are passed, because the binding holds no named views.
   */
  protected FragmentOnekeyloginBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentOnekeyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnekeyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnekeyloginBinding>inflateInternal(inflater, R.layout.fragment_onekeylogin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnekeyloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnekeyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach the inflated view.
    return ViewDataBinding.<FragmentOnekeyloginBinding>inflateInternal(inflater, R.layout.fragment_onekeylogin, null, false, component);
  }

  public static FragmentOnekeyloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnekeyloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must be the root of this layout.
    return (FragmentOnekeyloginBinding)bind(component, view, R.layout.fragment_onekeylogin);
  }
}
