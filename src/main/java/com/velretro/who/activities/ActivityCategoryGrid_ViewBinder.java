/*
 * bind builds an ActivityCategoryGrid_ViewBinding from the target, finder and source and returns
 * it as the Unbinder.
 */
package com.velretro.who.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityCategoryGrid_ViewBinder implements ViewBinder<ActivityCategoryGrid> {
  @Override public Unbinder bind(Finder finder, ActivityCategoryGrid target, Object source) {
    return new ActivityCategoryGrid_ViewBinding<>(target, finder, source);
  }
}
