// Stand-in for the Umeng share SDK's share listener: a plain stand-in interface for a share's outcome
// (there is no share service here).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareListener {

    void onSuccess(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
