// Stand-in for EsayPermissions' OnPermission callback (com.apeng.permissions), as the app calls it.
package com.apeng.permissions;

import java.util.List;

public interface OnPermission {
    /** Some or all asked permissions are granted; isAll tells whether every one is. */
    void hasPermission(List<String> granted, boolean isAll);

    /** None is granted; quick is true when the system will not ask the user again. */
    void noPermission(List<String> denied, boolean quick);
}
