/*
 * Exposes the views of the fragment_settlement layout as public final fields: a check-out button,
 * a RecyclerView, two TextViews and two container layouts. It also holds one OnClickEvent
 * variable. The static inflate and bind methods hand the layout id to the ViewDataBinding helpers,
 * which create a concrete subclass. That subclass passes the located views to the protected
 * constructor. The event is written through the abstract setEvent and read through getEvent.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class FragmentSettlementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckOut;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView txtTagName;

  @NonNull
  public final TextView txtUnsettledSalary;

  /**
   * Holds whatever the subclass's setEvent stored; it is null until a listener is set.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * Views are stored unchanged in the same-named fields, so a subclass must pass them in this
   * declared order.
   */
  protected FragmentSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckOut, RecyclerView dataList, LinearLayout layoutButton,
      ConstraintLayout layoutTop, TextView txtTagName, TextView txtUnsettledSalary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckOut = btnCheckOut;
    this.dataList = dataList;
    this.layoutButton = layoutButton;
    this.layoutTop = layoutTop;
    this.txtTagName = txtTagName;
    this.txtUnsettledSalary = txtUnsettledSalary;
  }

  /**
   * Abstract so that the concrete binding decides what else happens when the listener changes.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Inflates with the default component. root supplies layout params, and the view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettlementBinding>inflateInternal(inflater, R.layout.fragment_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettlementBinding>inflateInternal(inflater, R.layout.fragment_settlement, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast in the two-argument bind assumes the
   * view came from fragment_settlement.
   */
  public static FragmentSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettlementBinding)bind(component, view, R.layout.fragment_settlement);
  }
}
