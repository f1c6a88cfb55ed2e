/*
 * Assigns the four annotated TextDialog fields by id from a source view and resets them to null on
 * unbind, which is allowed once per instance. The single-argument constructor passes the dialog as
 * its own source, because its layout is inflated into itself.
 */
package com.example.wx100_11.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_11.R;

public class TextDialog_ViewBinding implements Unbinder {
  private TextDialog target;

  @UiThread
  public TextDialog_ViewBinding(TextDialog target) {
    this(target, target);
  }

  @UiThread
  public TextDialog_ViewBinding(TextDialog target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view that is not a TextView throws, naming the
    // quoted field in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.disagreeTv = Utils.findRequiredViewAsType(source, R.id.disagreeTv, "field 'disagreeTv'", TextView.class);
    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agreeTv, "field 'agreeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    // After this, the dialog's setTitle and setContentStr would throw NullPointerException on the
    // cleared fields.
    target.titleTv = null;
    target.contentTv = null;
    target.disagreeTv = null;
    target.agreeTv = null;
  }
}
