/*
 * Callback for a single back action, invoked through doBack with no arguments.
 */
package com.bellerio.workerunion.interfaces;

public interface OnBackListener {
    void doBack();
}
