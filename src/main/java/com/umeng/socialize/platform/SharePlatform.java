/*
 * Base class for share platforms. It holds the application context and config given at init, and a
 * weak reference to the Activity when one is passed. It also offers a background upload of a token
 * bundle whose request key comes from getUploadKey, which subclasses can override.
 */
package com.umeng.socialize.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.umeng.socialize.SocialHelper;
import com.umeng.socialize.config.ShareConfig;
import com.umeng.socialize.utils.ContextUtils;
import com.umeng.socialize.utils.SocialLog;
import com.umeng.socialize.net.HttpClient;
import com.umeng.socialize.net.HttpRequest;
import com.umeng.socialize.net.HttpResponse;

import java.lang.ref.WeakReference;

public abstract class SharePlatform {

	private static final SocialHelper helper = new SocialHelper();
	private Context context = null;
	private ShareConfig shareConfig = null;
	protected WeakReference<Activity> activityRef;
	protected int chunkSize = 32768;

	public void init(Context context, ShareConfig config) {
		// Stores the application context from ContextUtils, not the context that was passed in, so
		// getContext never returns the Activity.
		this.context = ContextUtils.getAppContext();
		this.shareConfig = config;
		// Only an Activity context sets activityRef, so for other contexts it keeps its earlier
		// value, null on first init. The weak reference lets the Activity be garbage-collected.
		if (context instanceof Activity) {
			this.activityRef = new WeakReference<Activity>((Activity) context);
		}
	}

	protected void uploadToken(final Bundle bundle) {
		// The request runs on a new thread so the caller is not blocked; the response is only
		// logged, and no result reaches the caller.
		new Thread(new Runnable() {
			public void run() {
				HttpRequest postRequest = new HttpRequest(SharePlatform.this.getContext());

				postRequest.addParam("", SharePlatform.this.getUploadKey());
				postRequest.addParam("usid", bundle.getString("uid"));
				postRequest.addParam("access_token", bundle.getString("access_token"));
				postRequest.addParam("refresh_token", bundle.getString("refresh_token"));
				postRequest.addParam("expires_in", bundle.getString("expires_in"));

				HttpResponse resp = HttpClient.execute(postRequest);

                SocialLog.debug("upload token resp = " + (resp == null ? "is null" : resp.content));
			}
		}).start();
	}

	/**
	 * Returns an empty string unless a subclass overrides it.
	 */
	protected String getUploadKey() {
		return "";
	}

	public Context getContext() {
		return this.context;
	}

	public ShareConfig getConfig() {
		return this.shareConfig;
	}
}
