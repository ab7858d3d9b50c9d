/*
 * Assigns the fragment's recycler field from the R.id.recycler view in the given root and clears
 * it again on unbind. ButterKnife.bind in the fragment's initView returns this object as the
 * fragment's unbinder.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class ZhuanJiaDetails1Fragment_ViewBinding implements Unbinder {
   private ZhuanJiaDetails1Fragment target;

   public ZhuanJiaDetails1Fragment_ViewBinding(ZhuanJiaDetails1Fragment target, View source) {
      this.target = target;

      // Throws if the root has no view with this id or the view is not a RecyclerView.
      target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      ZhuanJiaDetails1Fragment target = this.target;
      // A second unbind throws, because the first call cleared target.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.recycler = null;
      }
   }
}
