/*
 * Declares the view fields and static inflate and bind helpers for the work-hour selection popup.
 * Twelve buttons, a title layout and its cancel text are handed in once by a subclass constructor
 * and exposed as final fields. The Bindable mEvent holds the click handler that subclasses set
 * through setEvent. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_record_popup_select_work_hour, and bind casts the result of the base bind for that
 * layout.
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

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class ViewRecordPopupSelectWorkHourBinding extends ViewDataBinding {
  @NonNull
  public final Button recordTabWorkHour025;

  @NonNull
  public final Button recordTabWorkHour05;

  @NonNull
  public final Button recordTabWorkHour075;

  @NonNull
  public final Button recordTabWorkHour10;

  @NonNull
  public final Button recordTabWorkHour125;

  @NonNull
  public final Button recordTabWorkHour15;

  @NonNull
  public final Button recordTabWorkHour175;

  @NonNull
  public final Button recordTabWorkHour20;

  @NonNull
  public final Button recordTabWorkHour25;

  @NonNull
  public final Button recordTabWorkHour30;

  @NonNull
  public final Button recordTabWorkHour35;

  @NonNull
  public final Button recordTabWorkHour40;

  @NonNull
  public final ConstraintLayout recordTabWorkHourTitle;

  @NonNull
  public final TextView recordTabWorkHourTitleCancel;

  /**
   * Bindable, so changes can be reported through notifyPropertyChanged; getEvent returns it as
   * stored, null until set.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Parameters follow the field order, so a subclass must pass views in this sequence; compared as
   * strings, 025 comes before 05 and 10 before 125.
   */
  protected ViewRecordPopupSelectWorkHourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button recordTabWorkHour025, Button recordTabWorkHour05,
      Button recordTabWorkHour075, Button recordTabWorkHour10, Button recordTabWorkHour125,
      Button recordTabWorkHour15, Button recordTabWorkHour175, Button recordTabWorkHour20,
      Button recordTabWorkHour25, Button recordTabWorkHour30, Button recordTabWorkHour35,
      Button recordTabWorkHour40, ConstraintLayout recordTabWorkHourTitle,
      TextView recordTabWorkHourTitleCancel) {
    // _localFieldCount is handed to the base class, which uses it to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTabWorkHour025 = recordTabWorkHour025;
    this.recordTabWorkHour05 = recordTabWorkHour05;
    this.recordTabWorkHour075 = recordTabWorkHour075;
    this.recordTabWorkHour10 = recordTabWorkHour10;
    this.recordTabWorkHour125 = recordTabWorkHour125;
    this.recordTabWorkHour15 = recordTabWorkHour15;
    this.recordTabWorkHour175 = recordTabWorkHour175;
    this.recordTabWorkHour20 = recordTabWorkHour20;
    this.recordTabWorkHour25 = recordTabWorkHour25;
    this.recordTabWorkHour30 = recordTabWorkHour30;
    this.recordTabWorkHour35 = recordTabWorkHour35;
    this.recordTabWorkHour40 = recordTabWorkHour40;
    this.recordTabWorkHourTitle = recordTabWorkHourTitle;
    this.recordTabWorkHourTitleCancel = recordTabWorkHourTitleCancel;
  }

  /**
   * Subclasses decide how the event reaches the buttons and the cancel text.
   */
  public abstract void setEvent(@Nullable OnClickEvent Event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ViewRecordPopupSelectWorkHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecordPopupSelectWorkHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant with an explicit component that performs the inflation for the three-argument
    // overload.
    return ViewDataBinding.<ViewRecordPopupSelectWorkHourBinding>inflateInternal(inflater, R.layout.view_record_popup_select_work_hour, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordPopupSelectWorkHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecordPopupSelectWorkHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRecordPopupSelectWorkHourBinding>inflateInternal(inflater, R.layout.view_record_popup_select_work_hour, null, false, component);
  }

  public static ViewRecordPopupSelectWorkHourBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecordPopupSelectWorkHourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result to this binding type.
    return (ViewRecordPopupSelectWorkHourBinding)bind(component, view, R.layout.view_record_popup_select_work_hour);
  }
}
