/*
 * Declares the typed view fields of the fragment_ershou_publish form layout and its bindable click
 * handler, plus static factories that inflate or bind that layout. Each overload without a
 * component forwards to a deprecated overload with DataBindingUtil's default component. That
 * overload calls ViewDataBinding.inflateInternal, or bind, with the layout id. The concrete
 * subclass supplies the view instances through the constructor and implements setEvent.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.bellerio.workerunion.widget.CustomTextArrowItem;
import com.bellerio.workerunion.widget.SettingItem;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;
import com.bellerio.workerunion.widget.selectview.SelectView;

/**
 * Abstract so that setEvent and the binding passes live in the subclass; callers hold this type
 * and reach views through its final fields.
 */
public abstract class FragmentErshouPublishBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextArrowItem ershouPublishArea;

  @NonNull
  public final Button ershouPublishBtn;

  @NonNull
  public final CustomTextArrowItem ershouPublishCategory;

  @NonNull
  public final SettingItem ershouPublishContact;

  @NonNull
  public final EditText ershouPublishInfo;

  /**
   * Two ConstraintLayout fields: ershouPublishInfoLayout wraps the description area,
   * ershouPublishLayout is a clickable row in the subclass.
   */
  @NonNull
  public final ConstraintLayout ershouPublishInfoLayout;

  @NonNull
  public final ConstraintLayout ershouPublishLayout;

  @NonNull
  public final SettingItem ershouPublishPhone;

  @NonNull
  public final ScrollView ershouPublishSv;

  @NonNull
  public final CustomTextArrowItem ershouPublishTime;

  @NonNull
  public final SettingItem ershouPublishTitle;

  @NonNull
  public final CustomTextArrowItem ershouPublishType;

  @NonNull
  public final TextView info;

  @NonNull
  public final PickerPhotoView pickerPhoto;

  @NonNull
  public final TextView pleaseCompleteTheFollowingInformation;

  @NonNull
  public final SelectView selectView;

  @Bindable
  protected OnClickEvent mEvent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * must come in this order because each is stored straight into the same-named field.
   */
  protected FragmentErshouPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CustomTextArrowItem ershouPublishArea, Button ershouPublishBtn,
                                         CustomTextArrowItem ershouPublishCategory, SettingItem ershouPublishContact,
                                         EditText ershouPublishInfo, ConstraintLayout ershouPublishInfoLayout,
                                         ConstraintLayout ershouPublishLayout, SettingItem ershouPublishPhone,
                                         ScrollView ershouPublishSv, CustomTextArrowItem ershouPublishTime,
                                         SettingItem ershouPublishTitle, CustomTextArrowItem ershouPublishType,
                                         TextView info, PickerPhotoView pickerPhoto,
                                         TextView pleaseCompleteTheFollowingInformation, SelectView selectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ershouPublishArea = ershouPublishArea;
    this.ershouPublishBtn = ershouPublishBtn;
    this.ershouPublishCategory = ershouPublishCategory;
    this.ershouPublishContact = ershouPublishContact;
    this.ershouPublishInfo = ershouPublishInfo;
    this.ershouPublishInfoLayout = ershouPublishInfoLayout;
    this.ershouPublishLayout = ershouPublishLayout;
    this.ershouPublishPhone = ershouPublishPhone;
    this.ershouPublishSv = ershouPublishSv;
    this.ershouPublishTime = ershouPublishTime;
    this.ershouPublishTitle = ershouPublishTitle;
    this.ershouPublishType = ershouPublishType;
    this.info = info;
    this.pickerPhoto = pickerPhoto;
    this.pleaseCompleteTheFollowingInformation = pleaseCompleteTheFollowingInformation;
    this.selectView = selectView;
  }

  /**
   * In the subclass shown, passing null attaches null listeners on the next binding pass.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * attachToRoot true adds the inflated view to root; with false, root only supplies layout
   * params, as with LayoutInflater.
   */
  @NonNull
  public static FragmentErshouPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErshouPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, as the annotation allows.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ershou_publish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply.
   */
  @NonNull
  public static FragmentErshouPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErshouPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mirror the parentless overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ershou_publish, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentErshouPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErshouPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to fragment_ershou_publish.
    return (FragmentErshouPublishBinding)bind(component, view, R.layout.fragment_ershou_publish);
  }
}
