/*
 * Declares an empty public class with no fields or methods.
 */
package com.belvovio.lehuiyuan;

public class DataBindingTriggerClass {
}
