/*
 * Exposes the eight id-bearing views of the fragment_record_tab_banzu_diangong layout as final
 * fields and holds one bindable OnClickEvent. A caller gets an instance through inflate or bind.
 * All of these pass this layout id to the data binding library, which builds the concrete subclass
 * and calls the protected constructor with the views it found. The fields are set once there and
 * never reassigned. The click handler is written by the subclass's setEvent and read back through
 * getEvent.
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

public abstract class FragmentRecordTabBanzuDiangongBinding extends ViewDataBinding {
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
  public final View recordTabSelectWorkerItem;

  /**
   * The only field typed more narrowly than View; the other seven items are plain View references.
   */
  @NonNull
  public final ScrollView recordTabSv;

  @NonNull
  public final View recordTabWorkTimeItem;

  /**
   * Click handler shared with the subclass. It stays null until setEvent or setVariable supplies
   * one, and getEvent returns it as is.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Argument order must match the slot order the subclass reads from its bindings array. A swap
   * here would silently store one view in another's field, because every item except the scroll
   * view is typed as View.
   */
  protected FragmentRecordTabBanzuDiangongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View recordTabBottomBtnItem, View recordTabDateItem,
      View recordTabOverTimeItem, View recordTabProjectItem, View recordTabRemarkItem,
      View recordTabSelectWorkerItem, ScrollView recordTabSv, View recordTabWorkTimeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTabBottomBtnItem = recordTabBottomBtnItem;
    this.recordTabDateItem = recordTabDateItem;
    this.recordTabOverTimeItem = recordTabOverTimeItem;
    this.recordTabProjectItem = recordTabProjectItem;
    this.recordTabRemarkItem = recordTabRemarkItem;
    this.recordTabSelectWorkerItem = recordTabSelectWorkerItem;
    this.recordTabSv = recordTabSv;
    this.recordTabWorkTimeItem = recordTabWorkTimeItem;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentRecordTabBanzuDiangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component. attachToParent decides whether the inflated
    // root joins parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordTabBanzuDiangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes an explicit component. Every inflate path that takes a parent ends here.
    return ViewDataBinding.<FragmentRecordTabBanzuDiangongBinding>inflateInternal(inflater, R.layout.fragment_record_tab_banzu_diangong, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecordTabBanzuDiangongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, and the caller places the root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordTabBanzuDiangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordTabBanzuDiangongBinding>inflateInternal(inflater, R.layout.fragment_record_tab_banzu_diangong, null, false, component);
  }

  @NonNull
  public static FragmentRecordTabBanzuDiangongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordTabBanzuDiangongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // fragment_record_tab_banzu_diangong.
    return (FragmentRecordTabBanzuDiangongBinding)bind(component, view, R.layout.fragment_record_tab_banzu_diangong);
  }
}
