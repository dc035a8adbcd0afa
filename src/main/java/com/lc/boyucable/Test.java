/*
 * Declares an empty public class that has no fields or methods.
 */
package com.lc.boyucable;

public class Test {
}
