/*
 * bind builds an ActivityCorrectAnswer_ViewBinding from the target, finder and source and returns
 * it as the Unbinder.
 */
package com.velretro.who.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityCorrectAnswer_ViewBinder implements ViewBinder<ActivityCorrectAnswer> {
  @Override public Unbinder bind(Finder finder, ActivityCorrectAnswer target, Object source) {
    return new ActivityCorrectAnswer_ViewBinding<>(target, finder, source);
  }
}
