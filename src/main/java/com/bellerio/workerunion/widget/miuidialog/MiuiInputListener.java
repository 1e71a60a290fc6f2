/*
 * A callback that hands over the text entered in an input dialog.
 */
package com.bellerio.workerunion.widget.miuidialog;

public interface MiuiInputListener {
    void onClick(String text);
}
