/*
 * Declares the binding for the fragment_mine_who_look_my_recruit layout. It exposes a RecyclerView
 * and the custom MySwipeRefreshLayout and has no bindable variables. The static inflate methods
 * build the view tree from the layout, with or without a parent, and bind wraps a view tree that
 * already exists. Overloads without a component argument use the library default. Both views are
 * final fields set once by the constructor.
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
import com.bellerio.workerunion.widget.MySwipeRefreshLayout;

public abstract class FragmentMineWhoLookMyRecruitBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView myRecruitLookRv;
    @NonNull
    public final MySwipeRefreshLayout swipeRefreshLayout;

    /**
     * The subclass passes the list before the refresh layout, matching this parameter order rather
     * than the slot order.
     */
    protected FragmentMineWhoLookMyRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  RecyclerView myRecruitLookRv, MySwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myRecruitLookRv = myRecruitLookRv;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentMineWhoLookMyRecruitBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineWhoLookMyRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineWhoLookMyRecruitBinding>inflateInternal(inflater, R.layout.fragment_mine_who_look_my_recruit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineWhoLookMyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root has no layout parameters from a container yet.
     */
    @NonNull
    @Deprecated
    public static FragmentMineWhoLookMyRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineWhoLookMyRecruitBinding>inflateInternal(inflater, R.layout.fragment_mine_who_look_my_recruit, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static FragmentMineWhoLookMyRecruitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineWhoLookMyRecruitBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineWhoLookMyRecruitBinding) bind(component, view, R.layout.fragment_mine_who_look_my_recruit);
    }
}
