package com.ixnodex.dadday;

/**
 * Binding variable ids, the same numbers DataBinderMapperImpl.InnerBrLookup names.
 */
public class BR {
  public static final int _all = 0;

  public static final int label = 1;
}
