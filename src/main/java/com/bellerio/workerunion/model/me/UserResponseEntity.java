/*
 * Carries the logged-in user's profile for data binding. Lombok supplies every getter, and
 * uniqueNo is the only field this class gives a setter. That setter fires BR.uniqueNo, so views
 * bound to it refresh.
 */
package com.bellerio.workerunion.model.me;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bellerio.workerunion.BR;

import lombok.Getter;
import lombok.ToString;

/**
 * The logged-in user's profile; the change-phone page binds to mobile.
 */
@Getter
@ToString
public class UserResponseEntity extends BaseObservable {

    @Bindable
    private String uniqueNo;
    @Bindable
    private String nickname;
    @Bindable
    private String mobile;
    @Bindable
    private String realName;
    /**
     * "1" male, "0" female.
     */
    @Bindable
    private String gender;
    @Bindable
    private String address;
    @Bindable
    private String headImg;
    /**
     * "0" means the identity card is not verified.
     */
    @Bindable
    private String isAuth;
    @Bindable
    private String idCardFrontPhoto;
    @Bindable
    private String idCardBackPhoto;

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
        notifyPropertyChanged(BR.uniqueNo);
    }

    /**
     * Gender as shown to the user; empty when not set.
     */
    public String getGenderStr() {
        // Any value other than "1" or "0", null included, falls through both checks to the empty
        // string; equals is called on the literal, so a null gender never throws.
        return "1".equals(gender) ? "男" : "0".equals(gender) ? "女" : "";
    }
}
