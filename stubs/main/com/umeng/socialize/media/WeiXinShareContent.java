// Stand-in for the old Umeng social share SDK (com.umeng.socialize), which no registry serves. It holds
// only what UMFenXiang calls and shares through Android itself.
package com.umeng.socialize.media;

public class WeiXinShareContent extends BaseShareContent
{
	public WeiXinShareContent(UMImage image)
	{
		super(image);
	}
}
