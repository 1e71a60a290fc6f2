/*
 * Declares no members; all behavior comes from BaseViewModel with the raw view type.
 */
package com.bellerio.workerunion.viewmodel.login;

import com.bellerio.workerunion.viewmodel.BaseViewModel;

public class RegisterViewModel extends BaseViewModel {


}
