/*
 * Binds ActivityMain's three menu text views and routes their clicks to the matching start
 * methods, then undoes all of it in unbind. For each ID the constructor finds the view, casts it
 * into the target's field, and keeps it in a private field. It then sets a listener that calls the
 * target's method.
 */
package com.velretro.who.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velretro.who.R;

public class ActivityMain_ViewBinding<T extends ActivityMain> implements Unbinder {
  protected T target;

  /**
   * These fields keep the views after the target's fields are cleared, so unbind can still remove
   * their listeners.
   */
  private View view2131558544;

  private View view2131558545;

  private View view2131558546;

  public ActivityMain_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports everything
    // that depended on it.
    view = finder.findRequiredView(source, R.id.tvAMPlay, "field 'tvAMPlay' and method 'startCategoryActivity'");
    target.tvAMPlay = finder.castView(view, R.id.tvAMPlay, "field 'tvAMPlay'", TextView.class);
    view2131558544 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap is not
    // passed on twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCategoryActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.tvAMShop, "field 'tvAMShop' and method 'startShopActivity'");
    target.tvAMShop = finder.castView(view, R.id.tvAMShop, "field 'tvAMShop'", TextView.class);
    view2131558545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startShopActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.tvAMHelp, "field 'tvAMHelp' and method 'startHelpActivity'");
    target.tvAMHelp = finder.castView(view, R.id.tvAMHelp, "field 'tvAMHelp'", TextView.class);
    view2131558546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startHelpActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAMPlay = null;
    target.tvAMShop = null;
    target.tvAMHelp = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable after unbind.
    view2131558544.setOnClickListener(null);
    view2131558544 = null;
    view2131558545.setOnClickListener(null);
    view2131558545 = null;
    view2131558546.setOnClickListener(null);
    view2131558546 = null;

    this.target = null;
  }
}
