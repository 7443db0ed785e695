/*
 * Source of a value of type T, produced on each call to get.
 */
package cn.lanriza.api.utils;

public interface Supplier<T> {
    T get();
}
