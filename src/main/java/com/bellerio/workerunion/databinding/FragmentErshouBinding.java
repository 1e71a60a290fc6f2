/*
 * Abstract binding for the fragment_ershou layout. It keeps non-null references to the layout's
 * list, city picker, sort and type labels, publish button, selection rows, SelectView, refresh
 * layout and top bar, plus a bindable OnClickEvent. The static inflate and bind overloads resolve
 * R.layout.fragment_ershou through ViewDataBinding. FragmentErshouBindingImpl supplies setEvent,
 * which wires the event to the clickable views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.MySwipeRefreshLayout;
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.topinfo.TopInfoBar;

public abstract class FragmentErshouBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ershouList;

  @NonNull
  public final TextView pickerCity;

  @NonNull
  public final Button publishErShouBtn;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * selectLayout0 to selectLayout2 and publishErShouBtn get the event click listener in
   * FragmentErshouBindingImpl; selectLayout does not.
   */
  @NonNull
  public final LinearLayout selectLayout0;

  @NonNull
  public final LinearLayout selectLayout1;

  @NonNull
  public final LinearLayout selectLayout2;

  @NonNull
  public final SelectView selectView;

  @NonNull
  public final TextView selectionSort;

  @NonNull
  public final TextView selectiveType;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TopInfoBar viewTopInfoBar;

  /**
   * Read by executeBindings in the subclass; it is changed only through setEvent, so the dirty bit
   * and the rebind follow each change.
   */
  @Bindable
  protected OnClickEvent mEvent;

  protected FragmentErshouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ershouList, TextView pickerCity, Button publishErShouBtn,
      LinearLayout selectLayout, LinearLayout selectLayout0, LinearLayout selectLayout1,
      LinearLayout selectLayout2, SelectView selectView, TextView selectionSort,
      TextView selectiveType, MySwipeRefreshLayout swipeRefreshLayout, TopInfoBar viewTopInfoBar) {
    // The views arrive already cast from the bindings array, so each field is assigned once here
    // and stays fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ershouList = ershouList;
    this.pickerCity = pickerCity;
    this.publishErShouBtn = publishErShouBtn;
    this.selectLayout = selectLayout;
    this.selectLayout0 = selectLayout0;
    this.selectLayout1 = selectLayout1;
    this.selectLayout2 = selectLayout2;
    this.selectView = selectView;
    this.selectionSort = selectionSort;
    this.selectiveType = selectiveType;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewTopInfoBar = viewTopInfoBar;
  }

  /**
   * The implementation stores the event, marks it dirty and requests a rebind; a null event clears
   * the click listeners.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentErshouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErshouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ershou under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentErshouBinding>inflateInternal(inflater, R.layout.fragment_ershou, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErshouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErshouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view itself.
    return ViewDataBinding.<FragmentErshouBinding>inflateInternal(inflater, R.layout.fragment_ershou, null, false, component);
  }

  public static FragmentErshouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErshouBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_ershou; the cast assumes the view came from that
    // layout.
    return (FragmentErshouBinding)bind(component, view, R.layout.fragment_ershou);
  }
}
