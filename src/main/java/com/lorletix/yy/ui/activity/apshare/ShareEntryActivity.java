/*
 * Screen that extends the Umeng share library's entry activity and only sets its own layout after
 * the parent's creation has run.
 */
package com.lorletix.yy.ui.activity.apshare;

import android.os.Bundle;

import com.umeng.socialize.media.EntryActivity;
import com.lorletix.yy.R;

public class ShareEntryActivity extends EntryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_entry);
    }
}
