/*
 * View adds nothing to BaseContract.View, and ViewModel loads card data and uploads an image file.
 */
package com.bellerio.workerunion.model.me.card;

import com.bellerio.workerunion.interfaces.BaseContract;

import java.io.File;

public interface CardContract {
    interface View extends BaseContract.View {

    }

    interface ViewModel {
        void loadCardData();

        void uploadImage(File file);
    }
}
