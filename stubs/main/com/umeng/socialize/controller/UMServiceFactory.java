// Stand-in for the old Umeng social share SDK (com.umeng.socialize), which no registry serves. It holds
// only what UMFenXiang calls and shares through Android itself.
package com.umeng.socialize.controller;

public class UMServiceFactory
{
	public static UMSocialService getUMSocialService(String descriptor, RequestType type)
	{
		return new UMSocialService();
	}
}
