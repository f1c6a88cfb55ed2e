/*
 * Each of the sixteen fields is filled by looking up its id in source and checking the view's
 * type: three ImageViews, two RelativeLayouts and eleven TextViews. Some field names differ from
 * their ids: bg_photo comes from R.id.photo, city from R.id.location and xz from R.id.xz_text. The
 * quoted field name in each lookup is used only in the error message. unbind clears the target
 * reference first, then sets every field back to null.
 */
package com.example.wx100_11.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_11.R;

/**
 * Binds PersonInfo's views from fragment_person_info and clears them on unbind.
 */
public class PersonInfo_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; afterwards null, which marks the bindings as cleared.
   */
  private PersonInfo target;

  @UiThread
  public PersonInfo_ViewBinding(PersonInfo target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type.
    target.bg_photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'bg_photo'", ImageView.class);
    // Renaming an id in the layout, or changing a view's class, makes this constructor throw when
    // the fragment's view is bound.
    target.head_photo = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'head_photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    // The field is called city, but the view it binds has the id location.
    target.city = Utils.findRequiredViewAsType(source, R.id.location, "field 'city'", TextView.class);
    // Bound from xz_text, not from an id named xz.
    target.xz = Utils.findRequiredViewAsType(source, R.id.xz_text, "field 'xz'", TextView.class);
    target.gq = Utils.findRequiredViewAsType(source, R.id.gq, "field 'gq'", TextView.class);
    target.siliao = Utils.findRequiredViewAsType(source, R.id.siliao, "field 'siliao'", RelativeLayout.class);
    target.jubao = Utils.findRequiredViewAsType(source, R.id.jubao, "field 'jubao'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    // A RelativeLayout container, so it must stay that class in the layout or the lookup throws.
    target.layout_sex_and_age = Utils.findRequiredViewAsType(source, R.id.layout_sex_and_age, "field 'layout_sex_and_age'", RelativeLayout.class);
    target.bq1 = Utils.findRequiredViewAsType(source, R.id.bq1, "field 'bq1'", TextView.class);
    target.bq2 = Utils.findRequiredViewAsType(source, R.id.bq2, "field 'bq2'", TextView.class);
    target.bq3 = Utils.findRequiredViewAsType(source, R.id.bq3, "field 'bq3'", TextView.class);
    // A separate TextView from age; the two ids name two different views.
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonInfo target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so that the fragment no longer holds views after unbinding; the order
    // does not matter.
    target.bg_photo = null;
    target.head_photo = null;
    target.name = null;
    target.sex = null;
    target.age = null;
    target.city = null;
    target.xz = null;
    target.gq = null;
    target.siliao = null;
    target.jubao = null;
    target.iv_sex = null;
    target.layout_sex_and_age = null;
    target.bq1 = null;
    target.bq2 = null;
    target.bq3 = null;
    target.tv_age = null;
  }
}
