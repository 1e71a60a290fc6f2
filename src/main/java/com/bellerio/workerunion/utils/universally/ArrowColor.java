/*
 * Declares two arrow color constants, WHITE and Gray, with no behavior.
 */
package com.bellerio.workerunion.utils.universally;

public enum ArrowColor {
    WHITE, Gray
}
