/*
 * Fixed int ids that name binding variables when a binding is set or notified. _all, with value 0,
 * stands for every variable at once.
 */
package com.bririvik.fqsa;

/**
 * Ids of the binding variables of this module. 0 to 8 are the ids that DataBinderMapperImpl's
 * InnerBrLookup and the BindingImpl classes use; the names that only some adapters and older
 * bindings use follow after them.
 */
public class BR {
  public static final int _all = 0;

  public static final int constants = 1;

  public static final int loadMoreState = 2;

  public static final int onClickBack = 3;

  public static final int onClickJump = 4;

  public static final int onClickListener = 5;

  public static final int page = 6;

  public static final int url = 7;

  public static final int viewModel = 8;

  public static final int bean = 9;

  public static final int mItem = 10;

  /**
   * Ids must stay unique, because a binding decides which variable changed by comparing the id it
   * receives against these constants.
   */
  public static final int modle = 11;
}
