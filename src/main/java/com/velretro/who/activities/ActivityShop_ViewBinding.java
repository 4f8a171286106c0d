/*
 * Connects an ActivityShop's views to its fields and click handlers, and later takes those links
 * apart. The constructor looks up each required view in source through the Finder. It stores some
 * of those views into target fields and gives the clickable ones a DebouncingOnClickListener that
 * calls the matching target method. Each clickable view is also kept in a private view field so
 * unbind can remove its listener. unbind clears the target fields and listeners, then nulls
 * target, so a second call throws IllegalStateException.
 */
package com.velretro.who.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velretro.who.R;

public class ActivityShop_ViewBinding<T extends ActivityShop> implements Unbinder {
  protected T target;

  private View view2131558547;

  private View view2131558560;

  private View view2131558562;

  private View view2131558564;

  private View view2131558567;

  public ActivityShop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this view, so the error
    // raised by findRequiredView says what was being bound.
    view = finder.findRequiredView(source, R.id.btnASCancel, "field 'btnASCancel' and method 'onButtonCancelClick'");
    target.btnASCancel = finder.castView(view, R.id.btnASCancel, "field 'btnASCancel'", Button.class);
    view2131558547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.llAS200Coins, "field 'llAS200Coins' and method 'onLLAS200CoinsClick'");
    target.llAS200Coins = finder.castView(view, R.id.llAS200Coins, "field 'llAS200Coins'", LinearLayout.class);
    view2131558560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLLAS200CoinsClick();
      }
    });
    // These four price text views only get fields and no listener, so unbind only has to null
    // them.
    target.tvAS200CoinsPrice = finder.findRequiredViewAsType(source, R.id.tvAS200CoinsPrice, "field 'tvAS200CoinsPrice'", TextView.class);
    target.tvAS450CoinsPrice = finder.findRequiredViewAsType(source, R.id.tvAS450CoinsPrice, "field 'tvAS450CoinsPrice'", TextView.class);
    target.tvAS1000CoinsPrice = finder.findRequiredViewAsType(source, R.id.tvAS1000CoinsPrice, "field 'tvAS1000CoinsPrice'", TextView.class);
    target.tvASUnlockAllLevelPrice = finder.findRequiredViewAsType(source, R.id.tvASUnlockAllLevelPrice, "field 'tvASUnlockAllLevelPrice'", TextView.class);
    // The 450-coin row gets a click handler but no target field, so the activity can only reach it
    // through onLLAS450CoinsClick.
    view = finder.findRequiredView(source, R.id.llAS450Coins, "method 'onLLAS450CoinsClick'");
    view2131558562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLLAS450CoinsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.llAS1000Coins, "method 'onLLAS1000CoinsClick'");
    view2131558564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLLAS1000CoinsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.llASUnlockAllLevels, "method 'onLLASUnlockAllLevelsClick'");
    view2131558567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLLASUnlockAllLevelsClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first; the view fields below still hold the clicked views, so their
    // listeners can be removed afterwards.
    target.btnASCancel = null;
    target.llAS200Coins = null;
    target.tvAS200CoinsPrice = null;
    target.tvAS450CoinsPrice = null;
    target.tvAS1000CoinsPrice = null;
    target.tvASUnlockAllLevelPrice = null;

    // Each of these view fields was set in the constructor, and removing the listener stops a
    // later click from calling into a target that is no longer bound.
    view2131558547.setOnClickListener(null);
    view2131558547 = null;
    view2131558560.setOnClickListener(null);
    view2131558560 = null;
    view2131558562.setOnClickListener(null);
    view2131558562 = null;
    view2131558564.setOnClickListener(null);
    view2131558564 = null;
    view2131558567.setOnClickListener(null);
    view2131558567 = null;

    // A null target marks this binding as cleared; the check at the top of unbind depends on it.
    this.target = null;
  }
}
