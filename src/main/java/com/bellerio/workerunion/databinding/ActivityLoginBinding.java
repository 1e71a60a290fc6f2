/*
 * Declares the typed view holder for the activity_login layout. It keeps final references to the
 * login button, the account and verification-code fields, two divider views, the parent
 * ConstraintLayout and the get-code text. It also holds two bindable variables, a LoginViewModel
 * and an OnClickEvent. Callers get an instance from the inflate or bind factories, which resolve
 * to ViewDataBinding.inflateInternal or bind with R.layout.activity_login, and then call setLogin
 * and setEvent. The concrete subclass implements those setters and turns the variables into view
 * updates.
 */
package com.bellerio.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.viewmodel.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etVercode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout loginParentLayout;

  @NonNull
  public final TextView txtGetVerCode;

  /**
   * Written by the subclass setLogin, which also marks the binding dirty and requests a rebind;
   * getLogin only returns the field, so assigning it directly would not refresh any view.
   */
  @Bindable
  protected LoginViewModel mLogin;

  @Bindable
  protected OnClickEvent mEvent;

  /**
   * The view arguments arrive already resolved from the inflated layout, and _localFieldCount
   * tells ViewDataBinding how many observable slots this binding tracks.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etAccount, EditText etVercode, View line1, View line2,
      ConstraintLayout loginParentLayout, TextView txtGetVerCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etVercode = etVercode;
    this.line1 = line1;
    this.line2 = line2;
    this.loginParentLayout = loginParentLayout;
    this.txtGetVerCode = txtGetVerCode;
  }

  public abstract void setLogin(@Nullable LoginViewModel login);

  @Nullable
  public LoginViewModel getLogin() {
    return mLogin;
  }

  public abstract void setEvent(@Nullable OnClickEvent event);

  @Nullable
  public OnClickEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, so callers without
    // a custom component use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.bellerio.workerunion.R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached
    // anywhere and the caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.bellerio.workerunion.R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated; the cast holds only when the view came from
    // activity_login.
    return (ActivityLoginBinding)bind(component, view, com.bellerio.workerunion.R.layout.activity_login);
  }
}
