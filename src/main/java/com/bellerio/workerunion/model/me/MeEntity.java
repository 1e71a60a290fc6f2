/*
 * Declares no members and carries only what BaseModel provides.
 */
package com.bellerio.workerunion.model.me;

import com.bellerio.workerunion.model.BaseModel;

public class MeEntity extends BaseModel {

}
