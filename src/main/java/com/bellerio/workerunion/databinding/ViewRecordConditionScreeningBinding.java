/*
 * Declares the typed view fields and the factory methods for the record condition screening
 * layout, together with one bindable OnClickEvent variable. The static inflate overloads build the
 * tree from R.layout.view_record_condition_screening through ViewDataBinding.inflateInternal. The
 * bind overloads attach to a view tree already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Since the class is abstract, each
 * returned object is a subclass supplying setEvent, and the view fields are assigned once in the
 * constructor and never change afterward.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.bellerio.workerunion.widget.CustomTextArrowItem;

public abstract class ViewRecordConditionScreeningBinding extends ViewDataBinding {
  /**
   * Like every view field here, this one is final, marked non-null and assigned only by the
   * constructor from the slot the subclass mapped.
   */
  @NonNull
  public final RecyclerView borrowTypeList;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final ImageButton viewRecordConditionScreeningBack;

  @NonNull
  public final LinearLayout viewRecordConditionScreeningBottom;

  @NonNull
  public final Button viewRecordConditionScreeningCheckBtn0;

  @NonNull
  public final Button viewRecordConditionScreeningCheckBtn1;

  @NonNull
  public final Button viewRecordConditionScreeningCheckBtn2;

  @NonNull
  public final Button viewRecordConditionScreeningCheckBtn3;

  @NonNull
  public final Button viewRecordConditionScreeningCheckBtn4;

  @NonNull
  public final Button viewRecordConditionScreeningConfirm;

  @NonNull
  public final CustomTextArrowItem viewRecordConditionScreeningEndTime;

  @NonNull
  public final CustomTextArrowItem viewRecordConditionScreeningGrouper;

  @NonNull
  public final CustomTextArrowItem viewRecordConditionScreeningProject;

  @NonNull
  public final Button viewRecordConditionScreeningReset;

  @NonNull
  public final ConstraintLayout viewRecordConditionScreeningSelectJigong;

  @NonNull
  public final CustomTextArrowItem viewRecordConditionScreeningStartTime;

  @NonNull
  public final ConstraintLayout viewRecordConditionScreeningTitle;

  @Bindable
  protected OnClickEvent mEvent;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields to
   * track. The view arguments arrive already cast and in the same order as the fields assigned
   * below.
   */
  protected ViewRecordConditionScreeningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView borrowTypeList, TextView selectTime, TextView txt1,
      TextView txt2, ImageButton viewRecordConditionScreeningBack,
      LinearLayout viewRecordConditionScreeningBottom, Button viewRecordConditionScreeningCheckBtn0,
      Button viewRecordConditionScreeningCheckBtn1, Button viewRecordConditionScreeningCheckBtn2,
      Button viewRecordConditionScreeningCheckBtn3, Button viewRecordConditionScreeningCheckBtn4,
      Button viewRecordConditionScreeningConfirm,
      CustomTextArrowItem viewRecordConditionScreeningEndTime,
      CustomTextArrowItem viewRecordConditionScreeningGrouper,
      CustomTextArrowItem viewRecordConditionScreeningProject,
      Button viewRecordConditionScreeningReset,
      ConstraintLayout viewRecordConditionScreeningSelectJigong,
      CustomTextArrowItem viewRecordConditionScreeningStartTime,
      ConstraintLayout viewRecordConditionScreeningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borrowTypeList = borrowTypeList;
    this.selectTime = selectTime;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.viewRecordConditionScreeningBack = viewRecordConditionScreeningBack;
    this.viewRecordConditionScreeningBottom = viewRecordConditionScreeningBottom;
    this.viewRecordConditionScreeningCheckBtn0 = viewRecordConditionScreeningCheckBtn0;
    this.viewRecordConditionScreeningCheckBtn1 = viewRecordConditionScreeningCheckBtn1;
    this.viewRecordConditionScreeningCheckBtn2 = viewRecordConditionScreeningCheckBtn2;
    this.viewRecordConditionScreeningCheckBtn3 = viewRecordConditionScreeningCheckBtn3;
    this.viewRecordConditionScreeningCheckBtn4 = viewRecordConditionScreeningCheckBtn4;
    this.viewRecordConditionScreeningConfirm = viewRecordConditionScreeningConfirm;
    this.viewRecordConditionScreeningEndTime = viewRecordConditionScreeningEndTime;
    this.viewRecordConditionScreeningGrouper = viewRecordConditionScreeningGrouper;
    this.viewRecordConditionScreeningProject = viewRecordConditionScreeningProject;
    this.viewRecordConditionScreeningReset = viewRecordConditionScreeningReset;
    this.viewRecordConditionScreeningSelectJigong = viewRecordConditionScreeningSelectJigong;
    this.viewRecordConditionScreeningStartTime = viewRecordConditionScreeningStartTime;
    this.viewRecordConditionScreeningTitle = viewRecordConditionScreeningTitle;
  }

  /**
   * ViewRecordConditionScreeningBindingImpl implements this by storing the value, marking it dirty
   * and requesting a rebind that wires the click listeners.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ViewRecordConditionScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordConditionScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecordConditionScreeningBinding>inflateInternal(inflater, R.layout.view_record_condition_screening, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordConditionScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordConditionScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent layout parameters.
    return ViewDataBinding.<ViewRecordConditionScreeningBinding>inflateInternal(inflater, R.layout.view_record_condition_screening, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from view_record_condition_screening; the default
   * component is used.
   */
  public static ViewRecordConditionScreeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecordConditionScreeningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast assumes the
    // result is of this type, and a ClassCastException is thrown otherwise.
    return (ViewRecordConditionScreeningBinding)bind(component, view, R.layout.view_record_condition_screening);
  }
}
