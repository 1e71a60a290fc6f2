/*
 * Exposes the views of the fragment_record_tab_gongren_diangong layout as public final fields,
 * together with one OnClickEvent variable. Instances come only from the static inflate and bind
 * methods, which hand the layout id to the ViewDataBinding helpers. Those helpers build a concrete
 * subclass, which passes each located view into the protected constructor. The event is written
 * through the abstract setEvent that the subclass implements, and read back through getEvent.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.CustomTextArrowItem;

public abstract class FragmentRecordTabGongrenDiangongBinding extends ViewDataBinding {
  @NonNull
  public final View recordTabBottomBtnItem;

  @NonNull
  public final View recordTabDateItem;

  @NonNull
  public final View recordTabOverTimeItem;

  @NonNull
  public final View recordTabProjectItem;

  @NonNull
  public final View recordTabRemarkItem;

  @NonNull
  public final CustomTextArrowItem recordTabSelectIdGrouperItem;

  @NonNull
  public final ScrollView recordTabSv;

  @NonNull
  public final View recordTabTodayWageItem;

  @NonNull
  public final View recordTabWageLevelItem;

  @NonNull
  public final View recordTabWorkTimeItem;

  /**
   * Holds whatever the subclass's setEvent stored; it is null until a listener is set.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * them in this declared order. _localFieldCount tells the base class how many observable slots
   * it has to track.
   */
  protected FragmentRecordTabGongrenDiangongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View recordTabBottomBtnItem, View recordTabDateItem,
      View recordTabOverTimeItem, View recordTabProjectItem, View recordTabRemarkItem,
      CustomTextArrowItem recordTabSelectIdGrouperItem, ScrollView recordTabSv,
      View recordTabTodayWageItem, View recordTabWageLevelItem, View recordTabWorkTimeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTabBottomBtnItem = recordTabBottomBtnItem;
    this.recordTabDateItem = recordTabDateItem;
    this.recordTabOverTimeItem = recordTabOverTimeItem;
    this.recordTabProjectItem = recordTabProjectItem;
    this.recordTabRemarkItem = recordTabRemarkItem;
    this.recordTabSelectIdGrouperItem = recordTabSelectIdGrouperItem;
    this.recordTabSv = recordTabSv;
    this.recordTabTodayWageItem = recordTabTodayWageItem;
    this.recordTabWageLevelItem = recordTabWageLevelItem;
    this.recordTabWorkTimeItem = recordTabWorkTimeItem;
  }

  /**
   * Declared abstract so the concrete binding decides whether setting the listener also marks
   * anything dirty.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Inflates with the default binding component. root only supplies layout parameters unless
   * attachToRoot is true, in which case the new view is also added to root.
   */
  @NonNull
  public static FragmentRecordTabGongrenDiangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the three-argument inflate delegates to after filling in
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentRecordTabGongrenDiangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordTabGongrenDiangongBinding>inflateInternal(inflater, R.layout.fragment_record_tab_gongren_diangong, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordTabGongrenDiangongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordTabGongrenDiangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordTabGongrenDiangongBinding>inflateInternal(inflater, R.layout.fragment_record_tab_gongren_diangong, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The cast in the two-argument bind
   * relies on the view really coming from fragment_record_tab_gongren_diangong.
   */
  public static FragmentRecordTabGongrenDiangongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordTabGongrenDiangongBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecordTabGongrenDiangongBinding)bind(component, view, R.layout.fragment_record_tab_gongren_diangong);
  }
}
