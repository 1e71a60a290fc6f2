/*
 * A MutableLiveData whose lifecycle observers only receive values set after they subscribe. After
 * the normal registration, observe() reaches into LiveData's private observer map by reflection.
 * It sets the new observer's last-seen version to the data's current version, so the value already
 * held is not delivered on registration. Any reflection failure is printed and leaves the observer
 * with the default behavior.
 */
package com.bellerio.workerunion.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 修改LiveData粘性问题
 */
public class PublicMutableLiveData<T> extends MutableLiveData<T> {

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
        // Must run after super.observe, since the wrapper entry only exists once registration has
        // added it to mObservers.
        hook(observer);
    }

    private void hook(@NonNull Observer<? super T> observer) {
        try {
            Class<LiveData> liveDataClass = LiveData.class;
            //get the mObservers field
            Field mObserversField = liveDataClass.getDeclaredField("mObservers");
            mObserversField.setAccessible(true);
            //get the mObservers object
            Object mObserversObject = mObserversField.get(this);
            if (mObserversObject == null){
                return;
            }

            //get the mObservers class
            Class<?> mObserversClass = mObserversObject.getClass();
            //get the get method in mObserversClass
            Method getMethod = mObserversClass.getDeclaredMethod("get", Object.class);
            getMethod.setAccessible(true);
            //get the entry of observer in mObservers
            Object objectObserverWrapper = getMethod.invoke(mObserversObject, observer);
            // The map's get returns an entry only for a registered observer; in any other case
            // nothing is changed.
            if (!(objectObserverWrapper instanceof Map.Entry)){
                return;
            }
            Object observerWrapper = ((Map.Entry<?,?>) objectObserverWrapper).getValue();
            //get ObserverWrapper class reference
            Class<?> mObserverWrapperClass = observerWrapper.getClass().getSuperclass();
            if (mObserverWrapperClass == null){
                return;
            }
            //get the mLastVersion field
            Field mLastVersionField = mObserverWrapperClass.getDeclaredField("mLastVersion");
            mLastVersionField.setAccessible(true);
            //get the getVersion method in LiveData
            Method mVersionField_get = LiveData.class.getDeclaredMethod("getVersion");
            mVersionField_get.setAccessible(true);
            Object mVersion_get = mVersionField_get.invoke(this);
            // With equal versions, dispatch finds nothing newer than what the observer has seen.
            // For example, with data at version 3 and the observer set to 3, no callback happens
            // until the next setValue.
            mLastVersionField.set(observerWrapper, mVersion_get);

            mObserversField.setAccessible(false);
            getMethod.setAccessible(false);
            mLastVersionField.setAccessible(false);
            mVersionField_get.setAccessible(false);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
