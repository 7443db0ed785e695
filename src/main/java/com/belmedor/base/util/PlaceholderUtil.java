/*
 * Declares an empty abstract class with no members, so it cannot be instantiated.
 */
package com.belmedor.base.util;

public abstract class PlaceholderUtil {
}
