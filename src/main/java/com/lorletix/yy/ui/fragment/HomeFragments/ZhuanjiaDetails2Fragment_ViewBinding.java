/*
 * Assigns the fragment's recycler field from the R.id.recycler view in the given root and clears
 * it on unbind. ButterKnife.bind in initView returns this object, and the fragment calls unbind
 * from onDestroyView.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class ZhuanjiaDetails2Fragment_ViewBinding implements Unbinder {
   private ZhuanjiaDetails2Fragment target;

   public ZhuanjiaDetails2Fragment_ViewBinding(ZhuanjiaDetails2Fragment target, View source) {
      this.target = target;

      // Throws if the root lacks this id or the view is not a RecyclerView.
      target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      ZhuanjiaDetails2Fragment target = this.target;
      // Calling unbind a second time throws, because the first call already cleared target.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.recycler = null;
      }
   }
}
