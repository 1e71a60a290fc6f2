/*
 * Declares the binding type for R.layout.view_index_page_select_bar: fourteen public view
 * references and one bindable OnClickEvent. setEvent is abstract and left to the concrete binding,
 * while getEvent returns the stored field. The static inflate and bind factories create or attach
 * this binding. The worker fragment binding also receives one through its include slot, and it
 * forwards invalidation, lifecycle owner and rebind passes to it.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class ViewIndexPageSelectBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCityPicker;

  @NonNull
  public final ImageView ivNewPicker;

  @NonNull
  public final ImageView ivTypePicker;

  @NonNull
  public final ConstraintLayout layoutCityPicker;

  @NonNull
  public final ConstraintLayout layoutNewPicker;

  @NonNull
  public final ConstraintLayout layoutTypePicker;

  @NonNull
  public final TextView lookForWork;

  @NonNull
  public final View lookForWorkLine;

  @NonNull
  public final TextView lookForWorker;

  @NonNull
  public final View lookForWorkerLine;

  /**
   * In the worker fragment binding the name selectLayout refers to this whole included binding,
   * while here it is only its LinearLayout.
   */
  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView txtCityPicker;

  @NonNull
  public final TextView txtNewPicker;

  @NonNull
  public final TextView txtTypePicker;

  /**
   * Stored for the concrete binding; getEvent returns it as last set, or null before any setEvent.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * The subclass passes the views already found in the inflated layout together with its
   * observed-field count.
   */
  protected ViewIndexPageSelectBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCityPicker, ImageView ivNewPicker, ImageView ivTypePicker,
      ConstraintLayout layoutCityPicker, ConstraintLayout layoutNewPicker,
      ConstraintLayout layoutTypePicker, TextView lookForWork, View lookForWorkLine,
      TextView lookForWorker, View lookForWorkerLine, LinearLayout selectLayout,
      TextView txtCityPicker, TextView txtNewPicker, TextView txtTypePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCityPicker = ivCityPicker;
    this.ivNewPicker = ivNewPicker;
    this.ivTypePicker = ivTypePicker;
    this.layoutCityPicker = layoutCityPicker;
    this.layoutNewPicker = layoutNewPicker;
    this.layoutTypePicker = layoutTypePicker;
    this.lookForWork = lookForWork;
    this.lookForWorkLine = lookForWorkLine;
    this.lookForWorker = lookForWorker;
    this.lookForWorkerLine = lookForWorkerLine;
    this.selectLayout = selectLayout;
    this.txtCityPicker = txtCityPicker;
    this.txtNewPicker = txtNewPicker;
    this.txtTypePicker = txtTypePicker;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ViewIndexPageSelectBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIndexPageSelectBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params but the view is not
    // added to it.
    return ViewDataBinding.<ViewIndexPageSelectBarBinding>inflateInternal(inflater, R.layout.view_index_page_select_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIndexPageSelectBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIndexPageSelectBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIndexPageSelectBarBinding>inflateInternal(inflater, R.layout.view_index_page_select_bar, null, false, component);
  }

  public static ViewIndexPageSelectBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIndexPageSelectBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_index_page_select_bar layout.
    return (ViewIndexPageSelectBarBinding)bind(component, view, R.layout.view_index_page_select_bar);
  }
}
