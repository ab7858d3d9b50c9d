/*
 * Adds setToolbarTitle to BaseActivity. It sets the title text, shows the left_back icon, and
 * finishes the activity when that icon is tapped.
 */
package com.lorletix.yy.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lorletix.yy.R;

public abstract class BaseToolbarActivity extends BaseActivity {

    protected void setToolbarTitle(String title) {
        // Both views are looked up in the current content view, so call this only after a layout
        // containing toolbar2 and toolbar_title is set.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);
        TextView tvTitle = (TextView) findViewById(R.id.toolbar_title);
        tvTitle.setText(title);
        toolbar.setNavigationIcon(R.mipmap.left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
