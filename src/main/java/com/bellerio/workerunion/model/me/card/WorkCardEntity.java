/*
 * Groups one work card's base info with its experience and skill lists; Lombok's @Data gives every
 * field a getter, setter, equals and hashCode.
 */
package com.bellerio.workerunion.model.me.card;

import com.bellerio.workerunion.model.me.card.baseinfo.CardInfo;

import java.util.List;

import lombok.Data;

/**
 * A user's work card: base info, project experiences and skills.
 */
@Data
public class WorkCardEntity {
    /**
     * Starts as an empty CardInfo, so reads made before any data is set don't meet null; the two
     * lists stay null until they are set.
     */
    CardInfo cardInfo = new CardInfo();
    List<Experience> experiences;
    List<Skill> skills;

    @Data
    public static class Experience {
        String uniqueNo;
        String userUniqueNo;
        String projectName;
        String provinceCode;
        String provinceName;
        String cityCode;
        String cityName;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        String completionTime;
        String description;
        List<String> imageUrl;
    }

    @Data
    public static class Skill {
        String uniqueNo;
        String userUniqueNo;
        String skillName;
        List<String> imageUrl;
    }
}
