// Stand-in for EaseIMKit's EaseMessageTypeSetManager (com.hyphenate.easeui.manager): the registered
// message row delegates.
package com.hyphenate.easeui.manager;

import com.hyphenate.easeui.adapter.EaseAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class EaseMessageTypeSetManager {
    private static final EaseMessageTypeSetManager INSTANCE = new EaseMessageTypeSetManager();
    private final List<Class<? extends EaseAdapterDelegate<?, ?>>> types = new ArrayList<>();
    private Class<? extends EaseAdapterDelegate<?, ?>> defaultType;

    public static EaseMessageTypeSetManager getInstance() {
        return INSTANCE;
    }

    public EaseMessageTypeSetManager addMessageType(Class<? extends EaseAdapterDelegate<?, ?>> type) {
        if (!types.contains(type)) types.add(type);
        return this;
    }

    public EaseMessageTypeSetManager setDefaultMessageType(Class<? extends EaseAdapterDelegate<?, ?>> type) {
        defaultType = type;
        return this;
    }

    /** New instances (no-arg constructor) of the added delegates in order, then the default one. */
    public List<EaseAdapterDelegate<?, ?>> createDelegates() {
        List<Class<? extends EaseAdapterDelegate<?, ?>>> all = new ArrayList<>(types);
        if (defaultType != null) all.add(defaultType);
        List<EaseAdapterDelegate<?, ?>> delegates = new ArrayList<>();
        try {
            for (Class<? extends EaseAdapterDelegate<?, ?>> type : all) {
                delegates.add(type.getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return delegates;
    }
}
