/*
 * Assigns NewPiPeiFragment's recycler view, like and unlike buttons and top bar from the inflated
 * layout, and clears them again in unbind. ButterKnife.bind in onCreateView drives it, and that
 * call has to come before topBar.setTitle reads a bound field.
 */
package com.example.wx100_11.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_11.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class NewPiPeiFragment_ViewBinding implements Unbinder {
  private NewPiPeiFragment target;

  public NewPiPeiFragment_ViewBinding(NewPiPeiFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.unlike = Utils.findRequiredViewAsType(source, R.id.unlike, "field 'unlike'", ImageView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  public void unbind() {
    NewPiPeiFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.unlike = null;
    target.like = null;
    target.topBar = null;
  }
}
