package com.belvovio.lehuiyuan;

/**
 * Represents encapsulations of data binding properties.
 *
 */
public class BR {
  /**
   * Index 0 is the data binding id meaning every property changed; vm is the id of the bound view
   * model variable.
   */
  public static final int _all = 0;
  public static final int vm = 1;
}
