/*
 * Holds typed references to the views of the fragment_publish_worker layout, plus the two bindable
 * variables the layout's expressions read: a click handler and a PublishWorkerViewModel. Instances
 * come only from the static inflate and bind factories. These pass the layout id to
 * ViewDataBinding, which builds the concrete subclass for that layout. The view fields are fixed
 * for the binding's whole life. Callers supply the handler and view model through the abstract
 * setters, whose subclass stores them and schedules a rebind, while the getters return the last
 * stored value.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel;
import com.bellerio.workerunion.widget.voice.VoiceControlView;
import com.bellerio.workerunion.widget.voice.VoiceView;

public abstract class FragmentPublishWorkerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSupVoice;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final VoiceView layoutVoice;

  @NonNull
  public final VoiceControlView layoutVoiceHandle;

  @NonNull
  public final TextView model1Tip;

  @NonNull
  public final TextView model2Tip;

  @NonNull
  public final ConstraintLayout publishWorkerModelLayout;

  @NonNull
  public final LinearLayout publishWorkerModelSelectLayout;

  @NonNull
  public final CheckBox publishWorkerRb;

  /**
   * Last click handler passed to setEvent; null until one is set, and read by the subclass when it
   * wires click listeners.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Last view model passed to setViewmodel; null until one is set, and its voiceText feeds the
   * text field.
   */
  @Bindable
  protected PublishWorkerViewModel mViewmodel;

  /**
   * Takes the views already found in the inflated hierarchy; _localFieldCount tells the base class
   * how many observable fields the subclass may register.
   */
  protected FragmentPublishWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSupVoice, EditText etInfo, LinearLayout layoutInput, VoiceView layoutVoice,
      VoiceControlView layoutVoiceHandle, TextView model1Tip, TextView model2Tip,
      ConstraintLayout publishWorkerModelLayout, LinearLayout publishWorkerModelSelectLayout,
      CheckBox publishWorkerRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupVoice = btnSupVoice;
    this.etInfo = etInfo;
    this.layoutInput = layoutInput;
    this.layoutVoice = layoutVoice;
    this.layoutVoiceHandle = layoutVoiceHandle;
    this.model1Tip = model1Tip;
    this.model2Tip = model2Tip;
    this.publishWorkerModelLayout = publishWorkerModelLayout;
    this.publishWorkerModelSelectLayout = publishWorkerModelSelectLayout;
    this.publishWorkerRb = publishWorkerRb;
  }

  /**
   * Implementations store the handler, mark it changed and request a rebind, so listeners update
   * on the next pass, not at once.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Implementations store the view model, mark it changed and request a rebind that re-reads its
   * voiceText.
   */
  public abstract void setViewmodel(@Nullable PublishWorkerViewModel viewmodel);

  @Nullable
  public PublishWorkerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentPublishWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPublishWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_publish_worker and lets the base class pick the matching concrete
    // binding class.
    return ViewDataBinding.<FragmentPublishWorkerBinding>inflateInternal(inflater, R.layout.fragment_publish_worker, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentPublishWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPublishWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishWorkerBinding>inflateInternal(inflater, R.layout.fragment_publish_worker, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_publish_worker; a view from another layout will
   * not map to this class.
   */
  public static FragmentPublishWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPublishWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPublishWorkerBinding)bind(component, view, R.layout.fragment_publish_worker);
  }
}
