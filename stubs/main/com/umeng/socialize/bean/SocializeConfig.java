// Stand-in for the old Umeng social share SDK (com.umeng.socialize), which no registry serves. It holds
// only what UMFenXiang calls and shares through Android itself.
package com.umeng.socialize.bean;

import android.content.Context;

/**
 * Takes the platforms the app sets up. Android's chooser offers every app that takes the share, so
 * none of it changes what openShare does.
 */
public class SocializeConfig
{
	public void setPlatformOrder(SHARE_MEDIA... order)
	{
	}

	public void supportAppPlatform(Context context, SHARE_MEDIA media, String packageName, boolean flag)
	{
	}

	public WXPlatform supportWXPlatform(Context context, String appId, String contentUrl)
	{
		return new WXPlatform();
	}

	public WXPlatform supportWXCirclePlatform(Context context, String appId, String contentUrl)
	{
		return new WXPlatform();
	}
}
