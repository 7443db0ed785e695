/*
 * Empty abstract class with no members, fields or methods to inherit.
 */
package com.belmedor.tmbus.activity;

public abstract class AbstractActivityMarkerThree{
	
}
