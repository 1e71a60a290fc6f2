/*
 * Declares the typed view fields and the bindable event variable for the work card layout, along
 * with the static inflate and bind entry points that produce an instance. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_work_card, and bind casts the binding found for
 * an existing view. setEvent is abstract and left to a concrete subclass.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

/**
 * Binding for fragment_work_card: the related-work list, the bottom tips and the refresh button,
 * whose clicks go to the event variable.
 */
public abstract class FragmentWorkCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ConstraintLayout layoutBottomInfo;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView otherWorkList;

  @NonNull
  public final TextView txtBottomTag1;

  @NonNull
  public final TextView txtBottomTag2;

  @Bindable
  protected OnClickEvent mEvent;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
   * views are stored as given, with no null checks.
   */
  protected FragmentWorkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh, ConstraintLayout layoutBottomInfo, View line, RecyclerView otherWorkList,
      TextView txtBottomTag1, TextView txtBottomTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.layoutBottomInfo = layoutBottomInfo;
    this.line = line;
    this.otherWorkList = otherWorkList;
    this.txtBottomTag1 = txtBottomTag1;
    this.txtBottomTag2 = txtBottomTag2;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null if none was set.
   */
  @NonNull
  public static FragmentWorkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCardBinding>inflateInternal(inflater, R.layout.fragment_work_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached.
   */
  @NonNull
  public static FragmentWorkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCardBinding>inflateInternal(inflater, R.layout.fragment_work_card, null, false, component);
  }

  /**
   * For a view inflated from fragment_work_card; the library's result is cast to this type.
   */
  public static FragmentWorkCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkCardBinding)bind(component, view, R.layout.fragment_work_card);
  }
}
