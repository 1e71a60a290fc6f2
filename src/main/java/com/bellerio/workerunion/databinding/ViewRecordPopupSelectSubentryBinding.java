/*
 * Declares the view fields and the Event variable for the subentry selection popup, plus the
 * static ways to inflate or bind that layout. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with
 * R.layout.view_record_popup_select_subentry, and the concrete subclass implements setEvent to
 * attach click handling.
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

public abstract class ViewRecordPopupSelectSubentryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout recordTabSelectGroupingBottom;

  @NonNull
  public final Button recordTabSelectGroupingBottomAdd;

  @NonNull
  public final RecyclerView recordTabSelectGroupingList;

  @NonNull
  public final ConstraintLayout recordTabSelectGroupingTitle;

  @NonNull
  public final TextView recordTabSelectGroupingTitleCancel;

  @NonNull
  public final TextView recordTabSelectGroupingTitleEdit;

  /**
   * Bindable, so changes can be reported to property observers; subclasses write it in setEvent
   * and getEvent returns it as stored, null until set.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * The final fields are filled once here from views the subclass picks out of its bindings array;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ViewRecordPopupSelectSubentryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout recordTabSelectGroupingBottom,
      Button recordTabSelectGroupingBottomAdd, RecyclerView recordTabSelectGroupingList,
      ConstraintLayout recordTabSelectGroupingTitle,
      TextView recordTabSelectGroupingTitleCancel, TextView recordTabSelectGroupingTitleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTabSelectGroupingBottom = recordTabSelectGroupingBottom;
    this.recordTabSelectGroupingBottomAdd = recordTabSelectGroupingBottomAdd;
    this.recordTabSelectGroupingList = recordTabSelectGroupingList;
    this.recordTabSelectGroupingTitle = recordTabSelectGroupingTitle;
    this.recordTabSelectGroupingTitleCancel = recordTabSelectGroupingTitleCancel;
    this.recordTabSelectGroupingTitleEdit = recordTabSelectGroupingTitleEdit;
  }

  /**
   * The implementation in this package stores the event, sets a dirty bit and requests a rebind so
   * the click listeners change.
   */
  public abstract void setEvent(@Nullable OnClickEvent Event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ViewRecordPopupSelectSubentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added under
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecordPopupSelectSubentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant with an explicit component; every inflate overload that takes a parent ends here.
    return ViewDataBinding.<ViewRecordPopupSelectSubentryBinding>inflateInternal(inflater, R.layout.view_record_popup_select_subentry, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordPopupSelectSubentryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecordPopupSelectSubentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRecordPopupSelectSubentryBinding>inflateInternal(inflater, R.layout.view_record_popup_select_subentry, null, false, component);
  }

  public static ViewRecordPopupSelectSubentryBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecordPopupSelectSubentryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result to this binding type.
    return (ViewRecordPopupSelectSubentryBinding)bind(component, view, R.layout.view_record_popup_select_subentry);
  }
}
