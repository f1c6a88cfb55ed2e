/*
 * Connects MeFragment's view fields to the views in its inflated layout and later detaches them.
 * The constructor looks up each id in the given root view and assigns it to the matching field,
 * and unbind sets all fourteen fields back to null. ButterKnife.bind in MeFragment.onCreateView
 * drives the constructor, so binding happens after inflation and before any field is used.
 */
package com.example.wx100_11.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_11.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when an id is absent or its
    // view has another type, so a layout mismatch fails here rather than at first use.
    target.head_photo = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'head_photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.layout_sex_and_age = Utils.findRequiredViewAsType(source, R.id.layout_sex_and_age, "field 'layout_sex_and_age'", RelativeLayout.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", RelativeLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RelativeLayout.class);
    target.bq = Utils.findRequiredViewAsType(source, R.id.bq, "field 'bq'", RelativeLayout.class);
    target.city_text = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'city_text'", TextView.class);
    target.bq_text = Utils.findRequiredViewAsType(source, R.id.bq_text, "field 'bq_text'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", RelativeLayout.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", RelativeLayout.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail with this exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding on to views of a layout that is no longer
    // shown.
    target.head_photo = null;
    target.name = null;
    target.tv_age = null;
    target.iv_sex = null;
    target.layout_sex_and_age = null;
    target.setting = null;
    target.city = null;
    target.bq = null;
    target.city_text = null;
    target.bq_text = null;
    target.agreement = null;
    target.privacy = null;
    target.one = null;
    target.feedback = null;
  }
}
