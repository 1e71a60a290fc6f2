/*
 * Declares the typed holder for the fragment_attendance_sheet layout. It keeps final references to
 * the empty-state view, the RecyclerView, the bottom bar with its two buttons, and the year and
 * month header with its left and right arrows. It also holds one bindable OnClickEvent. Callers
 * get an instance from the inflate or bind factories, which end in ViewDataBinding.inflateInternal
 * or bind with that layout id. They then pass in the click handler through setEvent, which the
 * concrete subclass implements.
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

import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class FragmentAttendanceSheetBinding extends ViewDataBinding {
  @NonNull
  public final View attendanceSheetEmpty;

  @NonNull
  public final RecyclerView attendanceSheetRv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout gridRecordTimeLayout;

  @NonNull
  public final TextView gridRecordTimeLeftArrow;

  @NonNull
  public final TextView gridRecordTimeMonth;

  @NonNull
  public final TextView gridRecordTimeRightArrow;

  @NonNull
  public final TextView gridRecordTimeYear;

  @NonNull
  public final Button recordTabBottomBtn1;

  @NonNull
  public final Button recordTabBottomBtn2;

  /**
   * Set by the subclass setEvent, which also requests a rebind so the new handler reaches the
   * arrows and buttons; getEvent returns the field as it is.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * The order of the view parameters must match the order in which the subclass casts entries from
   * its bindings array, so the two have to change together.
   */
  protected FragmentAttendanceSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View attendanceSheetEmpty, RecyclerView attendanceSheetRv,
      ConstraintLayout bottomLayout, ConstraintLayout gridRecordTimeLayout,
      TextView gridRecordTimeLeftArrow, TextView gridRecordTimeMonth,
      TextView gridRecordTimeRightArrow, TextView gridRecordTimeYear, Button recordTabBottomBtn1,
      Button recordTabBottomBtn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceSheetEmpty = attendanceSheetEmpty;
    this.attendanceSheetRv = attendanceSheetRv;
    this.bottomLayout = bottomLayout;
    this.gridRecordTimeLayout = gridRecordTimeLayout;
    this.gridRecordTimeLeftArrow = gridRecordTimeLeftArrow;
    this.gridRecordTimeMonth = gridRecordTimeMonth;
    this.gridRecordTimeRightArrow = gridRecordTimeRightArrow;
    this.gridRecordTimeYear = gridRecordTimeYear;
    this.recordTabBottomBtn1 = recordTabBottomBtn1;
    this.recordTabBottomBtn2 = recordTabBottomBtn2;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentAttendanceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttendanceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceSheetBinding>inflateInternal(inflater, com.bellerio.workerunion.R.layout.fragment_attendance_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttendanceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<FragmentAttendanceSheetBinding>inflateInternal(inflater, com.bellerio.workerunion.R.layout.fragment_attendance_sheet, null, false, component);
  }

  public static FragmentAttendanceSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes the tree was inflated from
    // fragment_attendance_sheet.
    return (FragmentAttendanceSheetBinding)bind(component, view, com.bellerio.workerunion.R.layout.fragment_attendance_sheet);
  }
}
