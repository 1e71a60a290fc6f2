/*
 * Holds typed references to the views of the fragment_publish_worker_mu layout: text inputs, a
 * SelectView, titles, arrows and divider views. It also holds two bindable variables, a
 * PublishWorkerViewModel and a click handler. Instances come only from the static inflate and bind
 * factories. These hand R.layout.fragment_publish_worker_mu to ViewDataBinding, which creates the
 * concrete subclass for that layout and supplies the view references to the constructor. The
 * variables are set through the abstract setters, which a subclass implements to store the value
 * and schedule a rebind. The getters return the last stored value.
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
import com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel;
import com.bellerio.workerunion.widget.selectview.SelectView;

public abstract class FragmentPublishWorkerMuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final EditText erRemark;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final View lineSpace2;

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
  public final View viewLine1;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Last view model passed to setViewmodel; null until set.
   */
  @Bindable
  protected PublishWorkerViewModel mViewmodel;

  /**
   * Last click handler passed to setEvent; null until set.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Receives views already located in the inflated layout; the final fields never change
   * afterwards, and _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentPublishWorkerMuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, LinearLayout btnLayout, EditText erRemark,
      EditText etContact, EditText etContactPhone, EditText etTitle, ImageView ivArrow1,
      ImageView ivArrow2, RelativeLayout layout1, RelativeLayout layout2, View lineSpace,
      View lineSpace2, SelectView selectView, TextView txtDesc1, TextView txtDesc2, TextView txtTag,
      TextView txtTitle1, TextView txtTitle2, View viewLine1, View viewLine3, View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnLayout = btnLayout;
    this.erRemark = erRemark;
    this.etContact = etContact;
    this.etContactPhone = etContactPhone;
    this.etTitle = etTitle;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.lineSpace = lineSpace;
    this.lineSpace2 = lineSpace2;
    this.selectView = selectView;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtTag = txtTag;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Implementations store the view model and request a rebind, so the views reflect it on the next
   * pass rather than at once.
   */
  public abstract void setViewmodel(@Nullable PublishWorkerViewModel viewmodel);

  @Nullable
  public PublishWorkerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Implementations store the handler and request a rebind that rewires click listeners.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Delegates with the default binding component; attachToRoot false uses root only for layout
   * parameters, leaving the caller to add the view.
   */
  @NonNull
  public static FragmentPublishWorkerMuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPublishWorkerMuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class the base class instantiates.
    return ViewDataBinding.<FragmentPublishWorkerMuBinding>inflateInternal(inflater, R.layout.fragment_publish_worker_mu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no container layout parameters.
   */
  @NonNull
  public static FragmentPublishWorkerMuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPublishWorkerMuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the parentless case above.
    return ViewDataBinding.<FragmentPublishWorkerMuBinding>inflateInternal(inflater, R.layout.fragment_publish_worker_mu, null, false, component);
  }

  /**
   * Binds an already inflated view; it must come from fragment_publish_worker_mu for the cast
   * below to hold.
   */
  public static FragmentPublishWorkerMuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPublishWorkerMuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the cast narrows it to this type.
    return (FragmentPublishWorkerMuBinding)bind(component, view, R.layout.fragment_publish_worker_mu);
  }
}
