/*
 * Declares the me page's binding: a public final field for each clickable row, the two bindable
 * variables, and static factories. The factories either inflate fragment_me or attach to a view
 * that already exists. ViewDataBinding creates the concrete subclass by looking up the layout id
 * through the mapper, so callers use inflate or bind and never construct it directly. Every
 * factory overload without a component passes DataBindingUtil's default component.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bellerio.workerunion.viewmodel.me.MeViewModel;
import com.bellerio.workerunion.widget.CustomTextArrowItem;

/**
 * Binding for the me page: every entry row sends its click to the event variable; userInfo is the shared user view model.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * The row fields are set once, in the constructor. The subclass picks each view out of its
   * bindings array by slot number, so the slot order follows the layout, not these declarations.
   */
  @NonNull
  public final TextView mineAccelerateApplyJob;

  @NonNull
  public final ConstraintLayout mineConstraintLayout2;

  @NonNull
  public final TextView mineFsLookforWorker;

  @NonNull
  public final TextView mineItem1;

  @NonNull
  public final TextView mineItem2;

  @NonNull
  public final TextView mineItem3;

  @NonNull
  public final TextView mineItem4;

  @NonNull
  public final CustomTextArrowItem mineOtherItemCad;

  @NonNull
  public final CustomTextArrowItem mineOtherItemCoworkersCircle;

  @NonNull
  public final CustomTextArrowItem mineOtherItemErshou;

  @NonNull
  public final CustomTextArrowItem mineOtherItemFeedback;

  @NonNull
  public final CustomTextArrowItem mineOtherItemIdCard;

  @NonNull
  public final CustomTextArrowItem mineOtherItemNewer;

  @NonNull
  public final CustomTextArrowItem mineOtherItemNews;

  @NonNull
  public final CustomTextArrowItem mineOtherItemSettings;

  @NonNull
  public final CustomTextArrowItem mineOtherItemStandardAndData;

  @NonNull
  public final LinearLayout mineRechargeScoreRecordLayout;

  /**
   * Written only by the subclass setter, which also marks the variable dirty and notifies
   * listeners; the getter just reads it.
   */
  @Bindable
  protected MeViewModel mUserInfo;

  @Bindable
  protected OnClickEvent mEvent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the me page passes 0.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mineAccelerateApplyJob, ConstraintLayout mineConstraintLayout2, TextView mineFsLookforWorker, TextView mineItem1, TextView mineItem2, TextView mineItem3, TextView mineItem4, CustomTextArrowItem mineOtherItemCad, CustomTextArrowItem mineOtherItemCoworkersCircle, CustomTextArrowItem mineOtherItemErshou, CustomTextArrowItem mineOtherItemFeedback, CustomTextArrowItem mineOtherItemIdCard, CustomTextArrowItem mineOtherItemNewer, CustomTextArrowItem mineOtherItemNews, CustomTextArrowItem mineOtherItemSettings, CustomTextArrowItem mineOtherItemStandardAndData, LinearLayout mineRechargeScoreRecordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAccelerateApplyJob = mineAccelerateApplyJob;
    this.mineConstraintLayout2 = mineConstraintLayout2;
    this.mineFsLookforWorker = mineFsLookforWorker;
    this.mineItem1 = mineItem1;
    this.mineItem2 = mineItem2;
    this.mineItem3 = mineItem3;
    this.mineItem4 = mineItem4;
    this.mineOtherItemCad = mineOtherItemCad;
    this.mineOtherItemCoworkersCircle = mineOtherItemCoworkersCircle;
    this.mineOtherItemErshou = mineOtherItemErshou;
    this.mineOtherItemFeedback = mineOtherItemFeedback;
    this.mineOtherItemIdCard = mineOtherItemIdCard;
    this.mineOtherItemNewer = mineOtherItemNewer;
    this.mineOtherItemNews = mineOtherItemNews;
    this.mineOtherItemSettings = mineOtherItemSettings;
    this.mineOtherItemStandardAndData = mineOtherItemStandardAndData;
    this.mineRechargeScoreRecordLayout = mineRechargeScoreRecordLayout;
  }

  /**
   * Abstract, so that the subclass can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setUserInfo(@Nullable MeViewModel userInfo);

  @Nullable
  public MeViewModel getUserInfo() {
    return mUserInfo;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the view is returned
   * unattached.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_me and returns the binding that the mapper
    // creates for it, cast to this type.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from fragment_me for the cast to
    // this type to hold.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
