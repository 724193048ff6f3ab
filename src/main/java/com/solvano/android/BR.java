package com.solvano.android;

/**
 * Ids of the bindable properties, numbered as in DataBinderMapperImpl's InnerBrLookup. _all means
 * every property changed.
 */
public class BR {
  public static final int _all = 0;
}
