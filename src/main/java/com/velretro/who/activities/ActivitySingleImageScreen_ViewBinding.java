/*
 * Connects ActivitySingleImageScreen's views to its fields and gives the choose and hint buttons
 * debounced click listeners that call the activity's handlers. The constructor needs every view to
 * exist in source. The two clicked views are also kept in private view fields so unbind can detach
 * their listeners. unbind nulls the target fields, removes those listeners and clears target, and
 * a second call throws IllegalStateException.
 */
package com.velretro.who.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velretro.who.R;

public class ActivitySingleImageScreen_ViewBinding<T extends ActivitySingleImageScreen> implements Unbinder {
  protected T target;

  private View view2131558572;

  private View view2131558570;

  public ActivitySingleImageScreen_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnChoose, "field 'btnChoose' and method 'onBtnChooseClick'");
    target.btnChoose = finder.castView(view, R.id.btnChoose, "field 'btnChoose'", Button.class);
    // The view is kept here so unbind can remove the listener even after the target field has been
    // nulled.
    view2131558572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnChooseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnHint, "field 'btnHint' and method 'onBtnHintClick'");
    target.btnHint = finder.castView(view, R.id.btnHint, "field 'btnHint'", Button.class);
    view2131558570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnHintClick();
      }
    });
    // The EditText, result label and image only get fields; the activity attaches its own
    // listeners to et after binding.
    target.et = finder.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.textview = finder.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.img = finder.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnChoose = null;
    target.btnHint = null;
    target.et = null;
    target.textview = null;
    target.img = null;

    view2131558572.setOnClickListener(null);
    view2131558572 = null;
    view2131558570.setOnClickListener(null);
    view2131558570 = null;

    // Clearing target makes any later unbind call fail the check at its top.
    this.target = null;
  }
}
