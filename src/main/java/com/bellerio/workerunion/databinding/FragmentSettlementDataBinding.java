/*
 * Declares the typed binding for the fragment_settlement_data layout, exposing its save button,
 * remark field, four SettingItem rows and photo picker as final fields. It also holds two bindable
 * variables, an UnsettledSalaryViewModel and an OnClickEvent. Their setters are abstract, and the
 * subclass implements them to mark dirty bits and schedule rebinds. The getters return the stored
 * fields. The inflate overloads all end in inflateInternal with this layout id, and bind casts the
 * binding of an existing view.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.record.unsettled.UnsettledSalaryViewModel;
import com.bellerio.workerunion.widget.SettingItem;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

public abstract class FragmentSettlementDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final SettingItem itemDate;

  @NonNull
  public final SettingItem itemProject;

  @NonNull
  public final SettingItem itemSettle;

  @NonNull
  public final SettingItem itemWorker;

  @NonNull
  public final PickerPhotoView photoPickerView;

  /**
   * Source of the remark text. The subclass reads its description LiveData and writes edits back
   * into it.
   */
  @Bindable
  protected UnsettledSalaryViewModel mViewModel;

  /**
   * Click handler that the subclass attaches to the save button and the date row.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * The subclass casts each view from its slot array in this parameter order. _localFieldCount is
   * the number of observed slots it needs.
   */
  protected FragmentSettlementDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etRemark, SettingItem itemDate,
      SettingItem itemProject, SettingItem itemSettle, SettingItem itemWorker,
      PickerPhotoView photoPickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etRemark = etRemark;
    this.itemDate = itemDate;
    this.itemProject = itemProject;
    this.itemSettle = itemSettle;
    this.itemWorker = itemWorker;
    this.photoPickerView = photoPickerView;
  }

  /**
   * Implemented by the subclass to mark the view-model bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable UnsettledSalaryViewModel viewModel);

  @Nullable
  public UnsettledSalaryViewModel getViewModel() {
    // Returns the stored value, which may be null.
    return mViewModel;
  }

  /**
   * Implemented by the subclass to mark the event bit and request a rebind.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentSettlementDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettlementDataBinding>inflateInternal(inflater, R.layout.fragment_settlement_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettlementDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentSettlementDataBinding>inflateInternal(inflater, R.layout.fragment_settlement_data, null, false, component);
  }

  public static FragmentSettlementDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettlementDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for an already inflated view of this layout.
    return (FragmentSettlementDataBinding)bind(component, view, R.layout.fragment_settlement_data);
  }
}
