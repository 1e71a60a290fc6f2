/*
 * Holds a worker card's base details as a Lombok @Data bean, so each field gets a generated
 * getter, setter, equals, hashCode and toString.
 */
package com.bellerio.workerunion.model.me.card.baseinfo;

import com.bellerio.workerunion.model.work.KeyValueEntity;
import com.bellerio.workerunion.model.work.WorkerType;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CardInfo {
  String uniqueNo;
  String userUniqueNo;
  String workStatus;
  String headImg;
  String name;
  String gender;
  String nation;
  String birthday;
  String contactPhone;
  /**
   * Both list fields start as empty lists rather than null, so callers can add entries right after
   * construction.
   */
  List<KeyValueEntity> expectedWorkPlace = new ArrayList<>();
  String identity;
  List<WorkerType> workType = new ArrayList<>();
  String workAge;
  String age;
  String selfIntroduction;
  String remark;
  String createTime;
}
