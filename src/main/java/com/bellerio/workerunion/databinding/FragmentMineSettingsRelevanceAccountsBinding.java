/*
 * Declares the binding for the fragment_mine_settings_relevance_accounts layout. It exposes no
 * view fields, only a bindable click handler, mEvent. The static inflate methods create a new view
 * tree from the layout, with or without a parent, and bind wraps a view tree that already exists.
 * Overloads without a component argument use the library default. The subclass supplies setEvent,
 * and getEvent returns the stored field.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class FragmentMineSettingsRelevanceAccountsBinding extends ViewDataBinding {
    @Bindable
    protected OnClickEvent mEvent;

    /**
     * Takes only the base arguments because the layout declares no referenced views.
     */
    protected FragmentMineSettingsRelevanceAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEvent(@Nullable OnClickEvent event);

    @Nullable
    public OnClickEvent getEvent() {
        return mEvent;
    }

    /**
     * attachToRoot decides whether the new view is added to root at once or only takes its layout
     * parameters.
     */
    @NonNull
    public static FragmentMineSettingsRelevanceAccountsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineSettingsRelevanceAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineSettingsRelevanceAccountsBinding>inflateInternal(inflater, R.layout.fragment_mine_settings_relevance_accounts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineSettingsRelevanceAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is detached and has no parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentMineSettingsRelevanceAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineSettingsRelevanceAccountsBinding>inflateInternal(inflater, R.layout.fragment_mine_settings_relevance_accounts, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static FragmentMineSettingsRelevanceAccountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineSettingsRelevanceAccountsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineSettingsRelevanceAccountsBinding) bind(component, view, R.layout.fragment_mine_settings_relevance_accounts);
    }
}
