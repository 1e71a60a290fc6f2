/*
 * Declares the typed binding for the work-publishing form layout. It exposes sixteen layout views
 * as final fields and holds a view model and a click handler, which a concrete subclass binds into
 * those views. The static inflate and bind factories pass this layout's resource id to the
 * ViewDataBinding helpers and return the typed result. The abstract setters leave dirty tracking
 * and rebinding to the subclass.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.work.publish.PublishWorkViewModel;
import com.bellerio.workerunion.widget.selectview.SelectView;

public abstract class FragmentPublishWorkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final RelativeLayout layoutWorkPlace;

  @NonNull
  public final RelativeLayout layoutWorkType;

  @NonNull
  public final SelectView selectView;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Read by the subclass during rebinding. Set it through setViewmodel so the change is flagged
   * and a rebind is requested; a direct assignment does neither.
   */
  @Bindable
  protected PublishWorkViewModel mViewmodel;

  /**
   * Handler the subclass attaches to the clickable views. While it is null, those views get no
   * click listener.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Each view argument is stored unchanged; the subclass decides which mapped view goes to which
   * field. _localFieldCount sets how many observable slots the base class tracks.
   */
  protected FragmentPublishWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, LinearLayout btnLayout, EditText etContacts, ImageView ivArrow1,
      ImageView ivArrow2, RelativeLayout layoutWorkPlace, RelativeLayout layoutWorkType,
      SelectView selectView, TextView txtDesc1, TextView txtDesc2, TextView txtTag,
      TextView txtTitle1, TextView txtTitle2, TextView txtTitle3, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnLayout = btnLayout;
    this.etContacts = etContacts;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.layoutWorkPlace = layoutWorkPlace;
    this.layoutWorkType = layoutWorkType;
    this.selectView = selectView;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtTag = txtTag;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setViewmodel(@Nullable PublishWorkViewModel viewmodel);

  @Nullable
  public PublishWorkViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the default binding component, which is null unless the app installed one through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentPublishWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPublishWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its LayoutInflater meaning: when true, the inflated root is added to the
    // given parent.
    return ViewDataBinding.<FragmentPublishWorkBinding>inflateInternal(inflater, R.layout.fragment_publish_work, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given the parent's layout params. The
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentPublishWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPublishWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishWorkBinding>inflateInternal(inflater, R.layout.fragment_publish_work, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPublishWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPublishWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the ViewDataBinding helper returning the binding class registered for
    // this layout id.
    return (FragmentPublishWorkBinding)bind(component, view, R.layout.fragment_publish_work);
  }
}
