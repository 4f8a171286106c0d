package com.velretro.who.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Lets ButterKnife create ActivityShop's binding for its rows, prices and Cancel button.
 */
public final class ActivityShop_ViewBinder implements ViewBinder<ActivityShop> {
  /**
   * Each call makes a fresh binding. The caller keeps the returned Unbinder to release the views.
   */
  @Override public Unbinder bind(Finder finder, ActivityShop target, Object source) {
    return new ActivityShop_ViewBinding<>(target, finder, source);
  }
}
