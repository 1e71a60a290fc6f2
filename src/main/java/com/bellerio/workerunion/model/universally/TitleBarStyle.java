/*
 * The two title bar colour schemes a page can choose from.
 */
package com.bellerio.workerunion.model.universally;

public enum TitleBarStyle {
    ORANGE, WHITE
}
