// Stand-in for the old Umeng social share SDK (com.umeng.socialize), which no registry serves. It holds
// only what UMFenXiang calls and shares through Android itself.
package com.umeng.socialize.bean;

import android.content.Context;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the platforms the app sets up. */
public class SocializeConfig
{
	List<SHARE_MEDIA> platformOrder;
	final Map<SHARE_MEDIA, String> appPackages = new LinkedHashMap<SHARE_MEDIA, String>();
	final Map<SHARE_MEDIA, Boolean> appFlags = new LinkedHashMap<SHARE_MEDIA, Boolean>();
	WXPlatform wx;
	WXPlatform wxCircle;

	public void setPlatformOrder(SHARE_MEDIA... order)
	{
		platformOrder = Arrays.asList(order);
	}

	public void supportAppPlatform(Context context, SHARE_MEDIA media, String packageName, boolean flag)
	{
		appPackages.put(media, packageName);
		appFlags.put(media, flag);
	}

	public WXPlatform supportWXPlatform(Context context, String appId, String contentUrl)
	{
		return wx = new WXPlatform(appId, contentUrl);
	}

	public WXPlatform supportWXCirclePlatform(Context context, String appId, String contentUrl)
	{
		return wxCircle = new WXPlatform(appId, contentUrl);
	}
}
