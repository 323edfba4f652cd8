/*
 * Sets up the social share controller once and opens a share panel that carries a score image. The
 * constructor orders the Twitter and Google+ entries, enables them, and enables the WX and WX
 * circle platforms with a shared app id, content link and title. _FenXiang reads a PNG from the
 * app's private files directory and attaches it as WX, circle and general share media with fixed
 * text. It then opens the panel on UnityPlayerNativeActivity.self, which must already be set.
 */
package com.soldavex.running;

import android.graphics.BitmapFactory;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.WeiXinShareContent;

public class UMFenXiang 
{
	  /**
	   * Using DESCRIPTOR before its declaration compiles because a static final String constant is
	   * inlined.
	   */
	  final UMSocialService mController = UMServiceFactory.getUMSocialService(DESCRIPTOR, RequestType.SOCIAL);
	  public static final String DESCRIPTOR = "com.umeng.share";
	  public UMFenXiang() 
	  {
			  mController.getConfig().setPlatformOrder(SHARE_MEDIA.TWITTER, SHARE_MEDIA.GOOGLEPLUS);
		      mController.getConfig().supportAppPlatform(UnityPlayerNativeActivity.self, SHARE_MEDIA.TWITTER, "com.soldavex.running", true);
		      
		      mController.getConfig().supportAppPlatform(UnityPlayerNativeActivity.self, SHARE_MEDIA.GOOGLEPLUS,"com.soldavex.running", true);
		      
			  // Both WX platforms below receive the same app id and content link.
			  String appID = "YOUR_WECHAT_APP_ID";
		      String contentUrl ="http://www.wandoujia.com/apps/com.soldavex.running";
		      mController.getConfig().supportWXPlatform(UnityPlayerNativeActivity.self, appID, contentUrl).setWXTitle("酷跑火柴人");		      
		      mController.getConfig().supportWXCirclePlatform(UnityPlayerNativeActivity.self, appID, contentUrl).setCircleTitle("酷跑火柴人");
	  }
	  
	  public void _FenXiang(boolean isShareLocal)
	  {
		  
			  // BitmapFactory.decodeFile returns null when the file is missing or cannot be
			  // decoded.
			  UMImage scoreImage = new UMImage(UnityPlayerNativeActivity.self, BitmapFactory.decodeFile("/data/data/com.soldavex.running/files/scoreShare.png"));
			  
			  WeiXinShareContent weixinContent = new WeiXinShareContent(scoreImage);
		      mController.setShareMedia(weixinContent);
		      CircleShareContent circleMedia = new CircleShareContent(scoreImage);
		      mController.setShareMedia(circleMedia);    
		      mController.setShareContent("来自#酷跑火柴人#");
		      mController.setShareMedia(scoreImage);
		      
			  // The share content and media set just above are sent with this panel.
			  mController.openShare(UnityPlayerNativeActivity.self, false);
		 
	  }
}
