/*
 * bind builds an ActivityHelp_ViewBinding from the target, finder and source and returns it.
 */
package com.velretro.who.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityHelp_ViewBinder implements ViewBinder<ActivityHelp> {
  @Override public Unbinder bind(Finder finder, ActivityHelp target, Object source) {
    return new ActivityHelp_ViewBinding<>(target, finder, source);
  }
}
