/*
 * Exposes the three views of fragment_mine_my_recruit as final, non-null fields. The inflate
 * overloads without a component pass the default binding component. The overloads that take a
 * component call ViewDataBinding.inflateInternal with this layout id. Both bind overloads wrap a
 * view that has already been inflated. Views come only from the subclass constructor, which passes
 * them in after mapping the inflated tree.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.widget.MySwipeRefreshLayout;

/**
 * Holds the list, its tips bar and its MySwipeRefreshLayout for fragment_mine_my_recruit. The
 * layout has no bindable variables.
 */
public abstract class FragmentMineMyRecruitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mineMyRecruitRecyclerView;

  @NonNull
  public final LinearLayout mineMyRecruitTipsLayout;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  protected FragmentMineMyRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mineMyRecruitRecyclerView, LinearLayout mineMyRecruitTipsLayout,
      MySwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observed fields; the subclass passes 0 because nothing in
    // this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineMyRecruitRecyclerView = mineMyRecruitRecyclerView;
    this.mineMyRecruitTipsLayout = mineMyRecruitTipsLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMineMyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root's layout parameters; the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMineMyRecruitBinding>inflateInternal(inflater, R.layout.fragment_mine_my_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineMyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the root view no parent layout parameters, so the caller must
    // supply them when it adds the view.
    return ViewDataBinding.<FragmentMineMyRecruitBinding>inflateInternal(inflater, R.layout.fragment_mine_my_recruit, null, false, component);
  }

  public static FragmentMineMyRecruitBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineMyRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type; a view from another layout
    // does not yield this type.
    return (FragmentMineMyRecruitBinding)bind(component, view, R.layout.fragment_mine_my_recruit);
  }
}
