/*
 * An empty class with no members whose unused warning is suppressed.
 */
package com.selvafen.zhenhuoc;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
