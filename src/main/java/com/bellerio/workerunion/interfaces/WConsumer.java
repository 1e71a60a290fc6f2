/*
 * Single-method consumer interface that can be used as a lambda target taking one value.
 */
package com.bellerio.workerunion.interfaces;

/**
 * 代替{@see java.util.function.Consumer}
 */
public interface WConsumer<T> {

    void accept(T t);
}
