/*
 * Wraps the fragment_record_tab_gongren_baogong layout: it keeps final references to its eleven
 * id-bearing views and one bindable click handler. Static inflate and bind methods pass this
 * layout id to the data binding library, which creates the concrete subclass. That subclass calls
 * the protected constructor with views already found in the tree. The fields are fixed after
 * construction. setEvent is implemented by the subclass, which writes mEvent, and getEvent reads
 * mEvent back.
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

public abstract class FragmentRecordTabGongrenBaogongBinding extends ViewDataBinding {
  @NonNull
  public final View recordTabBottomBtnItem;

  @NonNull
  public final View recordTabContractQuantitiesItem;

  @NonNull
  public final View recordTabContractTypeItem;

  /**
   * A plain View, unlike the id-grouper item, so callers need a cast to reach any subclass
   * behaviour.
   */
  @NonNull
  public final View recordTabContractorStandardItem;

  @NonNull
  public final View recordTabDateItem;

  @NonNull
  public final View recordTabOverTimeItem;

  @NonNull
  public final View recordTabProjectItem;

  @NonNull
  public final View recordTabRemarkItem;

  /**
   * Typed as CustomTextArrowItem, so its own methods are usable directly. Apart from the scroll
   * view, it is the only field not typed as plain View.
   */
  @NonNull
  public final CustomTextArrowItem recordTabSelectIdGrouperItem;

  @NonNull
  public final ScrollView recordTabSv;

  @NonNull
  public final View recordTabWorkTimeItem;

  /**
   * Handler supplied by the subclass's setEvent. It may be null, and getEvent returns it
   * unchanged.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * The eleven view parameters must keep this order, because the subclass fills them from fixed
   * bindings slots. Most are typed View, so a mismatch would not fail a cast; it would just put a
   * different view in the field.
   */
  protected FragmentRecordTabGongrenBaogongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View recordTabBottomBtnItem, View recordTabContractQuantitiesItem,
      View recordTabContractTypeItem, View recordTabContractorStandardItem,
      View recordTabDateItem, View recordTabOverTimeItem, View recordTabProjectItem,
      View recordTabRemarkItem, CustomTextArrowItem recordTabSelectIdGrouperItem,
      ScrollView recordTabSv, View recordTabWorkTimeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTabBottomBtnItem = recordTabBottomBtnItem;
    this.recordTabContractQuantitiesItem = recordTabContractQuantitiesItem;
    this.recordTabContractTypeItem = recordTabContractTypeItem;
    this.recordTabContractorStandardItem = recordTabContractorStandardItem;
    this.recordTabDateItem = recordTabDateItem;
    this.recordTabOverTimeItem = recordTabOverTimeItem;
    this.recordTabProjectItem = recordTabProjectItem;
    this.recordTabRemarkItem = recordTabRemarkItem;
    this.recordTabSelectIdGrouperItem = recordTabSelectIdGrouperItem;
    this.recordTabSv = recordTabSv;
    this.recordTabWorkTimeItem = recordTabWorkTimeItem;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentRecordTabGongrenBaogongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. When attachToParent is true, the new root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordTabGongrenBaogongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Takes an explicit component. The parent-taking inflate overloads converge here.
    return ViewDataBinding.<FragmentRecordTabGongrenBaogongBinding>inflateInternal(inflater, R.layout.fragment_record_tab_gongren_baogong, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecordTabGongrenBaogongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root must be added to a view tree by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordTabGongrenBaogongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordTabGongrenBaogongBinding>inflateInternal(inflater, R.layout.fragment_record_tab_gongren_baogong, null, false, component);
  }

  @NonNull
  public static FragmentRecordTabGongrenBaogongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordTabGongrenBaogongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from
    // fragment_record_tab_gongren_baogong.
    return (FragmentRecordTabGongrenBaogongBinding)bind(component, view, R.layout.fragment_record_tab_gongren_baogong);
  }
}
