/*
 * Fills ActivityCorrectAnswer's image and name fields with views found in source, and clears them
 * again on unbind. findRequiredViewAsType fails the constructor if either ID is missing or has the
 * wrong view type.
 */
package com.velretro.who.activities;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velretro.who.R;

public class ActivityCorrectAnswer_ViewBinding<T extends ActivityCorrectAnswer> implements Unbinder {
  protected T target;

  public ActivityCorrectAnswer_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivACACharacterImage = finder.findRequiredViewAsType(source, R.id.ivACACharacterImage, "field 'ivACACharacterImage'", ImageView.class);
    target.tvACACharacterName = finder.findRequiredViewAsType(source, R.id.tvACACharacterName, "field 'tvACACharacterName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivACACharacterImage = null;
    target.tvACACharacterName = null;

    this.target = null;
  }
}
