/*
 * bind builds an ActivityMain_ViewBinding from the target, finder and source and returns it.
 */
package com.velretro.who.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityMain_ViewBinder implements ViewBinder<ActivityMain> {
  @Override public Unbinder bind(Finder finder, ActivityMain target, Object source) {
    return new ActivityMain_ViewBinding<>(target, finder, source);
  }
}
