/*
 * ViewBinder for ActivitySplash; bind returns a new ActivitySplash_ViewBinding built from the
 * given target, finder and source.
 */
package com.velretro.who.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivitySplash_ViewBinder implements ViewBinder<ActivitySplash> {
  @Override
  public Unbinder bind(Finder finder, ActivitySplash target, Object source) {
    return new ActivitySplash_ViewBinding<>(target, finder, source);
  }
}
