/*
 * Holds the binding-variable id table, with only the catch-all entry _all at zero.
 */
package com.selvafen.zhenhuoc;

public class BR {
  public static final int _all = 0;
}
