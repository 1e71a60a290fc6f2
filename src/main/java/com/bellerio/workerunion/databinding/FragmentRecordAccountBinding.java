/*
 * Declares the views and the two bindable variables of the record-account layout, and leaves the
 * setters to a subclass. Each public field holds a view handed in by the subclass constructor. The
 * static inflate and bind methods all resolve to R.layout.fragment_record_account. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.record.RecordViewModel;
import com.bellerio.workerunion.widget.SettingItem;
import com.bellerio.workerunion.widget.pickermember.PickerMember;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

/**
 * Abstract: a concrete subclass supplies setViewModel, setEvent and the work of pushing values
 * into these views.
 */
public abstract class FragmentRecordAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView borrowTypeList;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSaveAndNext;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final SettingItem itemDate;

  @NonNull
  public final SettingItem itemLeader;

  @NonNull
  public final SettingItem itemSalary;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutBorrowView;

  @NonNull
  public final ConstraintLayout layoutProject;

  @NonNull
  public final ConstraintLayout layoutWorkerPicker;

  @NonNull
  public final PickerPhotoView photoPickerView;

  @NonNull
  public final PickerMember pickerNumberView;

  @NonNull
  public final SegmentTabLayout segmentTab;

  @NonNull
  public final TextView txtPickerAll;

  @NonNull
  public final TextView txtPickerNumber;

  @NonNull
  public final TextView txtProjectName;

  @NonNull
  public final TextView txtSwitchOrCreate;

  @NonNull
  public final TextView txtTypeTag1;

  @NonNull
  public final TextView txtTypeTag2;

  @Bindable
  protected RecordViewModel mViewModel;

  /**
   * The click handler, exposed through getEvent and assigned by the subclass setEvent.
   */
  @Bindable
  protected OnClickEvent mEvent;

  protected FragmentRecordAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView borrowTypeList, Button btnSave, Button btnSaveAndNext, EditText etRemark,
      SettingItem itemDate, SettingItem itemLeader, SettingItem itemSalary, ImageView ivArrow,
      ConstraintLayout layoutBorrowView, ConstraintLayout layoutProject,
      ConstraintLayout layoutWorkerPicker, PickerPhotoView photoPickerView,
      PickerMember pickerNumberView, SegmentTabLayout segmentTab, TextView txtPickerAll,
      TextView txtPickerNumber, TextView txtProjectName, TextView txtSwitchOrCreate,
      TextView txtTypeTag1, TextView txtTypeTag2) {
    // _localFieldCount sizes the base class's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.borrowTypeList = borrowTypeList;
    this.btnSave = btnSave;
    this.btnSaveAndNext = btnSaveAndNext;
    this.etRemark = etRemark;
    this.itemDate = itemDate;
    this.itemLeader = itemLeader;
    this.itemSalary = itemSalary;
    this.ivArrow = ivArrow;
    this.layoutBorrowView = layoutBorrowView;
    this.layoutProject = layoutProject;
    this.layoutWorkerPicker = layoutWorkerPicker;
    this.photoPickerView = photoPickerView;
    this.pickerNumberView = pickerNumberView;
    this.segmentTab = segmentTab;
    this.txtPickerAll = txtPickerAll;
    this.txtPickerNumber = txtPickerNumber;
    this.txtProjectName = txtProjectName;
    this.txtSwitchOrCreate = txtSwitchOrCreate;
    this.txtTypeTag1 = txtTypeTag1;
    this.txtTypeTag2 = txtTypeTag2;
  }

  /**
   * Abstract, so the implementation can record the change and schedule a rebind instead of only
   * storing the value.
   */
  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentRecordAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, then follows the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentRecordAccountBinding>inflateInternal(inflater, R.layout.fragment_record_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left unattached for the
    // caller to place.
    return ViewDataBinding.<FragmentRecordAccountBinding>inflateInternal(inflater, R.layout.fragment_record_account, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_record_account layout.
   */
  public static FragmentRecordAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder check that the view belongs to this layout before the cast.
    return (FragmentRecordAccountBinding)bind(component, view, R.layout.fragment_record_account);
  }
}
