/*
 * Exposes the views of the view_record_popup_quantities_unit layout as final fields: fifteen
 * buttons, a cancel text view and a title layout. It also holds one bindable OnClickEvent handler.
 * Static inflate and bind methods create or attach an instance through ViewDataBinding. A concrete
 * subclass implements setEvent and copies the handler onto the views. Callers inflate or bind
 * first, then pass a handler so clicks reach it.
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

public abstract class ViewRecordPopupQuantitiesUnitBinding extends ViewDataBinding {
    /**
     * Views are held directly, so callers need no findViewById. Each field is set once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final Button recordTabQuantitiesUnitCi;

    @NonNull
    public final Button recordTabQuantitiesUnitCun;

    @NonNull
    public final Button recordTabQuantitiesUnitDun;

    @NonNull
    public final Button recordTabQuantitiesUnitGe;

    @NonNull
    public final Button recordTabQuantitiesUnitKuai;

    @NonNull
    public final Button recordTabQuantitiesUnitKun;

    @NonNull
    public final Button recordTabQuantitiesUnitLfmi;

    @NonNull
    public final Button recordTabQuantitiesUnitMi;

    @NonNull
    public final Button recordTabQuantitiesUnitPfmi;

    @NonNull
    public final Button recordTabQuantitiesUnitTai;

    @NonNull
    public final Button recordTabQuantitiesUnitTian;

    /**
     * The title layout gets no click handler; only the buttons and the cancel text view are wired
     * to the event.
     */
    @NonNull
    public final ConstraintLayout recordTabQuantitiesUnitTitle;

    /**
     * Cancel takes the same handler as the unit buttons, so the handler tells them apart by the
     * view it receives.
     */
    @NonNull
    public final TextView recordTabQuantitiesUnitTitleCancel;

    @NonNull
    public final Button recordTabQuantitiesUnitXiang;

    @NonNull
    public final Button recordTabQuantitiesUnitZhu;

    @NonNull
    public final Button recordTabQuantitiesUnitZong;

    @NonNull
    public final Button recordTabQuantitiesUnitZu;

    /**
     * Last handler passed to setEvent. It is null until one is set, and getEvent returns it
     * unchanged.
     */
    @Bindable
    protected OnClickEvent mEvent;

    /**
     * Stores views the subclass has already looked up. _localFieldCount is the number of
     * observable fields the binding tracks, which the subclass passes as zero.
     */
    protected ViewRecordPopupQuantitiesUnitBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button recordTabQuantitiesUnitCi, Button recordTabQuantitiesUnitCun,
        Button recordTabQuantitiesUnitDun, Button recordTabQuantitiesUnitGe,
        Button recordTabQuantitiesUnitKuai, Button recordTabQuantitiesUnitKun,
        Button recordTabQuantitiesUnitLfmi, Button recordTabQuantitiesUnitMi,
        Button recordTabQuantitiesUnitPfmi, Button recordTabQuantitiesUnitTai,
        Button recordTabQuantitiesUnitTian, ConstraintLayout recordTabQuantitiesUnitTitle,
        TextView recordTabQuantitiesUnitTitleCancel, Button recordTabQuantitiesUnitXiang,
        Button recordTabQuantitiesUnitZhu, Button recordTabQuantitiesUnitZong,
        Button recordTabQuantitiesUnitZu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordTabQuantitiesUnitCi = recordTabQuantitiesUnitCi;
        this.recordTabQuantitiesUnitCun = recordTabQuantitiesUnitCun;
        this.recordTabQuantitiesUnitDun = recordTabQuantitiesUnitDun;
        this.recordTabQuantitiesUnitGe = recordTabQuantitiesUnitGe;
        this.recordTabQuantitiesUnitKuai = recordTabQuantitiesUnitKuai;
        this.recordTabQuantitiesUnitKun = recordTabQuantitiesUnitKun;
        this.recordTabQuantitiesUnitLfmi = recordTabQuantitiesUnitLfmi;
        this.recordTabQuantitiesUnitMi = recordTabQuantitiesUnitMi;
        this.recordTabQuantitiesUnitPfmi = recordTabQuantitiesUnitPfmi;
        this.recordTabQuantitiesUnitTai = recordTabQuantitiesUnitTai;
        this.recordTabQuantitiesUnitTian = recordTabQuantitiesUnitTian;
        this.recordTabQuantitiesUnitTitle = recordTabQuantitiesUnitTitle;
        this.recordTabQuantitiesUnitTitleCancel = recordTabQuantitiesUnitTitleCancel;
        this.recordTabQuantitiesUnitXiang = recordTabQuantitiesUnitXiang;
        this.recordTabQuantitiesUnitZhu = recordTabQuantitiesUnitZhu;
        this.recordTabQuantitiesUnitZong = recordTabQuantitiesUnitZong;
        this.recordTabQuantitiesUnitZu = recordTabQuantitiesUnitZu;
    }

    /**
     * Implementations store the handler, mark it changed and request a rebind. The views pick it
     * up on the next binding pass, not at once.
     */
    public abstract void setEvent(@Nullable OnClickEvent Event);

    @Nullable
    public OnClickEvent getEvent() {
        return mEvent;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, which is null unless one has
     * been set.
     */
    @NonNull
    public static ViewRecordPopupQuantitiesUnitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated tree is added to root.
     */
    @NonNull
    @Deprecated
    public static ViewRecordPopupQuantitiesUnitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewRecordPopupQuantitiesUnitBinding>inflateInternal(inflater, R.layout.view_record_popup_quantities_unit, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is detached and the caller must add it to a
     * hierarchy.
     */
    @NonNull
    public static ViewRecordPopupQuantitiesUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRecordPopupQuantitiesUnitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewRecordPopupQuantitiesUnitBinding>inflateInternal(inflater, R.layout.view_record_popup_quantities_unit, null, false, component);
    }

    /**
     * Expects a view inflated from this same layout, since the binding finds its children by tags
     * set in that layout.
     */
    public static ViewRecordPopupQuantitiesUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRecordPopupQuantitiesUnitBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind picks the binder for this layout id, and the cast narrows the result to
        // this type.
        return (ViewRecordPopupQuantitiesUnitBinding)bind(component, view, R.layout.view_record_popup_quantities_unit);
    }
}
