/*
 * Holds form state for the work-record screens: four request-entity LiveData slots and two
 * wage-standard slots. It has no logic of its own, so every slot is empty until a caller sets it
 * and other code reads it.
 */
package com.bellerio.workerunion.viewmodel.record;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.model.record.account.RequestRecordAccountEntity;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

/**
 * Extends BaseViewModel without a type argument, so no view contract type is bound to this model.
 */
public class RecordWorkpointsViewModel extends BaseViewModel {

    /**
     * 班组报工
     */
    public MutableLiveData<RequestRecordAccountEntity> banzubaogong = new MutableLiveData<>();
    /**
     * 班组点工
     */
    public MutableLiveData<RequestRecordAccountEntity> banzudiangong = new MutableLiveData<>();
    /**
     * 工人报工
     */
    public MutableLiveData<RequestRecordAccountEntity> gongrenbaogong = new MutableLiveData<>();
    /**
     * 工人点工
     */
    public MutableLiveData<RequestRecordAccountEntity> gongrendiangong = new MutableLiveData<>();
    /**
     * 工人报工记账薪资标准
     */
    public MutableLiveData<RequestRecordAccountEntity.WorkStandard> gongrenbaogongWorkStandard = new MutableLiveData<>();
    /**
     * 工人点工记账薪资标准
     */
    public MutableLiveData<RequestRecordAccountEntity.WorkStandard> gongrendiangongWorkStandard = new MutableLiveData<>();
}
