/*
 * Declares the view fields and factory methods for the record select-person layout: a back button,
 * a RecyclerView and a title ConstraintLayout, plus one bindable OnClickEvent. The inflate
 * overloads create the tree from R.layout.view_record_cs_select_person, and the bind overloads
 * wrap a tree already inflated from it. DataBindingUtil.getDefaultComponent() is used when no
 * component is passed.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class ViewRecordCsSelectPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton viewRecordConditionScreeningBack;

  @NonNull
  public final RecyclerView viewRecordCsRv;

  @NonNull
  public final ConstraintLayout viewRecordCsTitle;

  /**
   * Last value stored by setEvent; null until one is set.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Views arrive already cast by the subclass and are stored once. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ViewRecordCsSelectPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton viewRecordConditionScreeningBack,
      RecyclerView viewRecordCsRv, ConstraintLayout viewRecordCsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRecordConditionScreeningBack = viewRecordConditionScreeningBack;
    this.viewRecordCsRv = viewRecordCsRv;
    this.viewRecordCsTitle = viewRecordCsTitle;
  }

  /**
   * ViewRecordCsSelectPersonBindingImpl implements this by storing the value and requesting a
   * rebind that wires the back button.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ViewRecordCsSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordCsSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecordCsSelectPersonBinding>inflateInternal(inflater, R.layout.view_record_cs_select_person, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordCsSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordCsSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRecordCsSelectPersonBinding>inflateInternal(inflater, R.layout.view_record_cs_select_person, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from view_record_cs_select_person, and the result
   * is cast to this type.
   */
  public static ViewRecordCsSelectPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecordCsSelectPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRecordCsSelectPersonBinding)bind(component, view, R.layout.view_record_cs_select_person);
  }
}
