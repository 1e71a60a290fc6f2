/*
 * Gives each bindable variable name a fixed int id. The binding classes compare these ids in
 * setVariable and pass them to notifyPropertyChanged. For example, FragmentMeBindingImpl sends id
 * 30 to setUserInfo and id 10 to setEvent. The ids are dense and follow the alphabetical order of
 * the names, so adding a variable shifts every later id, and the literal numbers in the binding
 * classes must follow.
 */
package com.bellerio.workerunion;

// Variable ids of the data bindings, as the data-binding compiler writes them (DataBinderMapperImpl.InnerBrLookup).
public class BR {
  /**
   * Id 0 stands for all properties at once; a notifyPropertyChanged listener treats it as a change
   * to everything.
   */
  public static final int _all = 0;
  public static final int account = 1;
  public static final int accountType = 2;
  public static final int address = 3;
  public static final int birthday = 4;
  public static final int coworkersCircle = 5;
  public static final int data = 6;
  public static final int description = 7;
  public static final int email = 8;
  public static final int erShouEntity = 9;
  public static final int event = 10;
  public static final int feedback = 11;
  public static final int gender = 12;
  public static final int headImg = 13;
  public static final int hometown = 14;
  public static final int idCardBackPhoto = 15;
  public static final int idCardFrontPhoto = 16;
  public static final int isAuth = 17;
  public static final int login = 18;
  public static final int mobile = 19;
  public static final int myFeedback = 20;
  public static final int nation = 21;
  public static final int nickname = 22;
  public static final int overWorkingTypeMap = 23;
  public static final int password = 24;
  public static final int realName = 25;
  public static final int recordTypeMap = 26;
  public static final int registerTime = 27;
  public static final int timingTypeMap = 28;
  public static final int uniqueNo = 29;
  public static final int userInfo = 30;
  public static final int vercode = 31;
  /**
   * viewModel and viewmodel differ only in case and get separate ids, so a layout's variable name
   * must match one of them exactly.
   */
  public static final int viewModel = 32;
  public static final int viewmodel = 33;
  public static final int workAccountFsInfo = 34;
  public static final int workmodel = 35;
}
