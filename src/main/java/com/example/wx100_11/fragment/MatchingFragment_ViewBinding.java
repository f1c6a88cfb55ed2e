/*
 * Sets MatchingFragment's topBar from the root view when constructed, and clears it on a single
 * unbind.
 */
package com.example.wx100_11.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_11.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MatchingFragment_ViewBinding implements Unbinder {
  private MatchingFragment target;

  @UiThread
  public MatchingFragment_ViewBinding(MatchingFragment target, View source) {
    this.target = target;

    // Throws during binding if the layout has no QMUITopBar with this id.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  public void unbind() {
    MatchingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a repeated unbind fail the null check above.
    this.target = null;

    target.topBar = null;
  }
}
