// Stand-in for the old Umeng social share SDK (com.umeng.socialize), which no registry serves. It holds
// only what UMFenXiang calls and shares through Android itself.
package com.umeng.socialize.bean;

/** A WeChat platform (chat or moments); its title has no use in Android's chooser. */
public class WXPlatform
{
	public void setWXTitle(String title)
	{
	}

	public void setCircleTitle(String title)
	{
	}
}
