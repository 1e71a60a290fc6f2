/*
 * Declares the binding type for the work friend management layout: a delete button, the friend
 * RecyclerView, two image views, a project selector row with its text, and a SearchBar. A single
 * bindable OnClickEvent is the only variable; the subclass implements setEvent and the getter
 * returns the protected field. Static inflate and bind overloads resolve to
 * R.layout.fragment_work_friend_manage, the non-deprecated ones supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.searchbar.SearchBar;

public abstract class FragmentWorkFriendManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDel;

  @NonNull
  public final RecyclerView friendListView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout layoutSelectByProject;

  /**
   * A custom widget kept as a plain view reference; the subclass finds it by id.
   */
  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView txtPickerProject;

  /**
   * One handler serves several clickable views in the subclass; null until setEvent runs.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Stores each view as given; the subclass passes them in this parameter order, not in its slot
   * order.
   */
  protected FragmentWorkFriendManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDel, RecyclerView friendListView, ImageView ivArrow,
      ImageView ivCancel, LinearLayout layoutSelectByProject, SearchBar searchBar,
      TextView txtPickerProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.friendListView = friendListView;
    this.ivArrow = ivArrow;
    this.ivCancel = ivCancel;
    this.layoutSelectByProject = layoutSelectByProject;
    this.searchBar = searchBar;
    this.txtPickerProject = txtPickerProject;
  }

  /**
   * The subclass routes id 10 from setVariable here and then rebinds the click listeners.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentWorkFriendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkFriendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root but attachToRoot false, the root's layout params are still resolved against that
    // parent.
    return ViewDataBinding.<FragmentWorkFriendManageBinding>inflateInternal(inflater, R.layout.fragment_work_friend_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkFriendManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkFriendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller attaches the returned root.
    return ViewDataBinding.<FragmentWorkFriendManageBinding>inflateInternal(inflater, R.layout.fragment_work_friend_manage, null, false, component);
  }

  public static FragmentWorkFriendManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkFriendManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from fragment_work_friend_manage.
    return (FragmentWorkFriendManageBinding)bind(component, view, R.layout.fragment_work_friend_manage);
  }
}
