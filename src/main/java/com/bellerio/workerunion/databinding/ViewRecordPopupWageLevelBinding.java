/*
 * Declares typed fields for the wage popup views and the bindable event variable, plus the static
 * inflate and bind entry points for R.layout.view_record_popup_wage_level. The constructor only
 * stores what it is given; a concrete subclass finds the views, passes them in parameter order and
 * implements setEvent. Overloads without a component use the default one from DataBindingUtil, and
 * overloads without a parent inflate detached.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

/**
 * Base class for the wage-standard popup: the hour and day-wage inputs, the overtime rule radio
 * group with its three rows, and the cancel and confirm texts that the event variable handles.
 */
public abstract class ViewRecordPopupWageLevelBinding extends ViewDataBinding {
  @NonNull
  public final EditText recordTabWageLevelBottomItem0Et;

  @NonNull
  public final TextView recordTabWageLevelBottomItem0Tv;

  @NonNull
  public final EditText recordTabWageLevelBottomItem1Et;

  @NonNull
  public final TextView recordTabWageLevelBottomItem1Tv;

  /**
   * Items 3, 4 and 5 expose both the row container and its inner views; item 4 has a text but no
   * edit field.
   */
  @NonNull
  public final LinearLayout recordTabWageLevelBottomItem3;

  @NonNull
  public final EditText recordTabWageLevelBottomItem3Et;

  @NonNull
  public final TextView recordTabWageLevelBottomItem3Tv;

  @NonNull
  public final LinearLayout recordTabWageLevelBottomItem4;

  @NonNull
  public final TextView recordTabWageLevelBottomItem4Tv;

  @NonNull
  public final LinearLayout recordTabWageLevelBottomItem5;

  @NonNull
  public final EditText recordTabWageLevelBottomItem5Et;

  @NonNull
  public final TextView recordTabWageLevelBottomItem5Tv;

  @NonNull
  public final RadioButton recordTabWageLevelRadio0;

  @NonNull
  public final RadioButton recordTabWageLevelRadio1;

  /**
   * Exposed apart from its radio buttons; no checked state is bound here, so callers read and set
   * it directly.
   */
  @NonNull
  public final RadioGroup recordTabWageLevelRadiogroup;

  /**
   * Cancel and confirm are the only views whose clicks the subclass routes to the event.
   */
  @NonNull
  public final TextView recordTabWageLevelTitleCancel;

  @NonNull
  public final TextView recordTabWageLevelTitleConfirm;

  /**
   * Bindable and written by the subclass's setEvent; null until set.
   */
  @Bindable
  protected OnClickEvent mEvent;

  /**
   * The parameters are stored in declaration order without checks. A subclass must pass each view
   * to its matching parameter, since the types alone cannot tell the TextView or EditText
   * arguments apart.
   */
  protected ViewRecordPopupWageLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText recordTabWageLevelBottomItem0Et,
      TextView recordTabWageLevelBottomItem0Tv,
      EditText recordTabWageLevelBottomItem1Et,
      TextView recordTabWageLevelBottomItem1Tv,
      LinearLayout recordTabWageLevelBottomItem3,
      EditText recordTabWageLevelBottomItem3Et,
      TextView recordTabWageLevelBottomItem3Tv,
      LinearLayout recordTabWageLevelBottomItem4,
      TextView recordTabWageLevelBottomItem4Tv,
      LinearLayout recordTabWageLevelBottomItem5,
      EditText recordTabWageLevelBottomItem5Et,
      TextView recordTabWageLevelBottomItem5Tv,
      RadioButton recordTabWageLevelRadio0,
      RadioButton recordTabWageLevelRadio1,
      RadioGroup recordTabWageLevelRadiogroup,
      TextView recordTabWageLevelTitleCancel,
      TextView recordTabWageLevelTitleConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTabWageLevelBottomItem0Et = recordTabWageLevelBottomItem0Et;
    this.recordTabWageLevelBottomItem0Tv = recordTabWageLevelBottomItem0Tv;
    this.recordTabWageLevelBottomItem1Et = recordTabWageLevelBottomItem1Et;
    this.recordTabWageLevelBottomItem1Tv = recordTabWageLevelBottomItem1Tv;
    this.recordTabWageLevelBottomItem3 = recordTabWageLevelBottomItem3;
    this.recordTabWageLevelBottomItem3Et = recordTabWageLevelBottomItem3Et;
    this.recordTabWageLevelBottomItem3Tv = recordTabWageLevelBottomItem3Tv;
    this.recordTabWageLevelBottomItem4 = recordTabWageLevelBottomItem4;
    this.recordTabWageLevelBottomItem4Tv = recordTabWageLevelBottomItem4Tv;
    this.recordTabWageLevelBottomItem5 = recordTabWageLevelBottomItem5;
    this.recordTabWageLevelBottomItem5Et = recordTabWageLevelBottomItem5Et;
    this.recordTabWageLevelBottomItem5Tv = recordTabWageLevelBottomItem5Tv;
    this.recordTabWageLevelRadio0 = recordTabWageLevelRadio0;
    this.recordTabWageLevelRadio1 = recordTabWageLevelRadio1;
    this.recordTabWageLevelRadiogroup = recordTabWageLevelRadiogroup;
    this.recordTabWageLevelTitleCancel = recordTabWageLevelTitleCancel;
    this.recordTabWageLevelTitleConfirm = recordTabWageLevelTitleConfirm;
  }

  /**
   * Abstract so the subclass can mark its dirty flags and request a rebind along with storing the
   * value.
   */
  public abstract void setEvent(@Nullable OnClickEvent Event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ViewRecordPopupWageLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordPopupWageLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ViewRecordPopupWageLevelBinding>inflateInternal(inflater, R.layout.view_record_popup_wage_level, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordPopupWageLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordPopupWageLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<ViewRecordPopupWageLevelBinding>inflateInternal(inflater, R.layout.view_record_popup_wage_level, null, false, component);
  }

  public static ViewRecordPopupWageLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecordPopupWageLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ViewRecordPopupWageLevelBinding)bind(component, view, R.layout.view_record_popup_wage_level);
  }
}
