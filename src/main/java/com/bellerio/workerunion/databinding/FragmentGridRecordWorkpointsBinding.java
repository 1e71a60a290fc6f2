/*
 * Typed handle on fragment_grid_record_workpoints holding 34 final view fields and a bindable
 * OnClickEvent whose setter is left to a subclass. Of those fields, 23 are TextViews, 7
 * ConstraintLayouts, 2 Buttons, 1 RecyclerView and 1 MySwipeRefreshLayout. Views are fixed once
 * the constructor runs; nothing here sets text, adapters or listeners, so whoever holds the
 * binding drives them. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which give the
 * layout id to the data binding runtime.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.MySwipeRefreshLayout;

public abstract class FragmentGridRecordWorkpointsBinding extends ViewDataBinding {
  /**
   * gridRecordConditionScreening and gridRecordConditionScreening0 are distinct fields filled from
   * separate constructor arguments, as are gridRecordTimeLayout and gridRecordTimeLayout0;
   * changing one of a pair leaves the other untouched.
   */
  public final Button gridRecordConditionScreening;

  public final Button gridRecordConditionScreening0;

  /**
   * The start and end time TextViews, like the arrow, month and year TextViews below, are only
   * held here; their text is whatever the layout or the caller sets.
   */
  public final TextView gridRecordEndTime;

  public final TextView gridRecordStartTime;

  public final ConstraintLayout gridRecordTimeLayout;

  public final ConstraintLayout gridRecordTimeLayout0;

  public final TextView gridRecordTimeLeftArrow;

  public final TextView gridRecordTimeMonth;

  public final TextView gridRecordTimeRightArrow;

  public final TextView gridRecordTimeYear;

  /**
   * The itemGridRecord fields fall into groups by prefix (Baogong, Baogongliang, Diangong,
   * Jiesuan, Jiezhi), each with one ConstraintLayout field and two or three TextView fields; a
   * search for the Baogong prefix also matches every Baogongliang field.
   */
  public final TextView itemGridRecordBaogongJiaban;

  public final ConstraintLayout itemGridRecordBaogongLayout;

  public final TextView itemGridRecordBaogongMoney;

  public final TextView itemGridRecordBaogongShangban;

  public final TextView itemGridRecordBaogongliangCount;

  public final ConstraintLayout itemGridRecordBaogongliangLayout;

  public final TextView itemGridRecordBaogongliangMoney;

  public final TextView itemGridRecordDiangongJiaban;

  public final ConstraintLayout itemGridRecordDiangongLayout;

  public final TextView itemGridRecordDiangongMoney;

  public final TextView itemGridRecordDiangongShangban;

  public final TextView itemGridRecordJiesuanCount;

  public final ConstraintLayout itemGridRecordJiesuanLayout;

  public final TextView itemGridRecordJiesuanMoney;

  public final TextView itemGridRecordJiezhiCount;

  public final ConstraintLayout itemGridRecordJiezhiLayout;

  public final TextView itemGridRecordJiezhiMoney;

  /**
   * Neither an adapter nor a layout manager is attached here, so the list stays empty until the
   * owner supplies them.
   */
  public final RecyclerView itemGridRecordList;

  public final TextView itemGridRecordLookMore;

  public final TextView recordContractTypeAmount;

  public final TextView recordContractTypeDay;

  public final TextView recordContractorWorkers;

  public final TextView recordContractorWorkersLiang;

  /**
   * An app widget type; this class only keeps the reference and sets no refresh listener.
   */
  public final MySwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until a subclass's setEvent stores a value; getEvent returns it unchanged.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * The 34 view parameters follow the alphabetical order of the field names, not the order of the
   * layout. Because many share a type, passing two TextViews or two ConstraintLayouts in swapped
   * positions still compiles and silently binds each field to the wrong view.
   */
  protected FragmentGridRecordWorkpointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button gridRecordConditionScreening, Button gridRecordConditionScreening0,
      TextView gridRecordEndTime, TextView gridRecordStartTime, ConstraintLayout gridRecordTimeLayout,
      ConstraintLayout gridRecordTimeLayout0, TextView gridRecordTimeLeftArrow,
      TextView gridRecordTimeMonth, TextView gridRecordTimeRightArrow, TextView gridRecordTimeYear,
      TextView itemGridRecordBaogongJiaban, ConstraintLayout itemGridRecordBaogongLayout,
      TextView itemGridRecordBaogongMoney, TextView itemGridRecordBaogongShangban,
      TextView itemGridRecordBaogongliangCount, ConstraintLayout itemGridRecordBaogongliangLayout,
      TextView itemGridRecordBaogongliangMoney, TextView itemGridRecordDiangongJiaban,
      ConstraintLayout itemGridRecordDiangongLayout, TextView itemGridRecordDiangongMoney,
      TextView itemGridRecordDiangongShangban, TextView itemGridRecordJiesuanCount,
      ConstraintLayout itemGridRecordJiesuanLayout, TextView itemGridRecordJiesuanMoney,
      TextView itemGridRecordJiezhiCount, ConstraintLayout itemGridRecordJiezhiLayout,
      TextView itemGridRecordJiezhiMoney, RecyclerView itemGridRecordList,
      TextView itemGridRecordLookMore, TextView recordContractTypeAmount,
      TextView recordContractTypeDay, TextView recordContractorWorkers,
      TextView recordContractorWorkersLiang, MySwipeRefreshLayout swipeRefreshLayout) {
    // The parent constructor receives the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridRecordConditionScreening = gridRecordConditionScreening;
    this.gridRecordConditionScreening0 = gridRecordConditionScreening0;
    this.gridRecordEndTime = gridRecordEndTime;
    this.gridRecordStartTime = gridRecordStartTime;
    this.gridRecordTimeLayout = gridRecordTimeLayout;
    this.gridRecordTimeLayout0 = gridRecordTimeLayout0;
    this.gridRecordTimeLeftArrow = gridRecordTimeLeftArrow;
    this.gridRecordTimeMonth = gridRecordTimeMonth;
    this.gridRecordTimeRightArrow = gridRecordTimeRightArrow;
    this.gridRecordTimeYear = gridRecordTimeYear;
    this.itemGridRecordBaogongJiaban = itemGridRecordBaogongJiaban;
    this.itemGridRecordBaogongLayout = itemGridRecordBaogongLayout;
    this.itemGridRecordBaogongMoney = itemGridRecordBaogongMoney;
    this.itemGridRecordBaogongShangban = itemGridRecordBaogongShangban;
    this.itemGridRecordBaogongliangCount = itemGridRecordBaogongliangCount;
    this.itemGridRecordBaogongliangLayout = itemGridRecordBaogongliangLayout;
    this.itemGridRecordBaogongliangMoney = itemGridRecordBaogongliangMoney;
    this.itemGridRecordDiangongJiaban = itemGridRecordDiangongJiaban;
    this.itemGridRecordDiangongLayout = itemGridRecordDiangongLayout;
    this.itemGridRecordDiangongMoney = itemGridRecordDiangongMoney;
    this.itemGridRecordDiangongShangban = itemGridRecordDiangongShangban;
    this.itemGridRecordJiesuanCount = itemGridRecordJiesuanCount;
    this.itemGridRecordJiesuanLayout = itemGridRecordJiesuanLayout;
    this.itemGridRecordJiesuanMoney = itemGridRecordJiesuanMoney;
    this.itemGridRecordJiezhiCount = itemGridRecordJiezhiCount;
    this.itemGridRecordJiezhiLayout = itemGridRecordJiezhiLayout;
    this.itemGridRecordJiezhiMoney = itemGridRecordJiezhiMoney;
    this.itemGridRecordList = itemGridRecordList;
    this.itemGridRecordLookMore = itemGridRecordLookMore;
    this.recordContractTypeAmount = recordContractTypeAmount;
    this.recordContractTypeDay = recordContractTypeDay;
    this.recordContractorWorkers = recordContractorWorkers;
    this.recordContractorWorkersLiang = recordContractorWorkersLiang;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * getEvent reads mEvent directly, so an implementation that does not assign mEvent leaves
   * getEvent returning null.
   */
  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  public static FragmentGridRecordWorkpointsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridRecordWorkpointsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentGridRecordWorkpointsBinding>inflateInternal(inflater, R.layout.fragment_grid_record_workpoints, root, attachToRoot, component);
  }

  public static FragmentGridRecordWorkpointsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridRecordWorkpointsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the root detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentGridRecordWorkpointsBinding>inflateInternal(inflater, R.layout.fragment_grid_record_workpoints, null, false, component);
  }

  public static FragmentGridRecordWorkpointsBinding bind(View view) {
    // For a view that was inflated without this binding, for example through a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridRecordWorkpointsBinding bind(View view, Object component) {
    // The view must be the root of a hierarchy built from fragment_grid_record_workpoints; the
    // cast narrows the runtime's result to this type.
    return (FragmentGridRecordWorkpointsBinding)bind(component, view, R.layout.fragment_grid_record_workpoints);
  }
}
