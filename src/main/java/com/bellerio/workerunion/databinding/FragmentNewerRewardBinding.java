/*
 * Holds typed references to the views of the fragment_newer_reward layout: a menuBar LinearLayout,
 * three clickable LinearLayout rows, three TextViews, three plain Views and a WebView. It also has
 * one @Bindable OnClickEvent slot. The static inflate and bind methods pass
 * R.layout.fragment_newer_reward to ViewDataBinding. The subclass fills the fields through the
 * protected constructor and implements setEvent, which leads to the three layout rows being wired
 * to the handler when bindings execute.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class FragmentNewerRewardBinding extends ViewDataBinding {
  /**
   * This field and the other two layout rows receive the shared click listener in the subclass;
   * the handler gets the clicked row as its argument.
   */
  @NonNull
  public final LinearLayout layoutJingDong;

  @NonNull
  public final LinearLayout layoutPinduoduo;

  @NonNull
  public final LinearLayout layoutTaobao;

  @NonNull
  public final LinearLayout menuBar;

  @NonNull
  public final TextView txtJingDong;

  @NonNull
  public final TextView txtPinduoduo;

  @NonNull
  public final TextView txtTaobao;

  /**
   * Typed as plain View, like viewPinduoduo and viewTaoBao, so callers must cast them before using
   * anything more specific.
   */
  @NonNull
  public final View viewJingDong;

  @NonNull
  public final View viewPinduoduo;

  @NonNull
  public final View viewTaoBao;

  /**
   * Nothing in this class loads content into or configures the WebView; the caller does both.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stays null until setEvent is called. While it is null, the three rows get no click listener.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * The view parameters must arrive in this order (three layouts, menuBar, three txt fields, three
   * view fields, webView) to match the subclass's casts.
   */
  protected FragmentNewerRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutJingDong, LinearLayout layoutPinduoduo, LinearLayout layoutTaobao,
      LinearLayout menuBar, TextView txtJingDong, TextView txtPinduoduo, TextView txtTaobao,
      View viewJingDong, View viewPinduoduo, View viewTaoBao, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutJingDong = layoutJingDong;
    this.layoutPinduoduo = layoutPinduoduo;
    this.layoutTaobao = layoutTaobao;
    this.menuBar = menuBar;
    this.txtJingDong = txtJingDong;
    this.txtPinduoduo = txtPinduoduo;
    this.txtTaobao = txtTaobao;
    this.viewJingDong = viewJingDong;
    this.viewPinduoduo = viewPinduoduo;
    this.viewTaoBao = viewTaoBao;
    this.webView = webView;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the default component. attachToRoot set to true also adds the inflated view to root.
   */
  @NonNull
  public static FragmentNewerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewerRewardBinding>inflateInternal(inflater, R.layout.fragment_newer_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewerRewardBinding>inflateInternal(inflater, R.layout.fragment_newer_reward, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_newer_reward, using the default component.
   */
  public static FragmentNewerRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewerRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewerRewardBinding)bind(component, view, R.layout.fragment_newer_reward);
  }
}
