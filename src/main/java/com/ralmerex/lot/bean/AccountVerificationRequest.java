/*
 * Identity check before an account change: the phone or e-mail, and either the SMS code (type 0)
 * or the password (type 1).
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

public class AccountVerificationRequest extends BaseRequest {

    private String phone;
    private int type;
    private String coed;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoed() {
        return coed;
    }

    public void setCoed(String coed) {
        this.coed = coed;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
