// Stand-in for the Umeng share SDK's SocialHelper: a plain stand-in; SharePlatform only makes one.
package com.umeng.socialize;

public class SocialHelper {
}
