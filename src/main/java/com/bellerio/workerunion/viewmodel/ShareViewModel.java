/*
 * Holds two public work card lists, experiences and skills, in a ViewModel; both start null and
 * nothing here fills them.
 */
package com.bellerio.workerunion.viewmodel;

import androidx.lifecycle.ViewModel;

import com.bellerio.workerunion.model.me.card.WorkCardEntity;

import java.util.List;

public class ShareViewModel extends ViewModel {

    public List<WorkCardEntity.Experience> expList;
    public List<WorkCardEntity.Skill> skillList;

}
