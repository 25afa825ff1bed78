/*
 * Maps the bindable names _all, data, item and vm to fixed integer ids.
 */
package com.cybedor.forget;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int item = 2;

  public static final int vm = 3;
}
