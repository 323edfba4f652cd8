// Stand-in for the old Umeng social share SDK (com.umeng.socialize), which no registry serves. It holds
// only what UMFenXiang calls and shares through Android itself.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA
{
	/**
	 * Only two of the SDK's many platforms.
	 */
	TWITTER, GOOGLEPLUS
}
