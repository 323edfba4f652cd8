// Stand-in for the old Umeng social share SDK (com.umeng.socialize), which no registry serves. It holds
// only what UMFenXiang calls and shares through Android itself.
package com.umeng.socialize.bean;

/** A WeChat platform (chat or moments) and the title its shares get. */
public class WXPlatform
{
	final String appId;
	final String contentUrl;
	String title;

	WXPlatform(String appId, String contentUrl)
	{
		this.appId = appId;
		this.contentUrl = contentUrl;
	}

	public void setWXTitle(String title)
	{
		this.title = title;
	}

	public void setCircleTitle(String title)
	{
		this.title = title;
	}
}
