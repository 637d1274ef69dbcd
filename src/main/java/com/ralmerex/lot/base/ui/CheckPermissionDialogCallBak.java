/*
 * Callback reporting whether every requested permission was granted.
 */
package com.ralmerex.lot.base.ui;

public interface CheckPermissionDialogCallBak {

    void hasPermission(boolean isAllGranted);
}
