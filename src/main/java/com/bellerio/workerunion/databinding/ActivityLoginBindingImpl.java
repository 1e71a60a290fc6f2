/*
 * Implements the login-screen binding. It maps the layout's views into the base-class fields and
 * pushes account and vercode from the LoginEntity inside login.loginBean into the two EditTexts.
 * It writes user edits back into that entity and routes clicks on the login button and the
 * get-code text to the OnClickEvent. All work is driven by the bit mask mDirtyFlags: setters and
 * observer callbacks set bits under the object lock, and requestRebind schedules executeBindings.
 * executeBindings then takes and clears the mask and refreshes only the views whose bits are set.
 */
package com.bellerio.workerunion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views carry an id but no binding expression; each number is the view's index in
        // the array that mapBindings fills, and the private constructor casts indices 5 and 6 into
        // line1 and line2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }

    // variables
    private OnClickListenerImpl mEventOnClickEventAndroidViewViewOnClickListener;

    // Listener Stubs
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the account field's text changes and copies the text into the current
        // LoginEntity through setAccount. This happens only when mLogin, its loginBean and the
        // bean's value are all non-null; otherwise the edit is dropped without error. Reading
        // mLogin into a local once keeps the checks and the write on the same object.
        @Override
        public void onChange() {
            // Inverse of mLogin.loginBean.getValue().account
            // is mLogin.loginBean.getValue().setAccount((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // mLogin.loginBean.getValue()
            com.bellerio.workerunion.model.login.LoginEntity mLoginLoginBeanGetValue = null;
            // mLogin.loginBean
            MutableLiveData<com.bellerio.workerunion.model.login.LoginEntity> mLoginLoginBean = null;
            // mLogin
            com.bellerio.workerunion.viewmodel.login.LoginViewModel mLogin = ActivityLoginBindingImpl.this.mLogin;
            // mLogin.loginBean != null
            boolean mLoginLoginBeanJavaLangObjectNull = false;
            // mLogin.loginBean.getValue() != null
            boolean mLoginLoginBeanGetValueJavaLangObjectNull = false;
            // mLogin != null
            boolean mLoginJavaLangObjectNull = false;

            mLoginJavaLangObjectNull = (mLogin) != (null);
            if (mLoginJavaLangObjectNull) {


                mLoginLoginBean = mLogin.loginBean;

                mLoginLoginBeanJavaLangObjectNull = (mLoginLoginBean) != (null);
                if (mLoginLoginBeanJavaLangObjectNull) {


                    mLoginLoginBeanGetValue = mLoginLoginBean.getValue();

                    mLoginLoginBeanGetValueJavaLangObjectNull = (mLoginLoginBeanGetValue) != (null);
                    if (mLoginLoginBeanGetValueJavaLangObjectNull) {




                        mLoginLoginBeanGetValue.setAccount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Performs the same null-guarded write-back as the account listener, but from the
     * verification-code field into setVercode.
     */
    private InverseBindingListener etVercodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mLogin.loginBean.getValue().vercode
            // is mLogin.loginBean.getValue().setVercode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etVercode);
            // localize variables for thread safety
            // mLogin.loginBean.getValue()
            com.bellerio.workerunion.model.login.LoginEntity mLoginLoginBeanGetValue = null;
            // mLogin.loginBean
            MutableLiveData<com.bellerio.workerunion.model.login.LoginEntity> mLoginLoginBean = null;
            // mLogin
            com.bellerio.workerunion.viewmodel.login.LoginViewModel mLogin = ActivityLoginBindingImpl.this.mLogin;
            // mLogin.loginBean != null
            boolean mLoginLoginBeanJavaLangObjectNull = false;
            // mLogin.loginBean.getValue() != null
            boolean mLoginLoginBeanGetValueJavaLangObjectNull = false;
            // mLogin != null
            boolean mLoginJavaLangObjectNull = false;

            mLoginJavaLangObjectNull = (mLogin) != (null);
            if (mLoginJavaLangObjectNull) {


                mLoginLoginBean = mLogin.loginBean;

                mLoginLoginBeanJavaLangObjectNull = (mLoginLoginBean) != (null);
                if (mLoginLoginBeanJavaLangObjectNull) {


                    mLoginLoginBeanGetValue = mLoginLoginBean.getValue();

                    mLoginLoginBeanGetValueJavaLangObjectNull = (mLoginLoginBeanGetValue) != (null);
                    if (mLoginLoginBeanGetValueJavaLangObjectNull) {




                        mLoginLoginBeanGetValue.setVercode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Field Id -- Variable Name
    private static final class Fid {
        //noinspection PointlessBooleanExpression,ConstantConditions
        public static final int loginLoginBean = 0;
        //noinspection PointlessBooleanExpression,ConstantConditions
        public static final int loginLoginBeanGetValue = 1;
    }


    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views mapBindings collects: the five tagged views at indices 0 to 4,
        // plus line1 and line2 at 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots and matches Fid: slot 0 holds the LiveData and slot
        // 1 holds the LoginEntity inside it.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnLogin.setTag(null);
        this.etAccount.setTag(null);
        this.etVercode.setTag(null);
        this.loginParentLayout.setTag(null);
        this.txtGetVerCode.setTag(null);
        setRootTag(root);
        // Sets the 0x40 bit so that the first executeBindings installs the text watchers and fills
        // every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask tested in executeBindings
                // (0x77, 0x67, 0x57, 0x48, 0x40) contains 0x40, so each view refreshes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when variables are assigned by id; any other id changes nothing and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: login, 10: event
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
            // 0x4 lies inside 0x77, 0x67 and 0x57, so a new view model makes executeBindings
            // re-read loginBean, re-register both observers and refresh both text fields.
            mDirtyFlags |= 0x4L;
        }
        // Announces the variable change to property listeners of this binding, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.bellerio.workerunion.interfaces.OnClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x8 appears only in the 0x48 mask, so a new event rewires the two click listeners
            // and leaves the text fields untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case Fid.loginLoginBean :
                return onChangeLoginLoginBean((MutableLiveData<com.bellerio.workerunion.model.login.LoginEntity>) object, fieldId);
            case Fid.loginLoginBeanGetValue :
                return onChangeLoginLoginBeanGetValue((com.bellerio.workerunion.model.login.LoginEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginLoginBean(MutableLiveData<com.bellerio.workerunion.model.login.LoginEntity> LoginBean, int fieldId) {
        // A change reported by the LiveData (fieldId 0) sets 0x1, which lies in 0x77, so the
        // entity is fetched again and both fields refresh.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginLoginBeanGetValue(com.bellerio.workerunion.model.login.LoginEntity LoginBeanGetValue, int fieldId) {
        // 0: whole object, 1: account, 31: vercode
        switch (fieldId) {
            // A whole-object change sets 0x2, which lies in both 0x57 and 0x67, so both EditTexts
            // are rewritten.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 0x57 is 0x40|0x10|0x7 and 0x67 is 0x40|0x20|0x7, so 0x10 matches only 0x57 and only
            // etAccount is rewritten.
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // 0x20 matches only the 0x67 mask, so only etVercode is rewritten.
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Any other property id of the entity is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a bit set by a change that arrives
            // during this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginLoginBeanGetValueVercode = null;
        java.lang.String loginLoginBeanGetValueAccount = null;
        MutableLiveData<com.bellerio.workerunion.model.login.LoginEntity> loginLoginBean = null;
        com.bellerio.workerunion.viewmodel.login.LoginViewModel login = mLogin;
        com.bellerio.workerunion.model.login.LoginEntity loginLoginBeanGetValue = null;
        com.bellerio.workerunion.interfaces.OnClickEvent event = mEvent;
        android.view.View.OnClickListener eventClickEvent = null;

        // 0x77 covers every bit that can affect the entity or its two fields: login, loginBean,
        // the bean's value, account, vercode and the initial 0x40.
        if ((dirtyFlags & 0x77L) != 0) {


                    if (login != null) {
                        // read login.loginBean
                        loginLoginBean = login.loginBean;
                    }
                // Points observer slot 0 at the current LiveData, or at nothing when login or
                // loginBean is null, so a replaced LiveData no longer reaches this binding.
                updateLiveDataRegistration(0, loginLoginBean);


                    // read login.loginBean.getValue()
                    loginLoginBeanGetValue = (loginLoginBean != null) ? loginLoginBean.getValue() : null;
                    // Points slot 1 at whichever entity the LiveData holds now; this is redone on
                    // every pass because a new value in the LiveData swaps the entity.
                    updateRegistration(1, loginLoginBeanGetValue);

                // For example, if only account changed the flags are 0x10: 0x67 & 0x10 is 0, so
                // getVercode is skipped, while 0x57 & 0x10 is non-zero, so getAccount is read.
                // With a null entity both strings stay null.
                if ((dirtyFlags & 0x67L) != 0 && loginLoginBeanGetValue != null) {
                    // read login.loginBean.getValue().vercode
                    loginLoginBeanGetValueVercode = loginLoginBeanGetValue.getVercode();
                }
                if ((dirtyFlags & 0x57L) != 0 && loginLoginBeanGetValue != null) {
                    // read login.loginBean.getValue().account
                    loginLoginBeanGetValueAccount = loginLoginBeanGetValue.getAccount();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x48L) != 0) {
                // read event != null

                // read (event != null) ? event::clickEvent : null
                eventClickEvent = ((event != null) ? (((mEventOnClickEventAndroidViewViewOnClickListener == null) ? (mEventOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnClickEventAndroidViewViewOnClickListener).setValue(event)) : null);
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(eventClickEvent);
            // The login button and the get-code text share one listener, so both reach the same
            // OnClickEvent.onClickEvent, which receives the clicked View.
            this.txtGetVerCode.setOnClickListener(eventClickEvent);
        }
        // 0x57 covers login, loginBean, the bean's value, account and the initial pass, but not
        // vercode.
        if ((dirtyFlags & 0x57L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etAccount, loginLoginBeanGetValueAccount);
        }
        // Only the initial 0x40 pass installs the two watchers; later passes leave them in place,
        // so each inverse listener is attached once per binding.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVercode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etVercodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x67L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etVercode, loginLoginBeanGetValueVercode);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellerio.workerunion.interfaces.OnClickEvent value;
        /**
         * Returns null when given null, so the ternary in executeBindings leaves the views without
         * a listener. The single instance is cached in a field and re-pointed at each new
         * OnClickEvent instead of being created on every pass.
         */
        public OnClickListenerImpl setValue(com.bellerio.workerunion.interfaces.OnClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the OnClickEvent last passed to setValue.
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login.loginBean
        flag 1 (0x2L): login.loginBean.getValue()
        flag 2 (0x4L): login
        flag 3 (0x8L): event
        flag 4 (0x10L): login.loginBean.getValue().account
        flag 5 (0x20L): login.loginBean.getValue().vercode
        flag 6 (0x40L): null
    flag mapping end*/
}
