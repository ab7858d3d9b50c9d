/*
 * Connects an AnswerYhActivity to its layout: the constructor looks up eight views by id and
 * stores them in the activity's fields, and sends clicks on the put view to the activity's
 * no-argument onViewClicked through a debouncing listener. unbind undoes both steps and may run
 * only once per binding, because it clears target and throws on a second call.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnswerYhActivity_ViewBinding implements Unbinder {
  private AnswerYhActivity target;

  /**
   * Kept only so unbind can remove the click listener from the put view, since the activity holds
   * no field for that view.
   */
  private View viewPut;

  public AnswerYhActivity_ViewBinding(final AnswerYhActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", CircleImageView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
    target.headerMoney = Utils.findRequiredViewAsType(source, R.id.header_money, "field 'headerMoney'", TextView.class);
    target.headerContent = Utils.findRequiredViewAsType(source, R.id.header_content, "field 'headerContent'", TextView.class);
    // The view with id parent is stored in the field named bottom.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.parent, "field 'bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.put, "method 'onViewClicked'");
    viewPut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnswerYhActivity target = this.target;
    // A second unbind finds target already null and fails here, before any field is cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.edit = null;
    target.headerImg = null;
    target.vip = null;
    target.headerName = null;
    target.headerMoney = null;
    target.headerContent = null;
    target.bottom = null;

    viewPut.setOnClickListener(null);
    viewPut = null;
  }
}
