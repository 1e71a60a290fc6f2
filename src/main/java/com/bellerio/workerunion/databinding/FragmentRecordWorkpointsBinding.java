/*
 * Exposes the views of the fragment_record_workpoints layout as public final fields. Four of these
 * fields are nested bindings for the included tab layouts rather than plain views. The static
 * inflate and bind methods pass the layout id to the ViewDataBinding helpers, which build a
 * concrete subclass. That subclass hands each located view or nested binding to the protected
 * constructor. An OnClickEvent variable is written through the abstract setEvent and read back
 * through getEvent.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class FragmentRecordWorkpointsBinding extends ViewDataBinding {
  /**
   * Each nested binding carries its own views and variables; for example,
   * fragmentRecordTabGongrenDiangong.recordTabSv reaches that tab's ScrollView.
   */
  @NonNull
  public final FragmentRecordTabBanzuBaogongBinding fragmentRecordTabBanzuBaogong;

  @NonNull
  public final FragmentRecordTabBanzuDiangongBinding fragmentRecordTabBanzuDiangong;

  @NonNull
  public final FragmentRecordTabGongrenBaogongBinding fragmentRecordTabGongrenBaogong;

  @NonNull
  public final FragmentRecordTabGongrenDiangongBinding fragmentRecordTabGongrenDiangong;

  @NonNull
  public final View recordWorkpointsLine;

  @NonNull
  public final SegmentTabLayout recordWorkpointsTab;

  @NonNull
  public final LinearLayout recordWorkpointsTabBg;

  /**
   * Holds whatever the subclass's setEvent stored; it is null until a listener is set.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * The nested bindings and views are stored unchanged in the matching fields, so arguments must
   * follow this declared order.
   */
  protected FragmentRecordWorkpointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentRecordTabBanzuBaogongBinding fragmentRecordTabBanzuBaogong,
      FragmentRecordTabBanzuDiangongBinding fragmentRecordTabBanzuDiangong,
      FragmentRecordTabGongrenBaogongBinding fragmentRecordTabGongrenBaogong,
      FragmentRecordTabGongrenDiangongBinding fragmentRecordTabGongrenDiangong, View recordWorkpointsLine,
      SegmentTabLayout recordWorkpointsTab, LinearLayout recordWorkpointsTabBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRecordTabBanzuBaogong = fragmentRecordTabBanzuBaogong;
    this.fragmentRecordTabBanzuDiangong = fragmentRecordTabBanzuDiangong;
    this.fragmentRecordTabGongrenBaogong = fragmentRecordTabGongrenBaogong;
    this.fragmentRecordTabGongrenDiangong = fragmentRecordTabGongrenDiangong;
    this.recordWorkpointsLine = recordWorkpointsLine;
    this.recordWorkpointsTab = recordWorkpointsTab;
    this.recordWorkpointsTabBg = recordWorkpointsTabBg;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Inflates with the default component. The new view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentRecordWorkpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordWorkpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation also builds the four nested bindings for the included layouts.
    return ViewDataBinding.<FragmentRecordWorkpointsBinding>inflateInternal(inflater, R.layout.fragment_record_workpoints, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordWorkpointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordWorkpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordWorkpointsBinding>inflateInternal(inflater, R.layout.fragment_record_workpoints, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout. The cast in the two-argument bind depends on
   * the view coming from fragment_record_workpoints.
   */
  public static FragmentRecordWorkpointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordWorkpointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecordWorkpointsBinding)bind(component, view, R.layout.fragment_record_workpoints);
  }
}
