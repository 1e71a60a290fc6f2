/*
 * Declares the typed view handles and the click-event variable for the fragment_record layout,
 * with static inflate and bind factories that return a binding for it. Subclasses receive the
 * views already cast in their constructor and implement setEvent to attach the handler. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_record
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.necer.calendar.Miui10Calendar;

public abstract class FragmentRecordBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected OnClickEvent mEvent;
    /**
     * View handles are final and assigned once in the constructor, so each one points to the same
     * view for the life of the binding.
     */
    public final ImageView image;
    public final ImageView ivArrowLeft;
    public final ImageView ivArrowRight;
    public final LinearLayout layoutIncome;
    public final LinearLayout layoutRecordAccount;
    public final LinearLayout layoutRecordWork;
    public final LinearLayout layoutWorkTime;
    public final RecyclerView menuItemList;
    public final Miui10Calendar miui10Calendar;
    public final TextView txtIncome;
    public final TextView txtIncomeTag;
    public final TextView txtMonth;
    public final TextView txtWorkOutTime;
    public final TextView txtWorkTime;
    public final TextView txtYear;

    /**
     * localFieldCount tells the base class how many observable fields to track. The view arguments
     * arrive already cast from the subclass's mapped bindings array.
     */
    protected FragmentRecordBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
        , ImageView ivArrowLeft
        , ImageView ivArrowRight
        , LinearLayout layoutIncome
        , LinearLayout layoutRecordAccount
        , LinearLayout layoutRecordWork
        , LinearLayout layoutWorkTime
        , RecyclerView menuItemList
        , Miui10Calendar miui10Calendar
        , TextView txtIncome
        , TextView txtIncomeTag
        , TextView txtMonth
        , TextView txtWorkOutTime
        , TextView txtWorkTime
        , TextView txtYear
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.layoutIncome = layoutIncome;
        this.layoutRecordAccount = layoutRecordAccount;
        this.layoutRecordWork = layoutRecordWork;
        this.layoutWorkTime = layoutWorkTime;
        this.menuItemList = menuItemList;
        this.miui10Calendar = miui10Calendar;
        this.txtIncome = txtIncome;
        this.txtIncomeTag = txtIncomeTag;
        this.txtMonth = txtMonth;
        this.txtWorkOutTime = txtWorkOutTime;
        this.txtWorkTime = txtWorkTime;
        this.txtYear = txtYear;
    }
    /**
     * Implementations store the handler, mark it dirty and schedule a rebind that attaches it to
     * the clickable views.
     */
    public abstract void setEvent(@Nullable OnClickEvent Event);
    @Nullable
    public OnClickEvent getEvent() {
        // Returns null until setEvent has been given a handler.
        return mEvent;
    }
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate; root may be null when the
        // view is attached later.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRecordBinding)androidx.databinding.ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (FragmentRecordBinding)androidx.databinding.ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRecordBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_record; the layout id passed below decides
        // which binding is created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_record.
        return (FragmentRecordBinding)bind(bindingComponent, view, R.layout.fragment_record);
    }
}
