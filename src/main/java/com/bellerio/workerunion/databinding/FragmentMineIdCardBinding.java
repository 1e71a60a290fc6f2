package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

/**
 * Binding for fragment_mine_id_card. It exposes eleven views and one bindable click handler and
 * has no model variable.
 */
public abstract class FragmentMineIdCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idCardAfter;

  @NonNull
  public final ImageView idCardBefore;

  @NonNull
  public final ConstraintLayout mineIdCardAfter;

  @NonNull
  public final ConstraintLayout mineIdCardBefore;

  @NonNull
  public final LinearLayout mineIdCardBottomView;

  @NonNull
  public final ScrollView mineIdCardScrollview;

  @NonNull
  public final Button mineIdCardSubmit;

  @NonNull
  public final TextView mineIdCardText1;

  @NonNull
  public final TextView mineIdCardText4;

  @NonNull
  public final TextView mineIdCardText5;

  @NonNull
  public final TextView warmPrompt;

  /**
   * Null until setEvent runs.
   */
  @Bindable
  protected OnClickEvent mEvent;

  protected FragmentMineIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idCardAfter, ImageView idCardBefore, ConstraintLayout mineIdCardAfter,
      ConstraintLayout mineIdCardBefore, LinearLayout mineIdCardBottomView,
      ScrollView mineIdCardScrollview, Button mineIdCardSubmit, TextView mineIdCardText1,
      TextView mineIdCardText4, TextView mineIdCardText5, TextView warmPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardAfter = idCardAfter;
    this.idCardBefore = idCardBefore;
    this.mineIdCardAfter = mineIdCardAfter;
    this.mineIdCardBefore = mineIdCardBefore;
    this.mineIdCardBottomView = mineIdCardBottomView;
    this.mineIdCardScrollview = mineIdCardScrollview;
    this.mineIdCardSubmit = mineIdCardSubmit;
    this.mineIdCardText1 = mineIdCardText1;
    this.mineIdCardText4 = mineIdCardText4;
    this.mineIdCardText5 = mineIdCardText5;
    this.warmPrompt = warmPrompt;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind for the handler to take
   * effect.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentMineIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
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
  public static FragmentMineIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while fragment_mine_id_card maps to this binding class. A different
    // layout id here would throw ClassCastException.
    return (FragmentMineIdCardBinding)inflateInternal(inflater, R.layout.fragment_mine_id_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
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
  public static FragmentMineIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root view's layout_* attributes have nothing to resolve against and
    // are dropped by LayoutInflater.
    return (FragmentMineIdCardBinding)inflateInternal(inflater, R.layout.fragment_mine_id_card, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMineIdCardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_mine_id_card layout.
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
  public static FragmentMineIdCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binding a view from any other layout fails before or at this cast.
    return (FragmentMineIdCardBinding)bind(bindingComponent, view, R.layout.fragment_mine_id_card);
  }
}
