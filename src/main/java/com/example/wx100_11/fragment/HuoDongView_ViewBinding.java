package com.example.wx100_11.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_11.R;

/**
 * Binds HuoDongView.recyclerView from source and clears it on unbind.
 */
public class HuoDongView_ViewBinding implements Unbinder {
  private HuoDongView target;

  @UiThread
  public HuoDongView_ViewBinding(HuoDongView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HuoDongView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
