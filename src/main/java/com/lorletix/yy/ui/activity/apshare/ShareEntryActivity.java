package com.lorletix.yy.ui.activity.apshare;

import android.os.Bundle;

import com.umeng.socialize.media.c;
import com.lorletix.yy.R;

public class ShareEntryActivity extends c {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates this screen's layout only after the superclass onCreate has run.
        setContentView(R.layout.activity_share_entry);
    }
}
