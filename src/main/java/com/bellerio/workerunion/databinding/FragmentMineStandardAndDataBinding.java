/*
 * Declares the binding for the fragment_mine_standard_and_data layout. It holds three RecyclerView
 * references and no bindable variables. Instances come from the static inflate methods, which
 * build the view tree from the layout, or from bind, which wraps a view tree that is already
 * built. Overloads without a component argument use the library default. Nothing in this file
 * fills the lists; they are exposed as final fields for callers to configure.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;

public abstract class FragmentMineStandardAndDataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final RecyclerView subCategorySubList;

    /**
     * The parameter order is fixed. The subclass passes array slots in this order, categoryList
     * first even though its slot is 2.
     */
    protected FragmentMineStandardAndDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 RecyclerView categoryList, RecyclerView fileList, RecyclerView subCategorySubList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
        this.fileList = fileList;
        this.subCategorySubList = subCategorySubList;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only lends layout parameters.
     */
    @NonNull
    public static FragmentMineStandardAndDataBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineStandardAndDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineStandardAndDataBinding>inflateInternal(inflater, R.layout.fragment_mine_standard_and_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineStandardAndDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and false, so the caller must add the root to a
     * container.
     */
    @NonNull
    @Deprecated
    public static FragmentMineStandardAndDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineStandardAndDataBinding>inflateInternal(inflater, R.layout.fragment_mine_standard_and_data, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than creating one.
     */
    public static FragmentMineStandardAndDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineStandardAndDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineStandardAndDataBinding) bind(component, view, R.layout.fragment_mine_standard_and_data);
    }
}
