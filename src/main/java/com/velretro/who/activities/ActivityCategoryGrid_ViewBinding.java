/*
 * Binds the category grid screen's GridView field when the binding is built and sets it back to
 * null on unbind. The binding holds its target only until unbind, so a second unbind throws.
 */
package com.velretro.who.activities;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velretro.who.R;

/**
 * Looks up the picture grid by id and clears it again on unbind.
 */
public class ActivityCategoryGrid_ViewBinding<T extends ActivityCategoryGrid> implements Unbinder {
  protected T target;

  public ActivityCategoryGrid_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;

    this.target = null;
  }
}
