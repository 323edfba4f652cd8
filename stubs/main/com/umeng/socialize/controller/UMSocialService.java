// Stand-in for the old Umeng social share SDK (com.umeng.socialize), which no registry serves. It holds
// only what UMFenXiang calls and shares through Android itself.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.UMediaObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UMSocialService
{
	private final SocializeConfig config = new SocializeConfig();
	private UMediaObject shareMedia;
	private String shareContent;

	public SocializeConfig getConfig()
	{
		return config;
	}

	public void setShareMedia(UMediaObject media)
	{
		shareMedia = media;
	}

	public void setShareContent(String content)
	{
		shareContent = content;
	}

	/**
	 * Opens Android's chooser with the text, and with the image set, written as PNG into the cache
	 * dir, when it holds a bitmap.
	 */
	public void openShare(Activity activity, boolean forceLogin)
	{
		Intent send = new Intent(Intent.ACTION_SEND);
		send.putExtra(Intent.EXTRA_TEXT, shareContent);
		Bitmap bitmap = shareMedia == null ? null : shareMedia.getImage().getBitmap();
		if (bitmap != null)
		{
			File file = new File(activity.getCacheDir(), "share.png");
			try (FileOutputStream out = new FileOutputStream(file))
			{
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			catch (IOException e)
			{
				throw new IllegalStateException("could not write " + file, e);
			}
			send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			send.setType("image/png");
		}
		else
			send.setType("text/plain");
		// Android's chooser opens here, where Umeng's SDK shows its own share panel.
		activity.startActivity(Intent.createChooser(send, null));
	}
}
