/*
 * Declares the typed binding for the coworkers-circle publish layout. It exposes the text area,
 * the publish button and the photo picker as final view fields. It also holds two bindable
 * variables, a view model and a click handler, which a concrete subclass turns into view updates.
 * Callers get an instance through the static inflate or bind factories, which pass this layout's
 * resource id to the ViewDataBinding helpers. The setters are abstract, so the subclass can record
 * its own dirty state and schedule a rebind.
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
import com.bellerio.workerunion.viewmodel.me.coworkerscircle.CoworkersCircleViewModel;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

public abstract class FragmentPublishCoworkersCircleBinding extends ViewDataBinding {
  @NonNull
  public final EditText coworkersCircleArea;

  @NonNull
  public final Button coworkersCirclePublish;

  @NonNull
  public final PickerPhotoView pickerPhoto;

  /**
   * Read by the subclass each time it rebinds. Set it through setCoworkersCircle so the change is
   * flagged and a rebind is requested; assigning the field directly does neither.
   */
  @Bindable
  protected CoworkersCircleViewModel mCoworkersCircle;

  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Receives views the subclass has already located in the inflated layout. _localFieldCount tells
   * the base class how many observable slots to track for change notifications.
   */
  protected FragmentPublishCoworkersCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText coworkersCircleArea, Button coworkersCirclePublish,
      PickerPhotoView pickerPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coworkersCircleArea = coworkersCircleArea;
    this.coworkersCirclePublish = coworkersCirclePublish;
    this.pickerPhoto = pickerPhoto;
  }

  public abstract void setCoworkersCircle(@Nullable CoworkersCircleViewModel coworkersCircle);

  @Nullable
  public CoworkersCircleViewModel getCoworkersCircle() {
    return mCoworkersCircle;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the app-wide default binding component, which is null unless one was installed through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentPublishCoworkersCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPublishCoworkersCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its usual LayoutInflater meaning: when true, the inflated root is added
    // to the given parent.
    return ViewDataBinding.<FragmentPublishCoworkersCircleBinding>inflateInternal(inflater, R.layout.fragment_publish_coworkers_circle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params. The
   * caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentPublishCoworkersCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPublishCoworkersCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishCoworkersCircleBinding>inflateInternal(inflater, R.layout.fragment_publish_coworkers_circle, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPublishCoworkersCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPublishCoworkersCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPublishCoworkersCircleBinding)bind(component, view, R.layout.fragment_publish_coworkers_circle);
  }
}
