/*
 * Binds the login layout two ways: the account and vercode fields show the entity held in
 * login.loginBean, and typed text is written back through two inverse listeners. It observes two
 * local fields, slot 0 the loginBean LiveData and slot 1 the LoginEntity it holds, and
 * onFieldChange turns their notifications into bits of mDirtyFlags. executeBindings takes and
 * clears the bits, re-reads the chain login, loginBean, value, re-registers both observers on what
 * it finds, and refreshes only the views whose masks match. The login button and the get-code text
 * share one click listener.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two divider lines are found by id (slots 5 and 6); the other views are located
        // through the tags mapBindings reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }
    @Nullable
    private OnClickListenerImpl mEventOnClickListenerValue;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.loginBean.getValue().account
            //         is login.loginBean.getValue().setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // login
            com.bellerio.workerunion.viewmodel.login.LoginViewModel login = mLogin;
            // login.loginBean.getValue()
            com.bellerio.workerunion.model.login.LoginEntity loginLoginBeanValue = null;
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login.loginBean
            androidx.lifecycle.MutableLiveData<com.bellerio.workerunion.model.login.LoginEntity> loginLoginBean = null;
            // login.loginBean != null
            boolean loginLoginBeanJavaLangObjectNull = false;
            // login.loginBean.getValue() != null
            boolean loginLoginBeanGetValueJavaLangObjectNull = false;


            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {


                loginLoginBean = login.loginBean;

                loginLoginBeanJavaLangObjectNull = (loginLoginBean) != (null);
                if (loginLoginBeanJavaLangObjectNull) {




                    loginLoginBeanValue = loginLoginBean.getValue();

                    loginLoginBeanGetValueJavaLangObjectNull = (loginLoginBeanValue) != (null);
                    if (loginLoginBeanGetValueJavaLangObjectNull) {




                        loginLoginBeanValue.setAccount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the account listener but for etVercode, ending in setVercode; a null anywhere in the
     * chain drops the edit.
     */
    private androidx.databinding.InverseBindingListener etVercodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.loginBean.getValue().vercode
            //         is login.loginBean.getValue().setVercode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVercode);
            // localize variables for thread safety
            // login.loginBean.getValue()
            com.bellerio.workerunion.model.login.LoginEntity loginLoginBeanValue = null;
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login
            com.bellerio.workerunion.viewmodel.login.LoginViewModel login = mLogin;
            // login.loginBean
            androidx.lifecycle.MutableLiveData<com.bellerio.workerunion.model.login.LoginEntity> loginLoginBean = null;
            // login.loginBean != null
            boolean loginLoginBeanJavaLangObjectNull = false;
            // login.loginBean.getValue() != null
            boolean loginLoginBeanGetValueJavaLangObjectNull = false;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {




                loginLoginBean = login.loginBean;

                loginLoginBeanJavaLangObjectNull = (loginLoginBean) != (null);
                if (loginLoginBeanJavaLangObjectNull) {




                    loginLoginBeanValue = loginLoginBean.getValue();

                    loginLoginBeanGetValueJavaLangObjectNull = (loginLoginBeanValue) != (null);
                    if (loginLoginBeanGetValueJavaLangObjectNull) {


                        loginLoginBeanValue.setVercode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root layout, 1 account field, 2 vercode field, 3 get-code text, 4 login
        // button, 5 and 6 the lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, slot 0 for the LiveData and slot 1 for the entity, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.etAccount.setTag(null);
        this.etVercode.setTag(null);
        this.loginParentLayout.setTag(null);
        this.txtGetVerCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit and the only one that attaches the text
                // watchers, so the first pass sets every view and hooks up both inverse listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: id of the "login" variable, 10: id of the "event" variable
        if (18 == variableId) {
            setLogin((com.bellerio.workerunion.viewmodel.login.LoginViewModel) variable);
        }
        else if (10 == variableId) {
            setEvent((com.bellerio.workerunion.interfaces.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogin(@Nullable com.bellerio.workerunion.viewmodel.login.LoginViewModel Login) {
        this.mLogin = Login;
        synchronized(this) {
            // 0x4 falls inside the text masks 0x57 and 0x67 but outside 0x48, so a new view model
            // refreshes both fields and observers without rewiring clicks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x8 appears only in the mask 0x48, so a new event rewires the two click listeners
            // and leaves the text fields alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginLoginBean((androidx.lifecycle.MutableLiveData<com.bellerio.workerunion.model.login.LoginEntity>) object, fieldId);
            case 1 :
                return onChangeLoginLoginBeanGetValue((com.bellerio.workerunion.model.login.LoginEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginLoginBean(androidx.lifecycle.MutableLiveData<com.bellerio.workerunion.model.login.LoginEntity> LoginLoginBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The LiveData changed its value; bit 0x1 forces the chain to be re-read so
                    // the new entity is observed and shown.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginLoginBeanGetValue(com.bellerio.workerunion.model.login.LoginEntity LoginLoginBeanGetValue, int fieldId) {
        // 0: whole entity, 1: account, 31: vercode
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-entity change sets 0x2, which lies in both text masks, so account
                    // and vercode are both refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    // 0x10 is in 0x57 (account) but not in 0x67 (vercode), so only the account
                    // field is rewritten.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    // 0x20 is in 0x67 but not in 0x57, so only the vercode field is rewritten.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginLoginBeanGetValueVercode = null;
        java.lang.String loginLoginBeanGetValueAccount = null;
        com.bellerio.workerunion.viewmodel.login.LoginViewModel login = mLogin;
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        OnClickListenerImpl eventOnClickListener = null;
        com.bellerio.workerunion.model.login.LoginEntity loginLoginBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.bellerio.workerunion.model.login.LoginEntity> loginLoginBean = null;

        // 0x77 is every bit except 0x8, so an event-only pass (dirtyFlags 0x8) skips reading the
        // view model entirely.
        if ((dirtyFlags & 0x77L) != 0) {


                if (login != null) {
                    // read login.loginBean
                    loginLoginBean = login.loginBean;
                }
            // Re-registering on each pass moves the observer from an old LiveData to the current
            // one, or drops it when login is null.
            updateLiveDataRegistration(0, loginLoginBean);


                    if (loginLoginBean != null) {
                        // read login.loginBean.getValue()
                        loginLoginBeanGetValue = loginLoginBean.getValue();
                    }
                // Likewise for the entity: when loginBean or its value is null, null is registered
                // and slot 1 stops observing.
                updateRegistration(1, loginLoginBeanGetValue);


                // Example: after field 31 changes, dirtyFlags is 0x20; 0x20 & 0x67 is nonzero so
                // vercode is read, while 0x20 & 0x57 is zero so account is skipped.
                if ((dirtyFlags & 0x67L) != 0) {

                        if (loginLoginBeanGetValue != null) {
                            // read login.loginBean.getValue().vercode
                            loginLoginBeanGetValueVercode = loginLoginBeanGetValue.getVercode();
                        }
                }
                if ((dirtyFlags & 0x57L) != 0) {

                        if (loginLoginBeanGetValue != null) {
                            // read login.loginBean.getValue().account
                            loginLoginBeanGetValueAccount = loginLoginBeanGetValue.getAccount();
                        }
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                if (event != null) {
                    // read event::onClickEvent
                    eventOnClickListener = (((mEventOnClickListenerValue == null) ? (mEventOnClickListenerValue = new OnClickListenerImpl()) : mEventOnClickListenerValue).setValue(event));
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // When event is null the listener stays null and both views lose their click handler.
            this.btnLogin.setOnClickListener(eventOnClickListener);
            this.txtGetVerCode.setOnClickListener(eventOnClickListener);
        }
        if ((dirtyFlags & 0x57L) != 0) {

            // If the entity or any link before it is null, null text is passed to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, loginLoginBeanGetValueAccount);
        }
        // Watchers are attached only on a full invalidate; later partial passes leave the ones
        // already set in place.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVercode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVercodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x67L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVercode, loginLoginBeanGetValueVercode);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            // Returning null for a null handler lets setOnClickListener clear the listener
            // directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
