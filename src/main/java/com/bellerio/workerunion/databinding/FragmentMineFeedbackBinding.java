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
import com.bellerio.workerunion.viewmodel.me.feedback.FeedbackViewModel;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

/**
 * Binding for fragment_mine_feedback. It has two bindable variables: the feedback view model and
 * the click handler.
 */
public abstract class FragmentMineFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button mineApplyFeedback;

  @NonNull
  public final EditText mineFeedbackArea;

  @NonNull
  public final PickerPhotoView pickerPhoto;

  /**
   * The description of feedbackBean's current value is bound both ways to mineFeedbackArea.
   */
  @Bindable
  protected FeedbackViewModel mFeedback;

  /**
   * Only mineApplyFeedback takes its click listener from this handler.
   */
  @Bindable
  protected OnClickEvent mEvent;

  protected FragmentMineFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mineApplyFeedback, EditText mineFeedbackArea,
      PickerPhotoView pickerPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineApplyFeedback = mineApplyFeedback;
    this.mineFeedbackArea = mineFeedbackArea;
    this.pickerPhoto = pickerPhoto;
  }

  /**
   * Implementations mark the model dirty. The next rebind re-reads feedbackBean and re-observes
   * it.
   */
  public abstract void setFeedback(@Nullable FeedbackViewModel Feedback);

  @Nullable
  public FeedbackViewModel getFeedback() {
    return mFeedback;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent that this binding should be attached to.
   * @param attachToRoot Whether the View should be attached to the parent.
   * @param bindingComponent The DataBindingComponent passed to the binding.
   * @return The binding class for this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while fragment_mine_feedback maps to this binding class.
    return (FragmentMineFeedbackBinding)inflateInternal(inflater, R.layout.fragment_mine_feedback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent passed to the binding.
   * @return The binding class for this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's layout_* attributes are dropped by LayoutInflater.
    return (FragmentMineFeedbackBinding)inflateInternal(inflater, R.layout.fragment_mine_feedback, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMineFeedbackBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_mine_feedback layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   *
   * @param view The root view of the inflated layout.
   * @param bindingComponent The DataBindingComponent passed to the binding.
   * @return The binding class for this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentMineFeedbackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // A view from another layout fails before or at this cast.
    return (FragmentMineFeedbackBinding)bind(bindingComponent, view, R.layout.fragment_mine_feedback);
  }
}
