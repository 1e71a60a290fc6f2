/*
 * Base binding for the fragment_grid_workpoints_info layout, with five bindable variables and two
 * view references. The variables are a WorkAccountFsInfo record, three string-to-string maps and a
 * click handler, and the views are a GridLayout and a delete Button. Setters are abstract so a
 * subclass can store each value, mark it dirty and schedule a rebind, while the getters just
 * return the protected fields. The static factories inflate the layout or bind an existing view
 * through ViewDataBinding, using the default binding component unless one is passed.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.record.WorkAccountFsInfo;

import java.util.HashMap;

public abstract class FragmentGridWorkpointsInfoBinding extends ViewDataBinding {
  @Bindable
  protected WorkAccountFsInfo mWorkAccountFsInfo;

  @Bindable
  protected HashMap<String, String> mRecordTypeMap;

  @Bindable
  protected HashMap<String, String> mOverWorkingTypeMap;

  @Bindable
  protected HashMap<String, String> mTimingTypeMap;

  @Bindable
  protected OnClickEvent mEvent;

  public final GridLayout fileList;

  public final Button workpointsInfoDelete;

  /**
   * The two views come from the mapped layout; _localFieldCount tells the superclass how many
   * observable fields a subclass tracks.
   */
  protected FragmentGridWorkpointsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout fileList, Button workpointsInfoDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileList = fileList;
    this.workpointsInfoDelete = workpointsInfoDelete;
  }

  /**
   * Abstract because storing the value alone would not refresh the views; the implementation must
   * also flag it dirty.
   */
  public abstract void setWorkAccountFsInfo(WorkAccountFsInfo workAccountFsInfo);

  public WorkAccountFsInfo getWorkAccountFsInfo() {
    return mWorkAccountFsInfo;
  }

  public abstract void setRecordTypeMap(HashMap<String, String> recordTypeMap);

  public HashMap<String, String> getRecordTypeMap() {
    return mRecordTypeMap;
  }

  public abstract void setOverWorkingTypeMap(HashMap<String, String> overWorkingTypeMap);

  public HashMap<String, String> getOverWorkingTypeMap() {
    return mOverWorkingTypeMap;
  }

  public abstract void setTimingTypeMap(HashMap<String, String> timingTypeMap);

  public HashMap<String, String> getTimingTypeMap() {
    return mTimingTypeMap;
  }

  public abstract void setEvent(OnClickEvent Event);

  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * the given parent.
   */
  @NonNull
  public static FragmentGridWorkpointsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGridWorkpointsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_grid_workpoints_info layout and returns the binding created for it,
    // already cast to this type.
    return ViewDataBinding.<FragmentGridWorkpointsInfoBinding>inflateInternal(inflater, R.layout.fragment_grid_workpoints_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentGridWorkpointsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGridWorkpointsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGridWorkpointsInfoBinding>inflateInternal(inflater, R.layout.fragment_grid_workpoints_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; it is meant for views from
   * fragment_grid_workpoints_info.
   */
  public static FragmentGridWorkpointsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridWorkpointsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was created for this layout.
    return (FragmentGridWorkpointsInfoBinding)bind(component, view, R.layout.fragment_grid_workpoints_info);
  }
}
