/*
 * Exposes the feedback page's RecyclerView from fragment_mine_my_feedback. The inflate overloads
 * without a component use the default binding component and delegate to the overloads that take
 * one. Those overloads inflate the layout through ViewDataBinding. bind attaches to a view that
 * has already been inflated.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellerio.workerunion.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentMineMyFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView feedbackRv;

  protected FragmentMineMyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView feedbackRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and non-null, so callers can use the list as soon as the binding exists.
    this.feedbackRv = feedbackRv;
  }

  @NonNull
  public static FragmentMineMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with the parent's layout parameters; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<FragmentMineMyFeedbackBinding>inflateInternal(inflater, R.layout.fragment_mine_my_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentMineMyFeedbackBinding>inflateInternal(inflater, R.layout.fragment_mine_my_feedback, null, false, component);
  }

  public static FragmentMineMyFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineMyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding class for this layout.
    return (FragmentMineMyFeedbackBinding)bind(component, view, R.layout.fragment_mine_my_feedback);
  }
}
