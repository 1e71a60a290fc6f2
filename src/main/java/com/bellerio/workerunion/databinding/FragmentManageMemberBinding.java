/*
 * Base binding for the fragment_manage_member layout, holding one bindable click handler and five
 * view references. The views are a segment container, a member list, a search bar, a segment tab
 * and a confirm text. setEvent is abstract so the implementing class can store the handler, mark
 * it dirty and schedule a rebind. The static factories inflate the layout or bind an existing view
 * through ViewDataBinding, defaulting the binding component when none is given.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.searchbar.SearchBar;

public abstract class FragmentManageMemberBinding extends ViewDataBinding {
  @Bindable
  protected OnClickEvent mEvent;

  public final LinearLayout layoutSegment;

  public final RecyclerView memberListView;

  public final SearchBar searchBar;

  public final SegmentTabLayout segmentTab;

  public final TextView txtConfirm;

  /**
   * The views arrive from the mapped layout slots; _localFieldCount is passed straight to the
   * superclass.
   */
  protected FragmentManageMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSegment, RecyclerView memberListView, SearchBar searchBar,
      SegmentTabLayout segmentTab, TextView txtConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSegment = layoutSegment;
    this.memberListView = memberListView;
    this.searchBar = searchBar;
    this.segmentTab = segmentTab;
    this.txtConfirm = txtConfirm;
  }

  /**
   * Abstract because the implementation must also mark the binding dirty so the confirm text's
   * listener is updated.
   */
  public abstract void setEvent(OnClickEvent Event);

  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated root is added to the
   * given parent.
   */
  @NonNull
  public static FragmentManageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageMemberBinding>inflateInternal(inflater, R.layout.fragment_manage_member, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static FragmentManageMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageMemberBinding>inflateInternal(inflater, R.layout.fragment_manage_member, null, false, component);
  }

  /**
   * For a view already inflated from fragment_manage_member, using the default component.
   */
  public static FragmentManageMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for the view belongs to this layout.
    return (FragmentManageMemberBinding)bind(component, view, R.layout.fragment_manage_member);
  }
}
