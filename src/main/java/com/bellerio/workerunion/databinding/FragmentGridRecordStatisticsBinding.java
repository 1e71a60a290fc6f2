/*
 * Typed handle on fragment_grid_record_statistics: seven view fields and a bindable OnClickEvent
 * whose setter is left to the concrete subclass. The inflate and bind overloads without a
 * component fill in the default component and delegate to the deprecated overloads, which give the
 * layout id to the data binding runtime. The concrete binding reads mEvent on each rebind to
 * decide the click listener of gridRecordConditionScreening.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class FragmentGridRecordStatisticsBinding extends ViewDataBinding {
  public final Button gridRecordConditionScreening;

  public final TextView gridRecordEndTime;

  public final RecyclerView gridRecordList;

  public final TextView gridRecordStartTime;

  public final SegmentTabLayout gridRecordTab;

  public final LinearLayout gridRecordTabLayout;

  public final ConstraintLayout gridRecordTimeLayout;

  /**
   * Null until setEvent stores a value; getEvent returns it unchanged, and the concrete binding
   * reads it during executeBindings.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order.
   * gridRecordEndTime and gridRecordStartTime are both TextViews, so passing them in swapped
   * positions compiles and silently binds each name to the other view.
   */
  protected FragmentGridRecordStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button gridRecordConditionScreening, TextView gridRecordEndTime,
      RecyclerView gridRecordList, TextView gridRecordStartTime, SegmentTabLayout gridRecordTab,
      LinearLayout gridRecordTabLayout, ConstraintLayout gridRecordTimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridRecordConditionScreening = gridRecordConditionScreening;
    this.gridRecordEndTime = gridRecordEndTime;
    this.gridRecordList = gridRecordList;
    this.gridRecordStartTime = gridRecordStartTime;
    this.gridRecordTab = gridRecordTab;
    this.gridRecordTabLayout = gridRecordTabLayout;
    this.gridRecordTimeLayout = gridRecordTimeLayout;
  }

  /**
   * The concrete binding implements this by storing the event, setting dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  public static FragmentGridRecordStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridRecordStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentGridRecordStatisticsBinding>inflateInternal(inflater, R.layout.fragment_grid_record_statistics, root, attachToRoot, component);
  }

  public static FragmentGridRecordStatisticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridRecordStatisticsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the root detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentGridRecordStatisticsBinding>inflateInternal(inflater, R.layout.fragment_grid_record_statistics, null, false, component);
  }

  public static FragmentGridRecordStatisticsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridRecordStatisticsBinding bind(View view, Object component) {
    // The view must be the root of a hierarchy built from fragment_grid_record_statistics; the
    // cast narrows the runtime's result to this type.
    return (FragmentGridRecordStatisticsBinding)bind(component, view, R.layout.fragment_grid_record_statistics);
  }
}
