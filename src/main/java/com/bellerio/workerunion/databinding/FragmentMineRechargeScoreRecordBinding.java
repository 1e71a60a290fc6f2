/*
 * Exposes the two views of fragment_mine_recharge_score_record: a SegmentTabLayout and the
 * FrameLayout that holds it. The inflate overloads pass the default binding component or an
 * explicit one and inflate this layout through ViewDataBinding.inflateInternal. bind wraps a view
 * that has already been inflated. Both views are handed in by a subclass constructor and are final
 * once set.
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

public abstract class FragmentMineRechargeScoreRecordBinding extends ViewDataBinding {
  /**
   * Segmented tab control from the FlycoTabLayout library; callers set its tabs and selection
   * listener.
   */
  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout mineRecordTab;

  /**
   * Container around the tab control.
   */
  @NonNull
  public final android.widget.FrameLayout mineRecordTabLayout;

  protected FragmentMineRechargeScoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.SegmentTabLayout mineRecordTab,
      android.widget.FrameLayout mineRecordTabLayout) {
    // _localFieldCount is the number of observed fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineRecordTab = mineRecordTab;
    this.mineRecordTabLayout = mineRecordTabLayout;
  }

  @NonNull
  public static FragmentMineRechargeScoreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineRechargeScoreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with root's layout parameters and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentMineRechargeScoreRecordBinding>inflateInternal(inflater, R.layout.fragment_mine_recharge_score_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineRechargeScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineRechargeScoreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives the root view no parent layout parameters.
    return ViewDataBinding.<FragmentMineRechargeScoreRecordBinding>inflateInternal(inflater, R.layout.fragment_mine_recharge_score_record, null, false, component);
  }

  public static FragmentMineRechargeScoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineRechargeScoreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (FragmentMineRechargeScoreRecordBinding)bind(component, view, R.layout.fragment_mine_recharge_score_record);
  }
}
