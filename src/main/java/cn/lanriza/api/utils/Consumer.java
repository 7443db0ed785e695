/*
 * Callback that takes one value, called through apply, and returns nothing.
 */
package cn.lanriza.api.utils;

public interface Consumer<T> {
    void apply(T t);
}
