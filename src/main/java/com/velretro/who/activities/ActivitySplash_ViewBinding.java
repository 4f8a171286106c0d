package com.velretro.who.activities;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velretro.who.R;

/**
 * Looks up the splash screen's name view by id and clears it again on unbind.
 */
public class ActivitySplash_ViewBinding<T extends ActivitySplash> implements Unbinder {
  protected T target;

  public ActivitySplash_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The bind fails at once if the layout has no TextView with this id.
    target.tvASAppName = finder.findRequiredViewAsType(source, R.id.tvASAppName, "field 'tvASAppName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvASAppName = null;

    this.target = null;
  }
}
