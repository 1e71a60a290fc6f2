/*
 * Declares the view handles for the fragment_record_manage_project layout (a confirm button, a
 * project list and a search bar) and its click-event variable. The static inflate and bind
 * factories route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Subclasses supply the cast views and implement setEvent.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.widget.searchbar.SearchBar;

public abstract class FragmentRecordManageProjectBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected OnClickEvent mEvent;
    public final Button btnConfirm;
    public final RecyclerView projectListView;
    public final SearchBar searchBar;

    /**
     * The views arrive already cast from the subclass's mapped bindings array; localFieldCount
     * sets how many observable fields the base class tracks.
     */
    protected FragmentRecordManageProjectBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnConfirm
        , RecyclerView projectListView
        , SearchBar searchBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.projectListView = projectListView;
        this.searchBar = searchBar;
    }
    /**
     * Implementations store the handler and schedule a rebind that attaches it to the confirm
     * button.
     */
    public abstract void setEvent(@Nullable OnClickEvent Event);
    @Nullable
    public OnClickEvent getEvent() {
        return mEvent;
    }
    @NonNull
    public static FragmentRecordManageProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordManageProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_record_manage_project; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return (FragmentRecordManageProjectBinding)androidx.databinding.ViewDataBinding.<FragmentRecordManageProjectBinding>inflateInternal(inflater, R.layout.fragment_record_manage_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecordManageProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordManageProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the root view itself.
        return (FragmentRecordManageProjectBinding)androidx.databinding.ViewDataBinding.<FragmentRecordManageProjectBinding>inflateInternal(inflater, R.layout.fragment_record_manage_project, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRecordManageProjectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordManageProjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_record_manage_project for the cast to hold.
        return (FragmentRecordManageProjectBinding)bind(bindingComponent, view, R.layout.fragment_record_manage_project);
    }
}
