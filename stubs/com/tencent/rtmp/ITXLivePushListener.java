// Stand-in for the Tencent live SDK's ITXLivePushListener: a plain stand-in; TXLivePusher never
// calls it, since nothing is really streamed here.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {

    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
