/*
 * Wraps one skill name, with Lombok accessors and a one-argument constructor.
 */
package com.bellerio.workerunion.model.me.card.skill;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SkillEntity {
    String skillName;
}
