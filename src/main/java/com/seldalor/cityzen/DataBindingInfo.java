/*
 * Declares an empty public class with no fields or methods.
 */
package com.seldalor.cityzen;

public class DataBindingInfo {
}
