/*
 * Holds a login response whose data part carries token details, login id, timeout and third-party
 * credentials, with Lombok-generated accessors.
 */
package com.bellerio.workerunion.model.login;

import com.bellerio.workerunion.model.BaseModel;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class LoginResultEntity extends BaseModel {

    /**
     * Starts as an empty Result, so getData() stays non-null until setData replaces it.
     */
    Result data = new Result();

    @Data
    public static class Result{
        String tokenName;
        String tokenValue;
        String loginId;
        long tokenTimeout;
        String thirdUniqueNo;
        String thirdPassword;
    }

}
