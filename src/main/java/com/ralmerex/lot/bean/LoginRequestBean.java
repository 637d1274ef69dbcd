/*
 * Sign-in or registration input: phone, SMS code, password.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * Serves both sign-in and registration; all three fields are null until set, and nothing checks
 * whether code, password or both are filled.
 */
public class LoginRequestBean extends BaseRequest {

    private String phone;
    private String code;
    /**
     * The password is stored as given; no hashing or checking happens in this class.
     */
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
