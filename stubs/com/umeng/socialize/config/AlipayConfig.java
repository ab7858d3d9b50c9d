// Stand-in for the Umeng share SDK's Alipay config: a plain stand-in holding the Alipay app id.
package com.umeng.socialize.config;

public class AlipayConfig extends ShareConfig {

    public String appId;
}
