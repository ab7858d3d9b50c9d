/*
 * Connects sharing to Alipay: init builds the Alipay API client from the app id in the config, and
 * createEventHandler returns a handler that turns Alipay responses into ShareListener calls. init
 * must run before getApi returns a client. setShareListener must be called before a response
 * arrives, or the result is dropped.
 */
package com.umeng.socialize.platform;

import android.content.Context;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;
import com.alipay.share.sdk.openapi.IAPApi;
import com.umeng.socialize.ShareListener;
import com.umeng.socialize.config.AlipayConfig;
import com.umeng.socialize.config.ShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.UmengErrorCode;
import com.umeng.socialize.utils.ShareConstants;
import com.umeng.socialize.utils.SocialLog;

public class AlipayPlatform extends SharePlatform {
	private IAPApi api;
	private AlipayConfig config;
	private ShareListener listener;
	protected String sdkVersion = "6.4.5";

	public IAPApi getApi() {
		return api;
	}

	public void setShareListener(ShareListener listener) {
		this.listener = listener;
	}

	@Override
	public void init(Context context, ShareConfig config) {
		super.init(context, config);
		SocialLog.info("alipay version:" + this.sdkVersion);
		this.config = (AlipayConfig) config;

		// Uses the application context, so the API client does not hold the Activity that was
		// passed in; config must be an AlipayConfig, or the cast above throws.
		this.api = APAPIFactory.createZFBApi(context.getApplicationContext(), this.config.appId, false);
	}

    /**
     * 支付宝回调处理机制
     *
     */
	public IAPAPIEventHandler createEventHandler() {
		// Each call returns a new inner handler that reads the listener current when a response
		// comes, not when the handler was made.
		return new AlipayResponseHandler();
	}

	public class AlipayResponseHandler implements IAPAPIEventHandler {
		@Override
		public void onReq(BaseReq req) {
		}

		@Override
		public void onResp(BaseResp resp) {
			// With no listener set, every response is silently ignored.
			if (AlipayPlatform.this.listener != null) {
				// Code 0 reports success and -2 reports a cancel; -3, -4 and any other code all
				// report an error.
				switch (resp.errCode) {
				case 0:
					AlipayPlatform.this.listener.onSuccess(SHARE_MEDIA.ALIPAY);
					break;
				case -2:
					AlipayPlatform.this.listener.onCancel(SHARE_MEDIA.ALIPAY);
					break;
				case -3:
					AlipayPlatform.this.listener.onError(SHARE_MEDIA.ALIPAY, new Throwable(UmengErrorCode.ShareFailed.getMessage() + resp.errStr));
					break;
				case -4:
					// Unlike the other error branches, this one appends a fixed message instead of
					// the response's error text.
					AlipayPlatform.this.listener.onError(SHARE_MEDIA.ALIPAY, new Throwable(UmengErrorCode.ShareFailed.getMessage() + ShareConstants.shareFailedMessage));
					break;
				default:
					AlipayPlatform.this.listener.onError(SHARE_MEDIA.ALIPAY, new Throwable(UmengErrorCode.ShareFailed.getMessage() + resp.errStr));
				}
			}
		}
	}

}
