/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixnodex.dadday;

public class DataBindingInfo {
}
