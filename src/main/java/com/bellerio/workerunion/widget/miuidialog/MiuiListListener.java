/*
 * A callback that receives the index and text of a chosen list row.
 */
package com.bellerio.workerunion.widget.miuidialog;

public interface MiuiListListener {
    void onClick(int which, String item);
}
