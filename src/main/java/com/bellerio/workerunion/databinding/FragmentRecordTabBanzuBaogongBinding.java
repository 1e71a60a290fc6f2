/*
 * Gives typed access to the views of the fragment_record_tab_banzu_baogong layout and carries one
 * bindable click handler. Callers get an instance only through the static inflate or bind methods.
 * Each of these ends in the data binding library's inflateInternal or bind with this layout id,
 * and the library then builds the concrete subclass. The constructor receives views that have
 * already been located and stores them in final fields, so each field points at the same view for
 * the life of the binding. setEvent is left to the subclass, and getEvent reads the shared mEvent
 * field that the subclass writes.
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

public abstract class FragmentRecordTabBanzuBaogongBinding extends ViewDataBinding {
  @NonNull
  public final View recordTabBottomBtnItem;

  @NonNull
  public final View recordTabContractQuantitiesItem;

  @NonNull
  public final View recordTabContractTypeItem;

  @NonNull
  public final View recordTabDateItem;

  @NonNull
  public final View recordTabOverTimeItem;

  @NonNull
  public final View recordTabProjectItem;

  @NonNull
  public final View recordTabRemarkItem;

  @NonNull
  public final View recordTabSelectWorkerItem;

  /**
   * This item and the scroll view are the only fields typed more narrowly than View, so callers
   * can use CustomTextArrowItem methods on it without a cast.
   */
  @NonNull
  public final CustomTextArrowItem recordTabSubentryNameItem;

  @NonNull
  public final ScrollView recordTabSv;

  @NonNull
  public final View recordTabWorkTimeItem;

  /**
   * Holds the click handler for the layout. The subclass's setEvent writes it, and getEvent
   * returns it unchanged, which may be null.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * The view arguments must arrive in the same order as the assignments below. The subclass takes
   * them from fixed slots of its bindings array, so reordering the parameters without changing
   * those slots would put the wrong view in a field.
   */
  protected FragmentRecordTabBanzuBaogongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View recordTabBottomBtnItem, View recordTabContractQuantitiesItem,
      View recordTabContractTypeItem, View recordTabDateItem, View recordTabOverTimeItem,
      View recordTabProjectItem, View recordTabRemarkItem, View recordTabSelectWorkerItem,
      CustomTextArrowItem recordTabSubentryNameItem, ScrollView recordTabSv,
      View recordTabWorkTimeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTabBottomBtnItem = recordTabBottomBtnItem;
    this.recordTabContractQuantitiesItem = recordTabContractQuantitiesItem;
    this.recordTabContractTypeItem = recordTabContractTypeItem;
    this.recordTabDateItem = recordTabDateItem;
    this.recordTabOverTimeItem = recordTabOverTimeItem;
    this.recordTabProjectItem = recordTabProjectItem;
    this.recordTabRemarkItem = recordTabRemarkItem;
    this.recordTabSelectWorkerItem = recordTabSelectWorkerItem;
    this.recordTabSubentryNameItem = recordTabSubentryNameItem;
    this.recordTabSv = recordTabSv;
    this.recordTabWorkTimeItem = recordTabWorkTimeItem;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentRecordTabBanzuBaogongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app's default binding component. When attachToParent is true, the inflated root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordTabBanzuBaogongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes an explicit component instead of the default. The other inflate overloads funnel into
    // this one or into its parentless twin.
    return ViewDataBinding.<FragmentRecordTabBanzuBaogongBinding>inflateInternal(inflater, R.layout.fragment_record_tab_banzu_baogong, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecordTabBanzuBaogongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordTabBanzuBaogongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordTabBanzuBaogongBinding>inflateInternal(inflater, R.layout.fragment_record_tab_banzu_baogong, null, false, component);
  }

  @NonNull
  public static FragmentRecordTabBanzuBaogongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordTabBanzuBaogongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_record_tab_banzu_baogong.
    return (FragmentRecordTabBanzuBaogongBinding)bind(component, view, R.layout.fragment_record_tab_banzu_baogong);
  }
}
