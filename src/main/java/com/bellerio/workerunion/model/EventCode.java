/*
 * Event code constants; UPDATE_NOTE shares the value 1000 with ResponseCode.Add2GroupSuccess.
 */
package com.bellerio.workerunion.model;

public interface EventCode {
    /**
     * 更新备忘录
     */
    int UPDATE_NOTE = 1000;

}
