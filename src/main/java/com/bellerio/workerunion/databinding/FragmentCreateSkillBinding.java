/*
 * Declares typed handles for the views in the fragment_create_skill layout, plus two bindable
 * variables: an OnClickEvent handler and a SkillViewModel. A subclass must implement both setters.
 * Callers get an instance from the static inflate or bind factories, which pass the layout id to
 * the ViewDataBinding base to build the binding and set each final view field once. A getter
 * returns whatever its setter last stored, or null before any call.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.me.card.skill.SkillViewModel;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

public abstract class FragmentCreateSkillBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSaveAndNext;

  @NonNull
  public final EditText etSkillName;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final PickerPhotoView photoPickerView;

  @NonNull
  public final TextView txtSkillTitle;

  /**
   * Null until setEvent is called; getEvent returns it unchanged.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Spelled with a capital M in ViewModel, so the accessors are setViewModel and getViewModel,
   * unlike setViewmodel in the experience-form binding.
   */
  @Bindable
  protected SkillViewModel mViewModel;

  /**
   * Stores the views the subclass resolves. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentCreateSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, Button btnSaveAndNext, EditText etSkillName, LinearLayout layoutInfo,
      PickerPhotoView photoPickerView, TextView txtSkillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSaveAndNext = btnSaveAndNext;
    this.etSkillName = etSkillName;
    this.layoutInfo = layoutInfo;
    this.photoPickerView = photoPickerView;
    this.txtSkillTitle = txtSkillTitle;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Abstract: storing the value and refreshing the views are left to the implementing class.
   */
  public abstract void setViewModel(@Nullable SkillViewModel viewModel);

  @Nullable
  public SkillViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentCreateSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateSkillBinding>inflateInternal(inflater, R.layout.fragment_create_skill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is returned detached.
    return ViewDataBinding.<FragmentCreateSkillBinding>inflateInternal(inflater, R.layout.fragment_create_skill, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, using the default component.
   */
  public static FragmentCreateSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateSkillBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateSkillBinding)bind(component, view, R.layout.fragment_create_skill);
  }
}
