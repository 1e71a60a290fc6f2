package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.MySwipeRefreshLayout;

/**
 * Binding for fragment_mine_coworkers_circle. It holds the layout's views as final fields, fixed
 * at construction, and one bindable click handler.
 */
public abstract class FragmentMineCoworkersCircleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coworkerscircleBgzt;

  @NonNull
  public final FloatingActionButton coworkerscircleFabAdd;

  @NonNull
  public final LinearLayout coworkerscircleRm;

  @NonNull
  public final RecyclerView coworkerscircleRv;

  @NonNull
  public final LinearLayout coworkerscircleSsp;

  @NonNull
  public final LinearLayout coworkerscircleZgzh;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setEvent runs. While null, the clickable views have no click listener.
   */
  @Bindable
  protected OnClickEvent mEvent;

  protected FragmentMineCoworkersCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout coworkerscircleBgzt,
      FloatingActionButton coworkerscircleFabAdd, LinearLayout coworkerscircleRm,
      RecyclerView coworkerscircleRv, LinearLayout coworkerscircleSsp,
      LinearLayout coworkerscircleZgzh, MySwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coworkerscircleBgzt = coworkerscircleBgzt;
    this.coworkerscircleFabAdd = coworkerscircleFabAdd;
    this.coworkerscircleRm = coworkerscircleRm;
    this.coworkerscircleRv = coworkerscircleRv;
    this.coworkerscircleSsp = coworkerscircleSsp;
    this.coworkerscircleZgzh = coworkerscircleZgzh;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind so the new handler reaches
   * the views.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentMineCoworkersCircleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMineCoworkersCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while this layout id maps to this binding class. Inflating a different
    // layout id here would throw ClassCastException.
    return (FragmentMineCoworkersCircleBinding)inflateInternal(inflater, R.layout.fragment_mine_coworkers_circle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineCoworkersCircleBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMineCoworkersCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view's layout_* attributes have nothing to resolve against and are
    // dropped by LayoutInflater.
    return (FragmentMineCoworkersCircleBinding)inflateInternal(inflater, R.layout.fragment_mine_coworkers_circle, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMineCoworkersCircleBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_mine_coworkers_circle layout.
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
  public static FragmentMineCoworkersCircleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binding a view from any other layout fails before or at this cast.
    return (FragmentMineCoworkersCircleBinding)bind(bindingComponent, view, R.layout.fragment_mine_coworkers_circle);
  }
}
