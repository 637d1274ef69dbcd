/* Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3.Permission): one permission and whether it is granted. */
package com.tbruyelle.rxpermissions3;

public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

}
