/*
 * Base binding for the fragment_material layout, holding one bindable click handler and four view
 * references: an avatar, a send-message button, a phone setting item and a name text. setEvent is
 * abstract, so the implementation can store the handler and trigger a rebind. The static factories
 * inflate fragment_material or bind an existing view through ViewDataBinding, defaulting the
 * binding component when none is supplied.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.AvatarView;
import com.bellerio.workerunion.widget.SettingItem;

public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @Bindable
  protected OnClickEvent mEvent;

  public final AvatarView avatarView;

  public final Button btnSendMessage;

  public final SettingItem itemPhone;

  public final TextView txtName;

  /**
   * The views come from the mapped layout; _localFieldCount is handed straight to the superclass.
   */
  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, Button btnSendMessage, SettingItem itemPhone, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.btnSendMessage = btnSendMessage;
    this.itemPhone = itemPhone;
    this.txtName = txtName;
  }

  /**
   * Abstract because the implementation must also mark the binding dirty so listeners are
   * reattached.
   */
  public abstract void setEvent(OnClickEvent Event);

  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the default component; attachToRoot decides whether the root is added to the given
   * parent.
   */
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
  }

  /**
   * For a view already inflated from fragment_material, using the default component.
   */
  public static FragmentMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was created for this layout.
    return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
  }
}
