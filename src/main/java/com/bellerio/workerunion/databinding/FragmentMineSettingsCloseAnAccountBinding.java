/*
 * Declares the binding for the fragment_mine_settings_close_an_account layout. It holds typed
 * references to seven of that layout's views and one bindable click handler, mEvent. Callers get
 * an instance from the static inflate methods, which build a new view tree from the layout, or
 * from bind, which wraps a view tree that already exists. Every overload ends up at the same
 * layout resource, using either the component it is given or the library's default one. The
 * subclass implements setEvent, and getEvent reads the same field back.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

public abstract class FragmentMineSettingsCloseAnAccountBinding extends ViewDataBinding {
    @NonNull
    public final Button mineApplyCloseAnAccount;
    @NonNull
    public final EditText mineCloseAnAccountDesc;
    @NonNull
    public final RadioGroup mineCloseAnAccountRadioGroup;
    @NonNull
    public final LinearLayout mineCloseAnAccountTopLayout;
    @NonNull
    public final TextView mineCloseAnAccountWorkerOrange;
    @NonNull
    public final TextView otherCauses;
    @NonNull
    public final TextView theCancellationReason;
    /**
     * Handler shared with the subclass, which reads it during a rebind to build the button's click
     * listener. It may be null.
     */
    @Bindable
    protected OnClickEvent mEvent;

    /**
     * The views arrive already resolved from the layout, and the constructor only stores them, so
     * each final field keeps the same view for the life of the binding.
     */
    protected FragmentMineSettingsCloseAnAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        Button mineApplyCloseAnAccount, EditText mineCloseAnAccountDesc, RadioGroup mineCloseAnAccountRadioGroup, LinearLayout mineCloseAnAccountTopLayout, TextView mineCloseAnAccountWorkerOrange, TextView otherCauses, TextView theCancellationReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineApplyCloseAnAccount = mineApplyCloseAnAccount;
        this.mineCloseAnAccountDesc = mineCloseAnAccountDesc;
        this.mineCloseAnAccountRadioGroup = mineCloseAnAccountRadioGroup;
        this.mineCloseAnAccountTopLayout = mineCloseAnAccountTopLayout;
        this.mineCloseAnAccountWorkerOrange = mineCloseAnAccountWorkerOrange;
        this.otherCauses = otherCauses;
        this.theCancellationReason = theCancellationReason;
    }

    /**
     * The implementation must store the handler and schedule a rebind so that the button picks it
     * up.
     */
    public abstract void setEvent(@Nullable OnClickEvent event);

    @Nullable
    public OnClickEvent getEvent() {
        return mEvent;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout parameters
     * and the caller adds the returned view itself.
     */
    @NonNull
    public static FragmentMineSettingsCloseAnAccountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineSettingsCloseAnAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineSettingsCloseAnAccountBinding>inflateInternal(inflater, R.layout.fragment_mine_settings_close_an_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineSettingsCloseAnAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until it is added
     * somewhere.
     */
    @NonNull
    @Deprecated
    public static FragmentMineSettingsCloseAnAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineSettingsCloseAnAccountBinding>inflateInternal(inflater, R.layout.fragment_mine_settings_close_an_account, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one. The cast
     * expects the view to come from that layout.
     */
    public static FragmentMineSettingsCloseAnAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineSettingsCloseAnAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineSettingsCloseAnAccountBinding) bind(component, view, R.layout.fragment_mine_settings_close_an_account);
    }
}
