/*
 * Changes the account's phone: the check done before (SMS code or password) and the new number
 * with its code.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

public class ChangePhoneRequest extends BaseRequest {

    private String code;
    private String password;
    private String new_phone;
    private String new_code;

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

    public String getNew_phone() {
        return new_phone;
    }

    public void setNew_phone(String new_phone) {
        this.new_phone = new_phone;
    }

    public String getNew_code() {
        return new_code;
    }

    public void setNew_code(String new_code) {
        this.new_code = new_code;
    }
}
