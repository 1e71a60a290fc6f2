/*
 * Declares the typed binding for the fragment_mine_score_detail layout, whose only named view is a
 * RecyclerView exposed as a final field. The subclass supplies that view from its slot array. The
 * inflate overloads all reach inflateInternal with this layout id, and the shorter ones just add
 * the default component. bind attaches to an already inflated tree and casts the result. No
 * variables are declared.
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

public abstract class FragmentMineScoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mineScoreDetailRecyclerView;

  /**
   * _localFieldCount is how many observed-field slots the subclass asks for. The shown subclass
   * passes 0.
   */
  protected FragmentMineScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView mineScoreDetailRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineScoreDetailRecyclerView = mineScoreDetailRecyclerView;
  }

  @NonNull
  public static FragmentMineScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for inflation. The view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMineScoreDetailBinding>inflateInternal(inflater, R.layout.fragment_mine_score_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<FragmentMineScoreDetailBinding>inflateInternal(inflater, R.layout.fragment_mine_score_detail, null, false, component);
  }

  public static FragmentMineScoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineScoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under this layout id and casts it to this type.
    return (FragmentMineScoreDetailBinding)bind(component, view, R.layout.fragment_mine_score_detail);
  }
}
