/*
 * Keeps OAuth token fields in memory, backed by a private SharedPreferences file named by the
 * caller. The constructor loads stored values, with null, 0 or false as defaults. saveToken writes
 * only the user id, access token and refresh token; the other loaded fields never change.
 */
package com.umeng.socialize.platform;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

public class TokenCache {
	private String accessKey = null;
	private String accessSecret = null;
	private String userId = null;
	private long expiresIn = 0L;
	private String accessToken = null;
	private String refreshToken = null;
	private String scope = null;
	private boolean following = false;
	private SharedPreferences prefs = null;

	public TokenCache(Context context, String prefsName) {
		this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		this.accessKey = this.prefs.getString("access_key", null);
		this.refreshToken = this.prefs.getString("refresh_token", null);
		this.accessSecret = this.prefs.getString("access_secret", null);
		this.accessToken = this.prefs.getString("access_token", null);
		this.userId = this.prefs.getString("uid", null);
		this.expiresIn = this.prefs.getLong("expires_in", 0L);
		this.following = this.prefs.getBoolean("isfollow", false);
	}

	public void saveToken(Bundle bundle) {
		this.userId = bundle.getString("uid");
		this.accessToken = bundle.getString("access_token");
		this.refreshToken = bundle.getString("refresh_token");
		// apply writes to disk in the background, while the fields above are updated at once. A
		// key missing from the bundle gives null, and putString with null removes that preference.
		this.prefs.edit().putString("uid", this.userId).putString("access_token", this.accessToken).putString("refresh_token", this.refreshToken).apply();
	}

	public String getAccessToken() {
		return this.accessToken;
	}
}
