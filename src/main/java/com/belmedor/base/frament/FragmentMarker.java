/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.belmedor.base.frament;

public abstract class FragmentMarker {
}
