/*
 * Finds the help screen's close button, stores it in the activity's field and makes its click call
 * onButtonCloseClick through ButterKnife's debouncing listener. unbind undoes both steps and may
 * run only once.
 */
package com.velretro.who.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velretro.who.R;

/**
 * Binds the help screen's close button and routes its click to the activity.
 */
public class ActivityHelp_ViewBinding<T extends ActivityHelp> implements Unbinder {
  protected T target;

  private View viewBtnAHClose;

  public ActivityHelp_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnAHClose, "field 'btnAHClose' and method 'onButtonCloseClick'");
    target.btnAHClose = finder.castView(view, R.id.btnAHClose, "field 'btnAHClose'", Button.class);
    // The view is kept here as well, so unbind can still remove its listener after the activity's
    // field has been cleared.
    viewBtnAHClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnAHClose = null;

    viewBtnAHClose.setOnClickListener(null);
    viewBtnAHClose = null;

    this.target = null;
  }
}
