/*
 * Gives typed access to the fragment_standard_file layout, whose only exposed view is the fileList
 * RecyclerView. The inflate overloads build a new view tree, and the bind overloads wrap one that
 * is already inflated. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling with
 * R.layout.fragment_standard_file. The constructor stores the RecyclerView the subclass hands
 * over.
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

public abstract class FragmentStandardFileBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it always refers to the view from slot 1 of the
   * mapped bindings.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fileList;

  protected FragmentStandardFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView fileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileList = fileList;
  }

  @NonNull
  public static FragmentStandardFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; then there is no parent to attach to, whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static FragmentStandardFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStandardFileBinding>inflateInternal(inflater, R.layout.fragment_standard_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStandardFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static FragmentStandardFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStandardFileBinding>inflateInternal(inflater, R.layout.fragment_standard_file, null, false, component);
  }

  /**
   * view must be the root of a fragment_standard_file layout, since the lookup uses that layout
   * id.
   */
  public static FragmentStandardFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandardFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding for this layout id is a FragmentStandardFileBinding.
    return (FragmentStandardFileBinding)bind(component, view, R.layout.fragment_standard_file);
  }
}
