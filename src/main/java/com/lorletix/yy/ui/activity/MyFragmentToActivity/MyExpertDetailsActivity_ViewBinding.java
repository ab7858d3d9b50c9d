/*
 * Connects the sixteen view fields of MyExpertDetailsActivity to views under a given root and
 * clears them all on a single unbind. The constructor performs every lookup in turn, and the first
 * id that is missing or has the wrong view type stops binding with an exception. unbind nulls the
 * target reference before the fields, so it can be called only once.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyExpertDetailsActivity_ViewBinding implements Unbinder {
  private MyExpertDetailsActivity target;

  public MyExpertDetailsActivity_ViewBinding(MyExpertDetailsActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view can be cast to the declared
    // class. The quoted field name is used in the error message when a check fails.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // photo must be a CircleImageView in the layout, because Picasso loads the expert's icon into
    // this field.
    target.photo = Utils.findRequiredViewAsType(source, R.id.askExpert_header_img2, "field 'photo'", CircleImageView.class);
    target.peopleName = Utils.findRequiredViewAsType(source, R.id.askExpert_header_name2, "field 'peopleName'", TextView.class);
    target.peopleType = Utils.findRequiredViewAsType(source, R.id.askExpert_header_type2, "field 'peopleType'", TextView.class);
    target.peopleText = Utils.findRequiredViewAsType(source, R.id.askExpert_header_text2, "field 'peopleText'", TextView.class);
    target.peopleYear = Utils.findRequiredViewAsType(source, R.id.askExpert_header_year2, "field 'peopleYear'", TextView.class);
    target.offlineData = Utils.findRequiredViewAsType(source, R.id.offline_data, "field 'offlineData'", TextView.class);
    target.offlineMoney = Utils.findRequiredViewAsType(source, R.id.offline_money, "field 'offlineMoney'", TextView.class);
    target.TimeType = Utils.findRequiredViewAsType(source, R.id.askExpert_header_time_type, "field 'TimeType'", TextView.class);
    target.LongType = Utils.findRequiredViewAsType(source, R.id.askExpert_header_long_type, "field 'LongType'", TextView.class);
    target.Edit1 = Utils.findRequiredViewAsType(source, R.id.project_edit1, "field 'Edit1'", TextView.class);
    target.Edit2 = Utils.findRequiredViewAsType(source, R.id.project_edit2, "field 'Edit2'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    MyExpertDetailsActivity target = this.target;
    // target is taken into a local and then nulled, which makes a second unbind throw
    // IllegalStateException instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must be
    // added to the other.
    target.img = null;
    target.type = null;
    target.content = null;
    target.photo = null;
    target.peopleName = null;
    target.peopleType = null;
    target.peopleText = null;
    target.peopleYear = null;
    target.offlineData = null;
    target.offlineMoney = null;
    target.TimeType = null;
    target.LongType = null;
    target.Edit1 = null;
    target.Edit2 = null;
    target.num = null;
    target.time = null;
  }
}
