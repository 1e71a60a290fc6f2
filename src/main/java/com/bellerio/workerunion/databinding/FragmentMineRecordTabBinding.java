/*
 * Declares the typed binding for the fragment_mine_record_tab layout and exposes its RecyclerView
 * and TextView as final fields, which the subclass fills from its slot array. Every inflate
 * overload ends in inflateInternal with this layout id. The shorter forms only add
 * DataBindingUtil's default component. The bind overloads attach to a view tree that is already
 * inflated and cast the result to this type. No variables are declared.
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

public abstract class FragmentMineRecordTabBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mineRecordTabRecycler;

  @NonNull
  public final android.widget.TextView textTextview;

  /**
   * _localFieldCount is the number of observed-field slots. The shown subclass passes 0.
   */
  protected FragmentMineRecordTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView mineRecordTabRecycler,
      android.widget.TextView textTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineRecordTabRecycler = mineRecordTabRecycler;
    this.textTextview = textTextview;
  }

  @NonNull
  public static FragmentMineRecordTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineRecordTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true. Otherwise root is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentMineRecordTabBinding>inflateInternal(inflater, R.layout.fragment_mine_record_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineRecordTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineRecordTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentMineRecordTabBinding>inflateInternal(inflater, R.layout.fragment_mine_record_tab, null, false, component);
  }

  public static FragmentMineRecordTabBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate forms without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineRecordTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view under this layout id and casts the returned binding to this type.
    return (FragmentMineRecordTabBinding)bind(component, view, R.layout.fragment_mine_record_tab);
  }
}
