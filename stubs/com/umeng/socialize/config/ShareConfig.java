// Stand-in for the Umeng share SDK's platform config base: a plain stand-in; SharePlatform only keeps it.
package com.umeng.socialize.config;

public class ShareConfig {
}
