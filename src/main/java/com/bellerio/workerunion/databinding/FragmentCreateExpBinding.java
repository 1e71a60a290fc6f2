/*
 * Declares typed handles for the views in the fragment_create_exp layout, plus two bindable
 * variables: an ExpViewModel and an OnClickEvent handler. The rebind logic lives in a subclass
 * that implements both setters. Callers get an instance from the static inflate or bind factories.
 * These pass the layout id to the ViewDataBinding base, which builds the binding and fills each
 * final view field once, so the fields never change afterwards. The getters return the values the
 * setters last stored.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.me.card.exp.ExpViewModel;
import com.bellerio.workerunion.widget.SettingItem;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.voice.VoiceControlView;
import com.bellerio.workerunion.widget.voice.VoiceView;

public abstract class FragmentCreateExpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSaveAndNext;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final SettingItem itemName;

  @NonNull
  public final SettingItem itemPlace;

  @NonNull
  public final SettingItem itemTime;

  @NonNull
  public final ConstraintLayout layoutInputDesc;

  @NonNull
  public final VoiceControlView layoutVoiceHandle;

  @NonNull
  public final PickerPhotoView photoPickerView;

  @NonNull
  public final SelectView selectView;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final VoiceView voiceView;

  /**
   * Current view model. It stays null until setViewmodel is called, and a null view model leaves
   * the description field bound to null text.
   */
  @Bindable
  protected ExpViewModel mViewmodel;

  /**
   * Click handler for every clickable view in the layout. When it is null, those views have no
   * listener after the next rebind.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Stores the views the subclass has already located. _localFieldCount tells the base class how
   * many observed LiveData slots to track.
   */
  protected FragmentCreateExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, Button btnSaveAndNext, EditText etContent, SettingItem itemName,
      SettingItem itemPlace, SettingItem itemTime, ConstraintLayout layoutInputDesc,
      VoiceControlView layoutVoiceHandle, PickerPhotoView photoPickerView, SelectView selectView,
      TextView txtTag, VoiceView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSaveAndNext = btnSaveAndNext;
    this.etContent = etContent;
    this.itemName = itemName;
    this.itemPlace = itemPlace;
    this.itemTime = itemTime;
    this.layoutInputDesc = layoutInputDesc;
    this.layoutVoiceHandle = layoutVoiceHandle;
    this.photoPickerView = photoPickerView;
    this.selectView = selectView;
    this.txtTag = txtTag;
    this.voiceView = voiceView;
  }

  /**
   * Abstract because the implementing class must also mark the variable dirty and schedule a
   * rebind, not just store it.
   */
  public abstract void setViewmodel(@Nullable ExpViewModel viewmodel);

  @Nullable
  public ExpViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
   * installed.
   */
  @NonNull
  public static FragmentCreateExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateExpBinding>inflateInternal(inflater, R.layout.fragment_create_exp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes have nothing to resolve
   * against until the caller attaches the view.
   */
  @NonNull
  public static FragmentCreateExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateExpBinding>inflateInternal(inflater, R.layout.fragment_create_exp, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one. The layout id tells the
   * base class which binding to build for it.
   */
  public static FragmentCreateExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateExpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateExpBinding)bind(component, view, R.layout.fragment_create_exp);
  }
}
