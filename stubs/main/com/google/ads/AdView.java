// Stand-in for the legacy Google AdMob SDK (com.google.ads), which no registry serves. It serves no
// real ads and calls no network.
// The banner is a plain solid placeholder of the banner's height.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad
{
	private final AdSize adSize;

	public AdView(Activity activity, AdSize adSize, String adUnitId)
	{
		super(activity);
		this.adSize = adSize;
		// A fixed color fills the view, where the SDK's banner shows fetched ads.
		setBackgroundColor(Color.rgb(0x2e, 0x7d, 0x32));
	}

	/** The placeholder already shows; there is nothing to load. */
	public void loadAd(AdRequest request)
	{
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
				resolveSize((int) (adSize.height * density), heightMeasureSpec));
	}
}
