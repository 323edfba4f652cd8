// Stand-in for the legacy Google AdMob SDK (com.google.ads), which no registry serves. It serves no
// real ads and calls no network.
// A load always succeeds on a later turn of the main looper; the ad is a plain full-screen Dialog.
package com.google.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class InterstitialAd implements Ad
{
	private final Activity activity;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Activity activity, String adUnitId)
	{
		// The ad unit id is dropped, while the SDK sends it with each ad request.
		this.activity = activity;
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	/** Answers on a later turn, never from inside loadAd, since listeners load again from their callbacks. */
	public void loadAd(AdRequest request)
	{
		handler.post(new Runnable()
		{
			public void run()
			{
				loaded = true;
				listener.onReceiveAd(InterstitialAd.this);
			}
		});
	}

	/** Does nothing while no ad is loaded. */
	public void show()
	{
		if (!loaded)
			return;
		loaded = false;
		listener.onPresentScreen(this);
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		View ad = new View(activity);
		ad.setBackgroundColor(Color.rgb(0x15, 0x65, 0xc0));
		dialog.setContentView(ad);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			public void onDismiss(DialogInterface d)
			{
				listener.onDismissScreen(InterstitialAd.this);
			}
		});
		dialog.show();
	}
}
