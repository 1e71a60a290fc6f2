/*
 * Holds typed references to the views of the fragment_modify_salary layout, together with two
 * @Bindable slots: one for a ModifySalaryViewModel and one for an OnClickEvent handler. The static
 * inflate and bind methods pass R.layout.fragment_modify_salary to ViewDataBinding, which builds
 * the concrete subclass. That subclass fills every public final field through the protected
 * constructor and implements setData and setEvent. Callers read views straight from the fields,
 * and the stored handler is attached to the clickable views when bindings execute.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.record.modify.ModifySalaryViewModel;
import com.bellerio.workerunion.widget.CustomTextArrowItem;

public abstract class FragmentModifySalaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView contractType;

  @NonNull
  public final TextView modificationTo;

  @NonNull
  public final Button modifySalaryConfirm;

  @NonNull
  public final ConstraintLayout modifySalaryConfirmLayout;

  @NonNull
  public final CustomTextArrowItem modifySalaryEndTime;

  @NonNull
  public final ConstraintLayout modifySalaryLayout0;

  @NonNull
  public final ConstraintLayout modifySalaryLayout1;

  @NonNull
  public final EditText modifySalaryMoney0;

  @NonNull
  public final EditText modifySalaryMoney1;

  @NonNull
  public final RadioButton modifySalaryRadio0;

  @NonNull
  public final RadioButton modifySalaryRadio1;

  @NonNull
  public final RadioGroup modifySalaryRadiogroup;

  @NonNull
  public final CustomTextArrowItem modifySalarySelectProject;

  /**
   * Typed as a plain View, so callers must cast it or look up its children themselves before using
   * anything more specific.
   */
  @NonNull
  public final View modifySalarySelectWorkerItem;

  @NonNull
  public final CustomTextArrowItem modifySalaryStartTime;

  @NonNull
  public final ScrollView modifySalarySv;

  @NonNull
  public final TextView modifySalaryTips;

  @NonNull
  public final ConstraintLayout modifySalaryType;

  @NonNull
  public final TextView setWageLevelTxt444;

  /**
   * Written only by the subclass's setData; getData returns whatever was stored last, and null
   * before the first call.
   */
  @Bindable
  protected ModifySalaryViewModel mData;

  /**
   * The handler whose onClickEvent receives clicks once the subclass has wired the views; it stays
   * null until setEvent is called.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0. The view parameters must arrive in exactly this order, because the subclass casts
   * each one from a fixed slot of its bindings array.
   */
  protected FragmentModifySalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contractType, TextView modificationTo, Button modifySalaryConfirm,
      ConstraintLayout modifySalaryConfirmLayout, CustomTextArrowItem modifySalaryEndTime,
      ConstraintLayout modifySalaryLayout0, ConstraintLayout modifySalaryLayout1,
      EditText modifySalaryMoney0, EditText modifySalaryMoney1, RadioButton modifySalaryRadio0,
      RadioButton modifySalaryRadio1, RadioGroup modifySalaryRadiogroup,
      CustomTextArrowItem modifySalarySelectProject, View modifySalarySelectWorkerItem,
      CustomTextArrowItem modifySalaryStartTime, ScrollView modifySalarySv,
      TextView modifySalaryTips, ConstraintLayout modifySalaryType, TextView setWageLevelTxt444) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractType = contractType;
    this.modificationTo = modificationTo;
    this.modifySalaryConfirm = modifySalaryConfirm;
    this.modifySalaryConfirmLayout = modifySalaryConfirmLayout;
    this.modifySalaryEndTime = modifySalaryEndTime;
    this.modifySalaryLayout0 = modifySalaryLayout0;
    this.modifySalaryLayout1 = modifySalaryLayout1;
    this.modifySalaryMoney0 = modifySalaryMoney0;
    this.modifySalaryMoney1 = modifySalaryMoney1;
    this.modifySalaryRadio0 = modifySalaryRadio0;
    this.modifySalaryRadio1 = modifySalaryRadio1;
    this.modifySalaryRadiogroup = modifySalaryRadiogroup;
    this.modifySalarySelectProject = modifySalarySelectProject;
    this.modifySalarySelectWorkerItem = modifySalarySelectWorkerItem;
    this.modifySalaryStartTime = modifySalaryStartTime;
    this.modifySalarySv = modifySalarySv;
    this.modifySalaryTips = modifySalaryTips;
    this.modifySalaryType = modifySalaryType;
    this.setWageLevelTxt444 = setWageLevelTxt444;
  }

  /**
   * Abstract so that the subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setData(@Nullable ModifySalaryViewModel data);

  @Nullable
  public ModifySalaryViewModel getData() {
    return mData;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the default binding component. The root supplies layout parameters for the inflated view,
   * and attachToRoot set to true also adds that view to root.
   */
  @NonNull
  public static FragmentModifySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModifySalaryBinding>inflateInternal(inflater, R.layout.fragment_modify_salary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifySalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModifySalaryBinding>inflateInternal(inflater, R.layout.fragment_modify_salary, null, false, component);
  }

  /**
   * For a view already inflated from fragment_modify_salary; it attaches a binding to that view
   * using the default component.
   */
  public static FragmentModifySalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifySalaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModifySalaryBinding)bind(component, view, R.layout.fragment_modify_salary);
  }
}
