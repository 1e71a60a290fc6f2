/*
 * Holds the login form's two text fields. Each setter stores its value before firing its BR id, so
 * bound views read the new value whether the user or the code changed it.
 */
package com.bellerio.workerunion.model.login;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bellerio.workerunion.BR;

import lombok.Getter;
import lombok.ToString;

/**
 * The login form, two-way bound: phone number and SMS code.
 */
@Getter
@ToString
public class LoginEntity extends BaseObservable {

    @Bindable
    private String account;

    @Bindable
    private String vercode;

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(BR.account);
    }

    public void setVercode(String vercode) {
        this.vercode = vercode;
        notifyPropertyChanged(BR.vercode);
    }
}
