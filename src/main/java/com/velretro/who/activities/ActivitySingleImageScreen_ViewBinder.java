/*
 * Implements ButterKnife's ViewBinder for ActivitySingleImageScreen; bind returns a new
 * ActivitySingleImageScreen_ViewBinding, whose constructor does all the binding.
 */
package com.velretro.who.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivitySingleImageScreen_ViewBinder implements ViewBinder<ActivitySingleImageScreen> {
  @Override
  public Unbinder bind(Finder finder, ActivitySingleImageScreen target, Object source) {
    return new ActivitySingleImageScreen_ViewBinding<>(target, finder, source);
  }
}
