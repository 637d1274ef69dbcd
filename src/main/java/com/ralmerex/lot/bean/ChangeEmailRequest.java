/*
 * Changes the account's e-mail: the check done before (SMS code or password) and the new address
 * with its code.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

public class ChangeEmailRequest extends BaseRequest {

    private String code;
    private String password;
    private String new_email;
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

    public String getNew_email() {
        return new_email;
    }

    public void setNew_email(String new_email) {
        this.new_email = new_email;
    }

    public String getNew_code() {
        return new_code;
    }

    public void setNew_code(String new_code) {
        this.new_code = new_code;
    }
}
