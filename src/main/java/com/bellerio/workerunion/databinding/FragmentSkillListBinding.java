/*
 * Gives typed access to the fragment_skill_list layout. The inflate overloads create a new view
 * tree with its binding, and the bind overloads wrap a tree that is already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated sibling, so every route ends in ViewDataBinding with R.layout.fragment_skill_list.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;

/**
 * Exposes the single RecyclerView of fragment_skill_list. This layout declares no variables.
 */
public abstract class FragmentSkillListBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it always refers to the view the subclass
   * passed in.
   */
  @NonNull
  public final RecyclerView skillList;

  /**
   * _localFieldCount goes to ViewDataBinding for the observable fields the subclass tracks; the
   * implementation passes 0.
   */
  protected FragmentSkillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView skillList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillList = skillList;
  }

  @NonNull
  public static FragmentSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_skill_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result carries no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentSkillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_skill_list, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_skill_list layout.
   */
  public static FragmentSkillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkillListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding built for this layout id is a FragmentSkillListBinding.
    return (FragmentSkillListBinding)bind(component, view, R.layout.fragment_skill_list);
  }
}
