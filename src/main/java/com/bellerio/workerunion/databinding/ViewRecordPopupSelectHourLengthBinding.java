/*
 * Exposes the views of the view_record_popup_select_hour_length layout as final fields, together
 * with one bindable OnClickEvent. The fields are 48 numbered buttons, one further button, a cancel
 * text view and two constraint layouts. Static inflate and bind methods build or attach an
 * instance through ViewDataBinding, passing the same layout id to every path. The subclass that
 * implements setEvent decides which views receive the handler. Callers inflate or bind first, then
 * call setEvent; until then getEvent returns null.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class ViewRecordPopupSelectHourLengthBinding extends ViewDataBinding {
    /**
     * Button names end in digits that follow text order, not numeric order, so 100 through 145
     * come right after 10. Find a button by its full name rather than by its position.
     */
    @NonNull
    public final Button recordTabHourLength05;

    @NonNull
    public final Button recordTabHourLength10;

    @NonNull
    public final Button recordTabHourLength100;

    @NonNull
    public final Button recordTabHourLength105;

    @NonNull
    public final Button recordTabHourLength110;

    @NonNull
    public final Button recordTabHourLength115;

    @NonNull
    public final Button recordTabHourLength120;

    @NonNull
    public final Button recordTabHourLength125;

    @NonNull
    public final Button recordTabHourLength130;

    @NonNull
    public final Button recordTabHourLength135;

    @NonNull
    public final Button recordTabHourLength140;

    @NonNull
    public final Button recordTabHourLength145;

    /**
     * This field sits between 145 and 150 because names are ordered as text. The constructor
     * parameters keep the same order.
     */
    @NonNull
    public final Button recordTabHourLength15;

    @NonNull
    public final Button recordTabHourLength150;

    @NonNull
    public final Button recordTabHourLength155;

    @NonNull
    public final Button recordTabHourLength160;

    @NonNull
    public final Button recordTabHourLength165;

    @NonNull
    public final Button recordTabHourLength170;

    @NonNull
    public final Button recordTabHourLength175;

    @NonNull
    public final Button recordTabHourLength180;

    @NonNull
    public final Button recordTabHourLength185;

    @NonNull
    public final Button recordTabHourLength190;

    @NonNull
    public final Button recordTabHourLength195;

    /**
     * The same rule applies here: 20 follows 195 and comes ahead of 200.
     */
    @NonNull
    public final Button recordTabHourLength20;

    @NonNull
    public final Button recordTabHourLength200;

    @NonNull
    public final Button recordTabHourLength205;

    @NonNull
    public final Button recordTabHourLength210;

    @NonNull
    public final Button recordTabHourLength215;

    @NonNull
    public final Button recordTabHourLength220;

    @NonNull
    public final Button recordTabHourLength225;

    @NonNull
    public final Button recordTabHourLength230;

    @NonNull
    public final Button recordTabHourLength235;

    @NonNull
    public final Button recordTabHourLength240;

    /**
     * 25 follows 240, the highest numbered button, and the run then climbs through 95 to the end
     * of the numbered fields.
     */
    @NonNull
    public final Button recordTabHourLength25;

    @NonNull
    public final Button recordTabHourLength30;

    @NonNull
    public final Button recordTabHourLength35;

    @NonNull
    public final Button recordTabHourLength40;

    @NonNull
    public final Button recordTabHourLength45;

    @NonNull
    public final Button recordTabHourLength50;

    @NonNull
    public final Button recordTabHourLength55;

    @NonNull
    public final Button recordTabHourLength60;

    @NonNull
    public final Button recordTabHourLength65;

    @NonNull
    public final Button recordTabHourLength70;

    @NonNull
    public final Button recordTabHourLength75;

    @NonNull
    public final Button recordTabHourLength80;

    @NonNull
    public final Button recordTabHourLength85;

    @NonNull
    public final Button recordTabHourLength90;

    @NonNull
    public final Button recordTabHourLength95;

    /**
     * This is a container rather than a Button. Code that loops over the button fields should not
     * assume that every field is a Button.
     */
    @NonNull
    public final ConstraintLayout recordTabHourLengthAmpmLayout;

    /**
     * The title container is also a ConstraintLayout, making it the second of the two containers
     * among the fields.
     */
    @NonNull
    public final ConstraintLayout recordTabHourLengthTitle;

    /**
     * The cancel control is a TextView, not a Button, so code that handles clicks by view type
     * must allow for both.
     */
    @NonNull
    public final TextView recordTabHourLengthTitleCancel;

    /**
     * This is the only Button without a numeric suffix. It sits last because its name sorts after
     * all the others, including the letter-named fields above.
     */
    @NonNull
    public final Button recordTabHourLengthXiuxi;

    /**
     * Set only through setEvent in a subclass. It stays null until then, and getEvent returns it
     * as is.
     */
    @Bindable
    protected OnClickEvent mEvent;

    /**
     * Parameter order matches the field order, so a subclass must pass 52 views in exactly this
     * sequence. Swapping two Buttons would still compile but would bind the wrong views.
     */
    protected ViewRecordPopupSelectHourLengthBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button recordTabHourLength05, Button recordTabHourLength10,
        Button recordTabHourLength100, Button recordTabHourLength105, Button recordTabHourLength110,
        Button recordTabHourLength115, Button recordTabHourLength120, Button recordTabHourLength125,
        Button recordTabHourLength130, Button recordTabHourLength135, Button recordTabHourLength140,
        Button recordTabHourLength145, Button recordTabHourLength15, Button recordTabHourLength150,
        Button recordTabHourLength155, Button recordTabHourLength160, Button recordTabHourLength165,
        Button recordTabHourLength170, Button recordTabHourLength175, Button recordTabHourLength180,
        Button recordTabHourLength185, Button recordTabHourLength190, Button recordTabHourLength195,
        Button recordTabHourLength20, Button recordTabHourLength200, Button recordTabHourLength205,
        Button recordTabHourLength210, Button recordTabHourLength215, Button recordTabHourLength220,
        Button recordTabHourLength225, Button recordTabHourLength230, Button recordTabHourLength235,
        Button recordTabHourLength240, Button recordTabHourLength25, Button recordTabHourLength30,
        Button recordTabHourLength35, Button recordTabHourLength40, Button recordTabHourLength45,
        Button recordTabHourLength50, Button recordTabHourLength55, Button recordTabHourLength60,
        Button recordTabHourLength65, Button recordTabHourLength70, Button recordTabHourLength75,
        Button recordTabHourLength80, Button recordTabHourLength85, Button recordTabHourLength90,
        Button recordTabHourLength95, ConstraintLayout recordTabHourLengthAmpmLayout,
        ConstraintLayout recordTabHourLengthTitle, TextView recordTabHourLengthTitleCancel,
        Button recordTabHourLengthXiuxi) {
        // The base class records the component and root and prepares tracking for _localFieldCount
        // observable fields before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.recordTabHourLength05 = recordTabHourLength05;
        this.recordTabHourLength10 = recordTabHourLength10;
        this.recordTabHourLength100 = recordTabHourLength100;
        this.recordTabHourLength105 = recordTabHourLength105;
        this.recordTabHourLength110 = recordTabHourLength110;
        this.recordTabHourLength115 = recordTabHourLength115;
        this.recordTabHourLength120 = recordTabHourLength120;
        this.recordTabHourLength125 = recordTabHourLength125;
        this.recordTabHourLength130 = recordTabHourLength130;
        this.recordTabHourLength135 = recordTabHourLength135;
        this.recordTabHourLength140 = recordTabHourLength140;
        this.recordTabHourLength145 = recordTabHourLength145;
        this.recordTabHourLength15 = recordTabHourLength15;
        this.recordTabHourLength150 = recordTabHourLength150;
        this.recordTabHourLength155 = recordTabHourLength155;
        this.recordTabHourLength160 = recordTabHourLength160;
        this.recordTabHourLength165 = recordTabHourLength165;
        this.recordTabHourLength170 = recordTabHourLength170;
        this.recordTabHourLength175 = recordTabHourLength175;
        this.recordTabHourLength180 = recordTabHourLength180;
        this.recordTabHourLength185 = recordTabHourLength185;
        this.recordTabHourLength190 = recordTabHourLength190;
        this.recordTabHourLength195 = recordTabHourLength195;
        this.recordTabHourLength20 = recordTabHourLength20;
        this.recordTabHourLength200 = recordTabHourLength200;
        this.recordTabHourLength205 = recordTabHourLength205;
        this.recordTabHourLength210 = recordTabHourLength210;
        this.recordTabHourLength215 = recordTabHourLength215;
        this.recordTabHourLength220 = recordTabHourLength220;
        this.recordTabHourLength225 = recordTabHourLength225;
        this.recordTabHourLength230 = recordTabHourLength230;
        this.recordTabHourLength235 = recordTabHourLength235;
        this.recordTabHourLength240 = recordTabHourLength240;
        this.recordTabHourLength25 = recordTabHourLength25;
        this.recordTabHourLength30 = recordTabHourLength30;
        this.recordTabHourLength35 = recordTabHourLength35;
        this.recordTabHourLength40 = recordTabHourLength40;
        this.recordTabHourLength45 = recordTabHourLength45;
        this.recordTabHourLength50 = recordTabHourLength50;
        this.recordTabHourLength55 = recordTabHourLength55;
        this.recordTabHourLength60 = recordTabHourLength60;
        this.recordTabHourLength65 = recordTabHourLength65;
        this.recordTabHourLength70 = recordTabHourLength70;
        this.recordTabHourLength75 = recordTabHourLength75;
        this.recordTabHourLength80 = recordTabHourLength80;
        this.recordTabHourLength85 = recordTabHourLength85;
        this.recordTabHourLength90 = recordTabHourLength90;
        this.recordTabHourLength95 = recordTabHourLength95;
        this.recordTabHourLengthAmpmLayout = recordTabHourLengthAmpmLayout;
        this.recordTabHourLengthTitle = recordTabHourLengthTitle;
        this.recordTabHourLengthTitleCancel = recordTabHourLengthTitleCancel;
        this.recordTabHourLengthXiuxi = recordTabHourLengthXiuxi;
    }

    /**
     * Implementations store the handler in mEvent and attach it to the views; which views receive
     * it is decided there.
     */
    public abstract void setEvent(@Nullable OnClickEvent Event);

    /**
     * Returns whatever setEvent last stored, including null.
     */
    @Nullable
    public OnClickEvent getEvent() {
        return mEvent;
    }

    /**
     * Passes the process-wide default component, which is null unless one was set through
     * DataBindingUtil.
     */
    @NonNull
    public static ViewRecordPopupSelectHourLengthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.view_record_popup_select_hour_length and creates the matching binding.
     * With attachToRoot true, the new tree is added to root.
     */
    @NonNull
    @Deprecated
    public static ViewRecordPopupSelectHourLengthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewRecordPopupSelectHourLengthBinding>inflateInternal(inflater, R.layout.view_record_popup_select_hour_length, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must add getRoot() to a hierarchy or hand it to a window.
     */
    @NonNull
    public static ViewRecordPopupSelectHourLengthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null and false means no parent supplies layout params. Sizes set on the layout root
     * may therefore need to be applied by whatever container hosts it.
     */
    @NonNull
    @Deprecated
    public static ViewRecordPopupSelectHourLengthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewRecordPopupSelectHourLengthBinding>inflateInternal(inflater, R.layout.view_record_popup_select_hour_length, null, false, component);
    }

    /**
     * Works only on a view already inflated from this layout. The default component is used, as in
     * the inflate overloads.
     */
    public static ViewRecordPopupSelectHourLengthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind chooses the binder by layout id, and the cast narrows the result. A view from
     * another layout does not yield this type.
     */
    @Deprecated
    public static ViewRecordPopupSelectHourLengthBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewRecordPopupSelectHourLengthBinding)bind(component, view, R.layout.view_record_popup_select_hour_length);
    }
}
