/*
 * Holds typed references to the views of the fragment_base_info layout and two bindable variables,
 * an OnClickEvent and a CardViewModel, that a concrete subclass wires into those views. Every
 * static inflate and bind method ends in a framework call with R.layout.fragment_base_info.
 * Callers therefore get this abstract type without naming the subclass. The constructor only
 * stores the views it is handed, and the subclass decides which layout view fills each parameter.
 * The two setters are abstract so the subclass can mark its own dirty state before it rebinds.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bellerio.workerunion.viewmodel.me.card.CardViewModel;
import com.bellerio.workerunion.widget.SettingItem;
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.voice.VoiceView;

public abstract class FragmentBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final SettingItem itemAvatar;

  @NonNull
  public final SettingItem itemBirth;

  @NonNull
  public final SettingItem itemGender;

  @NonNull
  public final SettingItem itemIdentity;

  @NonNull
  public final SettingItem itemName;

  @NonNull
  public final SettingItem itemNation;

  @NonNull
  public final SettingItem itemPhone;

  @NonNull
  public final SettingItem itemWorkAge;

  @NonNull
  public final SettingItem itemWorkPlace;

  @NonNull
  public final SettingItem itemWorkType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final VoiceView layoutVoice;

  @NonNull
  public final ConstraintLayout layoutVoiceHandle;

  @NonNull
  public final ConstraintLayout mainInfoLayout;

  @NonNull
  public final SelectView selectView;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtVoiceOver;

  /**
   * Handler the subclass hands to the clickable views; it is kept here so getEvent can return it,
   * and it is null until setEvent is called.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * View model whose description LiveData the subclass shows in etInfo and writes back from it;
   * null until setViewmodel is called.
   */
  @Bindable
  protected CardViewModel mViewmodel;

  /**
   * The subclass passes 1 as _localFieldCount, one slot for the description LiveData it observes.
   * Each view is stored exactly as handed in, so swapping two arguments of the same type, such as
   * the SettingItem ones, would bind the wrong views without any error.
   */
  protected FragmentBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, LinearLayout btnLayout, EditText etInfo, SettingItem itemAvatar,
      SettingItem itemBirth, SettingItem itemGender, SettingItem itemIdentity, SettingItem itemName,
      SettingItem itemNation, SettingItem itemPhone, SettingItem itemWorkAge,
      SettingItem itemWorkPlace, SettingItem itemWorkType, ImageView ivClose,
      LinearLayout layoutInput, VoiceView layoutVoice, ConstraintLayout layoutVoiceHandle,
      ConstraintLayout mainInfoLayout, SelectView selectView, TextView txtTag,
      TextView txtVoiceOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnLayout = btnLayout;
    this.etInfo = etInfo;
    this.itemAvatar = itemAvatar;
    this.itemBirth = itemBirth;
    this.itemGender = itemGender;
    this.itemIdentity = itemIdentity;
    this.itemName = itemName;
    this.itemNation = itemNation;
    this.itemPhone = itemPhone;
    this.itemWorkAge = itemWorkAge;
    this.itemWorkPlace = itemWorkPlace;
    this.itemWorkType = itemWorkType;
    this.ivClose = ivClose;
    this.layoutInput = layoutInput;
    this.layoutVoice = layoutVoice;
    this.layoutVoiceHandle = layoutVoiceHandle;
    this.mainInfoLayout = mainInfoLayout;
    this.selectView = selectView;
    this.txtTag = txtTag;
    this.txtVoiceOver = txtVoiceOver;
  }

  /**
   * The implementation stores the handler, flags it dirty and requests a rebind; null removes the
   * click listeners at the next binding pass.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * The implementation flags the view model dirty and requests a rebind, which re-observes its
   * description and refreshes etInfo.
   */
  public abstract void setViewmodel(@Nullable CardViewModel viewmodel);

  @Nullable
  public CardViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates with the default binding component; root and attachToRoot follow the usual
   * LayoutInflater.inflate rules.
   */
  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_base_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent until the caller
   * adds it.
   */
  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_base_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_base_info, using the default component.
   */
  public static FragmentBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseInfoBinding)bind(component, view, R.layout.fragment_base_info);
  }
}
