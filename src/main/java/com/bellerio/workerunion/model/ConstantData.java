/*
 * Shared constants: two identity strings, three type strings, and three member picker status ints
 * numbered 1 to 3.
 */
package com.bellerio.workerunion.model;

public interface ConstantData {

    String Identity_leader = "leader";
    String Identity_worker = "worker";

    String Type_Image = "picture";
    String Type_Borrow = "borrowing";
    String Type_Settlement = "settlement";

    int Picker_Member_Status_Add = 1;
    int Picker_Member_Status_Del = 2;
    int Picker_Member_Status_Leader = 3;


}
