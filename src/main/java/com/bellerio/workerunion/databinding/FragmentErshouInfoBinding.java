/*
 * Abstract binding for the fragment_ershou_info layout. It holds non-null references to the
 * layout's arrow items for title, classify, area, time, contact and phone, two text views, a
 * PickerPhotoView and the top bar. Two bindable values, an ErShouEntity and an OnClickEvent, are
 * kept in protected fields, read through getters and changed only through setters that a subclass
 * must supply. Static inflate and bind overloads resolve R.layout.fragment_ershou_info through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.ershou.ErShouEntity;
import com.bellerio.workerunion.widget.CustomTextArrowItem;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;
import com.bellerio.workerunion.widget.topinfo.TopInfoBar;

public abstract class FragmentErshouInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextArrowItem ershouInfoArea;

  @NonNull
  public final CustomTextArrowItem ershouInfoClassify;

  @NonNull
  public final CustomTextArrowItem ershouInfoContact;

  @NonNull
  public final CustomTextArrowItem ershouInfoContact1;

  @NonNull
  public final TextView ershouInfoInfo;

  @NonNull
  public final CustomTextArrowItem ershouInfoPhone;

  @NonNull
  public final CustomTextArrowItem ershouInfoTime;

  @NonNull
  public final CustomTextArrowItem ershouInfoTitle;

  @NonNull
  public final TextView info;

  @NonNull
  public final PickerPhotoView pickerPhoto;

  @NonNull
  public final TopInfoBar viewTopInfoBar;

  /**
   * Holds the entity last passed to setErShouEntity; it is null until one is set.
   */
  @Bindable
  protected ErShouEntity mErShouEntity;

  /**
   * Holds the event last passed to setEvent; it is null until one is set.
   */
  @Bindable
  protected OnClickEvent mEvent;

  protected FragmentErshouInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextArrowItem ershouInfoArea, CustomTextArrowItem ershouInfoClassify,
      CustomTextArrowItem ershouInfoContact, CustomTextArrowItem ershouInfoContact1,
      TextView ershouInfoInfo, CustomTextArrowItem ershouInfoPhone,
      CustomTextArrowItem ershouInfoTime, CustomTextArrowItem ershouInfoTitle, TextView info,
      PickerPhotoView pickerPhoto, TopInfoBar viewTopInfoBar) {
    // The local field count passed up sets how many observed fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ershouInfoArea = ershouInfoArea;
    this.ershouInfoClassify = ershouInfoClassify;
    this.ershouInfoContact = ershouInfoContact;
    this.ershouInfoContact1 = ershouInfoContact1;
    this.ershouInfoInfo = ershouInfoInfo;
    this.ershouInfoPhone = ershouInfoPhone;
    this.ershouInfoTime = ershouInfoTime;
    this.ershouInfoTitle = ershouInfoTitle;
    this.info = info;
    this.pickerPhoto = pickerPhoto;
    this.viewTopInfoBar = viewTopInfoBar;
  }

  /**
   * The implementation decides how a new entity reaches the views; the getter only returns the
   * stored field.
   */
  public abstract void setErShouEntity(@Nullable ErShouEntity ershouEntity);

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public ErShouEntity getErShouEntity() {
    return mErShouEntity;
  }

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentErshouInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErshouInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentErshouInfoBinding>inflateInternal(inflater, R.layout.fragment_ershou_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErshouInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErshouInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentErshouInfoBinding>inflateInternal(inflater, R.layout.fragment_ershou_info, null, false, component);
  }

  public static FragmentErshouInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErshouInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_ershou_info; the cast assumes it came from that
    // layout.
    return (FragmentErshouInfoBinding)bind(component, view, R.layout.fragment_ershou_info);
  }
}
