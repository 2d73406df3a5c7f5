/*
 * Holds a single public static constant, _all, equal to zero.
 */
package com.seldalor.cityzen;

public class BR {
   public static final int _all = 0;
}
