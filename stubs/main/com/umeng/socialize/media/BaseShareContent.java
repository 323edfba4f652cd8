// Stand-in for the old Umeng social share SDK (com.umeng.socialize), which no registry serves. It holds
// only what UMFenXiang calls and shares through Android itself.
package com.umeng.socialize.media;

/** Content for one platform, wrapping the image it shares. */
public abstract class BaseShareContent implements UMediaObject
{
	private final UMImage image;

	protected BaseShareContent(UMImage image)
	{
		this.image = image;
	}

	public UMImage getImage()
	{
		return image;
	}
}
